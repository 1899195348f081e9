/*
 * Shows a static forgot-password screen: initView only inflates its layout, and initComplete does
 * nothing further once setup completes.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * forgot psw activity
 *
 */
public class ForgotPasswordActivity extends HiLinkBaseActivity {
    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.forgot_password_layout);
    }
}
