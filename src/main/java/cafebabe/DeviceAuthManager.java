/*
 * Runs as a background task that makes a device ready for local control and reports the outcome
 * only through one BaseCallback. doInBackground looks the device up in LocalControlDbManager and
 * branches on its hichain version. Version 3 and above go through HiChainAuthHelper, where
 * credential sync must succeed before device auth starts. Older devices take a two-step path that
 * refreshes the auth code (first step) and the session (second step). The step flags and results
 * are shared state read by finishIfAllDone, and the static setters and checkAllFinished expose
 * that state to code outside the instance.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;

public class DeviceAuthManager extends BaseTask<Object> {
    public static final String TAG = "LocalControl-" + DeviceAuthManager.class.getSimpleName();
    /**
     * Set directly when a step is skipped as already satisfied, or through the static setters;
     * finishIfAllDone reports nothing until both flags are true.
     */
    public boolean secondStepDone;
    public boolean firstStepDone;
    /**
     * Results start at -1, so a step whose result was never set counts as failure; 0 is the only
     * value finishIfAllDone treats as success.
     */
    public int secondStepResult = -1;
    public int firstStepResult = -1;
    public String deviceId;
    public BaseCallback<Object> callback;
    public boolean forceFullSync = false;

    /**
     * An empty deviceId leaves every field at its default (null id, null callback), so
     * doInBackground later returns at once without reporting anything.
     */
    public DeviceAuthManager(String deviceId, boolean forceFullSync, BaseCallback<Object> callback) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        this.deviceId = deviceId;
        this.callback = callback;
        this.forceFullSync = forceFullSync;
    }

    /**
     * Returns the value it stores, so a caller can set and use it in one expression.
     */
    public static int setFirstStepResult(DeviceAuthManager manager, int result) {
        manager.firstStepResult = result;
        return result;
    }

    public static String getTag() {
        return TAG;
    }

    public static void checkAllFinished(DeviceAuthManager manager) {
        manager.finishIfAllDone();
    }

    public static boolean setFirstStepDone(DeviceAuthManager manager, boolean done) {
        manager.firstStepDone = done;
        return done;
    }

    public static int setSecondStepResult(DeviceAuthManager manager, int result) {
        manager.secondStepResult = result;
        return result;
    }

    private void updateDevice() {
        Log.info(true, TAG, "update device");
        // A missing local record reports 9303 and stops without touching the step state.
        if (LocalControlDbManager.getInstance().getLocalControlDevice(this.deviceId) == null) {
            BaseCallback<Object> baseCallback = this.callback;
            if (baseCallback != null) {
                baseCallback.onResult(9303, "device not find", this.deviceId);
            }
            Log.warn(true, TAG, "device not save, skip");
            return;
        }
        // forceFullSync starts both steps regardless of stored state and returns without checking
        // completion, so this method reports nothing itself; the outcome depends on the step state
        // being updated later and finishIfAllDone being called again.
        if (this.forceFullSync) {
            startDeviceSync();
            startPluginSync();
            return;
        }
        // Each step is started only when its stored state is missing or invalid; otherwise it is
        // marked done with result 0. If both are skipped, the finishIfAllDone call below reports
        // OK at once; if either was started, that call reports nothing yet.
        if (!LocalControlDbManager.getInstance().hasAuthInfo(this.deviceId)) {
            startDeviceSync();
        } else {
            this.firstStepDone = true;
            this.firstStepResult = 0;
        }
        if (!LocalControlDbManager.getInstance().isSessionValid(this.deviceId)) {
            startPluginSync();
        } else {
            this.secondStepDone = true;
            this.secondStepResult = 0;
        }
        finishIfAllDone();
    }

    public static boolean setSecondStepDone(DeviceAuthManager manager, boolean done) {
        manager.secondStepDone = done;
        return done;
    }

    private void startDeviceSync() {
        // Both syncs run on the JsonHolder.jsonInstance executor and pass this manager to their
        // callback objects.
        new UpdateAuthCodeTask(this.deviceId, new AuthCodeUpdateCallback(this)).executeOnExecutor(JsonHolder.jsonInstance, new Void[0]);
    }

    private void startPluginSync() {
        new CreateSessionTask(this.deviceId, new SessionRecreateCallback(this)).executeOnExecutor(JsonHolder.jsonInstance, new Void[0]);
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(this.deviceId)) {
            return new SyncResult<>(0, "");
        }
        if (this.callback == null) {
            Log.info(true, TAG, "callback is null");
            return new SyncResult<>(0, "");
        }
        DeviceLocalControlTable localControlDevice = LocalControlDbManager.getInstance().getLocalControlDevice(this.deviceId);
        if (localControlDevice == null) {
            this.callback.onResult(-1, "Error", this.deviceId);
            return new SyncResult<>(0, "");
        }
        int hichainVersion = localControlDevice.getHichainVersion();
        Log.info(true, TAG, "device version:", Integer.valueOf(hichainVersion));
        if (hichainVersion >= 3) {
            processHiChain(localControlDevice, this.deviceId);
        } else {
            updateDevice();
        }
        return new SyncResult<>(0, "");
    }

    public final void processHiChain(DeviceLocalControlTable deviceLocalControlTable, final String deviceId) {
        if (this.callback == null) {
            Log.info(true, TAG, "processDeviceHiChain callback is null");
            return;
        }
        // A handshake flag of -2 forces a new handshake even when the session is valid; otherwise
        // a valid session answers OK with no further step.
        if (deviceLocalControlTable.getHandShakeFlag() != -2 && LocalControlDbManager.getInstance().isSessionValid(deviceId)) {
            Log.info(true, TAG, CommonLibUtil.fuzzyData(deviceId), "control is available");
            this.callback.onResult(0, "OK", deviceId);
            return;
        }
        final HiChainAuthHelper hiChainAuthHelper = new HiChainAuthHelper();
        // The flow is chained: credentials are synced first, and only a 0 code from that sync
        // leads onCredentialsSynced to begin device auth.
        hiChainAuthHelper.syncCredentials(deviceId, (code, message, data) -> {
            onCredentialsSynced(deviceId, hiChainAuthHelper, code, message, data);
        });
    }

    /**
     * Maps the auth code onto the callback: 0 becomes (0, "OK"), any other code (-1, "Error"); the
     * message and data from the auth step are not passed on.
     */
    public final void onHiChainAuthResult(String deviceId, int code, String message, Object data) {
        Log.info(true, TAG, "hichain auth result:", Integer.valueOf(code));
        if (code == 0) {
            this.callback.onResult(0, "OK", deviceId);
        } else {
            this.callback.onResult(-1, "Error", deviceId);
        }
    }

    public final void onCredentialsSynced(String deviceId, HiChainAuthHelper hiChainAuthHelper, int code, String message, Object data) {
        Log.info(true, TAG, "syncCredentials code:", Integer.valueOf(code));
        if (code != 0) {
            this.callback.onResult(-1, "Error", deviceId);
        } else {
            hiChainAuthHelper.beginDeviceAuth(deviceId, (authCode, authMessage, authData) -> {
                onHiChainAuthResult(deviceId, authCode, authMessage, authData);
            });
        }
    }

    /**
     * Reports only when both steps are done, and on every such call. Example: results 0 and 5 give
     * (-1, "Error"), results 0 and 0 give (0, "OK").
     */
    public final void finishIfAllDone() {
        if (this.callback == null) {
            return;
        }
        if (this.secondStepDone && this.firstStepDone) {
            Log.info(true, TAG, "all finish");
            if (this.secondStepResult == 0 && this.firstStepResult == 0) {
                this.callback.onResult(0, "OK", this.deviceId);
            } else {
                this.callback.onResult(-1, "Error", this.deviceId);
            }
        }
    }
}
