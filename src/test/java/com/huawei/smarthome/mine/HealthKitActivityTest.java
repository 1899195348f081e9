/*
 * Starts HealthKitActivity under a zh-rCN locale with a paused looper and drains queued work with
 * StartProgram.idle() after setup and again after the update. It passes the status "pending" and
 * expects the button text to equal the add_device_dialog_btn_regist string.
 */
package com.huawei.smarthome.mine;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The Health Kit screen shows the link button for the link status the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthKitActivityTest {
    @Test
    public void unknownLinkStatusShowsTheLinkButtonText() {
        HealthKitActivity healthKit = Robolectric.buildActivity(HealthKitActivity.class).setup().get();
        StartProgram.idle();

        // Idling after the update lets any posted UI change land before the button text is read.
        healthKit.updateLinkStatusState("pending");
        StartProgram.idle();

        assertEquals(healthKit.getString(R.string.add_device_dialog_btn_regist),
            healthKit.linkButton.getText().toString());
    }
}
