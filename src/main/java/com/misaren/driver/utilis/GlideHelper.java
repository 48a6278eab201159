/*
 * Wraps Glide requests that load a bitmap, URL, resource id or Uri into an ImageView. init stores
 * the given context in a static field and returns one shared instance, and every load method
 * builds its request from that context, so init must run before any load. Most overloads show the
 * colorPrimary_10 placeholder while loading, and several resize the image to a square whose side
 * is the _60sdp dimension.
 */
package com.misaren.driver.utilis;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.misaren.driver.R;

/**
 * GlideHelper class to manage load Image with Glide Helper
*/

public class GlideHelper {
    /**
     * Created on the first init and reused by every later call.
     */
    static GlideHelper helper;
    private static Context glideContext;

    public static GlideHelper init(Context context) {
        // Replaced on every call, even when the instance already exists, so all later loads use
        // the context from the latest init.
        glideContext = context;
        if (helper == null)
            helper = new GlideHelper();
        return helper;
    }


    /**
     * getDimension returns pixels as a float and the cast truncates it, so a side of 157.5 becomes
     * 157.
     */
    public void loadImage(ImageView imageView, Bitmap bitmap) {
        GlideApp.with(glideContext)
                .load(bitmap)
                .placeholder(R.color.colorPrimary_10)
                .override((int) glideContext.getResources().getDimension(R.dimen._60sdp)
                        , ((int) glideContext.getResources().getDimension(R.dimen._60sdp)))
                .into(imageView);
    }

    /**
     * The caller picks the placeholder resource, and no resize is asked for.
     */
    public void loadImage(ImageView imageView, String url, int id) {
        GlideApp.with(glideContext)
                .load(url)
                .placeholder(id)
                .into(imageView);
    }

    public void loadImage(ImageView imageView, String url, int height, int width) {
        GlideApp.with(glideContext)
                .load(url)
                .placeholder(R.color.colorPrimary_10)
                .override(height, width)
                .into(imageView);
    }

    public void loadImage(ImageView imageView, int id, int height, int width) {
        GlideApp.with(glideContext)
                .load(id)
                .placeholder(R.color.colorPrimary_10)
                .override(height, width)
                .thumbnail(0.1f)
                .into(imageView);
    }

    public void loadImage(ImageView imageView, String url) {
        GlideApp.with(glideContext)
           .load(url)
                .placeholder(R.color.colorPrimary_10)
                .override((int) glideContext.getResources().getDimension(R.dimen._60sdp)
                        , ((int) glideContext.getResources().getDimension(R.dimen._60sdp)))
                .into(imageView);
    }

    /**
     * No override is set, unlike the other URL overload, which resizes to a fixed square.
     */
    public void loadImageNoDimension(ImageView imageView, String url) {
        GlideApp.with(glideContext)
                .load(url)
                .placeholder(R.color.colorPrimary_10)
                .into(imageView);
    }

    public void loadImage(ImageView imageView, Uri uri) {
        GlideApp.with(glideContext)
                .load(uri)
                .placeholder(R.color.colorPrimary_10)
                .override((int) glideContext.getResources().getDimension(R.dimen._60sdp)
                        , ((int) glideContext.getResources().getDimension(R.dimen._60sdp)))
                .into(imageView);
    }
}
