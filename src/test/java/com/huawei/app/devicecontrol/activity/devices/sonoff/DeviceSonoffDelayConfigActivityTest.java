/*
 * Each test opens the delay page through open(), which stores a profile, builds the device and
 * intent, creates the activity and drains the paused looper. The first test hands in a delay entry
 * for switch1 and checks that the delay time view is visible. The second hands in an empty
 * DelayEntity, then feeds onDelayInfoReceived a reply that is not a delay. It checks that the page
 * stays open and its load dialog is closed.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import cafebabe.AppGlobals;
import cafebabe.DateTimeFormatter2;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The Sonoff switch's delay page, opened as DeviceSonoffDelayListActivity.openDelayConfig opens it for switch1 of a
 * switched-on device: a delay handed over by the caller is shown at once, and a refreshed delay reply that cannot be
 * read ends the wait instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceSonoffDelayConfigActivityTest {
    /**
     * When delay is null, the delay extra is left out entirely; the two tests both pass a non-null
     * entity, one of them empty.
     */
    private static DeviceSonoffDelayConfigActivity open(DelayEntity delay) {
        CommonLibUtil.setHiLinkIsAlive("true"); // as MainActivity does before any device screen
        AppGlobals.setDatabase(new SmartHomeDatabase());
        ContentValues profile = new ContentValues();
        profile.put("prodId", "SON1");
        // The "delay" service gives "start" a range of 0 to 23 and "end" a range of 0 to 59, each
        // with step 1, next to an "on" characteristic for switch1.
        profile.put("profileJson", "[{\"serviceId\":\"switch1\",\"characteristics\":[{\"characteristicName\":\"on\"}]},"
            + "{\"serviceId\":\"delay\",\"characteristics\":[{\"characteristicName\":\"start\",\"min\":0,\"max\":23,"
            + "\"step\":1},{\"characteristicName\":\"end\",\"min\":0,\"max\":59,\"step\":1}]}]");
        AppGlobals.getDatabase().insert("DeviceProfileTable", null, profile);
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("SON1");
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("sonoff-1");
        device.setProdId("SON1");
        device.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSonoffDelayConfigActivity.class);
        // The device goes into the intent as an entity object, not as JSON text.
        intent.putExtra("transfer_device_info_flag", device);
        intent.putExtra("user_experience_flag", false);
        // "switchSid" names the outlet, and it matches the sid given to the delay entry in the
        // first test.
        intent.putExtra("switchSid", "switch1");
        intent.putExtra("transfer_device_current_state", true);
        if (delay != null) {
            intent.putExtra("transfer_device_delay_info", delay);
        }
        DeviceSonoffDelayConfigActivity screen =
            Robolectric.buildActivity(DeviceSonoffDelayConfigActivity.class, intent).setup().get();
        // The looper is PAUSED, so anything posted during setup runs only here, before the screen
        // is returned.
        StartProgram.idle();
        return screen;
    }

    @Test
    public void delayHandedOverByTheCallerIsShown() {
        DeviceTimeDelayValueEntity offIn90Minutes = new DeviceTimeDelayValueEntity();
        offIn90Minutes.setSid("switch1");
        // The end value comes from DateTimeFormatter2.getTimeAfterMinutes(90), so it is computed
        // when the test runs rather than fixed.
        offIn90Minutes.setEnd(DateTimeFormatter2.getTimeAfterMinutes(90));
        DelayEntity delay = new DelayEntity();
        // The single entry is copied into a mutable ArrayList before it is set on the entity.
        delay.setDelay(new ArrayList<>(Collections.singletonList(offIn90Minutes)));

        DeviceSonoffDelayConfigActivity screen = open(delay);

        assertEquals(View.VISIBLE, screen.mDelayTimeTV.getVisibility());
    }

    @Test
    public void unreadableDelayReplyEndsTheWait() {
        // An empty DelayEntity still puts the extra into the intent, so the page gets a delay
        // object that holds no entries.
        DeviceSonoffDelayConfigActivity screen = open(new DelayEntity());

        // The reply is delivered by calling the callback directly with plain text that does not
        // parse as a delay.
        screen.onDelayInfoReceived("not a delay");
        // Drains anything the callback posted, so the dialog state is read only after that work
        // has run.
        StartProgram.idle();

        assertFalse(screen.isFinishing());
        assertFalse(screen.mLoadDialog.isShowing());
    }
}
