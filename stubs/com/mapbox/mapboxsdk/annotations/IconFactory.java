package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Mapbox Maps SDK's IconFactory: makes marker icons from drawable resources
 * (bitmaps, or other drawables drawn at their own size).
 */
public final class IconFactory {

    private static int nextId;

    private final Context context;

    private IconFactory(Context context) {
        this.context = context;
    }

    /** A factory for this context (not cached, so a test's new application is used). */
    public static IconFactory getInstance(Context context) {
        return new IconFactory(context);
    }

    public Icon fromResource(int resourceId) {
        Drawable drawable = context.getResources().getDrawable(resourceId, null);
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return new Icon("com.mapbox.icons.icon_" + nextId(), bitmap);
    }

    private static synchronized int nextId() {
        return ++nextId;
    }
}
