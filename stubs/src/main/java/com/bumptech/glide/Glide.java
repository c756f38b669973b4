// Stand-in for Glide: with(context).load(path).into(imageView), handed on to Picasso.
package com.bumptech.glide;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(Picasso.with(context));
    }
}
