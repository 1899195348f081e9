package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Device ids are posted to the credential endpoint as the same strings, whatever digits or commas they hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialRequestTest {
    @Test
    public void deviceIdsArePostedAsStrings() throws Exception {
        final String[] posted = new String[1];
        HttpRequest2 http = new HttpRequest2("https://gateway.local/credential") {
            @Override
            public InputStream doPost(URL requestUrl, Map<String, String> headers, String jsonData) {
                posted[0] = jsonData;
                return new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8));
            }
        };
        CredentialRequest request = new CredentialRequest(Arrays.asList("007", "dev,2"), null);

        assertEquals("{}", request.sendRequest(http, new HashMap<String, String>()));

        JSONArray devIds = new JSONObject(posted[0]).getJSONArray("devIds");
        assertEquals(2, devIds.length());
        assertEquals("007", devIds.get(0));
        assertEquals("dev,2", devIds.get(1));
    }
}
