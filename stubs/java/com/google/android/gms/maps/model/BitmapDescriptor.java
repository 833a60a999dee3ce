// Stand-in for the Google Maps SDK (play-services-maps), which is not served here in a form built
// on the support library: a marker image, either the default marker in a hue or a bitmap. getHue()
// and getBitmap() are not in the SDK; they let a test see which icon was set.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Float hue;
    private final Bitmap bitmap;

    BitmapDescriptor(Float hue, Bitmap bitmap) {
        this.hue = hue;
        this.bitmap = bitmap;
    }

    /**
     * The hue of a default marker, null for a bitmap icon.
     */
    public Float getHue() {
        return hue;
    }

    /**
     * The bitmap of a bitmap icon, null for a default marker.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
