/*
 * Supplies the Gson used for JSON conversion, built with default settings.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

    public static Gson createGson() {
        return new GsonBuilder().create();
    }
}
