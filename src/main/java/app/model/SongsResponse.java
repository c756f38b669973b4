/*
 * Gson fills this from both getSongs and getSongsByCategory. Because count is a plain int, a
 * missing count key reads as 0 rather than null.
 */
package app.model;

import java.util.List;

/**
 * One page of songs; video is relative to imageUrl and thumb to thumbUrl. MainActivity asks
 * for the next page only while count is 10 or more.
 */
public class SongsResponse {
    public String status;
    public int count;
    public String imageUrl;
    public String thumbUrl;
    public List<Song> songs;

    public static class Song {
        public String id;
        public String title;
        public String video;
        public String thumb;
    }
}
