package cafebabe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FastJsonUtils2Test {
    /**
     * The JSON literal null parses to an empty object, never to null.
     */
    @Test
    public void nullLiteralGivesEmptyObject() {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject("null");
        assertNotNull(jsonObject);
        assertTrue(jsonObject.isEmpty());
    }

    /**
     * An absent key returns the given default value.
     */
    @Test
    public void absentKeyGivesDefault() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("other", false);
        assertTrue(FastJsonUtils2.getBooleanOrDefault(jsonObject, "isFromCloud", true));
    }
}
