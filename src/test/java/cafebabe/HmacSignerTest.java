package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmacSignerTest {
    /**
     * A URL with a query but no path after the host still gets an authorization header.
     */
    @Test
    public void signsUrlWithoutPath() {
        String header = HmacSigner.buildAuthHeader("POST", "https://log.example.com?appID=7", "{}", "secret", 7);

        assertTrue(header, header.startsWith("HMAC-SHA256 appID=7, signature=\""));
    }
}
