/*
 * Turns failed Retrofit calls into text for the user. getMessageFromRetrofitException picks a
 * string resource from the type of the thrown exception. getErrorMessage and getErrorMessageLogin
 * parse the error body of a response with Gson and look the parsed code or message up in codeMap.
 * If nothing matches, they fall back to a generic text that carries the HTTP status. When no param
 * was given, a 401 in getErrorMessage also clears the stored session and sends the user back to
 * HomeActivity, so the Context must then be an Activity.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.model.ErrorResponse;
import id.go.evrazo.smartcity.pantaubanjir.common.model.IErrorLoginResponse;
import id.go.evrazo.smartcity.pantaubanjir.common.model.IErrorResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.GsonFactory;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Decodes error message to suitable message to be displayed to user.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ErrorResponseDecoder {

    private static final Logger logger = LoggerFactory.getLogger(ErrorResponseDecoder.class);

    private Context context;

    private Gson gson;
    // Maps server error codes or messages to display text; a lookup that finds nothing leads to
    // the generic status message.
    private Map<String, String> codeMap;

    SessionHandler sessionHandler;

    // gson may be null here; decode obtains it through getGson, which creates one lazily.
    public ErrorResponseDecoder(Context context, Gson gson, Map<String, String> codeMap, String param) {
        this.gson = gson;
        this.context = context;
        this.codeMap = codeMap;
        this.param = param;
        sessionHandler = SessionHandler.getInstance(context);
    }

    // Leaves param null, which enables the 401 logout path in getErrorMessage and makes
    // getErrorMessageLogin unusable.
    public ErrorResponseDecoder(Context context, Map<String, String> codeMap) {
        this(context, null, codeMap, null);
    }

    public String getMessageFromRetrofitException(Throwable throwable) {
        logger.debug("Retrofit exception", throwable);
        String message;
        try {
            // Rethrowing lets the catch clauses choose a message by exception type. Order matters:
            // MalformedJsonException, F5RequestRejectedException, SocketTimeoutException and
            // EOFException are all IOExceptions, so they must stay above the IOException clause or
            // they would all read as a connection problem. For example, a timeout yields
            // message_connection_timeout rather than message_connection_problem. Any other type
            // reports its simple class name.
            throw throwable;
        } catch (MalformedJsonException | JsonParseException ex) {
            message = context.getString(R.string.error_unexpected_response);
        } catch (NullPointerException ex) {
            message = context.getString(R.string.error_null_pointer_process_response);
        } catch (F5RequestRejectedException ex) {
            message = context.getString(R.string.label_request_rejected, ex.getSupportId());
        } catch (SocketTimeoutException ex) {
            message = context.getString(R.string.message_connection_timeout);
        } catch (EOFException ex) {
            message = context.getString(R.string.error_incomplete_response);
        } catch (IOException ex) {
            message = context.getString(R.string.message_connection_problem);
        }  catch (Throwable ex) {
            message = context.getString(R.string.message_unexpected_error, ex.getClass().getSimpleName());
        }

        return message;
    }

    public ErrorResponseDecoder(Context context, Map<String, String> codeMap, String param) {
        this(context, GsonFactory.createGson(), codeMap, param);
    }

    private String param;

    public String getErrorMessage(Response<?> response) {
        ErrorResponse error = decode(response);
        logger.debug("Error:{}", error);
        // The code is null when the body did not parse or has no nested error object.
        String code = error == null || error.getError() == null ? null : error.getError().getCode();
        String message = null;
        // Only when param is null does a 401 log the user out: the session is cleared, a toast
        // asks for a new login, HomeActivity is started and the current Activity is finished. The
        // cast requires context to be an Activity. The method does not return here, so a message
        // is still computed and returned.
        if (param == null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            sessionHandler.clearData();
            Toast.makeText(context, "Token anda telah expired, silahkan login kembali", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(context, HomeActivity.class);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
        // With the empty codeMap that the interactors pass, this lookup gives null and the generic
        // status message is used.
        message = codeMap.get(code);

        if (message == null) {
            message = codeMap.get(code);
        }

        if (message == null) {
            // Example: a 500 with no mapped code gives error_non_200_response formatted with 500.
            message = context.getString(R.string.error_non_200_response, response.code());
        }

        return message;
    }

    // Parses the error body as IErrorLoginResponse when param is "login", otherwise as
    // IErrorResponse. param and the gson field are used directly, so the instance needs a non-null
    // param and a Gson, as the three-argument constructor provides. A parse failure is only logged
    // and leaves both results null.
    public String getErrorMessageLogin(Response<?> response) {
        String code = null;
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
            Log.d("ERR", e.getMessage());
        }

        // code is never assigned, so this looks up the null key; unless codeMap holds one, the
        // parsed message below decides the result.
        String userMessage = codeMap.get(code);
        if (error_login != null && error_login.getErrorDescription() != null)
            message = error_login.getErrorDescription();
        if (error != null && error.getError() != null && error.getError().getMessage() != null)
            message = error.getError().getMessage();

        // A server message that is itself a codeMap key is replaced by its mapped text. For
        // example, "UserNotFound" becomes the error_user_not_found string when the map carries
        // that entry.
        if (message != null && codeMap.containsKey(message)) {
            message = codeMap.get(message);
        }

        if (userMessage == null) {
            userMessage = message;
        }

        if (userMessage == null) {
            userMessage = context.getString(R.string.error_non_200_response, response.code());
        }

        return userMessage;
    }

    @Nullable
    private ErrorResponse decode(Response<?> response) {
        // Returns null when the body is not valid JSON for ErrorResponse. Reading charStream
        // consumes the error body, so a response can be decoded only once.
        ErrorResponse error = null;
        try {
            error = getGson().fromJson(response.errorBody().charStream(), ErrorResponse.class);
        } catch (JsonParseException e) {
            // Ignore
        }

        return error;
    }

    // Created lazily because the two-argument constructor passes a null Gson.
    private Gson getGson() {
        if (gson == null) {
            gson = GsonFactory.createGson();
        }
        return gson;
    }
}
