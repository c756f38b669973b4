/*
 * Two public strings, display name and file path, with no validation.
 */
package app.model;

/**
 * A video file in the My Creation folder.
 */
public class CreationItem {
    public String name;
    public String path;
}
