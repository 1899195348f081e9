package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EventBus;
import cafebabe.LogUtil;
import cafebabe.Refreshable2;
import cafebabe.SubDeviceBindHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;

/**
 * 蓝牙Mesh子设备扫码页：扫描子设备的PIN码，按与手动输入PIN码页相同的方式发现并绑定子设备
 */
public class BluetoothMeshScanActivity extends BarcodeScanActivity implements Refreshable2 {
    /**
     * 日志输出标识
     */
    public static final String TAG = "BluetoothMeshScanActivity";

    public String proId;

    public String subDeviceName;

    public AiLifeDeviceEntity deviceEntity;

    public int discoveryMultipleDevice;

    public int devicePin;

    public String serviceId;

    /**
     * 最近一次扫到的PIN码，重试时再次使用
     */
    public String scannedPin;

    // 处理PIN业务的presenter类
    public SubDeviceBindHelper pinPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        pinPresenter = new SubDeviceBindHelper(this, this);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        proId = safeIntent.getStringExtra("proId");
        subDeviceName = safeIntent.getStringExtra("subDeviceName");
        Serializable entity = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (entity instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) entity;
        }
        discoveryMultipleDevice = safeIntent.getIntExtra("discoveryMultipleDevice", 0);
        devicePin = safeIntent.getIntExtra("devicePin", 0);
        serviceId = safeIntent.getStringExtra("serviceId");
        pinPresenter.setHiLinkDeviceEntity(deviceEntity);
        pinPresenter.setAddDeviceProductId(proId);
        pinPresenter.setServiceId(serviceId);
        pinPresenter.registerEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pinPresenter != null) {
            pinPresenter.unregisterEvent();
            pinPresenter.getRejectTimer().cancel();
        }
    }

    /**
     * The scanned text is the PIN; an empty scan is rejected so scanning goes on.
     */
    @Override
    public void processScanWithHandler(@NonNull HmsScan scan, @NonNull BarcodeScanActivity.ScanResultHandler handler) {
        String pin = scan.getOriginalValue();
        if (TextUtils.isEmpty(pin) || pinPresenter == null) {
            handler.reject(null);
            return;
        }
        scannedPin = pin;
        handler.accept(() -> submitPin(pin));
    }

    // 提交pin码处理，规则同手动输入PIN码页
    public final void submitPin(String pin) {
        if (pinPresenter == null || pinPresenter.getRejectTimer() == null) {
            return;
        }
        pinPresenter.getRejectTimer().start();
        pinPresenter.showDialogLater();
        if (TextUtils.equals(serviceId, "discovery")) {
            if (TextUtils.equals(proId, "135H")) {
                // 135H设备走switch方式
                BridgeDeviceManager.discoverSwitchSubclass(pinPresenter.getPinCallback(), 1, proId, pin);
            } else {
                BridgeDeviceManager.discoverPinSubclass(pinPresenter.getPinCallback(), proId, pin, 1);
            }
        } else if (TextUtils.equals(serviceId, "bluetoothnode")) {
            BridgeDeviceManager.discoverPinSubclass(pinPresenter.getPinCallback(), pin);
        }
    }

    /**
     * Called back by the presenter to open the failure page.
     */
    @Override
    public void refresh() {
        Intent intent = new Intent();
        intent.putExtra("proId", proId);
        intent.putExtra("subDeviceName", subDeviceName);
        intent.putExtra("hiLinkDeviceEntity", deviceEntity);
        intent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
        intent.putExtra("devicePin", devicePin);
        intent.putExtra("serviceId", serviceId);
        intent.setClassName(getPackageName(), BluetoothMeshFailureActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "activity not found error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            resetCountdown();
            return;
        }
        String result = new SafeIntent(data).getStringExtra("result_flag");
        if (TextUtils.equals(result, "retry") && !TextUtils.isEmpty(scannedPin)) {
            resetCountdown();
            submitPin(scannedPin);
        } else if (TextUtils.equals(result, "cancel")) {
            Intent cancelIntent = new Intent();
            cancelIntent.putExtra("result_flag", result);
            EventBus.post(new EventBus.Event("action_add_sub_device_pin_result", cancelIntent));
            setResult(RESULT_OK, cancelIntent);
            finish();
        } else {
            resetCountdown();
        }
    }

    public final void resetCountdown() {
        if (pinPresenter == null || pinPresenter.getHandler() == null) {
            return;
        }
        pinPresenter.getRejectTimer().cancel();
        pinPresenter.getHandler().resetCountdown();
    }
}
