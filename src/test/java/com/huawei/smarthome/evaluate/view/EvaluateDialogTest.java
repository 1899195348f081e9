/*
 * Builds the rating dialog, sets a close listener on the builder after create, and dispatches one
 * Back press as a down and an up key event. The listener is expected to count exactly one close.
 */
package com.huawei.smarthome.evaluate.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rating dialog: one press of Back reports the close once.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDialogTest {
    @Test
    public void backPressCallsCloseListenerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluateDialog.Builder builder = new EvaluateDialog.Builder(activity);
        EvaluateDialog dialog = builder.create();
        // A one-element array lets the lambda increment a count that the test reads afterwards.
        int[] closes = {0};
        builder.setCloseListener(view -> closes[0]++);

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, closes[0]);
    }
}
