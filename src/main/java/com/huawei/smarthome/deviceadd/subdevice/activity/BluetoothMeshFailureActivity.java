/*
 * Shows the failure page after a Bluetooth mesh sub-device could not be added, and decides what
 * its two buttons do from the extras it was started with. onCreate reads the extras first, then
 * builds the views, then attaches listeners. That order matters because the retry label depends on
 * discoveryMultipleDevice and devicePin, and the listeners use buttons found in initView. Retry
 * either reopens the sub-device discovery page with the same extras (both flags 1) or returns
 * "retry" to the caller (devicePin 1 alone). Cancel returns "cancel" when no device entity
 * arrived, and otherwise opens the main activity with clear-top and single-top flags. The button
 * row is narrowed on spread screens and recomputed on every configuration change.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.Locale;

/**
 * 蓝牙添加mesh类设备时，如果添加失败会进入此页面（包括多连和单连产品）
 */
public class BluetoothMeshFailureActivity extends BaseActivity {
    public static final String TAG = "BluetoothMeshFailureActivity";

    /**
     * Holds this activity; used only for its package name when building explicit intents.
     */
    public Context context;

    // 重试/去绑定
    public HwButton retryButton;

    // 取消
    public HwButton cancelButton;

    public LinearLayout retryCancelLayout;

    public String subDeviceName;

    public String proId;

    public AiLifeDeviceEntity deviceEntity;

    /**
     * Read with default 0; only the value 1 counts, and only together with devicePin 1, which
     * selects the re-bind path.
     */
    public int discoveryMultipleDevice;

    /**
     * A value of 1 with discoveryMultipleDevice not 1 selects the single-connection retry path;
     * any other value leaves the retry button inert.
     */
    public int devicePin;

    public String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initData();
        initView();
        initListener();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The button row width depends on the current screen state, so it is recomputed after
        // rotation or folding.
        adjustLayoutWidth();
    }

    /**
     * 平板适配
     */
    private void adjustLayoutWidth() {
        // On a spread screen the width is three quarters of the screen minus 32dp, for example
        // (2000 - 96) * 0.75 = 1428 px at density 3, truncated by the int cast.
        DisplayMetrics displayMetrics = LayoutSizeUtil.getRealMetrics2(this);
        if (displayMetrics == null) {
            LogUtil.warnWithFile(true, TAG, "displayMetrics == null");
            return;
        }

        // Only non-null once initView has found the view, which happens before initView calls this
        // method.
        if (retryCancelLayout == null) {
            LogUtil.warnWithFile(true, TAG, "mLinearLayoutRetryCancel == null");
            return;
        }
        ViewGroup.LayoutParams params = retryCancelLayout.getLayoutParams();
        if (params == null) {
            return;
        }
        if (LayoutSizeUtil.isScreenSpreaded(this)) {
            params.width = (int) ((displayMetrics.widthPixels - LayoutSizeUtil.dpToPxFor(this, 32.0f)) * 0.75f);
        } else {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }

        retryCancelLayout.setLayoutParams(params);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        subDeviceName = safeIntent.getStringExtra("subDeviceName");
        proId = safeIntent.getStringExtra("proId");

        // Accepted only if it is an AiLifeDeviceEntity; otherwise deviceEntity stays null, which
        // makes cancel return a result instead of opening the main page.
        Serializable hiLinkDeviceEntity = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (hiLinkDeviceEntity instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) hiLinkDeviceEntity;
        }

        discoveryMultipleDevice = safeIntent.getIntExtra("discoveryMultipleDevice", 0);
        devicePin = safeIntent.getIntExtra("devicePin", 0);
        serviceId = safeIntent.getStringExtra("serviceId");
    }

    private void initListener() {
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        retryButton.setOnClickListener(view -> onRetryClick(view));
    }

    private void initView() {
        setContentView(R.layout.activity_add_subclass_device_failure);
        retryCancelLayout = findViewById(R.id.add_subclass_device_agreement_btn);
        retryButton = findViewById(R.id.add_subclass_device_retry_btn);

        // The label mirrors the branches in retryOrReturn: re-bind for multi-connection, retry for
        // single-connection, and empty text when devicePin is not 1, where a click does nothing.
        if (discoveryMultipleDevice == 1 && devicePin == 1) {
            // 多连模组
            retryButton.setText(R.string.homecommon_sdk_bridge_sub_rebind);
        } else if (devicePin == 1) {
            // 单连模组
            retryButton.setText(R.string.CS_retry);
        } else {
            retryButton.setText("");
        }

        cancelButton = findViewById(R.id.add_subclass_device_cancel_btn);
        TextView textMsg1 = findViewById(R.id.add_subclass_device_err_msg1);
        // The three integers fill numbered placeholders in the message resource; Locale.ENGLISH
        // keeps them as ASCII digits in every UI language.
        textMsg1.setText(String.format(Locale.ENGLISH, getString(R.string.bridge_device_add_subclass_err_msg1_new), 1, 2, 3));
        // Runs after retryCancelLayout is assigned, since the method returns early while it is
        // null.
        adjustLayoutWidth();

        final HwAppBar appBar = findViewById(R.id.hand_device_title);
        appBar.setTitle(R.string.add_device_failure_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }


    /**
     * 点击取消按钮
     *
     * @param view 取消按钮对应的view
     */
    @HAInstrumented
    private void onCancelClick(View view) {
        exitToMain();
        // The click is reported to analytics after the handler has run.
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void exitToMain() {
        // Without an entity the result goes back to the caller; the PIN page reacts to "cancel" by
        // posting an event and finishing, so the add flow closes.
        if (deviceEntity == null) {
            Intent intent = new Intent();
            intent.putExtra("result_flag", "cancel");
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        final Intent flagIntent = new Intent();
        // Clear-top with single-top reuses an existing main activity and removes every activity
        // above it from the task.
        flagIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        flagIntent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        try {
            Intent intent = flagIntent;
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(flagIntent);
        } catch (ActivityNotFoundException exception) {
            // A missing main activity is only logged; this page stays open.
            LogUtil.errorWithFile(true, TAG, "activity not found error");
        }
    }

    @HAInstrumented
    public final void onRetryClick(View view) {
        retryOrReturn();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void retryOrReturn() {
        // Both flags 1: every extra this page received is forwarded so the discovery page can
        // start discovery again.
        if (discoveryMultipleDevice == 1 && devicePin == 1) {
            Intent intent = new Intent();
            // 多连产品需回到发现页重新发现子设备
            intent.putExtra("proId", proId);
            intent.putExtra("subDeviceName", subDeviceName);
            intent.putExtra("hiLinkDeviceEntity", deviceEntity);
            intent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
            intent.putExtra("devicePin", devicePin);
            intent.putExtra("serviceId", serviceId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(context.getPackageName(), BluetoothMeshSubclassDeviceActivity.class.getName());
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.errorWithFile(true, TAG, "activity not found error");
            }
        } else if (devicePin == 1) {
            // 单连产品回到上一页重试
            Intent intent = new Intent();
            intent.putExtra("result_flag", "retry");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
