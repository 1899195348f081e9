package com.zaltatro.common.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * An empty Base64 text decodes to an empty array.
 */
public class Base64DecoderTest {
    @Test
    public void emptyInputGivesEmptyArray() {
        assertEquals(0, Base64Decoder.decode("").length);
    }
}
