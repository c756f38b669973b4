/*
 * Gson fills these public fields by name. A missing key leaves its field null, so categories may
 * be null.
 */
package app.model;

import java.util.List;

/**
 * The category list; each image is relative to imageUrl.
 */
public class CategoriesResponse {
    public String status;
    public String imageUrl;
    public List<Category> categories;

    public static class Category {
        public String id;
        public String name;
        public String image;
    }
}
