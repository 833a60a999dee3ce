// Stand-in for the Google Maps SDK (play-services-maps), which is not served here in a form built
// on the support library: the options of a polyline, with the defaults the SDK documents (black, 10
// px wide, visible, not clickable).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xff000000;
    private float width = 10f;
    private float zIndex;
    private boolean geodesic;
    private boolean visible = true;
    private boolean clickable;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }
}
