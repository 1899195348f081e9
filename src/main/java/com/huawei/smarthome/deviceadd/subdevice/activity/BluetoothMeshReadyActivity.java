/*
 * Preparation page before a sub-device code is entered: its one button opens either the scan page
 * or the manual PIN page and forwards the device extras. isSupportScan and isSupportInput come
 * from the launch intent and default to true. Without scan support the label changes and the
 * button leads to the PIN page; with scan support but no manual input, deviceAddFlag is added. The
 * page closes with RESULT_OK when a child returns "success" or "cancel", or when the PIN page
 * posts action_add_sub_device_pin_result. The listener for that event is registered in initData
 * and unregistered in onDestroy.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cafebabe.EventBus;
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

/**
 * 扫码准备页面
 */
public class BluetoothMeshReadyActivity extends BaseActivity implements View.OnClickListener
{
    public static final String TAG = "BluetoothMeshReadyActivity";

    /**
     * Field default only; initData overwrites it from the intent, also defaulting to true.
     */
    public boolean isSupportScan = true;

    public boolean isSupportInput = true;

    public String subDeviceName;
    public String proId;
    public AiLifeDeviceEntity deviceEntity;
    public int discoveryMultipleDevice;
    public int devicePin;
    public String serviceId;

    public RelativeLayout marginLayout;
    public HwButton qrButton;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.add_device_qrcode_scan_ready);
        context = BluetoothMeshReadyActivity.this;
        initData();
        initViews();
    }

    @Override
    public String getSupportRegion()
    {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onDestroy()
    {
        // Unregistering before super.onDestroy keeps events from reaching this page once it is
        // being destroyed.
        EventBus.unregister(eventListener);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        updateRootViewPaddingInPadLand(marginLayout);
    }

    /**
     * EventBus事件响应处理
     */
    public EventBus.Listener eventListener = new EventBus.Listener()
    {
        @Override
        public void onEvent(EventBus.Event event)
        {
            if (event == null)
            {
                return;
            }
            String action = event.getAction();
            if (action == null)
            {
                LogUtil.warnWithFile(true, TAG, "action is null");
                return;
            }
            // The PIN page posts this after the failure page returns "cancel"; the event's intent,
            // carrying that flag, becomes this page's result.
            if (action.equals("action_add_sub_device_pin_result"))
            {
                // PIN码页面取消后一并退出
                setResult(RESULT_OK, event.getIntent());
                finish();
            }
            else
            {
                // Other actions are only logged, although registration names just this one action.
                LogUtil.warnWithFile(true, TAG, "handleEventBus error action");
            }
        }
    };

    private void initData()
    {
        Intent intent = getIntent();
        if (intent == null)
        {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        subDeviceName = safeIntent.getStringExtra("subDeviceName");
        proId = safeIntent.getStringExtra("proId");
        Serializable hiLinkDeviceEntity = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (hiLinkDeviceEntity instanceof AiLifeDeviceEntity)
        {
            deviceEntity = (AiLifeDeviceEntity) hiLinkDeviceEntity;
        }
        discoveryMultipleDevice = safeIntent.getIntExtra("discoveryMultipleDevice", 0);
        devicePin = safeIntent.getIntExtra("devicePin", 0);
        serviceId = safeIntent.getStringExtra("serviceId");

        isSupportScan = safeIntent.getBooleanExtra("isSupportScan", true);
        isSupportInput = safeIntent.getBooleanExtra("isSupportInput", true);
        // Registered at the end of initData, so the listener is active before any child page can
        // post.
        EventBus.register(eventListener, 2, "action_add_sub_device_pin_result");
    }

    private void initViews()
    {
        // context is set in onCreate before initViews, so this guard only matters if that order
        // changes.
        if (context == null)
        {
            return;
        }
        // 横屏竖屏适配
        marginLayout = findViewById(R.id.margin_view);
        updateRootViewPaddingInPadLand(marginLayout);
        qrButton = findViewById(R.id.add_device_qr_code_btn);

        //当不支持扫码的时候
        if (!isSupportScan)
        {
            // Without scan support the button shows the manual input tip, matching onClick, which
            // then opens the PIN page.
            qrButton.setText(R.string.deviceadd_ui_sdk_qr_input_tip);
        }

        qrButton.setOnClickListener(this);
        final HwAppBar appBar = findViewById(R.id.hand_device_title);
        appBar.setTitle(R.string.homecommon_sdk_add_device_ar_code);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }


    @HAInstrumented
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Only the code button starts a page; clicks on any other id are only reported to
        // analytics.
        if (id == R.id.add_device_qr_code_btn)
        {
            Intent intent = new Intent();
            intent.putExtra("proId", proId);
            intent.putExtra("subDeviceName", subDeviceName);
            intent.putExtra("hiLinkDeviceEntity", deviceEntity);
            intent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
            intent.putExtra("devicePin", devicePin);
            intent.putExtra("serviceId", serviceId);

            // Scan and input supported opens the scan page; scan without input opens the scan page
            // with deviceAddFlag; no scan opens the PIN page whatever isSupportInput is.
            if (isSupportScan)
            {
                intent.setClassName(context.getPackageName(), BluetoothMeshScanActivity.class.getName());
                //当支持扫码不支持手动输入的时候，需要添加此标识
                if (!isSupportInput)
                {
                    intent.putExtra("deviceAddFlag", true);
                }
            }
            else
            {
                intent.setClassName(context.getPackageName(), BluetoothMeshPinActivity.class.getName());
            }

            try
            {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 1);
            }
            catch (ActivityNotFoundException exception)
            {
                // A missing activity is only logged; this page stays open.
                LogUtil.errorWithFile(true, TAG, "activity not found error");
            }
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result is ignored and the page stays open, even when the child was cancelled.
        if (data == null)
        {
            return;
        }

        if (resultCode == RESULT_OK)
        {
            SafeIntent safeIntent = new SafeIntent(data);
            String result = safeIntent.getStringExtra("result_flag");
            // Only "success" and "cancel" are passed up; "retry" or any other flag leaves this
            // page open.
            if (TextUtils.equals(result, "success")
                || TextUtils.equals(result, "cancel"))
            {
                Intent intent = new Intent();
                intent.putExtra("result_flag", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
