package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the Mapbox Maps SDK's BubbleLayout (a speech-bubble frame for info windows):
 * here a plain LinearLayout, inflatable from XML, without the arrow and bubble drawing.
 */
public class BubbleLayout extends LinearLayout {

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
