// Stand-in for the Google Maps SDK (play-services-maps), which is not served here in a form built
// on the support library: a ground overlay kept by GoogleMap. android-maps-utils' Renderer class
// names this type.
package com.google.android.gms.maps.model;

public final class GroundOverlay {

    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public GroundOverlayOptions getOptions() {
        return options;
    }
}
