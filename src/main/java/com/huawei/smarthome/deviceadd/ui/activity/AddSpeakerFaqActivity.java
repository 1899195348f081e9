package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 语音音箱配网失败的帮助界面：显示失败原因，确认后回到扫描添加页
 */
public class AddSpeakerFaqActivity extends BaseActivity {
    public static final String TAG = "AddSpeakerFaqActivity";

    public HwAppBar mAppBar;

    public HwButton mOkButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_speaker_faq);
        mAppBar = findViewById(R.id.include_title_back);
        mAppBar.setTitle(R.string.faq_help_center);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                leave();
            }
        });
        mOkButton = findViewById(R.id.faq_oversea_ok_btn);
        mOkButton.setOnClickListener(this::onOkButtonClick);

        Intent intent = getIntent();
        String errorCode = intent == null ? "" : intent.getStringExtra("help_error_code");
        String productId = intent == null ? "" : intent.getStringExtra("productId");
        String errorDesc = intent == null ? "" : intent.getStringExtra("errorDesc");
        LogUtil4.infoWithFile(true, TAG, "speaker help, error code: ", errorCode, " productId: ", productId);
        TextView descView = findViewById(R.id.deviceadd_faq_oversea_tip_one);
        descView.setText(TextUtils.isEmpty(errorDesc) ? "" : errorDesc);
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    private void onOkButtonClick(View view) {
        leave();
    }

    /**
     * Goes back to the scan screen when it is still in the stack; otherwise this screen just
     * closes.
     */
    private void leave() {
        if (ActivityStackManager.getInstance().containsActivity(AddDeviceScanActivity.class.getName())) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
            startActivity(intent);
        }
        finish();
    }
}
