/*
 * Lets the user type an 8-character PIN for a Bluetooth mesh sub-device and submits it through
 * BridgeDeviceManager. SubDeviceBindHelper supplies the callback, reject timer, countdown handler
 * and event registration. The helper is created before initData configures it, and onDestroy
 * unregisters its events and cancels its timer. The submit button is enabled only while the text
 * is exactly 8 characters long. refresh() opens the failure page for a result, and the returned
 * flag decides whether to resubmit, close with "cancel" or just reset the countdown.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cafebabe.EventBus;
import cafebabe.LogUtil;
import cafebabe.Refreshable2;
import cafebabe.SubDeviceBindHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

/**
 * 手动输入8位PIN码的界面
 */
public class BluetoothMeshPinActivity extends BaseActivity implements Refreshable2 {
    /**
     * 日志输出标识
     */
    public static final String TAG = "BluetoothMeshPinActivity";

    public LinearLayout marginLayout;

    public Context context;

    public HwButton pinButton;

    public EditText pinEdit;

    public String proId;

    public String subDeviceName;

    public AiLifeDeviceEntity deviceEntity;

    public int discoveryMultipleDevice;

    public int devicePin;

    public String serviceId;

    // 处理PIN业务的presenter类
    public SubDeviceBindHelper pinPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_qrcode_pin);
        // Must exist before initData, which calls its setters and registerEvent; this activity is
        // passed as both constructor arguments.
        pinPresenter = new SubDeviceBindHelper(this, this);
        initData();
        initViews();
        addPinBackgroundWatcher();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer keeps helper callbacks from reaching a destroyed
        // activity.
        pinPresenter.unregisterEvent();
        pinPresenter.getRejectTimer().cancel();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Padding is re-applied because it depends on tablet landscape state.
        updateRootViewPaddingInPadLand(marginLayout);
    }

    /**
     * Adds a second watcher to the same field, next to the one set in initViews; both run on every
     * edit. Must run after initViews has found pinEdit.
     */
    public final void addPinBackgroundWatcher() {
        pinEdit.addTextChangedListener(new TextWatcher() {
            // 编辑前的实现，无需处理
            @Override
            public void beforeTextChanged(CharSequence charSequence, int initialIndex, int initialStart, int initialEnd) {
                // 无需处理
            }

            // 编辑时的实现，无需处理
            @Override
            public void onTextChanged(CharSequence charSequence, int currentIndex, int currentBefore, int currentCount) {
                return;
            }

            // 编辑后的实现
            @Override
            public void afterTextChanged(Editable changeEditable) {
                // Non-empty text gets the "enter" background; empty or null text gets the plain
                // one.
                if (changeEditable != null && changeEditable.length() > 0) {
                    pinEdit.setBackgroundResource(R.drawable.add_subclass_device_pin_edit_enter_bg);
                } else {
                    pinEdit.setBackgroundResource(R.drawable.add_subclass_device_pin_edit_bg);
                }
            }
        });
    }

    private void initData() {
        context = this;
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        proId = safeIntent.getStringExtra("proId");
        subDeviceName = safeIntent.getStringExtra("subDeviceName");
        Serializable deviceEntity = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (deviceEntity instanceof AiLifeDeviceEntity) {
            this.deviceEntity = (AiLifeDeviceEntity) deviceEntity;
        }
        // 该字段为1表示此产品为支持多连的产品
        discoveryMultipleDevice = safeIntent.getIntExtra("discoveryMultipleDevice", 0);

        devicePin = safeIntent.getIntExtra("devicePin", 0);
        serviceId = safeIntent.getStringExtra("serviceId");

        // The entity may be null if the extra was missing or of another type; events are
        // registered only after product and service ids are set.
        pinPresenter.setHiLinkDeviceEntity(this.deviceEntity);
        pinPresenter.setAddDeviceProductId(proId);
        pinPresenter.setServiceId(serviceId);
        pinPresenter.registerEvent();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        marginLayout = findViewById(R.id.margin_view);
        updateRootViewPaddingInPadLand(marginLayout);
        pinEdit = findViewById(R.id.add_device_qr_code_pin_edit);
        pinEdit.addTextChangedListener(new TextWatcher() {
            // 编辑前的实现，无需处理
            @Override
            public void beforeTextChanged(CharSequence charSequence, int initialIndex, int initialStart, int initialEnd) {
                // 无需处理
            }

            // 编辑时更新按钮状态
            @Override
            public void onTextChanged(CharSequence charSequence, int currentIndex, int currentBefore, int currentCount) {
                updatePinButtonState();
            }

            // 编辑后的实现，无需处理
            @Override
            public void afterTextChanged(Editable changeEditable) {
                return;
            }
        });

        pinButton = findViewById(R.id.add_device_qr_code_pin_btn);
        pinButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                submitPin();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // The button starts disabled and is enabled only by updatePinButtonState once 8 characters
        // are present.
        pinButton.setClickable(false);
        pinButton.setEnabled(false);

        final HwAppBar appBar = findViewById(R.id.hand_device_title);
        appBar.setTitle(R.string.homecommon_sdk_add_device_ar_code_pin);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    // 文本框变化时更新按钮状态
    public final void updatePinButtonState() {
        // Only the length is checked: "1234567" (7) disables, "12345678" (8) enables, "123456789"
        // (9) disables again; the characters themselves are not validated.
        String pinCode = pinEdit.getText().toString();
        // The text watcher is attached before pinButton is looked up, so an edit at that moment
        // would find it null.
        if (pinButton == null) {
            return;
        }

        if (TextUtils.isEmpty(pinCode) || pinCode.length() != 8) {
            pinButton.setClickable(false);
            pinButton.setEnabled(false);
        } else {
            pinButton.setClickable(true);
            pinButton.setEnabled(true);
        }
    }

    // 提交pin码处理
    public final void submitPin() {
        if (pinPresenter == null || pinPresenter.getRejectTimer() == null) {
            return;
        }

        // The reject timer and delayed dialog start before the request is sent.
        pinPresenter.getRejectTimer().start();
        pinPresenter.showDialogLater();
        if (pinEdit == null) {
            return;
        }

        Editable editable = pinEdit.getText();
        if (editable == null) {
            return;
        }

        // "discovery" with proId "135H" uses the switch call, "discovery" with any other proId
        // uses the PIN call with the product id, and "bluetoothnode" sends only the PIN; any other
        // serviceId sends nothing.
        if (TextUtils.equals(serviceId, "discovery")) {
            if (TextUtils.equals(proId, "135H")) {
                // 135H设备走switch方式
                BridgeDeviceManager.discoverSwitchSubclass(pinPresenter.getPinCallback(), 1, proId, editable.toString());
            } else {
                // 非135H的发现方式
                BridgeDeviceManager.discoverPinSubclass(pinPresenter.getPinCallback(), proId, editable.toString(), 1);
            }
        } else if (TextUtils.equals(serviceId, "bluetoothnode")) {
            BridgeDeviceManager.discoverPinSubclass(pinPresenter.getPinCallback(), editable.toString());
        }
    }

    @Override
    public void refresh() {
        // Forwards the same six extras so the failure page can reopen discovery or return a retry
        // result.
        Intent intent = new Intent();
        intent.putExtra("proId", proId);
        intent.putExtra("subDeviceName", subDeviceName);
        intent.putExtra("hiLinkDeviceEntity", deviceEntity);
        intent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
        intent.putExtra("devicePin", devicePin);
        intent.putExtra("serviceId", serviceId);
        intent.setClassName(context.getPackageName(), BluetoothMeshFailureActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // Request code 1; onActivityResult handles the outcome without checking the code.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "activity not found error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled failure page or a missing result only resets the helper's countdown.
        if (resultCode != RESULT_OK || data == null) {
            cancelPinHandler();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(data);
        String result = safeIntent.getStringExtra("result_flag");
        if (TextUtils.equals(result, "retry")) {
            // 重试
            retryPinSubmit();
        } else if (TextUtils.equals(result, "cancel")) {
            // The event lets the ready page, which listens for this action, close too; the same
            // intent also becomes this page's result.
            Intent cancelIntent = new Intent();
            cancelIntent.putExtra("result_flag", result);
            EventBus.post(new EventBus.Event("action_add_sub_device_pin_result", cancelIntent));
            setResult(RESULT_OK, cancelIntent);
            finish();
        } else {
            // Any other flag, including null, only resets the countdown.
            cancelPinHandler();
        }
    }

    // 重试pin码的处理
    private void retryPinSubmit() {
        if (pinPresenter == null) {
            return;
        }
        CountDownTimer rejectTimer = pinPresenter.getRejectTimer();
        SubDeviceBindHelper.BindHandler handler = pinPresenter.getHandler();
        if (rejectTimer == null || handler == null) {
            return;
        }
        // Cancelling before starting restarts the full countdown rather than continuing the old
        // one; the handler's countdown is reset as well.
        rejectTimer.cancel();
        handler.resetCountdown();
        rejectTimer.start();
        pinPresenter.showDialogLater();
        // Retry uses the same discovery path as the first submit, chosen by serviceId and proId.
        String pinCode = pinEdit.getText().toString();
        if (TextUtils.equals(serviceId, "discovery")) {
            if (TextUtils.equals(proId, "135H")) {
                BridgeDeviceManager.discoverSwitchSubclass(pinPresenter.getPinCallback(), 1, proId, pinCode);
            } else {
                BridgeDeviceManager.discoverPinSubclass(pinPresenter.getPinCallback(), proId, pinCode, 1);
            }
        } else if (TextUtils.equals(serviceId, "bluetoothnode")) {
            BridgeDeviceManager.discoverPinSubclass(pinPresenter.getPinCallback(), pinCode);
        }
    }

    /**
     * Does nothing when the helper or its handler is missing.
     */
    public final void cancelPinHandler() {
        if (pinPresenter == null || pinPresenter.getHandler() == null) {
            return;
        }
        pinPresenter.getHandler().resetCountdown();
    }
}
