package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Layer: an id and the style properties set on it, kept by
 * name (a later value replaces an earlier one). Nothing is drawn.
 */
public abstract class Layer {

    private final String id;
    final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) properties.put(value.name, value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + id + " " + properties.values();
    }
}
