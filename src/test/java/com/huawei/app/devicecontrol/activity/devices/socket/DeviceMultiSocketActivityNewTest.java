/*
 * Sets up a stored profile and an owner socket, opens the screen through Robolectric with the
 * socket sent as JSON, then hands one outlet report straight to the screen and checks which tile
 * took it. The test shares global state through AppGlobals and CommonLibUtil, so both are set
 * before the activity is built. The profile lists three services: "switch", "switch1" and
 * "switch2". The assertions expect only the last two to become tiles, in that order.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContentValues;
import android.content.Intent;

import cafebabe.AppGlobals;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The multi-outlet socket's screen, opened for a socket whose stored profile declares outlets "switch1" and
 * "switch2", the first without any characteristic: a report for one outlet updates that outlet's tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceMultiSocketActivityNewTest {
    @Test
    public void outletReportReachesItsOwnTileWhenAnEarlierOutletHasNoCharacteristics() {
        // This is set before buildActivity because setup() runs create, start, postCreate, resume
        // and visible in one go, so anything set later comes too late for them.
        CommonLibUtil.setHiLinkIsAlive("true");
        AppGlobals.setDatabase(new SmartHomeDatabase());
        ContentValues profile = new ContentValues();
        profile.put("prodId", "S02");
        // "switch1" has no "characteristics" key at all, while "switch" and "switch2" each list
        // "on"; the gap sits before "switch2" in the list.
        profile.put("profileJson", "[{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":\"on\"}]},"
            + "{\"serviceId\":\"switch1\"},"
            + "{\"serviceId\":\"switch2\",\"characteristics\":[{\"characteristicName\":\"on\"}]}]");
        // The row's prodId "S02" matches the product id given to both the socket and its
        // DeviceInfoEntity below, which ties this profile to the device.
        AppGlobals.getDatabase().insert("DeviceProfileTable", null, profile);
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("00B");
        info.setProductId("S02");
        AiLifeDeviceEntity socket = new AiLifeDeviceEntity();
        socket.setDeviceId("socket-1");
        socket.setDeviceName("socket");
        socket.setProdId("S02");
        socket.setStatus("online");
        socket.setRole("owner");
        socket.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceMultiSocketActivityNew.class);
        // Unlike a Parcelable extra, the socket goes in as fastjson text under this key.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(socket));
        intent.putExtra("isClick", true);
        DeviceMultiSocketActivityNew screen =
            Robolectric.buildActivity(DeviceMultiSocketActivityNew.class, intent).setup().get();
        // The looper is PAUSED, so work posted during setup stays queued until this drains it.
        StartProgram.idle();

        BinarySwitchEntity report = new BinarySwitchEntity();
        report.setPowerSwitchOnState(1);
        report.setName("Lamp");
        // The report is passed directly as the update for service "switch2": switch state 1 and
        // name "Lamp".
        screen.updateServiceEntity("switch2", report);

        assertEquals(2, screen.switchViews.size());
        assertEquals("switch2", screen.switchViews.get(1).getServiceId());
        assertEquals("Lamp", screen.switchViews.get(1).getName());
        // Tile 1 is "switch2", so tile 0 stands for "switch1"; a report placed by position instead
        // of by service id would wrongly rename tile 0.
        assertNotEquals("Lamp", screen.switchViews.get(0).getName());
    }
}
