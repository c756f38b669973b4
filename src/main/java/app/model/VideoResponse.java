/*
 * The Gson target for video lists, reached through FavouriteResponse from loadFavourites. Every
 * item field, the counts included, is a string and may be null when its key is absent.
 */
package app.model;

import java.util.List;

/**
 * A video list: title is the video base URL, description the small-thumb base URL and link the
 * thumb base URL. Each item's video and thumb are relative to those.
 */
public class VideoResponse {
    public String status;
    public String title;
    public String description;
    public String link;
    public List<VideoItem> items;

    public static class VideoItem {
        public String id;
        public String name;
        public String viewCount;
        public String downloadCount;
        public String thumb;
        public String video;
    }
}
