/*
 * Checks the two length limits of EditTextDialogFragment. It drives handleByteLengthLimit and
 * dispatchTextChanged directly on a fragment whose views are set by hand.
 */
package com.huawei.smarthome.common.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.smarthome.common.ui.view.CustomEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Over-long input is cut to the limit: by bytes without a broken character left over, and by
 * characters also when it holds a special character and no listener is set.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTextDialogFragmentTest {
    /**
     * The fields are set directly, without the fragment lifecycle, so the view and underline the
     * methods use are not null.
     */
    private static EditTextDialogFragment fragmentWithText(String text) {
        EditTextDialogFragment fragment = new EditTextDialogFragment();
        fragment.mContentEditText = new CustomEditText(RuntimeEnvironment.getApplication());
        fragment.mUnderline = new View(RuntimeEnvironment.getApplication());
        fragment.mContentEditText.setText(text);
        return fragment;
    }

    @Test
    public void byteLimitCuttingEmojiDropsWholeEmoji() {
        // The emoji is a surrogate pair of two chars, so a cut inside it would leave a lone high
        // surrogate.
        EditTextDialogFragment fragment = fragmentWithText("ab\uD83D\uDE00");
        fragment.mBytesMode = true;
        fragment.mMaxLength = 5;
        fragment.handleByteLengthLimit("\uD83D\uDE00", fragment.mContentEditText.getText());
        // The whole emoji goes and "ab" stays; half a character is never kept.
        assertEquals("ab", fragment.mContentEditText.getText().toString());
    }

    @Test
    public void specialCharacterWithoutListenerIsStillCutToLength() {
        // Seven chars, and "#" is the special character, at index 6.
        EditTextDialogFragment fragment = fragmentWithText("abcdef#");
        fragment.mMaxLength = 5;
        // The second argument matches the position of "#" in the text, and no listener is set on
        // the fragment.
        fragment.dispatchTextChanged("#", 6);
        // Cutting 7 chars down to mMaxLength 5 leaves "abcde".
        assertEquals("abcde", fragment.mContentEditText.getText().toString());
    }
}
