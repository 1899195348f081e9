/*
 * Lists the device ids added to the security guard and lets the user swipe-delete them or open the
 * add-device screen. onResume rebuilds the adapter list from SecurityGuardManager's added ids plus
 * the encrypted DEVICE_ID extra of the current intent, and onNewIntent swaps that intent so a
 * relaunch shows the newest id. A delete goes from the adapter's delete listener through an
 * optional trust-circle step to a confirm dialog, then to SecurityGuardManager.deleteDevice with
 * verifyCallback. pendingDeviceId carries the chosen id from the dialog to that callback, and
 * loadingDialog is shared by showLoadingDialog, dismissLoadingDialog and the configuration
 * handler.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.CommonDialogBuilder;
import cafebabe.AesCrypto2;
import cafebabe.DialogUtil;
import cafebabe.JsonUtil;
import cafebabe.LayoutUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.SecurityGuardManager;
import cafebabe.SensitiveDataUtil;
import cafebabe.TrustCircleRequestManager;
import cafebabe.WeakActivityHandler;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.SwipeRecyclerView;
import com.huawei.smarthome.mine.securityguard.adapter.DeviceAddedItemAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

public class SecurityGuardDeviceResultActivity extends BaseActivity {
    static final String TAG = SecurityGuardDeviceResultActivity.class.getSimpleName();

    /**
     * Built in the constructor with this activity; a message whose what is 1 dismisses the loading
     * dialog.
     */
    private DeviceResultHandler dismissHandler;

    DeviceAddedItemAdapter deviceAdapter;

    private HwButton addDeviceButton;

    private SwipeRecyclerView deviceRecyclerView;

    /**
     * Progress dialog for a running delete; it is null whenever none is held, because
     * dismissLoadingDialog clears it and showLoadingDialog builds a new one.
     */
    CustomDialog loadingDialog;

    private Context mContext;

    /**
     * Id from the most recent delete dialog, read by verifyCallback to pick the row to remove;
     * opening another dialog before the first request answers overwrites it.
     */
    String pendingDeviceId;

    public SecurityGuardDeviceResultActivity() {
        this.dismissHandler = new DeviceResultHandler(this);
    }

    /**
     * Receives the deleteDevice result and moves the work to the UI thread because it touches the
     * dialog and the adapter. Error code 0 is success; any other code keeps the row and shows a
     * failure toast.
     */
    ResultCallback<String> verifyCallback = new ResultCallback() {
        @Override
        public final void onResult(final int errorCode, String msg, @Nullable Object data) {
            SecurityGuardDeviceResultActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dismissLoadingDialog();
                    if (errorCode != 0) {
                        LogUtil.warn(true, TAG, new Object[]{"delete device fail!"});
                        ToastUtil.showShortToastById(R.string.security_guard_delete_device_fail);
                        return;
                    }
                    DeviceAddedItemAdapter adapter = SecurityGuardDeviceResultActivity.this.deviceAdapter;
                    // The row is removed by value, not by index; if the id is not in the list, the
                    // list stays unchanged.
                    adapter.mDataList.remove(SecurityGuardDeviceResultActivity.this.pendingDeviceId);
                    adapter.notifyDataSetChanged();
                    // The launch id is dropped once deleted so the next onResume does not add it back.
                    Intent intent = SecurityGuardDeviceResultActivity.this.getIntent();
                    // The extra is decrypted before comparing, because the verify screen stores it
                    // encrypted.
                    if (intent != null && TextUtils.equals(SecurityGuardDeviceResultActivity.this.pendingDeviceId,
                            AesCrypto2.decrypt(new SafeIntent(intent).getStringExtra("DEVICE_ID")))) {
                        intent.removeExtra("DEVICE_ID");
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_security_guard_device_result);
        this.mContext = this;
        HwAppBar hwAppBar = (HwAppBar) findViewById(R.id.device_result_app_bar);
        LayoutUtil.applyAppBarStyle(hwAppBar);
        hwAppBar.setTitle(R.string.security_guard_title);
        // Only back is handled; the OK action does nothing.
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onBackClick() {
                SecurityGuardDeviceResultActivity.this.onBackPressed();
            }

            @Override
            public final void onOkClick() {
            }
        });
        this.deviceRecyclerView = (SwipeRecyclerView) findViewById(R.id.device_result_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.deviceRecyclerView.setLayoutManager(linearLayoutManager);
        this.deviceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The swipe setup receives the row content id and the delete label id from the item
        // layout.
        this.deviceRecyclerView.setContentAndSwipeTv(R.id.rl_device_added, R.id.delete_tv);
        this.deviceRecyclerView.setContentSpace(LayoutUtil.dipToPx(24.0f));
        this.deviceAdapter = new DeviceAddedItemAdapter(this);
        this.deviceAdapter.deleteListener = new DeviceAddedItemAdapter.OnDeleteClickListener() {
            @Override
            public final void onDelete(final String deviceId) {
                // Three paths: trust circle supported but closed opens it first; not supported and
                // device not authorized sends a trust-circle request first; any other case shows
                // the dialog at once. For example, supported and already open falls through to the
                // last showDeleteDialog.
                boolean trustCircleSupported = SecurityGuardManager.isTrustCircleSupported();
                // The trust circle has to be opened before the delete dialog can be shown
                if (trustCircleSupported && !SecurityGuardManager.isTrustCircleOpened()) {
                    SecurityGuardManager.openTrustCircle(SecurityGuardDeviceResultActivity.this, new ResultCallback<Object>() {
                        @Override
                        public final void onResult(int errorCode, String msg, Object data) {
                            // Here error code 1 means the circle opened, unlike the delete
                            // callback where 0 is success; any other code shows a toast and no
                            // dialog.
                            if (errorCode == 1) {
                                showDeleteDialog(deviceId);
                                return;
                            }
                            ToastUtil.showLongToast(R.string.security_guard_open_trust_circle_fail);
                        }
                    });
                    return;
                }
                if (!trustCircleSupported && !SecurityGuardManager.isDeviceAuthorized(deviceId)) {
                    String tag = TAG;
                    Object[] logParams = {"send request"};
                    LogUtil.recordDebug(tag, LogUtil.join(logParams, "|"));
                    LogUtil.printDebug(tag, logParams);
                    // The stored device record supplies the JSON parsed into the entity sent with
                    // the request; with no record the delete stops after the warning log.
                    DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
                    if (device == null) {
                        LogUtil.warn(true, TAG, new Object[]{"current device is null"});
                        return;
                    }
                    AiLifeDeviceEntity entity = JsonUtil.parseObject(device.getDeviceInfo(), AiLifeDeviceEntity.class);
                    // The result callback only logs; the dialog is opened from the finish
                    // callback.
                    TrustCircleRequestManager.getInstance().sendRequest(new ResultCallback<Object>() {
                        @Override
                        public final void onResult(int errorCode, String msg, Object data) {
                            LogUtil.info(true, TAG, new Object[]{new StringBuilder("errorCode =").append(errorCode).append("mag =").append(msg).toString()});
                        }
                    }, entity, new TrustCircleRequestManager.RequestFinishCallback() {
                        @Override
                        public final void onRequestFinish() {
                            showDeleteDialog(deviceId);
                        }
                    });
                    return;
                }
                showDeleteDialog(deviceId);
            }
        };
        this.deviceRecyclerView.setAdapter(this.deviceAdapter);
        this.addDeviceButton = (HwButton) findViewById(R.id.btn_add_device);
        this.addDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SecurityGuardAddDeviceActivity.class.getName());
                startActivity(intent);
            }
        });
        // Runs after the views are found, because adjustLayout reads addDeviceButton.
        adjustLayout();
    }

    /**
     * Receives the activity object from WeakActivityHandler; a null activity, a null message or
     * any what other than 1 is ignored.
     */
    static final class DeviceResultHandler extends WeakActivityHandler {
        DeviceResultHandler(SecurityGuardDeviceResultActivity securityGuardDeviceResultActivity) {
            super(securityGuardDeviceResultActivity);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            SecurityGuardDeviceResultActivity securityGuardDeviceResultActivity = (SecurityGuardDeviceResultActivity) object;
            if (securityGuardDeviceResultActivity != null && message != null && message.what == 1) {
                securityGuardDeviceResultActivity.dismissLoadingDialog();
            }
        }
    }

    /**
     * Dismisses and clears the dialog so the next showLoadingDialog builds a new one; does nothing
     * when none is held.
     */
    private void dismissLoadingDialog() {
        CustomDialog customDialog = this.loadingDialog;
        if (customDialog != null) {
            customDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Stores the id for verifyCallback before the dialog appears; only the red confirm button
     * starts the loading dialog and the delete, and cancel does nothing.
     */
    private void showDeleteDialog(final String deviceId) {
        this.pendingDeviceId = deviceId;
        String string = getString(R.string.security_guard_delete_device_diaglog_text);
        String string2 = getString(R.string.tv_delete);
        int color = ContextCompat.getColor(this, R.color.red_100alpha);
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(null, string);
        commonDialogBuilder.setConfirmText(string2);
        commonDialogBuilder.setConfirmTextColor(color);
        commonDialogBuilder.setClickListeners(new CommonDialogBuilder.ConfirmClickListener() {
            @Override
            public final void onConfirmClick() {
                showLoadingDialog();
                SecurityGuardManager.deleteDevice(deviceId, SecurityGuardDeviceResultActivity.this.verifyCallback);
            }
        }, new CommonDialogBuilder.CancelClickListener() {
            @Override
            public final void onCancelButtonClick(View view) {
            }
        });
        DialogUtil.showDialog(this, commonDialogBuilder);
    }

    /**
     * Reuses a held dialog, and makes it non-cancelable so it stays up until verifyCallback
     * dismisses it.
     */
    private void showLoadingDialog() {
        String string = getString(R.string.security_guard_delete_device_loading_text);
        if (this.loadingDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage(string);
            builder.setStyle(CustomDialog.Style.PROGRESS);
            this.loadingDialog = builder.create();
        }
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }

    @Override
    public void onResume() {
        // Starts from the manager's ids, or an empty list when it returns null, then appends the
        // decrypted launch id unless it is empty or already listed. For example, ids [a, b] with
        // launch id c give [a, b, c]; launch id b leaves [a, b].
        List<String> addedDeviceIds = SecurityGuardManager.getAddedDeviceIds();
        if (addedDeviceIds == null) {
            addedDeviceIds = new ArrayList<>(10);
        }
        Intent intent = getIntent();
        if (intent != null) {
            String decrypt = AesCrypto2.decrypt(new SafeIntent(intent).getStringExtra("DEVICE_ID"));
            if (!TextUtils.isEmpty(decrypt) && !addedDeviceIds.contains(decrypt)) {
                addedDeviceIds.add(decrypt);
            }
        }
        DeviceAddedItemAdapter adapter = this.deviceAdapter;
        if (addedDeviceIds != null) {
            // The adapter list is replaced, not merged, so it mirrors the ids built above.
            adapter.mDataList.clear();
            adapter.mDataList.addAll(addedDeviceIds);
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onResume read the new DEVICE_ID extra instead
        // of the first launch's.
        setIntent(intent);
    }

    /**
     * The list's side margin comes from the main layout margins converted from pixels to dip; the
     * button margins are set separately.
     */
    private void adjustLayout() {
        updateRootViewMargin(findViewById(R.id.security_guard_device_result_root), 0, 0);
        int[] mainLayoutMargin = LayoutUtil.getMainLayoutMargin(this.mContext, 0, 0, 2);
        LayoutUtil.setViewSideMargin(findViewById(R.id.device_result_recycler_view), SensitiveDataUtil.pxToDip(this, mainLayoutMargin[0]), 2);
        LayoutUtil.adjustButtonMargin(this.addDeviceButton, this.mContext);
    }

    /**
     * The loading dialog is updated, the adapter is reattached so rows are rebound, and margins
     * are recomputed for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateDialog(this.loadingDialog);
        this.deviceRecyclerView.setAdapter(this.deviceAdapter);
        this.deviceAdapter.notifyDataSetChanged();
        adjustLayout();
    }
}
