// Stand-in for the Google Maps SDK (play-services-maps), which is not served here in a form built
// on the support library: the callback a SupportMapFragment hands its GoogleMap to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
