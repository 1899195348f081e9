package com.huawei.hiscenario.common.string;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Text cut to the length limit never ends in half an emoji.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLengthFilterTest {
    @Test
    public void emojiThatDoesNotFitIsLeftOut() {
        TextLengthFilter filter = new TextLengthFilter(4);
        CharSequence kept = filter.filter("a\uD83D\uDE00", 0, 3, new SpannableString("ab"), 2, 2);
        assertEquals("a", kept.toString());
    }
}
