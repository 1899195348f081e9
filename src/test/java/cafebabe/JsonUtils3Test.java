package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A boxed Long or Boolean field is written as its plain value.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtils3Test {
    /** A bean with boxed fields. */
    public static class Bean {
        public Long mSize = 5L;
        public Boolean mOnline = Boolean.TRUE;
    }

    @Test
    public void boxedFieldsArePlainValues() throws Exception {
        org.json.JSONObject json = new org.json.JSONObject(JsonUtils3.toJsonString(new Bean()));
        assertEquals(5L, json.getLong("size"));
        assertEquals(true, json.getBoolean("online"));
    }
}
