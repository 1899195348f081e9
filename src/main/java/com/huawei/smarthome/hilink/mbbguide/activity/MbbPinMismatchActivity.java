/*
 * Shows a fixed PIN-mismatch hint layout and does nothing further once it is loaded.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

public class MbbPinMismatchActivity extends HiLinkBaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_pin_mismatch_hint_layout);
    }

    @Override
    public void initComplete() {
    }
}
