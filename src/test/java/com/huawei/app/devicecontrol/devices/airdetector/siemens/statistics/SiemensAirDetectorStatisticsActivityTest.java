/*
 * Builds the launch intent by hand: a device entity is made, serialised to JSON and put in the
 * extras with a view mode and a device id. The test then drives the activity through setup and a
 * Robolectric recreate, and compares two fields of the recreated instance by identity. Fixed
 * locale and screen-size qualifiers decide which resources are picked.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import static org.junit.Assert.assertSame;

import android.content.Intent;

import cafebabe.StatChartPresenter;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The Siemens air detector's statistics screen, opened as its control screen opens it: after a rotation the chart
 * fragment that the system restores is the one the screen's presenter draws into.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class SiemensAirDetectorStatisticsActivityTest {
    @Test
    public void restoredChartFragmentIsDrawnByTheNewPresenter() {
        // Set before the activity is built, so it is already in place when startup runs.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        // The info entity and the device entity carry the same product id, and the device id
        // matches the CUBE_DEVICE_ID extra below, so whichever copy is read, the values agree.
        info.setProductId("113D");
        AiLifeDeviceEntity detector = new AiLifeDeviceEntity();
        detector.setDeviceId("detector-1");
        detector.setProdId("113D");
        detector.setStatus("online");
        detector.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiemensAirDetectorStatisticsActivity.class);
        intent.putExtra("VIEW_MODE", "PM25");
        intent.putExtra("CUBE_DEVICE_ID", "detector-1");
        // The device travels as a fastjson string, not a Parcelable, under this extra key.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(detector));

        // setup() runs create, start, postCreate, resume and visible, so the first instance is
        // fully shown before it is recreated.
        ActivityController<SiemensAirDetectorStatisticsActivity> controller =
            Robolectric.buildActivity(SiemensAirDetectorStatisticsActivity.class, intent).setup();
        // recreate() saves instance state, destroys the activity and builds a new instance from
        // that state, the way a rotation does; get() returns the new instance.
        SiemensAirDetectorStatisticsActivity rotated = controller.recreate().get();

        // assertSame checks identity, not equality, so a second fresh fragment made beside the
        // restored one would fail here even if it looked the same.
        assertSame(rotated.statisticsFragment, ((StatChartPresenter) rotated.presenter).statChartView);
    }
}
