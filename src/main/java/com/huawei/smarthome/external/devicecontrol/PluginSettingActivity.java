/*
 * Replaces the plain device deletion in DeviceSettingActivity with one that goes through the
 * device's installed plugin first. deleteDevice falls back to the base deletion when there is no
 * device info, shows a reinstall dialog when no plugin is installed, and otherwise checks the
 * network, shows the loading dialog and dispatches the deletion. For products in the Haique
 * old-download list, dispatch binds the plugin's RemoteControlService and sends a delete command.
 * Plugins that support press-delete are notified and their result goes to onDeleteDeviceResult,
 * which either returns to the main screen or shows a failure toast. Every other result flows
 * through onPluginDeleteResult into DeleteHandler, where success finishes the deletion via the
 * base class.
 */
package com.huawei.smarthome.external.devicecontrol;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import cafebabe.ActivityHandler;
import cafebabe.AppContextHolder;
import cafebabe.ControlCallback3;
import cafebabe.EventBus;
import cafebabe.IRemoteControl;
import cafebabe.LogUtil;
import cafebabe.PluginConfigManager;
import cafebabe.PluginDownloadManager4;
import cafebabe.PluginNotifier;
import cafebabe.PluginServiceProxy;
import cafebabe.RePluginDelegate;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

public class PluginSettingActivity extends DeviceSettingActivity {
    public static final String TAG = PluginSettingActivity.class.getSimpleName();
    /**
     * One handler per activity instance, carrying the message codes sent by onPluginDeleteResult.
     */
    public DeleteHandler handler = new DeleteHandler(this);

    public static class DeleteHandler extends cafebabe.ActivityHandler<PluginSettingActivity> {
        public DeleteHandler(PluginSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(PluginSettingActivity activity, Message msg) {
            // The handler may hand over a null activity; the message is then dropped.
            if (activity == null) {
                return;
            }
            // Code 1 continues with the base-class deletion, and any other code dismisses the
            // loading dialog and shows the cloud-login failure toast.
            if (msg.what == 1) {
                activity.refresh();
            } else {
                LoadDialog dialog = activity.loadDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtil.showShortToastById(AppContextHolder.getAppContext(), R.string.msg_cloud_login_fail);
            }
        }
    }

    private void reportDeleteFailure(int errCode) {
        LogUtil.i(true, TAG, "delete failure, errCode=", errCode);
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return;
        }

        // -2 gets a timeout toast, and -3 chooses between network-initialising and cloud-login
        // messages by the network init state. Every other code gets the generic delete-failure
        // toast; 200201 also posts "hms_get_sign_in_result" first.
        if (errCode == -2) {
            ToastUtil.showShortToastById(R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showLeftAlignedToastById(context, R.string.device_control_initial_network);
            } else {
                ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
            }
        } else {
            if (errCode == 200201) {
                EventBus.post(new EventBus.EventMessage("hms_get_sign_in_result"));
            }
            ToastUtil.showShortToast(context,
                context.getString(R.string.hw_otherdevices_setting_delete_device_fail));
        }
    }

    /**
     * If bindService returns false, the failure (-1) is reported at once; otherwise the result
     * arrives later through the given connection.
     */
    public final void connectDanaService(PluginInfoTable res, ResultCallback resultCallback, ServiceConnection con) {
        Intent danaIntent = RePluginDelegate.createIntent(res.getPluginName(),
            "com.danaleplugin.video.remote.RemoteControlService");
        if (!PluginServiceProxy.bindService(AppContextHolder.getAppContext(), danaIntent, con, Context.BIND_AUTO_CREATE)) {
            resultCallback.onResult(-1, "", "");
        }
    }

    /**
     * Calls the base implementation directly, because calling deleteDevice() here would re-enter
     * the plugin path below.
     */
    public final void refresh() {
        super.deleteDevice();
    }

    @Override
    public void deleteDevice() {
        if (deviceEntity == null) {
            return;
        }
        // Without device info there is no product id to look a plugin up by, so the base deletion
        // is used as is.
        if (deviceEntity.getDeviceInfo() == null) {
            super.deleteDevice();
            return;
        }
        PluginInfoTable res = PluginUtil.getInstalledPluginInfo(deviceEntity.getDeviceInfo().getProductId());
        if (res == null) {
            showReinstallWarning();
        } else {
            showDeleteConfirm(res);
        }
    }

