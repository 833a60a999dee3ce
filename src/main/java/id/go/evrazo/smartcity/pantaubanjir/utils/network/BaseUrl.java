/*
 * Holds the two fixed server roots; NetworkServicesFactory2 builds its Retrofit client on the v3
 * one.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.network;

public class BaseUrl {
    public static final String BASE_URL = "https://apps.smartcity.evrazo.go.id/pantau-banjir/";
    public static final String BASE_URL_V3 = "https://apps.smartcity.evrazo.go.id/pantau-banjir-v3/api/";
}
