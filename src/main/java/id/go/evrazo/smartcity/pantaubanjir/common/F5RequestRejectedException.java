/*
 * IOException raised by F5Interceptor when a gateway rejects a request; it keeps the raw rejection
 * body and the support ID that ErrorResponseDecoder shows to the user.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

import java.io.IOException;

/**
 * Thrown when F5 rejects user request
 */
public class F5RequestRejectedException extends IOException {

    private final String rejectionMessage;
    private final String supportId;

    public F5RequestRejectedException(String rejectionMessage, String supportId, String message, Throwable t) {
        super(message, t);
        this.rejectionMessage = rejectionMessage;
        this.supportId = supportId;
    }

    /**
     * Takes the exception message first, then the rejection text and support ID, and passes them
     * on in the four-argument order with no cause.
     */
    public F5RequestRejectedException(String message, String rejectionMessage, String supportId) {
        this(rejectionMessage, supportId, message, null);
    }

    public String getRejectionMessage() {
        return rejectionMessage;
    }

    public String getSupportId() {
        return supportId;
    }
}
