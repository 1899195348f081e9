/*
 * Asks a diagnosis service to run a "permission" task for a list of permission names and reports a
 * single boolean back to the caller. checkSelfPermissions validates its input, then initialises
 * DiagnosisManager. The lambda it passes to init builds the JSON extra info with getExtraInfo and
 * starts the task. A PermissionTaskCallback wraps the caller's RequestCallback and turns
 * completion or cancellation into onResult. The class is a lazily created singleton, and its
 * device info object is built once per instance.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.DiagnosisManager;
import cafebabe.TaskCallback2;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.commonutil.PlatformUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionUtil {
    private static final String TAG = "PermissionUtil";

    private static final String DIAGNOSIS_TYPE = "permission";

    private static final String TASK_PERMISSION_REQUEST = "permissionrequest";

    private static final String PERMISSION_GRANTED_SUCCESS = "0";

    private static final String SPLIT_FLAG = ":";

    /**
     * Only the starting capacity of the builder; it grows to fit longer permission lists.
     */
    private static final int LIST_SIZE = 8;

    private static volatile PermissionUtil sInstance = null;

    /**
     * Permission Request callback
     */
    public interface RequestCallback {
        /**
         * request is completed.
         *
         * @param result permission is allowed.
         */
        void onResult(boolean result);
    }

    /**
     * Adapts task events to RequestCallback: progress is ignored, completion reports a grant check
     * and cancellation reports false.
     */
    public static class PermissionTaskCallback extends TaskCallback2.Stub {
        private RequestCallback mRequestCallback;

        public PermissionTaskCallback(RequestCallback requestCallback) {
            mRequestCallback = requestCallback;
        }

        @Override
        public void onProcess(String taskId, String progress) throws RemoteException {
            // permission Request donot need process.
        }

        @Override
        public void onComplete(String taskId, String result) throws RemoteException {
            if (mRequestCallback != null) {
                // The grant is decided by comparing taskId, not result, with "0"; the result
                // string is not read.
                mRequestCallback.onResult(PERMISSION_GRANTED_SUCCESS.equals(taskId));
            }
        }

        @Override
        public void onCancel(String taskId) throws RemoteException {
            if (mRequestCallback != null) {
                mRequestCallback.onResult(false);
            }
        }
    }

    /**
     * Built once, with the device type from PlatformUtils, and reused for every request.
     */
    private DiagnosisDeviceInfo mDiagnosisDeviceInfo = new DiagnosisDeviceInfo(
        PlatformUtils.getDeviceType(), 1);

    /**
     * constructor
     */
    private PermissionUtil() {
    }

    /**
     * get instance
     *
     * @return {@link PermissionUtil} instance
     */
    public static PermissionUtil getInstance() {
        // Double-checked locking on the class object, paired with the volatile field, creates
        // exactly one instance.
        if (sInstance == null) {
            synchronized (PermissionUtil.class) {
                if (sInstance == null) {
                    sInstance = new PermissionUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Joins the names with ':' and wraps them under the task key. For example, ["a", "b"] becomes
     * {"permissionrequest":"a:b"}. checkSelfPermissions never passes an empty array here.
     */
    private String getExtraInfo(@NonNull String[] permissions) {
        StringBuilder extraInfo = new StringBuilder(LIST_SIZE);
        for (int i = 0; i < permissions.length; i++) {
            extraInfo.append(permissions[i]);
            if (i != permissions.length - 1) {
                extraInfo.append(SPLIT_FLAG);
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TASK_PERMISSION_REQUEST, extraInfo.toString());
        } catch (JSONException e) {
            Log.e(TAG, "getExtraInfo: create json string error.");
        }
        Log.i(TAG, "getExtraInfo: mExtraInfo = " + jsonObject.toString());
        return jsonObject.toString();
    }

    /**
     * request permission
     *
     * @param context application context
     * @param permissions permission array
     * @param requestCallback permission request result
     */
    public void checkSelfPermissions(Context context, String[] permissions, RequestCallback requestCallback) {
        // Without a callback there is no way to report a result, so the call only logs and
        // returns.
        if (requestCallback == null) {
            Log.e(TAG, "checkSelfPermissions: request callback is null.");
            return;
        }
        // Other invalid input is reported as false at once, on the caller's thread, and no task is
        // started.
        if (context == null || permissions == null || permissions.length == 0) {
            Log.e(TAG, "checkSelfPermissions: no permission is request.");
            requestCallback.onResult(false);
            return;
        }

        DiagnosisManager diagnosisService = DiagnosisManager.getInstance();
        // runDiagnosis and getExtraInfo run only when init invokes the lambda, not during this
        // call.
        diagnosisService.init(context,
            () -> diagnosisService.runDiagnosis(DIAGNOSIS_TYPE, TASK_PERMISSION_REQUEST,
                new PermissionTaskCallback(requestCallback), mDiagnosisDeviceInfo, getExtraInfo(permissions)));
    }
}
