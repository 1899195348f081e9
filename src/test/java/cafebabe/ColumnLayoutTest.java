package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The column defaults clear a card's own aspect ratio, background image and background colour, and set the
 * default background image only when the card asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnLayoutTest {
    @Test
    public void styleDefaultsClearAspectRatioAndBackground() throws Exception {
        JSONObject style = new JSONObject("{\"aspectRatio\":2,\"bgImgUrl\":\"http://a/b.png\",\"bgColor\":\"#ff0000\"}");
        new ColumnLayout(2).putStyleDefaults(style, false, new JSONArray(), new JSONArray(), new JSONArray(), new int[2]);
        assertFalse(style.has("aspectRatio"));
        assertFalse(style.has("bgImgUrl"));
        assertFalse(style.has("bgColor"));

        JSONObject withDefaultBg = new JSONObject("{\"bgImgUrl\":\"http://a/b.png\"}");
        new ColumnLayout(2).putStyleDefaults(withDefaultBg, true, new JSONArray(), new JSONArray(), new JSONArray(),
            new int[2]);
        assertEquals("1", withDefaultBg.getString("bgImgUrl"));
    }
}
