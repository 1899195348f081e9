package com.huawei.smarthome.deviceadd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.BindDeviceHandler;
import cafebabe.ConnectionFailurePresenter;
import cafebabe.ConnectionSuccessPresenter;
import cafebabe.Controllable;
import cafebabe.DeviceEventInfo;
import cafebabe.DeviceHistoryUtils;
import cafebabe.EventBus4;
import cafebabe.HomeVisionConnectingPresenter;
import cafebabe.LogUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.homevision.WaitingForLoginState;
import com.huawei.smarthome.deviceadd.ui.R;

import java.io.Serializable;

/**
 * 智慧屏添加页：依次显示等待登录、连接中、连接成功或失败等页面；设备绑定事件到达后记录推送的设备信息。
 */
public class HomeVisionAdderActivity extends AddDeviceBaseActivity implements View.OnClickListener {
    private static final String TAG = "HomeVisionAdderActivity";

    private static final int REQUEST_CAMERA_PERMISSION_CODE = 3010;

    public HwAppBar mHwAppBar;

    public DeviceEventInfo mWrapper = new DeviceEventInfo();

    public Controllable mCurrentState;

    public BindDeviceHandler mBindDeviceHandler;

    private final EventBus4.Listener mBindDeviceListener = event -> {
        if (event != null && mBindDeviceHandler != null) {
            mBindDeviceHandler.sendBindDeviceMessage(event.getAction(), event.getIntent());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_home_vision);
        mHwAppBar = findViewById(R.id.appbar);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                HomeVisionAdderActivity.this.finish();
            }
        });
        SafeIntent intent = new SafeIntent(getIntent());
        mWrapper.setSnFromIntent(intent.getStringExtra("deviceSn"));
        mWrapper.setProductIdFromIntent(intent.getStringExtra("productId"));
        mWrapper.setDeviceModelFromIntent(intent.getStringExtra("deviceModel"));
        mBindDeviceHandler = new BindDeviceHandler(this);
        switchState(new WaitingForLoginState(this));
    }

    @Override
    public void onDestroy() {
        EventBus4.unregister(mBindDeviceListener);
        if (mCurrentState != null) {
            mCurrentState.start();
        }
        super.onDestroy();
    }

    /**
     * Leaves the current page and shows the next one.
     *
     * @param nextState 下一个页面
     */
    public void switchState(Controllable nextState) {
        if (mCurrentState != null) {
            mCurrentState.start();
        }
        mCurrentState = nextState;
        LogUtil.i(true, TAG, "switchState ", nextState);
        nextState.stop();
    }

    public DeviceEventInfo getWrapper() {
        return mWrapper;
    }

    public HwAppBar getHwAppBar() {
        return mHwAppBar;
    }

    public void setDeviceImage(ImageView imageView) {
        DeviceHistoryUtils.loadDeviceImage(imageView, mWrapper.getProductIdFromIntent());
    }

    /**
     * 绑定结果：0 连接成功，1 连接失败
     *
     * @param bindType 绑定结果
     */
    public void onBindTypeSelected(int bindType) {
        if (bindType == 0) {
            switchState(new ConnectionSuccessPresenter(this, true));
        } else {
            switchState(new ConnectionFailurePresenter(this));
        }
    }

    /**
     * Keeps the bound device's identity from the pushed bind event.
     *
     * @param msg 绑定消息，obj 为携带设备实体的 intent
     */
    public void handleDevicePushMessage(Message msg) {
        if (!(msg.obj instanceof Intent)) {
            LogUtil.w(true, TAG, "handleDevicePushMessage parameter error");
            return;
        }
        Serializable extra = new SafeIntent((Intent) msg.obj).getSerializableExtra("entity_key");
        if (!(extra instanceof AiLifeDeviceEntity)) {
            LogUtil.w(true, TAG, "handleDevicePushMessage extra is not a device");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) extra;
        mWrapper.setDeviceIdFromPushedEvent(deviceEntity.getDeviceId());
        mWrapper.setProductIdFromPushedEvent(deviceEntity.getProdId());
        mWrapper.setDeviceTypeIdFromPushedEvent(deviceEntity.getDeviceType());
        mWrapper.setHomeIdFromPushedEvent(deviceEntity.getHomeId());
        if (deviceEntity.getDeviceInfo() != null) {
            mWrapper.setSnFromPushedEvent(deviceEntity.getDeviceInfo().getSn());
        }
    }

    public void subscribeEvent() {
        EventBus4.register(mBindDeviceListener, 0, "bind_Device");
    }

    /**
     * Goes on to connecting once the camera may be used, else asks for it.
     */
    public void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionGranted();
            return;
        }
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionGranted();
        }
    }

    private void onCameraPermissionGranted() {
        subscribeEvent();
        switchState(new HomeVisionConnectingPresenter(this));
    }

    @Override
    public void onClick(View view) {
        if (mCurrentState != null) {
            mCurrentState.pause();
        }
    }

    @Override
    public void onGetPermissionFailed() {
        LogUtil.w(true, TAG, "onGetPermissionFailed");
    }

    @Override
    public void onGetPermissionError() {
        LogUtil.w(true, TAG, "onGetPermissionError");
    }

    @Override
    public void onGetPermissionSuccess() {
        LogUtil.i(true, TAG, "onGetPermissionSuccess");
    }
}
