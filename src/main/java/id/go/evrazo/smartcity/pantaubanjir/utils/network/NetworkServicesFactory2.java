/*
 * Builds a Retrofit implementation of a service interface against the v3 API root. It uses a fresh
 * OkHttp client with basic logging, 35-second connect and read timeouts, Gson conversion and, when
 * a token is given, a TokenAuthInterceptor. Nothing is cached, so each call creates its own client
 * and Retrofit instance.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;

import id.go.evrazo.smartcity.pantaubanjir.model.Token;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkServicesFactory2 {

    /**
     * Variant without a token; its client gets no TokenAuthInterceptor.
     */
    public static <T> T createService(Class<T> serviceClass) {
        return createService(serviceClass, null);
    }

    public static <T> T createService(Class<T> serviceClass, @Nullable Token token) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // headers and bodies carry tokens and credentials, so only request lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        if (token != null) {
            // Added before the logging interceptor, so the request that gets logged is the one the
            // token interceptor passes on.
            httpClient.interceptors().add(new TokenAuthInterceptor(token));
        }

        httpClient.interceptors().add(logging);
        httpClient.readTimeout(35, TimeUnit.SECONDS);
        httpClient.connectTimeout(35, TimeUnit.SECONDS);

        Gson gson = GsonFactory.createGson();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(BaseUrl.BASE_URL_V3)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(httpClient.build())
                        .build();

        return retrofit.create(serviceClass);
    }

}
