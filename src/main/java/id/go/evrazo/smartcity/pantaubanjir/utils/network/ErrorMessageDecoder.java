/*
 * Turns a failed Retrofit response into a message for the user. The error body is parsed into one
 * of two shapes, picked by the param given at construction. The text found is swapped through the
 * caller's code map when it matches a key, and a string resource carrying the HTTP code is the
 * fallback. On the non-login path a 401 also ends the session: stored data is cleared, a toast is
 * shown, HomeActivity is started and the current activity is finished, and a message is still
 * returned.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.model.IErrorLoginResponse;
import id.go.evrazo.smartcity.pantaubanjir.common.model.IErrorResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Response;

public class ErrorMessageDecoder {
    private Map<String, String> codeMap;
    private Gson gson;
    private Context context;
    private String param;
    SessionHandler sessionHandler;

    public ErrorMessageDecoder(Context context, Gson gson, Map<String, String> codeMap, String param) {
        this.gson = gson;
        this.context = context;
        this.codeMap = codeMap;
        this.param = param;
        sessionHandler = SessionHandler.getInstance(context);
    }

    public ErrorMessageDecoder(Context context, Map<String, String> codeMap, String param) {
        this(context, GsonFactory.createGson(), codeMap, param);
    }

    /**
     * Only one of error and error_login is parsed, so at most one of the two blocks below sets
     * message; a parse failure leaves both null.
     */
    public String getErrorMessage(Response<?> response) {
        String message = null;
        IErrorResponse error = null;
        IErrorLoginResponse error_login = null;

        try {
            if (param.equals("login")) {
                error_login = gson.fromJson(response.errorBody().charStream(), IErrorLoginResponse.class);
            } else {
                error = gson.fromJson(response.errorBody().charStream(), IErrorResponse.class);
            }
        } catch (JsonParseException e) {
            // unparseable error body: fall back to the generic message below
        }

        if (error_login != null && error_login.getErrorDescription() != null) {
            message = error_login.getErrorDescription();
        }
        if (error != null && error.getError() != null && error.getError().getMessage() != null) {
            // The code is appended before the map lookup, so keys on this path must include it: a
            // body message Invalid on a 422 becomes "Invalid (422)", and only that exact key is
            // remapped.
            message = error.getError().getMessage() + " (" + response.code() +")";

            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionHandler.clearData();
                Toast.makeText(context, "Token anda telah expired, silahkan login kembali", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, HomeActivity.class);
                // context is cast to Activity right after this, so this branch needs an Activity
                // context.
                context.startActivity(intent);
                ((Activity) context).finish();
            }

        }

        if (message != null && codeMap.containsKey(message)) {
            message = codeMap.get(message);
        }
        if (message == null) {
            message = context.getString(R.string.error_non_200_response, response.code());
        }

        return message;
    }

}
