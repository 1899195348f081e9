/*
 * Shows the lock-adding failure page and reports the user's choice back through the activity
 * result. The retry button, the title back button and the system back key all finish with
 * RESULT_OK, which the countdown page treats as retry. The cancel button finishes with
 * RESULT_CANCELED, which makes the countdown page leave.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.LocaleUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

/**
 * 添加门锁失败页面
 *
 */
public class AddSmartLockFailureActivity extends BaseActivity {
    private TextView messageText;
    private NewTitleView titleView;
    private Button retryButton;
    private Button cancelButton;

    private void initView() {
        setContentView(R.layout.add_smart_lock_failure_layout);
        this.titleView = (NewTitleView) findViewById(R.id.add_smart_lock_failure_title);
        this.retryButton = (Button) findViewById(R.id.add_device_retry_btn);
        this.cancelButton = (Button) findViewById(R.id.add_device_cancel_btn);
        this.messageText = (TextView) findViewById(R.id.add_device_err_msg1);
        // The message string is formatted with the numbers 1 and 2 as its arguments, using the
        // default locale from LocaleUtil4.
        this.messageText.setText(String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.smarthome_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg1), 1, 2));
    }

    private void initListener() {
        this.titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finishWithOk();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finishWithOk();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finishWithCancel();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * setResult comes before finish so the caller's onActivityResult receives RESULT_CANCELED.
     */
    public final void finishWithCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Delivered to the countdown page, where RESULT_OK restarts the countdown and discovery.
     */
    public final void finishWithOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    /**
     * The back key counts as retry, not cancel, matching the title back button.
     */
    @Override
    public void onBackPressed() {
        finishWithOk();
    }
}
