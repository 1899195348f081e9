/*
 * Parses grid styles into GridLayoutParams and checks how gaps are inherited. A lone gap of 8px
 * sets hGap and vGap to 8, and adding hGap 4px changes only hGap while vGap keeps the shared 8.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A grid style's shared "gap" sets both gaps, and "hGap" or "vGap" override it only when given.
 */
@RunWith(RobolectricTestRunner.class)
public class GridLayoutHelper3Test {
    @Test
    public void sharedGapAppliesWhereNoOwnGapIsGiven() throws Exception {
        GridLayoutHelper3.GridLayoutParams params = new GridLayoutHelper3.GridLayoutParams();
        params.parseConfig(new JSONObject("{\"gap\":\"8px\"}"));
        // The px values come back as plain integers, so 8px is expected as 8.
        assertEquals(8, params.hGap);
        assertEquals(8, params.vGap);

        GridLayoutHelper3.GridLayoutParams mixed = new GridLayoutHelper3.GridLayoutParams();
        mixed.parseConfig(new JSONObject("{\"gap\":\"8px\",\"hGap\":\"4px\"}"));
        assertEquals(4, mixed.hGap);
        assertEquals(8, mixed.vGap);
    }
}
