/*
 * Checks that a version event handed to the oversea smart speaker's home page adds its change log
 * as an "ota" service beside the services the device already has. The speaker, with one battery
 * service, reaches the activity as a fastjson string under "transfer_device_info_flag". Queued
 * start-up work runs on the paused main looper before onUpnpNotify receives the event as a parsed
 * JSONObject. The assertions inspect the activity's mDeviceInfo field.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The oversea smart speaker's home page takes a version event (onUpnpNotify): its change log is stored with the
 * device as the "ota" service, beside the services the device already has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class OverseaSmartSpeakerActivityTest {
    @Test
    public void versionEventChangeLogKeepsTheDevicesOtherServices() {
        // The app is marked alive before the screen is built, as it is in the running app before
        // any device screen opens.
        CommonLibUtil.setHiLinkIsAlive("true");
        ServiceEntity battery = new ServiceEntity();
        battery.setServiceType("battery");
        battery.setServiceId("battery");
        battery.setData("{\"level\":80}");
        List<ServiceEntity> services = new ArrayList<>();
        services.add(battery);
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("X003");
        AiLifeDeviceEntity speaker = new AiLifeDeviceEntity();
        speaker.setDeviceId("speaker-1");
        speaker.setDeviceName("Sound");
        speaker.setProdId("X003");
        speaker.setStatus("online");
        speaker.setRole("owner");
        speaker.setDeviceInfo(info);
        speaker.setServices(services);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverseaSmartSpeakerActivity.class);
        // The device is passed as text, so the page's mDeviceInfo is a separately parsed object
        // and not this speaker instance.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(speaker));
        OverseaSmartSpeakerActivity screen =
            Robolectric.buildActivity(OverseaSmartSpeakerActivity.class, intent).setup().get();
        // Idling the paused main looper lets the page's queued start-up work finish before the
        // event is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        // The event is parsed from JSON text first, because onUpnpNotify takes a JSON object. The
        // introduction inside it is another escaped JSON string.
        screen.onUpnpNotify(JSON.parseObject("{\"version\":\"2.0\",\"introduction\":\"{\\\"1\\\":\\\"fixes\\\"}\"}"));

        List<ServiceEntity> saved = screen.mDeviceInfo.getServices();
        // A size of 2 means the existing battery service survived and the ota service was added
        // after it, instead of the list being replaced.
        assertEquals(2, saved.size());
        assertEquals("battery", saved.get(0).getServiceType());
        assertEquals("{\"level\":80}", saved.get(0).getData());
        assertEquals("ota", saved.get(1).getServiceType());
    }
}
