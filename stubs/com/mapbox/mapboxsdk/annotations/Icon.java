package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

/**
 * Stand-in for the Mapbox Maps SDK's Icon: a marker's picture.
 */
public class Icon {

    private final String id;
    private final Bitmap bitmap;

    Icon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "Icon " + id + " " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
