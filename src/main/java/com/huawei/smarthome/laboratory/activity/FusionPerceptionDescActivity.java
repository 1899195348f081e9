/*
 * Shows the fusion perception description screen. onCreate inflates the layout, initView tints the
 * status bar and titles the app bar, and initListener makes the app bar's back icon call
 * onBackPressed.
 */
package com.huawei.smarthome.laboratory.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;

/**
 * 融合感知的功能说明
 */
public class FusionPerceptionDescActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public HwAppBar mAppBar;

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        mAppBar = findViewById(R.id.title);
        mAppBar.setTitle(R.string.fusion_perception_function_desc_big);
    }

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FusionPerceptionDescActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public String getPageName() {
        return "start_device_install_page";
    }

    @Override
    public void adjustLayoutForStatusBar() {
        DensityUtils2.setPaddingDefault(mAppBar);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Both branches only record the click for analytics; the early return just skips nothing
        // else.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up the app bar by id, and initListener
        // needs mAppBar already assigned.
        setContentView(R.layout.layout_show_room_desc);
        initView();
        initListener();
    }
}
