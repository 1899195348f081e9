/*
 * Runs a permission request through a bound diagnosis service and reports the outcome as a boolean
 * to a ResultCallback. checkSelfPermissions stores the callback, permissions and numeric task id
 * on the shared instance. It then either submits at once through openPermissionTask or binds the
 * service first, in which case onServiceConnected submits. openPermissionTask packs the
 * permissions and task id into JSON, passes a ResultCallbackStub to the service, and reports false
 * itself whenever binding, input or the remote call fails. Two static helpers track the location
 * permission through flags in internal storage.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionRequester {

    private static final String TAG = "PermissionsUtil";

    /**
     * Permission request callback
     */
    public interface ResultCallback {
        void onResult(boolean z);
    }

    /**
     * Bridges the remote service's task callbacks to a ResultCallback; progress reports are
     * ignored and a cancel counts as denied.
     */
    public static class ResultCallbackStub extends TaskCallback2.Stub {
        public ResultCallback mCallback;

        public ResultCallbackStub(ResultCallback resultCallback) {
            this.mCallback = resultCallback;
        }

        @Override
        public void onProcess(String str, String str2) throws RemoteException {
        }

        @Override
        public void onCancel(String str) throws RemoteException {
            ResultCallback resultCallback = this.mCallback;
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        }

        @Override
        public void onComplete(String str, String str2) throws RemoteException {
            StringBuilder sb = new StringBuilder();
            sb.append("onComplete: permission onComplete. code = ");
            sb.append(str);
            ResultCallback resultCallback = this.mCallback;
            if (resultCallback != null) {
                // Only the exact code "0" means granted; any other code, including null, reports
                // false.
                resultCallback.onResult("0".equals(str));
            }
        }
    }

    /**
     * Set by checkSelfPermissions and cleared by openPermissionTask before it submits or fails, so
     * each stored request is sent at most once.
     */
    public ResultCallback callback;

    public String[] permissions;

    /**
     * Parsed from the caller's string; it stays 0 when that string is empty or not a number.
     */
    public int taskId;

    public IDiagnosisService service = null;

    /**
     * The volatile modifier is what lets the double-checked locking in getInstance publish a fully
     * built instance.
     */
    public static volatile PermissionRequester instance;

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = IDiagnosisService.Stub.asInterface(iBinder);
            Log.i(TAG, "onServiceConnected: service connect.");
            // A request stored while binding was in progress is submitted as soon as the service
            // is up.
            openPermissionTask();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // After this, isServiceConnected is false, so the next request binds again.
            service = null;
            Log.i(TAG, "service disconnected.");
        }
    };

    public static PermissionRequester getInstance() {
        if (instance == null) {
            synchronized (PermissionRequester.class) {
                if (instance == null) {
                    instance = new PermissionRequester();
                }
            }
        }
        return instance;
    }

    public final void bindRemoteService(Context context) {
        if (context == null) {
            Log.e(TAG, "bindRemoteService: context is null.");
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.huawei.diagnosis.service.DetectRepairService");
            // Flag 1 is Context.BIND_AUTO_CREATE. A false return or any caught exception goes
            // straight to openPermissionTask, which reports false to the waiting callback while
            // service is null.
            if (!context.bindService(intent, this.connection, 1)) {
                Log.e(TAG, "bind service failed");
                openPermissionTask();
                return;
            }
            Log.i(TAG, "bind service");
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "service not found");
            openPermissionTask();
        } catch (IllegalArgumentException e2) {
            Log.e(TAG, "service unregistered");
            openPermissionTask();
        } catch (SecurityException e3) {
            Log.e(TAG, "service not permitted");
            openPermissionTask();
        }
    }

    /**
     * A call made while an earlier one is still waiting for the connection overwrites its callback
     * and permissions, so only the latest caller gets a result.
     */
    public synchronized void checkSelfPermissions(Context context, String[] permissions, String taskId, ResultCallback resultCallback) {
        // Without a callback nothing can be reported, so the request is dropped after logging; any
        // other invalid input is answered with false at once.
        if (resultCallback == null) {
            Log.e(TAG, "checkSelfPermissions: request callback is null.");
            return;
        } else if (context == null || permissions == null || permissions.length == 0) {
            Log.e(TAG, "checkSelfPermissions: no permission is request.");
            resultCallback.onResult(false);
            return;
        } else {
            this.taskId = 0;
            if (!TextUtils.isEmpty(taskId)) {
                try {
                    // For example, "12" gives 12, while "12a" throws, is logged, and leaves 0.
                    this.taskId = Integer.parseInt(taskId);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "checkSelfPermissions: parse int error.");
                }
            }

            this.callback = resultCallback;
            this.permissions = permissions;
            if (isServiceConnected()) {
                openPermissionTask();
            } else {
                bindRemoteService(context);
            }
        }
    }

    /**
     * Joins the names with ":" and nests them with the task id as a JSON string inside an outer
     * object. For example, names A and B with task id 7 give
     * {"permissionrequest":"{\"permissions\":\"A:B\",\"taskId\":7}"}. permissions must be
     * non-null, and on a JSON error the outer object may come back empty.
     */
    public final String getExtraInfo(String[] permissions) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < permissions.length; i++) {
            sb.append(permissions[i]);
            if (i != permissions.length - 1) {
                sb.append(":");
            }
        }
        JSONObject mExtraInfo = new JSONObject();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("permissions", sb.toString());
            jSONObject.put("taskId", this.taskId);
            mExtraInfo.put("permissionrequest", jSONObject.toString());
        } catch (JSONException unused) {
            Log.e(TAG, "getExtraInfo: create json string error.");
        }
        Log.i(TAG, "getExtraInfo: mExtraInfo = " + mExtraInfo.toString());
        return mExtraInfo.toString();
    }

    public final String getRemoteDeviceInfo() {
        // If a put fails, the fields added before it are still returned.
        JSONObject mRemoteDeviceInfo = new JSONObject();
        try {
            mRemoteDeviceInfo.put("device_type", DeviceInfoHelper.getDeviceType());
            mRemoteDeviceInfo.put("operate_type", 1);
            mRemoteDeviceInfo.put("device_id", "");
        } catch (JSONException e) {
            Log.e(TAG, "getRemoteDeviceInfo: json to remote device info error.");
        }
        return mRemoteDeviceInfo.toString();
    }

    public final boolean isServiceConnected() {
        return this.service != null;
    }

    public final void openPermissionTask() {
        ResultCallback resultCallback = this.callback;
        if (resultCallback == null) {
            Log.e(TAG, "openPermissionTask: request callback is null.");
            return;
        }
        // Cleared before any outcome, so a later onServiceConnected finds no callback and does not
        // resubmit.
        this.callback = null;
        IDiagnosisService iDiagnosisService = this.service;
        // A missing service or missing permissions are answered with false right away; the
        // callback has already been taken off the instance.
        if (iDiagnosisService == null || this.permissions == null || this.permissions.length == 0) {
            resultCallback.onResult(false);
            Log.e(TAG, "openPermissionTask: service disconnect.");
            return;
        }
        try {
            // The answer is delivered through ResultCallbackStub's onComplete or onCancel; only a
            // RemoteException reports false from here.
            iDiagnosisService.submitRequest("permission", "permissionrequest", new ResultCallbackStub(resultCallback), getRemoteDeviceInfo(), getExtraInfo(this.permissions));
        } catch (RemoteException e) {
            Log.e(TAG, "openPermissionTask: startTask error.");
            resultCallback.onResult(false);
        }
    }

    /**
     * Reads the location permission state again, e.g. after the user comes back from the
     * permission settings page.
     */
    public static void checkPermissionState() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        // Back from the permission settings: a location grant made there counts as checked, and
        // the deny tip may show again if it is taken away later.
        if (LocationSwitch.getInstance().hasPermissions(context, LocationSwitch.LOCATION_PERMISSIONS)) {
            com.huawei.smarthome.common.db.DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
            com.huawei.smarthome.common.db.DataBaseApi.setInternalStorage("has_permission_deny_tip_been_shown", "false");
        } else {
            Log.i(TAG, "checkPermissionState: location permission not granted");
        }
    }

    /**
     * Asks for location once: skipped after the deny tip was shown; when already granted or
     * confirmed before, the check is only marked done. Code 100 is confirmed in onActivityResult.
     */
    public static void requestPermissions(android.app.Activity activity) {
        String[] permissions = LocationSwitch.LOCATION_PERMISSIONS;
        boolean isLocationGranted = LocationSwitch.getInstance().hasPermissions(activity, permissions);
        // Flags are compared with the literal "true", so any other stored value, including null,
        // counts as not set.
        if ("true".equals(com.huawei.smarthome.common.db.DataBaseApi.getInternalStorage(
            "has_permission_deny_tip_been_shown"))) {
            return;
        }
        if (!isLocationGranted && !"true".equals(
            com.huawei.smarthome.common.db.DataBaseApi.getInternalStorage("has_permission_been_confirmed"))) {
            com.huawei.smarthome.login.ui.PermissionActivity.requestPermission(activity, true, 100, permissions);
        } else {
            com.huawei.smarthome.common.db.DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
        }
    }
}
