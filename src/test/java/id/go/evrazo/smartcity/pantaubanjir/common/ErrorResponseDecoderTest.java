/*
 * Checks the texts ErrorResponseDecoder and ErrorMessageDecoder give for failed calls. Exceptions
 * thrown in transport map to fixed string resources. Error bodies whose code is in the passed
 * table map through it, and anything else falls back to a message carrying the HTTP status. The
 * last test runs a real Retrofit service from NetworkServicesFactory against a MockWebServer, to
 * show that a rejection answer raises F5RequestRejectedException instead of being parsed as data.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

import com.google.gson.stream.MalformedJsonException;

import org.junit.Test;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Collections;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.ErrorMessageDecoder;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The messages a failed call shows, by what went wrong on the way. */
public class ErrorResponseDecoderTest extends AppTestBase {

    @Test
    public void transportFailuresMapToTheirMessages() {
        // An empty code table is enough because these messages depend only on the exception type,
        // not on a response body.
        ErrorResponseDecoder decoder = new ErrorResponseDecoder(app, Collections.<String, String>emptyMap());
        assertEquals(app.getString(R.string.message_connection_timeout),
                decoder.getMessageFromRetrofitException(new SocketTimeoutException()));
        assertEquals(app.getString(R.string.error_incomplete_response),
                decoder.getMessageFromRetrofitException(new EOFException()));
        assertEquals(app.getString(R.string.message_connection_problem),
                decoder.getMessageFromRetrofitException(new ConnectException()));
        assertEquals(app.getString(R.string.error_unexpected_response),
                decoder.getMessageFromRetrofitException(new MalformedJsonException("x")));
        // An exception outside the known kinds falls to a general message that includes its simple
        // class name.
        assertEquals(app.getString(R.string.message_unexpected_error, "IllegalStateException"),
                decoder.getMessageFromRetrofitException(new IllegalStateException()));
    }

    @Test
    public void serverErrorBodiesGiveTheMappedOrTheStatusMessage() {
        // A body whose error.code is in the table yields the mapped text, Data gagal diperbarui,
        // in place of the server's own message.
        ResponseBody coded = ResponseBody.create(MediaType.parse("application/json"),
                "{\"error\":{\"code\":\"ResourceNotUpdated\",\"message\":\"Gagal\"}}");
        assertEquals("Data gagal diperbarui", new ErrorResponseDecoder(app, null,
                Collections.singletonMap("ResourceNotUpdated", "Data gagal diperbarui"), "general")
                .getErrorMessage(Response.error(422, coded)));
        // A body without error.code, decoded with an empty table, falls back to the status message
        // filled with 422.
        ResponseBody bare = ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"Gagal\"}");
        assertEquals(app.getString(R.string.error_non_200_response, 422),
                new ErrorMessageDecoder(app, Collections.<String, String>emptyMap(), "general")
                        .getErrorMessage(Response.error(422, bare)));
    }

    @Test
    public void aRequestRejectedByTheF5ShowsItsSupportId() throws Exception {
        MockWebServer f5 = new MockWebServer();
        // A 555 answer with an X-Support-ID header and a non-JSON body; the header value 4711 must
        // appear in the message shown.
        f5.enqueue(new MockResponse().setResponseCode(555).setHeader("X-Support-ID", "4711").setBody("blocked"));
        f5.start();
        try {
            // execute must throw; getting any response back fails the test.
            NetworkServicesFactory.createService(f5.url("/").toString(), NetworkServices.class)
                    .getfloodscrm("2026-01-01", null).execute();
            fail("the F5 page was taken for an answer");
        } catch (F5RequestRejectedException e) {
            assertEquals(app.getString(R.string.label_request_rejected, "4711"),
                    new ErrorResponseDecoder(app, Collections.<String, String>emptyMap()).getMessageFromRetrofitException(e));
        } finally {
            // Shut down in finally so the server is stopped even when an assertion fails.
            f5.shutdown();
        }
    }
}
