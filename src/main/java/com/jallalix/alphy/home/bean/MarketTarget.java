/*
 * Adapts Picasso's Target callbacks to overloads that also receive the index given at
 * construction, so one subclass can serve many loads and tell which position each result belongs
 * to. The three-argument methods are empty, so a subclass overrides only the ones it needs.
 */
package com.jallalix.alphy.home.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class MarketTarget implements Target {
    private int index;

    public MarketTarget(int index) {
        this.index = index;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        onBitmapLoaded(bitmap, from, index);
    }

    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from, int index) {}

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        onBitmapFailed(errorDrawable, index);
    }

    public void onBitmapFailed(Drawable errorDrawable, int index) {}

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        onPrepareLoad(placeHolderDrawable, index);
    }

    public void onPrepareLoad(Drawable placeHolderDrawable, int index) {}
}
