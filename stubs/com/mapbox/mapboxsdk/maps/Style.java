package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Style: keeps the sources, layers (in drawing order) and
 * images added to it by id, so callers and tests read back what was added. Adding a source or
 * layer under an id in use, or below a layer that does not exist, throws, as the real map does;
 * adding an image under an id in use replaces it.
 */
public class Style {

    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public void addSource(Source source) {
        // A used id throws IllegalStateException here; the real Style throws
        // CannotAddSourceException.
        if (sources.containsKey(source.getId()))
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    public void addLayer(Layer layer) {
        checkNew(layer);
        layers.add(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        checkNew(layer);
        int index = layers.indexOf(getLayer(below));
        if (index < 0) throw new IllegalStateException("Layer " + below + " does not exist");
        layers.add(index, layer);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) if (layer.getId().equals(id)) return layer;
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String id) {
        return (T) getLayer(id);
    }

    public boolean removeLayer(Layer layer) {
        return layers.remove(layer);
    }

    public void addImage(String id, Bitmap image) {
        images.put(id, image);
    }

    /** The image added under the id, null if none. */
    public Bitmap getImage(String id) {
        return images.get(id);
    }

    private void checkNew(Layer layer) {
        if (getLayer(layer.getId()) != null)
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
    }

    @Override
    public String toString() {
        return "Style " + uri;
    }

    /** Told the style once it has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
