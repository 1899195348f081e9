/*
 * Opens the timer list with a single reported timer that was never given an id, then drives the
 * two row actions directly. The delete test builds a bare View with the delete button's id and tag
 * 0 and passes it to onClick. The switch test calls the adapter's callback for row 0. Both tests
 * check the progress dialog afterwards, and the delete test also checks that the screen keeps
 * running.
 */
package com.huawei.app.devicecontrol.activity.time;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A device's timer list, opened with the timers the device reported: a timer the device sent without an id can
 * neither be deleted nor switched, and trying either leaves the screen running with no progress dialog left open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
public class TimerListActivityTest {
    private static TimerListActivity openWithTimerWithoutId() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("P001");
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("dev-1");
        device.setDeviceInfo(info);
        DeviceTimeDelayValueEntity timer = new DeviceTimeDelayValueEntity();
        // The start, end, week and enable fields are set, but setId is never called, so the id
        // keeps the entity's default.
        timer.setStart("08:00");
        timer.setEnd("09:00");
        timer.setWeek(127);
        timer.setEnable(1);
        List<DeviceTimeDelayValueEntity> timers = new ArrayList<>();
        timers.add(timer);
        TimerEntity timerEntity = new TimerEntity();
        timerEntity.setTimer(timers);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimerListActivity.class);
        intent.putExtra("transfer_device_info_flag", device);
        intent.putExtra("transfer_device_timer_info", timerEntity);
        intent.putExtra("user_experience_flag", false);
        // The screen is built with create(), start() and resume() instead of setup(), so
        // postCreate and visible are skipped.
        return Robolectric.buildActivity(TimerListActivity.class, intent).create().start().resume().get();
    }

    @Test
    public void deletingATimerWithoutIdLeavesTheScreenRunning() {
        TimerListActivity screen = openWithTimerWithoutId();
        // The View is not attached to the list; it only carries what onClick reads here, the
        // delete_timer id and tag 0, the index of the only timer.
        View deleteButton = new View(screen);
        deleteButton.setId(R.id.delete_timer);
        deleteButton.setTag(0);

        screen.onClick(deleteButton);

        assertFalse(screen.isFinishing());
        // loadDialog is read without a null check, so the screen must have built its dialog by the
        // time resume() returned.
        assertFalse(screen.loadDialog.isShowing());
    }

    @Test
    public void switchingATimerWithoutIdOpensNoProgressDialog() {
        TimerListActivity screen = openWithTimerWithoutId();
        // What the row's on/off switch reports through the adapter's callback.
        screen.new TimeTaskCallbackImpl().onSwitchChanged(screen.timeTaskAdapter.getItem(0), null, 0, false);

        // The row is handed to the callback as the item at index 0 with the state false, which
        // switches an enabled timer off.
        assertFalse(screen.loadDialog.isShowing());
    }
}
