package id.go.evrazo.smartcity.pantaubanjir.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * General error body: {"error":{"code":"...","message":"..."}}. A class, not an interface, because
 * Gson cannot instantiate an interface.
 */
public class IErrorResponse {

    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("message")
        @Expose
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
