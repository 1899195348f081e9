/*
 * Checks that the presence history screen stays open when history reaches the shared
 * FusionSensingManager only after the screen has started, and a day is then confirmed in its
 * calendar. The test switches the region and builds the activity with no history loaded. It then
 * stores a one-day history for today in the manager singleton and drives the calendar picker and
 * its OK button directly. Region and manager are global state, so the finally block restores both
 * for later tests.
 */
package com.huawei.smarthome.laboratory.activity;

import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import cafebabe.FusionSensingManager;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.laboratory.entity.DailyPresenceHistoryEntity;
import com.huawei.smarthome.laboratory.entity.PresenceHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The presence history screen: its calendar picks the day whose history is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionPerceptionHistoryActivityTest {
    @Test
    public void aDayPickedOnAScreenOpenedWithoutHistoryIsAccepted() {
        // the laboratory serves China only
        String region = CustCommUtil.getRegion();
        CustCommUtil.setRegion("ZH");
        // The manager is a shared singleton; fetching it before the try lets the finally block
        // clear the history this test gives it.
        FusionSensingManager manager = FusionSensingManager.getInstance();
        try {
            // the screen opens before any history has loaded
            FusionPerceptionHistoryActivity screen =
                Robolectric.buildActivity(FusionPerceptionHistoryActivity.class).setup().get();
            // Runs posted main-thread work so the screen finishes starting while no history is
            // present.
            ShadowLooper.idleMainLooper();
            // then today's history arrives
            DailyPresenceHistoryEntity today = new DailyPresenceHistoryEntity();
            // Today's date in yyyyMMdd form, so the entry matches the day the picker is confirmed
            // on.
            today.setDateStr(new SimpleDateFormat("yyyyMMdd").format(new Date()));
            today.setEventStr("[\"0800001\"]");
            PresenceHistoryEntity history = new PresenceHistoryEntity();
            history.setRoomName("Bedroom");
            // Wrapped in an ArrayList, giving a modifiable list rather than the fixed singleton
            // list.
            history.setHistoryData(new ArrayList<>(Collections.singletonList(today)));
            manager.setPresenceHistoryEntity(history);

            screen.showCalendarPicker(); // the calendar icon in the app bar
            // Calls the click handler directly with the positive button, as if OK were tapped on
            // the picker that showCalendarPicker stored in mDialog.
            screen.onCalendarConfirm(screen.mDialog, DialogInterface.BUTTON_POSITIVE); // OK on today
            ShadowLooper.idleMainLooper();

            // The pick counts as accepted only if the screen did not start finishing.
            assertFalse(screen.isFinishing());
        } finally {
            // Cleared so the singleton does not carry this history into other tests.
            manager.setPresenceHistoryEntity(null);
            CustCommUtil.setRegion(region);
        }
    }
}
