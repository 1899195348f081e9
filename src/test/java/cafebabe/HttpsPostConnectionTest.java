/*
 * Reads a known UTF-8 body through the connection's read routine and checks that the text comes
 * back unchanged.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A UTF-8 response whose multi-byte character crosses a 1024-byte read boundary is read back whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpsPostConnectionTest {
    @Test
    public void characterAcrossReadBoundaryStaysWhole() throws IOException {
        StringBuilder body = new StringBuilder();
        // After 1023 ASCII bytes, the two-byte é has its first byte as byte 1024 and its second
        // byte opening the next 1024-byte read.
        for (int i = 0; i < 1023; i++) {
            body.append('a');
        }
        body.append("\u00e9t\u00e9");
        HttpsPostConnection connection = new HttpsPostConnection();
        // Sets the stream field directly, so no network connection is opened.
        connection.inputStream = new ByteArrayInputStream(body.toString().getBytes(StandardCharsets.UTF_8));

        StringBuilder result = new StringBuilder();
        connection.readStreamInto(result);

        // Any byte lost or wrongly decoded at the boundary makes the two strings differ.
        assertEquals(body.toString(), result.toString());
    }
}
