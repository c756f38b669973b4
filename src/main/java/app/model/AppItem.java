/*
 * Public mutable fields with no validation, so any of them may be null.
 */
package app.model;

/**
 * One row of the More Apps list; icon is relative to the list's image URL.
 */
public class AppItem {
    public String name;
    public String icon;
    public String link;
}
