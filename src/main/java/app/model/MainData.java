/*
 * Gson fills these fields from the getAds answer. If the items key is absent, items stays null.
 */
package app.model;

import java.util.List;

/**
 * The slider answer: status "1" means success, title is the base URL of the item images.
 */
public class MainData {
    public String status;
    public String title;
    public List<Slider.Item> items;
}
