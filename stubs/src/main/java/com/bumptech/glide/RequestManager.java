// Stand-in for Glide's RequestManager: load hands on to Picasso.
package com.bumptech.glide;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * load gives Picasso's RequestCreator here, unlike Glide, whose load gives a RequestBuilder.
 */
public class RequestManager {
    public final Picasso picasso;

    public RequestManager(Picasso picasso) {
        this.picasso = picasso;
    }

    /** A URL, a file path starting with "/", or null/blank for nothing, as Glide takes them. */
    public RequestCreator load(String path) {
        if (path == null || path.trim().isEmpty()) {
            return picasso.load((String) null);
        }
        if (path.startsWith("/")) {
            return picasso.load(new File(path));
        }
        return picasso.load(path);
    }
}
