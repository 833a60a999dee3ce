package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import com.google.gson.Gson;

import id.go.evrazo.smartcity.pantaubanjir.common.F5Interceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkServicesFactory {

    /**
     * Builds a fresh OkHttpClient and Retrofit for baseUrl, which must end in "/". No token is
     * added; callers pass Authorization through the header parameters.
     */
    public static <T> T createService(String baseUrl, Class<T> serviceClass) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // headers and bodies carry tokens and credentials, so only request lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Turns F5 rejection pages into F5RequestRejectedException, which ErrorResponseDecoder maps.
        httpClient.interceptors().add(new F5Interceptor());
        httpClient.interceptors().add(logging);
        httpClient.readTimeout(35, TimeUnit.SECONDS);
        httpClient.connectTimeout(35, TimeUnit.SECONDS);

        Gson gson = GsonFactory.createGson();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(httpClient.build())
                        .build();

        return retrofit.create(serviceClass);
    }

}
