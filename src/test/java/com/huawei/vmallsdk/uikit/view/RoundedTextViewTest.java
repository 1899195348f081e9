/*
 * Measures a RoundedTextView showing "99" with no size limits and checks that its height covers at
 * least its padding.
 */
package com.huawei.vmallsdk.uikit.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoundedTextViewTest {
    @Test
    public void unspecifiedHeightWrapsPaddingAndText() {
        RoundedTextView view = new RoundedTextView(RuntimeEnvironment.getApplication());
        view.setText("99");
        // Top and bottom padding of 10 each give the 20 that the height must reach, before any
        // text.
        view.setPadding(10, 10, 10, 10);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(unspecified, unspecified);

        assertTrue(view.getMeasuredHeight() >= 20);
    }
}
