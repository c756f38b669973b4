package app.model;

/**
 * The favourites of one device. FavouriteResponse.VideoItem is the inherited VideoResponse.VideoItem.
 */
public class FavouriteResponse extends VideoResponse {
}
