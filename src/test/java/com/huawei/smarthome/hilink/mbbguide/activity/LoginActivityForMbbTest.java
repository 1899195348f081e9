/*
 * Sets up the MBB login activity, ticks its show-password box, then types into the password field.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import static org.junit.Assert.assertEquals;

import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityForMbbTest {
    @Test
    public void shownPasswordKeepsTextClassWhileTyping() {
        LoginActivityForMbb activity = Robolectric.buildActivity(LoginActivityForMbb.class).setup().get();

        activity.mCheckbox.setChecked(true);
        activity.mCipher.setText("abc");

        // Checks the input type after typing, so text entry must not undo what the checkbox set.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            activity.mCipher.getInputType());
    }
}
