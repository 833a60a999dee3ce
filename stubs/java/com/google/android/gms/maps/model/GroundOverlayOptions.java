// Stand-in for the Google Maps SDK (play-services-maps), which is not served here in a form built
// on the support library: the options of a ground overlay. Only the GeoJSON path of android-maps-
// utils runs here, and it sets none; its Renderer class names this type.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
}
