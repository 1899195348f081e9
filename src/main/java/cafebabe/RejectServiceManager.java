/*
 * Singleton that runs the service-rejection flow and wipes account data. startReject sets
 * rejectServicing and shows a progress dialog; with login state 1 it queries MeeTime devices. That
 * query ends in scheduleRejectTimeout, sometimes after deleting devices through message 4;
 * scheduleRejectTimeout starts a 30 s timeout and posts an event asking for the sign-in result.
 * Events registered in the constructor then finish the run: authorize_service_success leads to a
 * local reset, then cloud clearing (message 1), then a full local wipe (message 2) once the cloud
 * reply arrives. The failure events or the timeout end it with a toast or a local wipe.
 */
package cafebabe;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class RejectServiceManager {
    public static final String TAG = "bx9";
    public static final Object lock = new Object();
    /**
     * volatile, together with the second null check inside the lock in getInstance, keeps two
     * threads from building two managers, each of which would register its own event listener.
     */
    public static volatile RejectServiceManager instance;
    public LogOffServiceListener logOffListener;
    public CustomDialog progressDialog;
    /**
     * True from startReject until rejectServiceLocally, onAuthorizeServiceFail or
     * onAuthorizeLoginError clears it; each of them acts only while it is set, so a late event or
     * a timeout after the run has ended does nothing.
     */
    public boolean rejectServicing = false;

    public AppEventBus.Listener eventListener;

    /**
     * Created lazily by startReject (login state 1) or onMeeTimeQueryResult; it stays null on
     * other paths, which is why several callers check it before use.
     */
    public RejectHandler handler;

    public static class RejectHandler extends WeakReferenceHandler<RejectServiceManager> {
        public RejectHandler(RejectServiceManager rejectServiceManager) {
            super(rejectServiceManager);
        }

        @Override
        public void handleMessage(RejectServiceManager rejectServiceManager, Message message) {
            if (rejectServiceManager == null || message == null) {
                LogUtil.warnWithFile(true, RejectServiceManager.TAG, "handle object or msg is null!");
                return;
            }
            int what = message.what;
            if (what == 0) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, "rejectInfo: MSG_REJECT_SERVICE");
                rejectServiceManager.notifySignInResult();
            } else if (what == 1) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, "rejectInfo: MSG_CLEAR_CLOUD_ALL_DATA");
                rejectServiceManager.clearCloudAllData();
                rejectServiceManager.deleteCollectedData();
                HmsAccountManager.initHmsSession();
            } else if (what == 2) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, "rejectInfo: MSG_KILL_ALL_PROCESS");
                rejectServiceManager.clearAllLocalData();
            } else if (what == 3) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, "rejectInfo: MSG_REJECT_SERVICE_TIMEOUT");
                rejectServiceManager.onAuthorizeServiceFail();
            } else if (what == 4) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, "rejectInfo: MAG_DELETE_MEE_TIME_DEVICES");
                rejectServiceManager.deleteMeeTimeDevices(message.obj);
            }
        }
    }

    public RejectServiceManager() {
        AppEventBus.Listener listener = new AppEventBus.Listener() {
            @Override
            public void onEvent(AppEventBus.Event event) {
                if (event == null) {
                    return;
                }
                String action = event.getAction();
                if (TextUtils.equals(action, "authorize_service_success")) {
                    RejectServiceManager.this.rejectServiceLocally();
                } else if (TextUtils.equals(action, "authorize_service_fail")) {
                    RejectServiceManager.this.onAuthorizeServiceFail();
                } else if (TextUtils.equals(action, "hms_get_sign_in_result_fail")) {
                    RejectServiceManager.this.onAuthorizeLoginError();
                } else {
                    // Other actions are ignored; the registration below lists only these three.
                    String unused2 = RejectServiceManager.TAG;
                }
            }
        };
        this.eventListener = listener;
        AppEventBus.register(listener, 0, "authorize_service_success", "authorize_service_fail", "hms_get_sign_in_result_fail");
    }

    public final void clearCloudAllData() {
        CloudAccountHelper.clearCloudAll(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, " clearCloudAll errCode = ", Integer.valueOf(errorCode));
                if (RejectServiceManager.this.handler != null) {
                    // Removing before sending leaves at most one queued wipe message even if this
                    // callback fires twice.
                    RejectServiceManager.this.handler.removeMessages(2);
                    RejectServiceManager.this.handler.sendEmptyMessage(2);
                }
            }
        });
    }

    public final void deleteCollectedData() {
        deleteDataCollectors();
        deleteActivityRecords();
    }

    public final void dismissDialog() {
        CustomDialog customDialog = this.progressDialog;
        if (customDialog != null && customDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static RejectServiceManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RejectServiceManager();
                }
            }
        }
        return instance;
    }

    // Arms the 30 s timeout (message 3) and starts the reject flow (message 0).
    public final void scheduleRejectTimeout() {
        // Assumes handler is non-null; on the paths that reach here, startReject has created it
        // before queryMeeTimeDevices. The timeout (3) is re-armed from zero on every call, and
        // message 0 is sent at once.
        this.handler.removeMessages(3);
        this.handler.sendEmptyMessageDelayed(3, 30000);
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessage(0);
    }

    public final void rejectServiceLocally() {
        if (this.rejectServicing) {
            this.rejectServicing = false;
            // Marks the service as rejected and resets the sign result, HiLink signing, authorize
            // record, query time, client version and agreement record before any cloud clearing
            // starts.
            DataBaseApi.setInternalStorage("user.reject.service", "true");
            PrivacyConfirmUtil.setSignResult(false);
            GdprSignManager.signHiLinkSvc(false);
            DataBaseApi.setCurrentAccountAuthorizeRecord("");
            PrivacyConfirmUtil.setTmsQueryTime("");
            PrivacyConfirmUtil.setClientVersion("");
            PrivacyConfirmUtil.clearAgreementRecord();
            RejectHandler rejectHandler = this.handler;
            if (rejectHandler != null) {
                // The success event has arrived, so the pending timeout is cancelled and message 1
                // carries the flow on to cloud clearing.
                rejectHandler.removeMessages(3);
                this.handler.removeMessages(1);
                this.handler.sendEmptyMessage(1);
            }
        }
    }

    public final void notifySignInResult() {
        PrivacySignManager.getInstance().setIsAgree(false);
        // Asks for the sign-in result by event: the _suc variant when HMS reports a login, the
        // plain one otherwise.
        if (HmsAccountManager.isHmsLoggedIn()) {
            AppEventBus.post(new AppEventBus.Event("hms_get_sign_in_result_suc"));
        } else {
            AppEventBus.post(new AppEventBus.Event("hms_get_sign_in_result"));
        }
    }

    public final void setOnLogOffServiceListener(LogOffServiceListener listener) {
        this.logOffListener = listener;
    }

    public final void deleteActivityRecords() {
        LogUtil.infoWithFile(true, TAG, "deleteActivityRecords");
        CloudDataManager.getInstance().deleteActivityRecords(3, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil.infoWithFile(true, RejectServiceManager.getTag(), "deleteActivityRecords onResult errorCode = ", Integer.valueOf(errorCode));
            }
        });
    }

    public final void deleteDataCollectors() {
        LogUtil.infoWithFile(true, TAG, "deleteDataCollectors");
        CloudDataManager.getInstance().deleteDataCollectors(3, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil.infoWithFile(true, RejectServiceManager.getTag(), "deleteDataCollectors onResult errorCode = ", Integer.valueOf(errorCode));
            }
        });
    }

    public final void onAuthorizeServiceFail() {
        LogUtil.infoWithFile(true, TAG, "authorizeServiceFail() mIsRejectServicing = ", Boolean.valueOf(this.rejectServicing));
        if (this.rejectServicing) {
            this.rejectServicing = false;
            RejectHandler rejectHandler = this.handler;
            if (rejectHandler != null) {
                // Cancelling the timeout stops message 3 from calling this method again; the flag
                // reset above would already make such a call do nothing.
                rejectHandler.removeMessages(3);
            }
            dismissDialog();
            // Without a network, only the no-network toast is shown; with one, a sign-in result
            // event is posted and the failure toast is shown.
            if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                ToastUtil.showShortToastById(R.string.feedback_no_network_connection_prompt);
            } else {
                AppEventBus.post(new AppEventBus.Event("hms_get_sign_in_result"));
                ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_plugin_about_reject_service_fail_by_at);
            }
        }
    }

    public final void onAuthorizeLoginError() {
        if (this.rejectServicing) {
            this.rejectServicing = false;
            PrivacyConfirmUtil.setSignResult(false);
            GdprSignManager.signHiLinkSvc(false);
            PrivacyConfirmUtil.clearAgreementRecord();
            LogUtil.infoWithFile(true, TAG, "authorizeServiceLoginError");
            // Unlike the success path, this clears the local session and wipes data directly, with
            // no timeout and no cloud deletion.
            HmsAccountManager.clearLocalAccountSession2("denial");
            clearAllLocalData();
        }
    }

    public final void showProgressDialog() {
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Needs a current activity; without one, no dialog is shown and progressDialog keeps its
        // previous value for dismissDialog.
        this.progressDialog = new CustomDialog.Builder(currentActivity).setMessageRes(R.string.IDS_plugin_about_reject_servicing).setCancelable(false).setStyle(CustomDialog.Style.PROGRESS).create();
        this.progressDialog.show();
    }

    public final void deleteMeeTimeDevices(Object devices) {
        // With no device list, the deletion is skipped and the flow goes straight to the timeout
        // and sign-in step.
        if (devices == null) {
            scheduleRejectTimeout();
            return;
        }
        // The timeout step is scheduled from the callback whatever errorCode it reports.
        MeeTimeManager.getInstance().getMeeTimeDevices(devices.toString(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil.infoWithFile(true, RejectServiceManager.TAG, "deleteMeeTimeDevices finished");
                RejectServiceManager.this.scheduleRejectTimeout();
            }
        });
    }

    public void startReject() {
        // rejectServicing must be set before onAuthorizeLoginError on the else branch, since that
        // method does nothing while the flag is false.
        AppInitHelper.reset();
        this.rejectServicing = true;
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        showProgressDialog();
        if (hmsLoginState == 1) {
            if (this.handler == null) {
                this.handler = new RejectHandler(this);
            }
            queryMeeTimeDevices();
        } else {
            onAuthorizeLoginError();
        }
        // The log-off listener is notified here, while the MeeTime query and the event steps may
        // still be pending.
        LogOffServiceListener listener = this.logOffListener;
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void queryMeeTimeDevices() {
        MeeTimeManager.getInstance().sendGetDevicesMessage(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                RejectServiceManager.this.onMeeTimeQueryResult(errorCode, msg, result);
            }
        });
    }

    public final void onMeeTimeQueryResult(int errorCode, String msg, @Nullable Object result) {
        // Device deletion runs only when errorCode is 0, msg is exactly "has devices to delete"
        // and result is non-null; anything else moves straight to scheduleRejectTimeout.
        if (errorCode != 0 || !TextUtils.equals(msg, "has devices to delete") || result == null) {
            LogUtil.infoWithFile(true, TAG, "no MeeTime device to delete");
            scheduleRejectTimeout();
            return;
        }
        LogUtil.infoWithFile(true, TAG, "has MeeTime device to delete");
        if (this.handler == null) {
            this.handler = new RejectHandler(this);
        }
        // The device result travels as obj of message 4, which handleMessage passes to
        // deleteMeeTimeDevices.
        Message message = this.handler.obtainMessage(4);
        message.obj = result;
        message.sendToTarget();
    }

    /**
     * Final wiping step, reached from message 2 after cloud clearing and directly from
     * onAuthorizeLoginError.
     */
    public final void clearAllLocalData() {
        dismissDialog();
        GrsUrlManager.clearGrsClient();
        DataBaseApi.clearData();
        PluginHomeMbbHelper.cleanHomeMbbData();
        // Processes are killed before SpekeNegotiator.clear, so that it may not run in this
        // process.
        AppMaintenanceUtil.killAllProcesses(false, true);
        SpekeNegotiator.clear();
    }
}
