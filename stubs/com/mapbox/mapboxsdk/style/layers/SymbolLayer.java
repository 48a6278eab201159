package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's SymbolLayer: a layer drawing an icon at each point of a
 * source (nothing is drawn here), with its properties.
 */
public class SymbolLayer extends Layer {

    private final String sourceId;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    /** The icon rotation set, or 0 degrees, the default, when none was. */
    @SuppressWarnings("unchecked")
    public PropertyValue<Float> getIconRotate() {
        PropertyValue<?> value = properties.get("icon-rotate");
        return value != null ? (PropertyValue<Float>) value : new PropertyValue<>("icon-rotate", 0f);
    }
}
