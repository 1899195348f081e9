package cafebabe;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * A last group with a non-ASCII third character and one "=" is rejected with null, as the class
 * promises, instead of throwing.
 */
public class Base64Codec2Test {
    @Test
    public void nonAsciiBeforeSinglePaddingGivesNull() {
        assertNull(Base64Codec2.decode("QU\u00e9="));
    }
}
