package cafebabe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing of requests to the diagnosis/log servers: HMAC-SHA256 in Base64 (RFC 4231 case 2), the key wiped after
 * use; empty content signs to "", and without a key the content goes unsigned.
 */
@RunWith(RobolectricTestRunner.class)
public class HmacSigner2Test {
    @Test
    public void signsWithHmacSha256AndWipesTheKey() throws Exception {
        byte[] key = "Jefe".getBytes("UTF-8");
        assertEquals("W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=",
                HmacSigner2.sign("what do ya want for nothing?", key));
        assertArrayEquals(new byte[4], key);
        assertEquals("", HmacSigner2.sign("", "k".getBytes("UTF-8")));
        assertEquals("body", HmacSigner2.sign("body", new byte[0]));
    }
}
