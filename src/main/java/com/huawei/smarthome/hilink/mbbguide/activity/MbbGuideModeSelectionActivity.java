/*
 * Opening screen of the install guide; its single next button moves on to the install-mode
 * selection screen, and every click is reported to analytics.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.view.View;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 安装指导模式选择界面
 */
public class MbbGuideModeSelectionActivity extends HiLinkBaseActivity implements View.OnClickListener {
    public static final String TAG = "MbbGuideModeSelectionActivity";

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_guide_mode_selection);
        TextView nextButton = findViewById(R.id.btn_next_step);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still passed to click analytics before returning; any view id other than
        // the next button only logs an error.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.btn_next_step) {
            jumpActivity(this, MbbGuideSelectInstallModeActivity.class, true);
        } else {
            LogUtil.e(TAG, "on click id error");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
