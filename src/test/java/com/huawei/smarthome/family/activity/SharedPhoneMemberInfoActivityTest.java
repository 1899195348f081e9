/*
 * Two Robolectric tests call SharedPhoneMemberInfoActivity methods directly. The first seeds the
 * "schedule" preferences with a deadline one minute in the past, passes an error code to
 * showShareError, and checks that the stored "time" has moved into the future. The second passes
 * the same one-camera list to collectHaiQueDevices twice and checks that the submit list holds a
 * single entry.
 */
package com.huawei.smarthome.family.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The phone member page: a "too frequent" answer after the stored deadline has passed starts a new countdown,
 * and a second confirm does not collect the same camera twice.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPhoneMemberInfoActivityTest {
    @Test
    public void frequentErrorAfterPassedDeadlineStartsNewCountdown() {
        // buildActivity(...).get() only constructs the activity without running its lifecycle, but
        // still gives getSharedPreferences a context to work with.
        SharedPhoneMemberInfoActivity activity = Robolectric.buildActivity(SharedPhoneMemberInfoActivity.class).get();
        SharedPreferences schedule = activity.getSharedPreferences("schedule", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the stored value is in place before showShareError
        // runs; subtracting 60000 ms puts the deadline one minute behind the clock.
        schedule.edit().putLong("time", System.currentTimeMillis() - 60000L).commit();

        activity.showShareError(100310038);

        // The test passes only if the new deadline is strictly later than now; a value left at the
        // past time, or never written (default 0), fails.
        assertTrue(schedule.getLong("time", 0) > System.currentTimeMillis());
    }

    @Test
    public void secondConfirmCollectsEachCameraOnce() {
        SharedPhoneMemberInfoActivity activity = new SharedPhoneMemberInfoActivity();
        AiLifeDeviceEntity camera = new AiLifeDeviceEntity();
        camera.setProdId("113J");
        List<AiLifeDeviceEntity> selection = Collections.singletonList(camera);

        // The same list instance goes in twice, so a second call that appended again would leave
        // the size at 2.
        activity.collectHaiQueDevices(selection);
        activity.collectHaiQueDevices(selection);

        assertEquals(1, activity.mSubmitShareHaiQueDeviceEntityList.size());
    }
}
