/*
 * Holds the appBar and mainLayout shared by security screens and adjusts their margins by default.
 * Subclasses assign these fields, and SecuritySettingActivity overrides the adjustment to use its
 * own root layout.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;

public class SecuritySkillBaseActivity extends BaseActivity {
    public View mainLayout;
    public HwAppBar appBar;

    public void applyHarmonyOsLayout() {
        // Uses the first returned margin, converted from px to dp, as the horizontal margin. A
        // null or empty array gives 0.
        int[] margins = DensityUtils.getMainLayoutMargin(this, 0, 0, 2);
        int horMargin = margins != null && margins.length > 0 ? DensityUtils.pxToDip(this, margins[0]) : 0;
        DensityUtils.updateViewMarginForHarmonyOs(this, mainLayout, horMargin, 2);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
