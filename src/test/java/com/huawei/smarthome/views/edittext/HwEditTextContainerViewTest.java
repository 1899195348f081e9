package com.huawei.smarthome.views.edittext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The edit text container: a default value and hint set before the style show on the edit text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HwEditTextContainerViewTest {
    @Test
    public void valueAndHintSetBeforeStyleAreShown() {
        HwEditTextContainerView view = new HwEditTextContainerView(RuntimeEnvironment.getApplication());
        view.setDefaultValue("Living room");
        view.setPlaceHolderValue("Room name");
        view.setStyle("Normal");

        assertEquals("Living room", view.getEditText().getText().toString());
        assertEquals("Room name", view.getEditText().getHint().toString());
    }
}
