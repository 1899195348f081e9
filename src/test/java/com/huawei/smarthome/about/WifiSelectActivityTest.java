/*
 * Builds WifiSelectActivity through Robolectric, puts in its own password field and next button,
 * then calls limitPasswordLength with the field's current text and checks what is left in the
 * field.
 */
package com.huawei.smarthome.about;

import static org.junit.Assert.assertEquals;

import android.text.Editable;

import com.huawei.smarthome.deviceadd.view.ShieldingEditText;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Wi-Fi page for a device that needs its network configured: a password is cut back to 64 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSelectActivityTest {
    @Test
    public void passwordInsertedPastTheLimitIsCutTo64Characters() {
        WifiSelectActivity page = Robolectric.buildActivity(WifiSelectActivity.class).create().get();
        page.passwordEditText = new ShieldingEditText(page);
        page.nextButton = new HwButton(page);
        page.isOpenWifi = true;
        // The 33-character phrase repeated twice gives 66 characters, cut here to 60. Adding ten
        // digits makes 70, which is 6 past the limit of 64. So only the first four digits may
        // remain: 60 + 4 = 64.
        String typed = "password-typed-before-the-insert-".repeat(2).substring(0, 60);
        page.passwordEditText.setText(typed + "0123456789");
        // Puts the cursor at the end of the 70 characters, as after the inserted digits.
        page.passwordEditText.setSelection(70);

        Editable text = page.passwordEditText.getText();
        page.limitPasswordLength(text, text.toString());

        assertEquals(typed + "0123", page.passwordEditText.getText().toString());
    }
}
