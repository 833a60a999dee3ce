/*
 * Holds the error object Gson reads from the "error" key. toString prints its code and message for
 * logs, or just empty braces when the body had no error object.
 */
package id.go.evrazo.smartcity.pantaubanjir.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * General error body; its code picks the mapped message.
 */
public class ErrorResponse {

    @SerializedName("error")
    @Expose
    private IErrorResponse.Error error;

    public IErrorResponse.Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return error == null ? "ErrorResponse{}"
                : "ErrorResponse{code=" + error.getCode() + ", message=" + error.getMessage() + "}";
    }
}
