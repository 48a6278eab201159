/*
 * Draws a map info bubble by filling the text views of a shared BubbleLayout, converting that view
 * into a bitmap and registering it as a style image. A SymbolLayer on the given GeoJSON source
 * shows that image, and the image id is always the layer id plus "_IMAGE". The layer is created
 * only the first time a layer id is seen. Later calls just re-add the image under the same id,
 * which refreshes the icon the existing layer already points to.
 */
package com.misaren.driver.view.your_trips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.misaren.driver.R;

import java.util.List;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset;

public class InfoWindow {

    MapboxMap mapboxMap;
    BubbleLayout bubbleLayout;
    Style style;
    Context context;
    /**
     * Vertical icon offset passed to iconOffset along with a fixed -6 horizontal offset; the
     * default of -40 lifts the bubble above the marker point.
     */
    float yAnchor;
    /**
     * Left padding given to the item name when the time box is visible, so the name clears that
     * box.
     */
    int paddingLeft;
    String TAG = "InfoWindow";

    public InfoWindow(MapboxMap mapboxMap, BubbleLayout bubbleLayout) {
        this.mapboxMap = mapboxMap;
        this.bubbleLayout = bubbleLayout;
        // The style is read once here and dereferenced by every update without a null check, so an
        // instance must be built after the map's style has loaded.
        this.style = this.mapboxMap.getStyle();
        this.context = bubbleLayout.getContext();
        this.paddingLeft = (int) context.getResources().getDimension(R.dimen._25sdp);
        this.yAnchor = -40f;
    }

    public InfoWindow(MapboxMap mapboxMap, BubbleLayout bubbleLayout, float yAnchor) {
        this.mapboxMap = mapboxMap;
        this.bubbleLayout = bubbleLayout;
        this.yAnchor = yAnchor;
        this.style = this.mapboxMap.getStyle();
        this.context = bubbleLayout.getContext();
        this.paddingLeft = (int) context.getResources().getDimension(R.dimen._25sdp);
    }

    /**
     * Builds the label from the source's own features rather than from arguments, and always shows
     * the fixed time 30 with the unit text "UNIT".
     */
    public void updateInfoWindow(String layerID, String sourceId) {
        String imageId = layerID + "_IMAGE";
        SymbolLayer selectedMarkerSymbolLayer = style.getLayerAs(layerID);
        GeoJsonSource source = style.getSourceAs(sourceId);
        List<Feature> features = source.querySourceFeatures(Expression.all());
        Log.e(TAG, "updateInfoWindow: " + new Gson().toJson(features));
        String pickName = "";
        String dropName = "";
        // The last feature of each kind wins: with a pick feature at A and a drop feature at B,
        // pickName is A and dropName is B. The label prefers the pick address and falls back to
        // the drop address only when no pick address was found.
        for (Feature feature : features) {
            if (feature.getBooleanProperty("IS_PICK"))
                pickName = feature.getStringProperty("ADDRESS");
            if (!feature.getBooleanProperty("IS_PICK"))
                dropName = feature.getStringProperty("ADDRESS");
        }


        if (selectedMarkerSymbolLayer == null) {
            // Unlike the other overloads this layer does not set iconAllowOverlap, so under
            // Mapbox's default collision rule the bubble can be hidden when it overlaps other
            // symbols.
            selectedMarkerSymbolLayer = new SymbolLayer(layerID, sourceId)
                    .withProperties(
                            iconImage(imageId),
                            iconOffset(new Float[]{-6f, yAnchor})
                    );
            style.addLayer(selectedMarkerSymbolLayer);

            ((TextView) bubbleLayout.findViewById(R.id.tvTime)).setText(30 + "");
            ((TextView) bubbleLayout.findViewById(R.id.tvTimeUnit)).setText("UNIT");
            ((TextView) bubbleLayout.findViewById(R.id.tvItemName)).setText(pickName.equalsIgnoreCase("") ? dropName : pickName);

            Bitmap bitmap = generateBitmap(bubbleLayout);
            style.addImage(imageId, bitmap);
        } else {
            ((TextView) bubbleLayout.findViewById(R.id.tvTime)).setText(30 + "");
            ((TextView) bubbleLayout.findViewById(R.id.tvTimeUnit)).setText("UNIT");
            ((TextView) bubbleLayout.findViewById(R.id.tvItemName)).setText(pickName.equalsIgnoreCase("") ? dropName : pickName);

            Bitmap bitmap = generateBitmap(bubbleLayout);
            style.addImage(imageId, bitmap);
        }
    }

    /**
     * A time of 0 hides frameTime and drops the name's left padding. For example, time 12 shows
     * "12" and "MIN" with the name indented by paddingLeft, while time 0 shows only the name,
     * flush left.
     */
    public void updateInfoWindow(String layerID, String itemName, int time, String sourceId) {
        String imageId = layerID + "_IMAGE";
        SymbolLayer selectedMarkerSymbolLayer = style.getLayerAs(layerID);
        if (selectedMarkerSymbolLayer == null) {
            selectedMarkerSymbolLayer = new SymbolLayer(layerID, sourceId)
                    .withProperties(
                            iconImage(imageId),
                            iconAllowOverlap(true),
                            iconOffset(new Float[]{-6f, yAnchor})
                    );
            style.addLayer(selectedMarkerSymbolLayer);
        }

        ((TextView) bubbleLayout.findViewById(R.id.tvTime)).setText(time + "");
        ((TextView) bubbleLayout.findViewById(R.id.tvTimeUnit)).setText("MIN");
        ((TextView) bubbleLayout.findViewById(R.id.tvItemName)).setText(itemName);

        ((TextView) bubbleLayout.findViewById(R.id.tvItemName)).setPadding(time == 0 ? 0 : paddingLeft, 0, 0, 0);
        ((FrameLayout) bubbleLayout.findViewById(R.id.frameTime)).setVisibility(time == 0 ? View.GONE : View.VISIBLE);

        // The bitmap must be taken after the text is set, because it is a snapshot of the shared
        // bubble's current state.
        Bitmap bitmap = generateBitmap(bubbleLayout);
        style.addImage(imageId, bitmap);
    }

    /**
     * Sets no text of its own, so the bubble is drawn with whatever text it last held.
     */
    public void multiTextInfoWindow(String layerID, String itemName, int time, String sourceId) {
        String imageId = layerID + "_IMAGE";
        SymbolLayer selectedMarkerSymbolLayer = style.getLayerAs(layerID);
        if (selectedMarkerSymbolLayer == null) {
            selectedMarkerSymbolLayer = new SymbolLayer(layerID, sourceId)
                    .withProperties(
                            iconImage(imageId),
                            iconAllowOverlap(true),
                            iconOffset(new Float[]{-6f, yAnchor})
                    );
            style.addLayer(selectedMarkerSymbolLayer);
        }

        Bitmap bitmap = generateBitmap(bubbleLayout);
        style.addImage(imageId, bitmap);
    }

    /**
     * Measuring with UNSPECIFIED in both directions lets the view take its natural size. The view
     * is then laid out at the origin and drawn into a bitmap of exactly that size. A view that
     * measures to zero width or height makes Bitmap.createBitmap throw.
     */
    private Bitmap generateBitmap(@NonNull View view) {
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);

        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        // Clearing to transparent keeps the area outside the bubble's drawn shape see-through on
        // the map.
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
