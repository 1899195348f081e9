/*
 * Guide page where the user chooses wireless or wired networking. The two row listeners swap the
 * checkbox icons and keep the choice in wirelessSelected. The next button reads that flag to open
 * either the Wi-Fi list diagnosis page or the wired preparation page. A reminder tip shows only
 * when the device lacks bridge management support.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.DeviceCapability;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;

/**
 *
 * 切换联网方式页面
 *
 */
public class SelectNetworkModeActivity extends BaseGuideActivity {
    /**
     * Checkbox images for the two rows, bound in initView before any listener can run.
     */
    public ImageView wirelessStatusImage;
    public ImageView wiredStatusImage;

    /**
     * Defaults to true, so pressing next without tapping a row takes the wireless path. initView
     * does not set the icons, so they show what the layout declares until a row is tapped.
     */
    public boolean wirelessSelected = true;

    /**
     * 获得跳转切换联网方式页的intent，切换有线，无线上网方式。
     *
     * @param context guideContext
     * @return Intent
     */
    public static Intent createSelectNetworkModeIntent(@NonNull Context context) {
        return new SafeIntent(context, SelectNetworkModeActivity.class);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_select_network_mode);
        wirelessStatusImage = findViewById(R.id.wireless_select_status);
        wiredStatusImage = findViewById(R.id.wired_select_status);
        // The tip is hidden when bridge management is supported and visible when it is not.
        findViewById(R.id.reminder_tip_view).setVisibility(
            DeviceCapability.isSupportBridgeManagement() ? View.GONE : View.VISIBLE);
        findViewById(R.id.home_guide_wired_network_layout).setOnClickListener(
            new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    // Each row handler sets both icons, so exactly one stays checked, and sets the
                    // flag to match.
                    wirelessStatusImage.setImageResource(R.drawable.ic_public_checkbox_off);
                    wiredStatusImage.setImageResource(R.drawable.ic_public_checkbox);
                    wirelessSelected = false;
                    ViewClickInstrumentation.clickOnView(view);
                }
            });

        findViewById(R.id.home_guide_wireless_network_layout).setOnClickListener(new View
            .OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                wirelessStatusImage.setImageResource(R.drawable.ic_public_checkbox);
                wiredStatusImage.setImageResource(R.drawable.ic_public_checkbox_off);
                wirelessSelected = true;
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        findViewById(R.id.network_mode_select_next_btn).setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Example: after the wired row is tapped the flag is false, so this builds
                // GuideWirePrepareActivity's intent; otherwise it builds
                // DiagnoseWiFiListActivity's.
                Intent intent = wirelessSelected ? DiagnoseWiFiListActivity.createIntent(guideContext) :
                    GuideWirePrepareActivity.newIntent(guideContext);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }
}
