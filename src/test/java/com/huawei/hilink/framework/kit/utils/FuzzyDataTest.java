/*
 * Checks FuzzyData.fuzzy and FuzzyData.fuzzySn by their exact masked output, for inputs chosen by
 * length and form.
 */
package com.huawei.hilink.framework.kit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What logs may show of personal data: masked by length (phone numbers keep 3 + 4 digits), emails keep the domain,
 * serial numbers keep their ends.
 */
@RunWith(RobolectricTestRunner.class)
public class FuzzyDataTest {
    @Test
    public void masksByKindAndLength() {
        // A null input comes back as null rather than throwing.
        assertNull(FuzzyData.fuzzy(null));
        assertEquals("*", FuzzyData.fuzzy("a"));
        // Five characters keep one and mask four. The seven below keep four and mask three, so the
        // kept share changes with length.
        assertEquals("a****", FuzzyData.fuzzy("abcde"));
        assertEquals("abcd***", FuzzyData.fuzzy("abcdefg"));
        assertEquals("138****5678", FuzzyData.fuzzy("13812345678"));
        // Twelve digits keep six and nineteen keep nine. The rest become asterisks, so the output
        // is as long as the input: 6 + 6 and 9 + 10.
        assertEquals("123456******", FuzzyData.fuzzy("123456789012"));
        assertEquals("123456789**********", FuzzyData.fuzzy("1234567890123456789"));
        assertEquals("joh***@mail.com", FuzzyData.fuzzy("johnny@mail.com"));
        // With only two characters before the @, the local part becomes six asterisks and keeps
        // nothing, while johnny keeps three characters and masks three.
        assertEquals("******@mail.com", FuzzyData.fuzzy("jo@mail.com"));
    }

    @Test
    public void serialNumbersKeepTheirEnds() {
        // Five characters collapse to one asterisk. Twelve keep two at each end and thirteen keep
        // three, with three asterisks in between either way.
        assertEquals("*", FuzzyData.fuzzySn("ABCDE"));
        assertEquals("AB***CD", FuzzyData.fuzzySn("AB12345678CD"));
        assertEquals("ABC***XYZ", FuzzyData.fuzzySn("ABC1234567XYZ"));
    }
}
