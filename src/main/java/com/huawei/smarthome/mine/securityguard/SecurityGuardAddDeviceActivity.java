/*
 * Lists the user's locally cached devices that can still be added to the security guard and walks
 * one chosen device through being added. Each resume posts a message to the handler, which loads
 * all local devices into LocalDeviceCallback; that callback filters them under a shared lock and
 * hands the result to the UI thread to fill the adapter or show the empty layout. Tapping a device
 * goes to DeviceSelectListener, which may first open the trust circle or send a request, then
 * either calls SecurityGuardManager.addDevice behind a loading dialog or opens a PIN screen.
 * pinResultCallback closes the dialog and routes to the result or PIN screen. The chosen device in
 * mDeviceEntity and the dialog in loadingDialog are the state these steps share.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AesCrypto2;
import cafebabe.CastUtil;
import cafebabe.DarkModeUtil;
import cafebabe.DeviceCacheManager;
import cafebabe.DeviceResultCallback;
import cafebabe.LogUtil2;
import cafebabe.PinCodeManager;
import cafebabe.ScreenUtil;
import cafebabe.SecurityGuardManager;
import cafebabe.SensitiveDataUtil;
import cafebabe.TrustCircleRequestManager;
import cafebabe.WeakActivityHandler;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.mine.securityguard.adapter.DeviceItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecurityGuardAddDeviceActivity extends BaseActivity {
    static final String TAG = SecurityGuardAddDeviceActivity.class.getSimpleName();
    /**
     * Static, so filtering is serialised across every instance of this activity, not just one.
     */
    private static final Object LOCK = new Object();

    private RecyclerView mRecyclerView;
    private DeviceItemAdapter deviceAdapter;
    private RelativeLayout noDeviceLayout;
    private LinearLayout subTitleLayout;

    private Context mContext;
    /**
     * The device most recently chosen; pinResultCallback reads it to build the result or PIN
     * intent.
     */
    AiLifeDeviceEntity mDeviceEntity;

    /**
     * Only message what == 1 is handled, and it triggers a reload of the device list.
     */
    private Handler mHandler = new DeviceLoadHandler(this);

    /**
     * The base class passes the activity in as object; a null activity or null message is ignored.
     */
    static final class DeviceLoadHandler extends WeakActivityHandler {
        DeviceLoadHandler(SecurityGuardAddDeviceActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            SecurityGuardAddDeviceActivity activity = (SecurityGuardAddDeviceActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            if (msg.what == 1) {
                DeviceCacheManager.getInstance();
                // Creating the callback through the activity binds it to that instance, so its
                // results update that activity's views.
                DeviceInfoUtils.getAllHilinkDevicesFromLocal(activity.new LocalDeviceCallback());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_guard_add_device);
        // In dark mode the guide image is replaced with a different drawable.
        if (DarkModeUtil.isDarkMode()) {
            ImageView imageView = findViewById(R.id.guide_image);
            imageView.setImageDrawable(getDrawable(R.drawable.ic_securtity_guard_add_device_light_about));
        }
        mContext = this;
        HwAppBar appBar = findViewById(R.id.add_device_app_bar);
        ScreenUtil.adjustAppBar(appBar);
        appBar.setTitle(R.string.security_guard_add_device);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
        mRecyclerView = findViewById(R.id.add_device_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        deviceAdapter = new DeviceItemAdapter(this);
        // Set before the adapter is attached, so every add tap reaches DeviceSelectListener.onAdd.
        deviceAdapter.addListener = new DeviceSelectListener();
        mRecyclerView.setAdapter(deviceAdapter);
        noDeviceLayout = findViewById(R.id.security_guard_no_device);
        subTitleLayout = findViewById(R.id.add_device_sub_title);
        applyLayoutMargins();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing pending messages first means several resumes before the handler runs still
        // queue only one reload.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    private void applyLayoutMargins() {
        View rootView = findViewById(R.id.security_guard_add_device_root);
        // The root gets zero margins; the sub-title and list get the side margin computed below.
        updateRootViewMargin(rootView, 0, 0);
        // Only the first value of the returned pixel array is used, converted to dp and applied to
        // both views.
        int marginDp = SensitiveDataUtil.pxToDip(this, ScreenUtil.getMainLayoutMargin(mContext, 0, 0, 2)[0]);
        ScreenUtil.updateViewMargin(findViewById(R.id.add_device_sub_title), marginDp, 2);
        ScreenUtil.updateViewMargin(findViewById(R.id.add_device_recycler_view), marginDp, 2);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins();
        // After a configuration change the current loading dialog, which may be null, is passed to
        // updateDialog.
        updateDialog(loadingDialog);
    }

    final class LocalDeviceCallback implements DeviceResultCallback {
        @Override
        public void onResult(int resultCode, String msg, Object object) {
            synchronized (LOCK) {
                // A non-zero code, a non-list result or a null list from either source leaves the
                // current screen unchanged.
                if (resultCode != 0) {
                    return;
                }
                if (!(object instanceof List)) {
                    return;
                }
                List<AiLifeDeviceEntity> deviceList = CastUtil.castList(object, AiLifeDeviceEntity.class);
                List<String> trustedDevices = SecurityGuardManager.getAddedDeviceIds();
                List<AiLifeDeviceEntity> mDataList = new ArrayList<>(10);
                if (deviceList == null || trustedDevices == null) {
                    return;
                }
                for (AiLifeDeviceEntity dev : deviceList) {
                    if (dev == null) {
                        continue;
                    }
                    String prodId = dev.getProdId();
                    String deviceId = dev.getDeviceId();
                    // A device is kept only if its product ID is sensitive, its role is exactly
                    // "owner" and its ID is not already among the added IDs; a sensitive owner
                    // device already added is skipped.
                    if (DeviceListManager.isSensitiveDevice(prodId) && TextUtils.equals(dev.getRole(),
                        "owner") && !trustedDevices.contains(deviceId)) {
                        mDataList.add(dev);
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result hides the list and makes the sub-title INVISIBLE, so it
                        // keeps its space; the adapter's old entries are left in it but not shown.
                        if (mDataList.isEmpty()) {
                            mRecyclerView.setVisibility(View.GONE);
                            noDeviceLayout.setVisibility(View.VISIBLE);
                            subTitleLayout.setVisibility(View.INVISIBLE);
                        } else {
                            // Contents are copied into the adapter's own list rather than
                            // replacing the list object.
                            deviceAdapter.mDataList.clear();
                            deviceAdapter.mDataList.addAll(mDataList);
                            deviceAdapter.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            noDeviceLayout.setVisibility(View.GONE);
                            subTitleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    final class DeviceSelectListener implements DeviceItemAdapter.OnAddClickListener {
        @Override
        public void onAdd(final AiLifeDeviceEntity deviceEntity) {
            // The field is what the PIN screen and the PIN-result callback read; connectDevice
            // sets it again to the device it connects, so a late request finish still uses its own.
            mDeviceEntity = deviceEntity;
            // Three cases: supported but closed trust circle, so open it first; unsupported and no
            // request sent for this device, so send one; otherwise connect at once.
            boolean isProdIdInSupportList = SecurityGuardManager.isTrustCircleSupported();
            if (isProdIdInSupportList && !SecurityGuardManager.isTrustCircleOpened()) {
                SecurityGuardManager.openTrustCircle(SecurityGuardAddDeviceActivity.this,
                    new BaseCallback<Object>() {
                        @Override
                        public void onResult(int errorCode, String msg, Object data) {
                            // Here errorCode 1 means success, unlike pinResultCallback, where
                            // success is 0; on failure only a toast is shown.
                            if (errorCode != 1) {
                                ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                                return;
                            }
                            connectDevice(deviceEntity);
                        }
                    }
                );
            } else if (!isProdIdInSupportList && !SecurityGuardManager.isRequestSent(mDeviceEntity.getDeviceId())) {
                // Only fixed text is logged, no device data.
                Object[] dev = {"send request"};
                LogUtil2.writeLog(TAG, LogUtil2.join(dev, "|"));
                LogUtil2.printLog(TAG, dev);
                TrustCircleRequestManager.getInstance().sendRequest(
                    new BaseCallback<Object>() {
                        @Override
                        public void onResult(int errorCode, String msg, Object data) {
                            // This callback only logs; connecting waits for onRequestFinish.
                            LogUtil2.info(true, TAG, new Object[]{"errorCode =" + errorCode + "mag =" + msg});
                        }
                    },
                    mDeviceEntity,
                    new TrustCircleRequestManager.RequestFinishCallback() {
                        @Override
                        public void onRequestFinish() {
                            connectDevice(deviceEntity);
                        }
                    }
                );
            } else {
                connectDevice(deviceEntity);
            }
        }

        void connectDevice(AiLifeDeviceEntity deviceEntity) {
            // A null device does nothing.
            if (deviceEntity == null) {
                return;
            }
            mDeviceEntity = deviceEntity;
            String deviceId = deviceEntity.getDeviceId();
            String code = PinCodeManager.getInstance().getPinCode(deviceId);
            // The code itself is secret; only whether one is stored gets logged.
            Object[] dev = {"code is empty = ", TextUtils.isEmpty(code)};
            LogUtil2.writeLog(TAG, LogUtil2.join(dev, "|"));
            LogUtil2.printLog(TAG, dev);
            // Pin-free devices are added even with an empty or null stored code; other devices
            // need a stored code, and without one the PIN screen opens instead.
            if (SecurityGuardManager.isPinFreeDevice(deviceId)) {
                // The dialog is shown before addDevice so pinResultCallback has one to dismiss.
                showLoading();
                SecurityGuardManager.addDevice(deviceId, code, SecurityGuardAddDeviceActivity.this.pinResultCallback);
            } else if (!TextUtils.isEmpty(code)) {
                showLoading();
                SecurityGuardManager.addDevice(deviceId, code, SecurityGuardAddDeviceActivity.this.pinResultCallback);
            } else {
                if (mDeviceEntity != null) {
                    String deviceIdRecord = mDeviceEntity.getDeviceId();
                    String prodId = mDeviceEntity.getProdId();
                    String className;
                    // API 24 and above use the PIN guide screen, older versions the verify
                    // activity; both get the plain device ID and product ID.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        className = SecurityGuardVerifyPinGuide.class.getName();
                    } else {
                        className = SecurityGuardDeviceVerifyActivity.class.getName();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("DEVICE_ID", deviceIdRecord);
                    intent.putExtra("proId", prodId);
                    intent.setClassName(getPackageName(), className);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Shared by showLoading, pinResultCallback and onConfigurationChanged; null means no dialog is
     * open.
     */
    CustomDialog loadingDialog = null;

    private void showLoading() {
        final String str = getString(R.string.security_guard_add_device_loading_text);
        // Built lazily and reused until pinResultCallback clears it; non-cancelable, so it cannot
        // be dismissed while addDevice is pending.
        if (loadingDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.message = str;
            builder.style = CustomDialog.Style.PROGRESS;
            CustomDialog dialogTemp = builder.create();
            loadingDialog = dialogTemp;
        }
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private BaseCallback<String> pinResultCallback = new BaseCallback() {
        @Override
        public void onResult(final int errCode, String msgStr, final Object data) {
            // The result is handled on the UI thread because it touches the dialog and starts
            // activities.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        // Clearing the field makes the next showLoading build a fresh dialog.
                        loadingDialog = null;
                    }
                    Object[] dev = {"add device guard callback errCode = ", errCode};
                    LogUtil2.writeLog(TAG, LogUtil2.join(dev, "|"));
                    LogUtil2.printLog(TAG, dev);
                    // On success the device ID is encrypted with AesCrypto2 before going to the
                    // result screen, while the PIN intents carry it in plain form; finishing means
                    // back does not return here, and with no chosen device only the toast appears.
                    if (errCode == 0) {
                        ToastUtil.showToast(R.string.security_guard_add_device_success);
                        if (mDeviceEntity != null) {
                            String cid = mDeviceEntity.getDeviceId();
                            String deviceId = AesCrypto2.encrypt(cid);
                            Intent intent = new Intent();
                            intent.putExtra("DEVICE_ID", deviceId);
                            intent.setClassName(getPackageName(), SecurityGuardDeviceResultActivity.class.getName());
                            startActivity(intent);
                            finish();
                        }
                    } else if (errCode == ErrorInfo.PIN_ERROR.getErrorCode()) {
                        if (mDeviceEntity != null) {
                            String deviceIdRecord = mDeviceEntity.getDeviceId();
                            String prodId = mDeviceEntity.getProdId();
                            String className;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                className = SecurityGuardVerifyPinGuide.class.getName();
                            } else {
                                className = SecurityGuardDeviceVerifyActivity.class.getName();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("DEVICE_ID", deviceIdRecord);
                            intent.putExtra("proId", prodId);
                            intent.setClassName(getPackageName(), className);
                            startActivity(intent);
                        }
                    } else {
                        // Any other code only shows the failure toast and leaves the list as it
                        // is.
                        ToastUtil.showToast(R.string.security_guard_add_device_fail);
                    }
                }
            });
        }
    };
}