    public final void connectDanaAndDelete(String vendorId, PluginInfoTable res, ResultCallback resultCallback) {
        connectDanaService(res, resultCallback, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                LogUtil.i(true, TAG, "Binding dana success");
                // asInterface turns the raw binder into the remote-control proxy used for the
                // delete command.
                IRemoteControl danaInterface = IRemoteControl.Stub.asInterface(iBinder);
                if (danaInterface == null) {
                    LogUtil.w(true, TAG, "danaInterface == null");
                    return;
                }
                // Kept so the result callback can unbind this same connection once the result
                // arrives.
                ServiceConnection connection = this;
                try {
                    deleteDanaDevice(danaInterface, vendorId, (int errorCode, String deviceId, Object data) -> {
                        // Unbinds before forwarding the result, so the service connection is
                        // released on both success and failure.
                        PluginServiceProxy.unbindService(AppContextHolder.getAppContext(), connection);
                        resultCallback.onResult(errorCode, deviceId, data);
                    });
                } catch (RemoteException e) {
                    LogUtil.error(true, TAG, "deleteDanaDevice: remote exception");
                    // A RemoteException while sending also unbinds and is reported as -1.
                    PluginServiceProxy.unbindService(AppContextHolder.getAppContext(), this);
                    resultCallback.onResult(-1, "", "");
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                LogUtil.i(true, TAG, "Binding dana failed ");
                // A disconnect before a delete result is delivered is reported as failure.
                resultCallback.onResult(-1, "", "");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Defaults to true when the extra is absent.
        boolean isRouter = safeIntent.getBooleanExtra("isrouter", true);
        setIsRouter(isRouter);
    }

    public final void showDeleteConfirm(PluginInfoTable res) {
        int networkState = DeviceManager.checkNetworkState();
        // -10 and -11 end with a toast and no deletion; any other state shows the loading dialog
        // before deleting, and the result path later dismisses it.
        if (networkState == -10) {
            ToastUtil.showShortToastById(AppContextHolder.getAppContext(), R.string.feedback_no_network_connection_prompt);
        } else if (networkState == -11) {
            ToastUtil.showShortToastById(AppContextHolder.getAppContext(), R.string.msg_cloud_login_fail);
        } else {
            loadDialog.setMessage(R.string.hw_otherdevices_setting_delete_device_wait_tip);
            loadDialog.show();
            deletePluginDevice(res);
        }
    }

    public final void deleteDanaDevice(IRemoteControl danaInterface, String vendorId, ResultCallback resultCallback) throws RemoteException {
        danaInterface.sendControlCommand(12, vendorId, new ControlCallback3.Stub() {
            @Override
            public void onFailure(int requestId, int errorCode, String uuId) throws RemoteException {
                LogUtil.w(true, TAG, "delete dana device failed ,errorCode = ", errorCode);
                // Error 100010 is reported as success (0), so deletion goes on as if the command
                // succeeded; any other error becomes -1.
                if (errorCode == 100010) {
                    resultCallback.onResult(0, "operation failure", "");
                } else {
                    resultCallback.onResult(-1, "operation failure", "");
                }
            }

            @Override
            public void onSuccess(int requestId) throws RemoteException {
                LogUtil.i(true, TAG, "delete dana device Success");
                resultCallback.onResult(0, "operation success", "");
            }
        });
    }

    /**
     * Sends dispatch results to onPluginDeleteResult, which turns them into handler messages 1 or
     * 2.
     */
    public final void deletePluginDevice(PluginInfoTable plugin) {
        dispatchDelete(plugin,
            (int errorCode, String deviceId, Object data) -> onPluginDeleteResult(errorCode, deviceId, data));
    }

    public final void dispatchDelete(PluginInfoTable res, ResultCallback resultCallback) {
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "mDeviceEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.w(true, TAG, "deviceInfo is null");
            return;
        }
        // Products in this list are deleted through the bound plugin service and need a vendor
        // device id that is a String; anything else fails with -1.
        if (PluginApi.getHaiqueOldDownloadPluginDeviceList().contains(deviceInfoEntity.getProductId())) {
            Object vendorId = PluginUtil.getVendorDeviceIdFromServiceProperty(deviceEntity);
            if (vendorId instanceof String) {
                connectDanaAndDelete((String) vendorId, res, resultCallback);
            } else {
                resultCallback.onResult(-1, "", "");
            }
        } else {
            // Press-delete plugins report through onDeleteDeviceResult rather than resultCallback,
            // so that path skips the handler entirely.
            if (PluginConfigManager.getInstance().isSupportPressDelete(deviceEntity)) {
                PluginNotifier.getInstance().noticePluginDeleteDevice2(deviceEntity,
                    (int errorCode, String deviceId, Object data) -> onDeleteDeviceResult(errorCode, deviceId, data));
                return;
            }
            // No plugin-side step is needed, so the result is reported as success at once and the
            // base deletion follows through the handler.
            resultCallback.onResult(0, "", "");
        }
    }

    public final void navigateToMain() {
        Context context = AppContextHolder.getAppContext();
        // Clears the stored access id for the deleted device before leaving the screen.
        PluginUtil.removeAccessId(deviceEntity.getDeviceId());
        ToastUtil.showLeftAlignedToast(context, context.getString(R.string.hw_otherdevices_setting_delete_device_success));
        Intent intent = new Intent();
        // Clear-top plus single-top brings an existing main activity forward and finishes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void onPluginDeleteResult(int errorCode, String deviceId, Object data) {
        LogUtil.i(true, TAG, " deletePluginDevice errCode=", errorCode);
        // Posts to the handler rather than acting here, so refresh and the dialog work run on the
        // handler's thread.
        if (errorCode == 0) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(2);
        }
    }

    public final void onDeleteDeviceResult(int errorCode, String deviceId, Object data) {
        LogUtil.i(true, TAG, "DeleteDeviceCallback errCode=", errorCode);
        // The loading dialog is dismissed whatever the outcome, before the screen is either left
        // or a failure toast shown.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        if (errorCode == 0) {
            navigateToMain();
        } else {
            reportDeleteFailure(errorCode);
        }
    }

    public final void showReinstallWarning() {
        PluginDownloadManager4.getInstance().showNormalDialog(R.string.homecommon_sdk_IDS_device_control_replugin_delete_download_warning, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String resultDesc, Object callbackObj) {
                // Only result 1101 re-initialises the plugin and closes this screen; any other
                // result leaves the activity open.
                if (errorCode == 1101) {
                    PluginUtil.initPlugin(deviceEntity);
                    finish();
                }
            }
        });
    }
}
