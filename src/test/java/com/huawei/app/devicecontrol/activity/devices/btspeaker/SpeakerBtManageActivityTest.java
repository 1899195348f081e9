/*
 * Checks that SpeakerBtManageActivity, opened for product X0A4, shows the paired-phone list when a
 * "phoenix_smartspeaker" event arrives on EventBus4. The device goes in as a fastjson string, and
 * the product id is passed again under "prodid". The report is an Intent whose "smartspeaker"
 * extra holds JSON with one paired entry. The paused main looper is idled after start-up and again
 * after posting, so delivery is complete before the asserts read the pairedListLayout and
 * deviceList fields.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import cafebabe.EventBus4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The speaker's Bluetooth page, opened for a BLE speaker (product X0A4, which has no Bluetooth switch), takes the
 * smart speaker report the bus delivers: a report carrying the list of paired phones shows that list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeakerBtManageActivityTest {
    @Test
    public void bleSpeakerShowsThePairedListOfASmartSpeakerReport() {
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("X0A4");
        info.setSn("AB1234567");
        AiLifeDeviceEntity speaker = new AiLifeDeviceEntity();
        speaker.setDeviceId("speaker-1");
        speaker.setDeviceName("Sound");
        speaker.setProdId("X0A4");
        speaker.setStatus("online");
        speaker.setRole("owner");
        speaker.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeakerBtManageActivity.class);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(speaker));
        intent.putExtra("prodid", "X0A4");
        SpeakerBtManageActivity screen =
            Robolectric.buildActivity(SpeakerBtManageActivity.class, intent).setup().get();
        // This runs the page's start-up work, so the page is ready for bus events before the
        // report is posted.
        shadowOf(Looper.getMainLooper()).idle();

        Intent report = new Intent();
        report.putExtra("smartspeaker", "{\"pairList\":[{\"name\":\"phone\",\"id\":\"aa:bb\",\"state\":1}]}");
        // The page is never called directly. The report reaches it only through the bus, using
        // this event name and the "smartspeaker" extra key.
        EventBus4.post(new EventBus4.Event2("phoenix_smartspeaker", report));
        // Bus delivery is queued on the paused main looper, so the asserts would see the state
        // before the report without this idle.
        shadowOf(Looper.getMainLooper()).idle();

        // A false result shows that handling the report did not close the page.
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.pairedListLayout.getVisibility());
        // The one entry in pairList is expected to become exactly one item in deviceList.
        assertEquals(1, screen.deviceList.size());
    }
}
