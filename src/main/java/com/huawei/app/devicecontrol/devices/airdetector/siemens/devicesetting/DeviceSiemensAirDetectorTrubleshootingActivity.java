package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import android.os.Bundle;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * Troubleshooting help of the Siemens air detector. The settings screen passes "isDockHasCube":
 * the help for a dock holding a cube is shown when true, the help for the dock alone otherwise.
 */
public class DeviceSiemensAirDetectorTrubleshootingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_siemens_air_detector_troubleshooting);
        boolean isDockHasCube = new SafeIntent(getIntent()).getBooleanExtra("isDockHasCube", false);
        findViewById(R.id.hw_otherdevice_setting_device_troubleshooting)
            .setVisibility(isDockHasCube ? View.GONE : View.VISIBLE);
        findViewById(R.id.hw_otherdevice_setting_device_troubleshooting_cube_in_dock)
            .setVisibility(isDockHasCube ? View.VISIBLE : View.GONE);
        findViewById(R.id.hw_other_device_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }
}
