/*
 * Checks each HTTP response in the OkHttp chain for signs that an F5 gateway rejected the request,
 * and if so throws F5RequestRejectedException with the support ID. Because that exception is an
 * IOException, Retrofit hands it to a callback's onFailure, where ErrorResponseDecoder turns it
 * into a message that shows the ID. Any other response is passed on with its body rebuilt from the
 * text already read.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles and throws Exception for F5 rejected responses.
 */
public class F5Interceptor implements Interceptor {

    private static final Logger logger = LoggerFactory.getLogger(F5Interceptor.class);
    private static final int BLOCKED_RESPONSE_CODE = 555;
    /**
     * Matched against the lowercased body, so the phrase is found in any letter case; group 1
     * captures the digits of the ID.
     */
    private static final String PATTERN = "your support id is: (\\d+)";
    private Pattern pattern = Pattern.compile(PATTERN);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        int code = response.code();
        ResponseBody body = response.body();
        Headers headers = response.headers();
        // Reads the whole body into memory so the check below can scan it.
        String bodyString = body.string();
        MediaType mediaType = body.contentType();
        mayHandleF5Response(code, headers, bodyString, mediaType);

        // The body has been consumed, so it is rebuilt from the read content
        return response.newBuilder().code(code)
                .headers(headers)
                .body(ResponseBody.create(mediaType, bodyString))
                .build();
    }

    /**
     * Two rejection forms are recognised. A 555 status with a non-empty X-Support-ID header throws
     * at once with that header value. A 200 whose content type is present but not application/json
     * is searched for the support-ID phrase. For example, a body containing "Your support ID is:
     * 123456" throws with supportId "123456". JSON responses and responses without a content type
     * are not scanned.
     */
    private void mayHandleF5Response(int code, Headers headers, String bodyString, MediaType mediaType) throws IOException {
        String headerSupportId = headers.get("X-Support-ID");
        if (code == BLOCKED_RESPONSE_CODE && headerSupportId != null && headerSupportId.length() > 0) {
            throw new F5RequestRejectedException("Request rejected by F5", bodyString, headerSupportId);
        } else if (code == HttpURLConnection.HTTP_OK && mediaType != null && mediaType.type() != null && !(mediaType.type().equals("application") && mediaType.subtype().equals("json"))) {
            String lowerCase = bodyString.toLowerCase();
            Matcher matcher = pattern.matcher(lowerCase);
            if (matcher.find()) {
                String supportId = matcher.group(1);
                if (supportId != null && supportId.length() != 0) {
                    // This uses the four-argument constructor, whose order is rejectionMessage,
                    // supportId, message, cause, unlike the three-argument call above.
                    throw new F5RequestRejectedException(bodyString, supportId, "Request rejected by F5", null);
                }
            }
        }
    }
}
