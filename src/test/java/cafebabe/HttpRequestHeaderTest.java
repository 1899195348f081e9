package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A proxied request keeps exactly one Host header, and an added one carries a non-default port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestHeaderTest {
    private static int count(String text, String part) {
        int count = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            count++;
        }
        return count;
    }

    /**
     * A Host header sent in lower case is found, so no second Host header is added.
     */
    @Test
    public void lowerCaseHostHeaderIsNotDuplicated() {
        HttpRequestHeader header = new HttpRequestHeader("GET", "http://192.168.3.1/api/x", "HTTP/1.1");
        header.setHeader("host", "192.168.3.1");

        header.parseUrl();

        String text = new String(header.toBytes(), StandardCharsets.UTF_8).toLowerCase();
        assertEquals(1, count(text, "host:"));
    }

    /**
     * The Host header added from a URL with a non-default port includes that port.
     */
    @Test
    public void addedHostHeaderKeepsPort() {
        HttpRequestHeader header = new HttpRequestHeader("GET", "http://192.168.3.1:8080/api/x", "HTTP/1.1");

        header.parseUrl();

        assertEquals("192.168.3.1:8080", header.getHeader("Host"));
    }
}
