package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's GeoJsonSource: keeps the features last set on it (real
 * geojson classes), which querySourceFeatures hands back.
 */
public class GeoJsonSource extends Source {

    private FeatureCollection data;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        data = features;
    }

    public void setGeoJson(Feature feature) {
        data = FeatureCollection.fromFeature(feature);
    }

    public void setGeoJson(FeatureCollection features) {
        data = features;
    }

    /**
     * The features of the source. The filter is not evaluated: the app passes only
     * {@code Expression.all()}, which matches every feature.
     */
    public List<Feature> querySourceFeatures(Expression filter) {
        return new ArrayList<>(data.features());
    }

    @Override
    public String toString() {
        return "GeoJsonSource " + getId() + " " + data.toJson();
    }
}
