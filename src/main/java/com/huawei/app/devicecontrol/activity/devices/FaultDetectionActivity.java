/*
 * Shows a device fault page: title, fault reason, suggestion and an optional service hotline, all
 * taken from intent extras. onCreate reads the extras, then initView finds the views before
 * bindFaultInfo fills them, so that order must hold. The start time, page name and device fields
 * are kept only for the statistic sent in onDestroy, so the reported span covers the page's whole
 * lifetime.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 设备故障检测界面
 *
 */
public class FaultDetectionActivity extends BaseActivity {
    public TextView titleTv;
    public TextView reasonTv;
    public TextView suggestionTv;
    public LinearLayout servicePhoneLayout;
    public TextView phoneTv;

    /**
     * Fault texts from extras; null when missing, and each empty value is skipped in
     * bindFaultInfo.
     */
    public String faultReason;
    public String faultSuggestion;
    public String servicePhone;

    public String pageName;
    public String productId;
    public String deviceSn;
    public String deviceModel;
    /**
     * Creation time in milliseconds, passed to the statistic report on destroy.
     */
    public long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_detection);
        // Taken after the layout is inflated, so inflation time is not counted.
        startTime = System.currentTimeMillis();
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            faultReason = intent.getStringExtra("key_fault_reason");
            faultSuggestion = intent.getStringExtra("key_fault_suggestion");
            servicePhone = intent.getStringExtra("key_service_phone");
            pageName = intent.getStringExtra("page");
            productId = intent.getStringExtra("device_product_id");
            deviceSn = intent.getStringExtra("device_sn");
            deviceModel = intent.getStringExtra("device_model");
        }
        initView();
        bindFaultInfo();
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_temperature_action_bar));
    }

    @Override
    public void onDestroy() {
        // Reported before super.onDestroy; the device fields are null if the intent had no such
        // extras.
        BiBaseActivity.reportDeviceStatistic(startTime, productId, deviceSn, pageName, deviceModel);
        super.onDestroy();
    }

    private void bindFaultInfo() {
        titleTv.setText(R.string.fault_title);

        if (!TextUtils.isEmpty(faultReason)) {
            // The reason is inserted into a formatted string; without it the view keeps its layout
            // text.
            reasonTv.setText(getString(R.string.fault_device_broke_down_temporarily, faultReason));
        }
        if (!TextUtils.isEmpty(faultSuggestion)) {
            suggestionTv.setText(faultSuggestion);
        }
        // The hotline row shows only with a non-empty number, e.g. "400..." gives the formatted
        // hotline line; otherwise the row is removed from the layout with GONE.
        if (!TextUtils.isEmpty(servicePhone)) {
            servicePhoneLayout.setVisibility(View.VISIBLE);
            phoneTv.setText(getString(R.string.fault_service_hotline, servicePhone));
        } else {
            servicePhoneLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        titleTv = findViewById(R.id.tv_title_name);
        reasonTv = findViewById(R.id.tv_fault_reason);
        suggestionTv = findViewById(R.id.tv_fault_suggestion);
        servicePhoneLayout = findViewById(R.id.ll_fault_servicePhone);
        phoneTv = findViewById(R.id.tv_fault_phone);

        ImageView backView = findViewById(R.id.iv_title_back);
        // Back arrow just finishes the page; the statistic is sent later, in onDestroy.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                FaultDetectionActivity.this.finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }
}
