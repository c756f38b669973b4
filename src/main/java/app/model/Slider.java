/*
 * Only a namespace for Item. Slider itself carries no fields.
 */
package app.model;

public class Slider {

    /**
     * One promo slide: image is relative to MainData.title, link is opened on tap.
     */
    public static class Item {
        public String image;
        public String link;
    }
}
