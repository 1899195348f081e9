/*
 * Manages a single connection to a plugin's remote control service and sends it device bind and
 * delete requests as JSON payloads. bindService starts the binding and records whether it was
 * accepted, while the ServiceConnection callbacks fill in or clear the remote interface; both must
 * be present for isServiceBound to report true. syncDevice and deleteDevice accept only smart
 * speakers. They build a request with buildRequestJson and pass it through encodePayload, which
 * may encrypt it based on the installed plugin's version. The result goes to callPlugin, whose
 * results are only logged by remoteCallback.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public class MeeTimeServiceManager {
    public static final Object LOCK = new Object();
    public static final String TAG;
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile MeeTimeServiceManager instance;
    /**
     * True once a bind request was accepted; it does not mean the connection exists yet, which is
     * why remoteControl is checked too.
     */
    public boolean bound;
    public PluginRemoteControl remoteControl;
    /**
     * Callback used for the bind and delete requests; it only logs the result code, so failures
     * are not reported back to callers of syncDevice or deleteDevice.
     */
    public ArkCallback remoteCallback = new ArkCallback() {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFailure(int code, String message, String data) throws RemoteException {
            Logger4.warnWithFile(true, TAG, "IRemoteControlCallback onFailure:", Integer.valueOf(code));
        }

        @Override
        public void onSuccess(int code, String message, String data) throws RemoteException {
            Logger4.infoWithFile(true, TAG, "IRemoteControlCallback onSuccess:", Integer.valueOf(code));
        }
    };
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger4.infoWithFile(true, TAG, "onServiceConnected");
            // Until this runs, callPlugin drops every request because remoteControl is still null.
            PluginRemoteControl unused = MeeTimeServiceManager.this.remoteControl = PluginRemoteControl.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger4.infoWithFile(true, TAG, "onServiceDisconnected");
            // Clearing both fields makes the next syncDevice call bind again.
            PluginRemoteControl unused = MeeTimeServiceManager.this.remoteControl = null;
            boolean unused2 = MeeTimeServiceManager.this.bound = false;
        }
    };

    public static MeeTimeServiceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MeeTimeServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logs a warning whenever the interface is missing, which includes the window between an
     * accepted bind and onServiceConnected.
     */
    public boolean isServiceBound() {
        if (this.remoteControl != null) {
            return this.bound;
        }
        Logger4.warnWithFile(true, TAG, "isBindPluginService() : mPluginRemoteControlInterface is null");
        return false;
    }

    public boolean bindService() {
        if (isServiceBound()) {
            Logger4.infoWithFile(true, TAG, "already bind");
            return true;
        }
        Intent createIntent = RePluginDelegate.createIntent(MeeTimeManager.getInstance().getMeetimePackageName(), "com.huawei.smarthome.meetime.service.VoipManagerService");
        // remoteControl arrives later through onServiceConnected, so a true return here still
        // leaves isServiceBound false until the connection is made.
        boolean unused = this.bound = PluginServiceProxy.bindService(AppGlobals.getAppContext(), createIntent, this.serviceConnection, 1);
        Logger4.infoWithFile(true, TAG, "bindRemoteService bind = ", Boolean.valueOf(this.bound));
        return this.bound;
    }

    public void callPlugin(String payload, ArkCallback arkCallback) {
        // Requests are not queued: an empty payload, a null callback or a missing connection just
        // logs and returns. A RemoteException is logged without calling the callback.
        if (TextUtils.isEmpty(payload) || arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "data error");
            return;
        }
        PluginRemoteControl iPluginService = this.remoteControl;
        if (iPluginService == null) {
            Logger4.warnWithFile(true, TAG, "meeTime service not bind");
            return;
        }
        try {
            Logger4.infoWithFile(true, TAG, "meeTime service bind call plugin");
            iPluginService.call(payload, arkCallback);
        } catch (RemoteException unused) {
            Logger4.errorWithFile(true, TAG, "meeTime RemoteException");
        }
    }

    public void syncDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        if (!ProductUtils.isSmartSpeaker(aiLifeDeviceEntity)) {
            return;
        }
        PluginDownloadManager5 pluginDownloadManager5 = PluginDownloadManager5.getInstance();
        boolean isInstalled = pluginDownloadManager5.isPluginInstalled("meetimePlugin");
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "MeeTime plugin isInstalled:", Boolean.valueOf(isInstalled));
        if (!isInstalled) {
            return;
        }
        boolean isServiceBound = isServiceBound();
        Logger4.infoWithFile(true, tag, "MeeTime Service isBind:", Boolean.valueOf(isServiceBound));
        // If the connection is not up when the delayed task runs 1500 ms later, callPlugin drops
        // the request and nothing retries it.
        if (!isServiceBound) {
            bindService();
        }
        // Delayed so that a binding started above has time to connect.
        TaskExecutor2.executeDelayed(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                MeeTimeServiceManager meeTimeServiceManager = MeeTimeServiceManager.this;
                String payloadForDevice = meeTimeServiceManager.encodePayload("bindMeeTimeDevice", aiLifeDeviceEntity);
                MeeTimeServiceManager meeTimeServiceManager2 = MeeTimeServiceManager.this;
                meeTimeServiceManager2.callPlugin(payloadForDevice, meeTimeServiceManager2.remoteCallback);
            }
        }, 1500L);
    }

    public void deleteDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        if (!ProductUtils.isSmartSpeaker(aiLifeDeviceEntity)) {
            return;
        }
        // Unlike syncDevice, no bind is attempted here, so a deletion only reaches the plugin over
        // a connection that is already open.
        callPlugin(encodePayload("deleteMeeTimeDevice", aiLifeDeviceEntity), this.remoteCallback);
    }

    public final String encodePayload(String functionName, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String requestJson = buildRequestJson(functionName, aiLifeDeviceEntity);
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance().getInstalledPluginInfoByProductId("meetimePlugin");
        // Without a plugin record, the plain JSON is sent. A version code above 2021320102 also
        // gets plain JSON; a version code equal to it or lower gets the encrypted form.
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "pluginInfoTable is null");
            return requestJson;
        } else if (pluginInfoTable.getVersionCode() > 2021320102) {
            return requestJson;
        } else {
            // Older plugin versions expect the payload in encrypted form.
            return AccessTokenHelper.encrypt(requestJson);
        }
    }

    public final String buildRequestJson(String functionName, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Uses fastjson's JSONObject, whose put does not throw, so no JSONException handling is
        // needed here. The device entity and login info are put as objects and serialized by
        // JsonUtils3 at the end.
        JSONObject jSONObject = new JSONObject();
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        jSONObject.put("hilinkDevcieInfo", aiLifeDeviceEntity);
        jSONObject.put("hmsData", hmsLoginInfo);
        jSONObject.put("hiCallHostPosition", DataBaseApi.getInternalStorage("key_is_hicall_host_check"));
        jSONObject.put("speakerHostPosition", DataBaseApi.getInternalStorage("key_is_speaker_host_check"));
        jSONObject.put("functionName", functionName);
        jSONObject.put("isBetaVersion", Boolean.valueOf(ServiceChecker.isRestricted()));
        return JsonUtils3.toJsonString(jSONObject);
    }

    static {
        TAG = "yk7";
    }
}
