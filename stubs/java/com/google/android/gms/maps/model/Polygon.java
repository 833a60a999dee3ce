// Stand-in for the Google Maps SDK (play-services-maps), which is not served here in a form built
// on the support library: a polygon kept by GoogleMap, holding the values of the options it was
// added with.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the point list and the outer hole list when built, so the inner hole lists stay shared
 * with the options. Unlike the SDK's Polygon, it cannot change points, holes, colours, width or
 * geodesic afterwards, and it starts not clickable.
 */
public final class Polygon {

    private final GoogleMap map;
    private final List<LatLng> points;
    private final List<List<LatLng>> holes;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final boolean geodesic;
    private float zIndex;
    private boolean visible;
    private boolean clickable;

    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        holes = new ArrayList<>(options.getHoles());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        geodesic = options.isGeodesic();
        zIndex = options.getZIndex();
        visible = options.isVisible();
    }

    public void remove() {
        map.removeShape(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<List<LatLng>> getHoles() {
        return holes;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
