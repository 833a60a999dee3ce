/*
 * An OkHttp interceptor that copies each request, sets a bearer Authorization header from the held
 * Token, and sends the copy on down the chain.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import id.go.evrazo.smartcity.pantaubanjir.model.Token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Bearer <token>" to every request.
 */
public class TokenAuthInterceptor implements Interceptor {

    private final Token token;

    public TokenAuthInterceptor(Token token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization value already present rather than adding a second
        // one.
        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + token.getToken())
                .build();
        return chain.proceed(request);
    }
}
