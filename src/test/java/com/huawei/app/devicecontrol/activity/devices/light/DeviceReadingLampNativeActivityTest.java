/*
 * Checks that the reading lamp's colour temperature dialog shows the latest reported value each
 * time it opens, not the value it held when first opened. The test feeds "cct" values straight
 * into updateServiceEntity and opens the dialog by clicking sunshineLayout. It dismisses the
 * dialog, feeds a new value and opens it again. The expected text comes from the page's own
 * formatColorTempText, so the test fixes which value is shown but not how it is formatted.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The reading lamp's control page: tapping the sunshine row opens the colour temperature dialog, which shows the
 * lamp's current colour temperature, also when the lamp reported a new one after the dialog was first opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceReadingLampNativeActivityTest {
    @Test
    public void reopenedDialogShowsTheLampsNewColourTemperature() {
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("L001");
        AiLifeDeviceEntity lamp = new AiLifeDeviceEntity();
        lamp.setDeviceId("lamp-1");
        lamp.setDeviceName("lamp");
        lamp.setProdId("L001");
        lamp.setStatus("online");
        lamp.setRole("owner");
        lamp.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceReadingLampNativeActivity.class);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(lamp));
        DeviceReadingLampNativeActivity screen =
            Robolectric.buildActivity(DeviceReadingLampNativeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first report is 3000. The dialog is opened with this value and dismissed, so a
        // dialog from the earlier opening is already around for the reopen.
        screen.updateServiceEntity("cct", colourTemperature(3000));
        screen.sunshineLayout.performClick();
        screen.colorTempDialog.dismiss();

        // The second report, 5000, arrives while the dialog is closed. Reopening must show 5000
        // and not the 3000 from the first opening.
        screen.updateServiceEntity("cct", colourTemperature(5000));
        screen.sunshineLayout.performClick();

        // The value is read from the dialog's own views, because the dialog is not part of the
        // activity's layout.
        TextView value = screen.colorTempDialog.findViewById(R.id.tv_sunshine_dialog_value);
        assertEquals(screen.formatColorTempText(5000), value.getText().toString());
    }

    /**
     * Builds a one-field colour temperature entity carrying the given value, standing for a single
     * "cct" report.
     */
    private static ColorTemperatureEntity colourTemperature(int kelvin) {
        ColorTemperatureEntity entity = new ColorTemperatureEntity();
        entity.setColorTemperature(kelvin);
        return entity;
    }
}
