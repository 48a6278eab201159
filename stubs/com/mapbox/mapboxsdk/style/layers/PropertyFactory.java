package com.mapbox.mapboxsdk.style.layers;

import android.graphics.Color;

import java.util.Locale;

/**
 * Stand-in for the Mapbox Maps SDK's PropertyFactory: makes the named layer properties the app
 * sets (colours become "rgba(r, g, b, a)" strings, as in the real SDK).
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<String> lineColor(int color) {
        return new PropertyValue<>("line-color", String.format(Locale.US, "rgba(%d, %d, %d, %.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f));
    }

    public static PropertyValue<Float[]> lineTranslate(Float[] value) {
        return new PropertyValue<>("line-translate", value);
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Float> iconRotate(Float value) {
        return new PropertyValue<>("icon-rotate", value);
    }

    public static PropertyValue<Float[]> iconOffset(Float[] value) {
        return new PropertyValue<>("icon-offset", value);
    }
}
