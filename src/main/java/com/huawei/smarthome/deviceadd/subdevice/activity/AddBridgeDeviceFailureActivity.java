package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.Locale;

/**
 * 网桥子设备添加失败页面：重试或取消通过"result_flag"回传给发起页
 */
public class AddBridgeDeviceFailureActivity extends BaseActivity {
    private static final String TAG = "AddBridgeDeviceFailureActivity";

    private String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            productId = new SafeIntent(getIntent()).getStringExtra("sendAddingBridgeDeviceProdId");
        }
        LogUtil.infoWithFile(true, TAG, "add bridge device failed, productId:", productId);
        setContentView(R.layout.activity_add_subclass_device_failure);
        TextView message = findViewById(R.id.add_subclass_device_err_msg1);
        message.setText(String.format(Locale.ENGLISH, getString(R.string.bridge_device_add_subclass_err_msg1_new), 1, 2, 3));
        TextView retryButton = findViewById(R.id.add_subclass_device_retry_btn);
        retryButton.setText(R.string.CS_retry);
        retryButton.setOnClickListener(view -> onButtonClick(view, "retry"));
        findViewById(R.id.add_subclass_device_cancel_btn).setOnClickListener(view -> onButtonClick(view, "cancel"));
        HwAppBar appBar = findViewById(R.id.hand_device_title);
        appBar.setTitle(R.string.add_device_failure_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finishWithFlag("cancel");
            }
        });
    }

    @HAInstrumented
    private void onButtonClick(View view, String flag) {
        finishWithFlag(flag);
        ViewClickInstrumentation.clickOnView(view);
    }

    private void finishWithFlag(String flag) {
        Intent intent = new Intent();
        intent.putExtra("result_flag", flag);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithFlag("cancel");
    }
}
