package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceNanControlEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.UltraShortDistanceSession;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * NAN device adding: gets the register info (verify code) of the device from the cloud, sends it
 * with the network config over the NAN session manager, polls the cloud until the device is
 * registered, and reports the result to the caller and to the register-status callback of the
 * session. Also sends HiLink control data over the NAN session.
 */
public class DeviceAddPresenter {
    public static final String TAG = "DeviceAddPresenter";
    public static final Object LOCK = new Object();
    public static volatile DeviceAddPresenter sInstance;
    /** Register-status callbacks by session id. */
    public static final Map<String, BaseCallback<String>> STATUS_CALLBACKS = new ConcurrentHashMap<>();
    public final Context mContext;
    /** Overall time for one registration, from the config being sent until the cloud reports it. */
    public static final long REGISTER_TIMEOUT = 90000L;
    /** Main-thread handler that the register flow messages are posted to. */
    public final Handler mHandler = new DeviceRegisterHandler(this, Looper.getMainLooper());
    /** Handler of the 2-second register-status polling. */
    public final Handler mTimerHandler = new DeviceRegisterHandler(this, Looper.getMainLooper());
    public final AddDeviceManager.RegisterListener mRegisterListener = new DeviceRegisterCallback3(this);
    public DeviceConfigEntity mConfigEntity;
    public BaseCallback<String> mCallback;
    public AddDeviceInfo mNanDevice;
    public String mSessionId;
    public String mDeviceId;
    public long mRegisterStartTime;

    public DeviceAddPresenter(Context context) {
        mContext = context;
    }

    public static Handler getHandler(DeviceAddPresenter presenter) {
        return presenter.mHandler;
    }

    public static String getTag() {
        return TAG;
    }

    public static Handler getTimerHandler(DeviceAddPresenter presenter) {
        return presenter.mTimerHandler;
    }

    public static Context getContext(DeviceAddPresenter presenter) {
        return presenter.mContext;
    }

    public static String getHomeId(DeviceAddPresenter presenter) {
        return CommonUtils.getHomeId();
    }

    public static AddDeviceManager.RegisterListener getRegisterListener(DeviceAddPresenter presenter) {
        return presenter.mRegisterListener;
    }

    public static String getDeviceId(DeviceAddPresenter presenter) {
        return presenter.mDeviceId;
    }

    public static void setDeviceId(DeviceAddPresenter presenter, String deviceId) {
        presenter.mDeviceId = deviceId;
    }

    public static AddDeviceInfo getNanDevice(DeviceAddPresenter presenter) {
        return presenter.mNanDevice;
    }

    /** The device as the caller's callback gets it on success (its id is the registered one). */
    public static AddDeviceInfo getDeviceEntity(DeviceAddPresenter presenter) {
        return presenter.mNanDevice;
    }

    /** The registered device id, which the register-status callback gets on success. */
    public static String getDeviceData(DeviceAddPresenter presenter) {
        return presenter.mDeviceId;
    }

    public static BaseCallback<String> getCallback(DeviceAddPresenter presenter) {
        return presenter.mCallback;
    }

    /** The register-status callback of the session being added. */
    public static BaseCallback<String> getGlobalCallback() {
        DeviceAddPresenter presenter = sInstance;
        if (presenter == null || presenter.mSessionId == null) {
            return null;
        }
        return STATUS_CALLBACKS.get(presenter.mSessionId);
    }

    /** Sends the register info with the network config to the device over NAN. */
    public static void handleVerifyCode(DeviceAddPresenter presenter, GetVerifyCodeEntity entity) {
        NetworkConfigCallback2 configCallback = new NetworkConfigCallback2(presenter);
        NanSessionManager.getInstance().sendNetworkConfigWithVerifyCode(presenter.mConfigEntity, entity,
            (errorCode, msg, response) -> configCallback.onResult(errorCode, msg, response));
        presenter.mRegisterStartTime = System.currentTimeMillis();
    }

    /** One poll of the register status; past the overall time the add fails. */
    public static void handleTimeout(DeviceAddPresenter presenter) {
        if (System.currentTimeMillis() - presenter.mRegisterStartTime > REGISTER_TIMEOUT) {
            Log.warn(true, TAG, "register device timeout");
            presenter.mTimerHandler.removeMessages(2);
            presenter.mHandler.obtainMessage(4, "nan_device_register_timeout").sendToTarget();
            return;
        }
        new RegistrationManager().getDeviceRegStatus(CommonUtils.getHomeId(), presenter.mDeviceId,
            new DeviceRegisterCallback4(presenter));
    }

    /** The cloud refuses the device (15069/15070): the add fails. */
    public static void handleDeviceNotFound(DeviceAddPresenter presenter) {
        Log.warn(true, TAG, "checkDeviceRegisterStatusByDeviceId forbidden");
        presenter.mTimerHandler.removeMessages(2);
        presenter.mHandler.obtainMessage(6, "nan_device_register_forbidden").sendToTarget();
    }

    public static void handleReportResult(DeviceAddPresenter presenter, String result) {
        Log.info(true, TAG, "report result ", CommonLibUtil.fuzzyHalfData(result));
    }

    /** Ends the add: the polling stops and the caller's callback is dropped. */
    public static void finishAdd(DeviceAddPresenter presenter) {
        presenter.mTimerHandler.removeMessages(2);
        presenter.mHandler.removeMessages(2);
        presenter.mCallback = null;
    }

    public static DeviceAddPresenter getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceAddPresenter(context);
                }
            }
        }
        return sInstance;
    }

    public static void registerStatusCallback(String sessionId, BaseCallback<String> callback) {
        if (TextUtils.isEmpty(sessionId) || callback == null) {
            Log.warn(true, TAG, "registerStatusCallback param invalid");
            return;
        }
        STATUS_CALLBACKS.put(sessionId, callback);
    }

    /**
     * Adds the NAN device of the entity's session: the register info is got from the cloud first
     * (message 1), then sent with the network config; the result goes to the caller and to the
     * register-status callback of the session.
     */
    public void configNetwork(DeviceConfigEntity entity, BaseCallback<String> callback) {
        if (entity == null || callback == null) {
            Log.warn(true, TAG, "configNetwork param invalid");
            return;
        }
        finishAdd(this);
        mConfigEntity = entity;
        mCallback = callback;
        mSessionId = entity.getSessionId();
        mDeviceId = null;
        NanSessionManager sessionManager = NanSessionManager.getInstance();
        UltraShortDistanceSession session = mSessionId == null ? null : sessionManager.getSessionByUuid(mSessionId);
        mNanDevice = session == null ? null : sessionManager.buildAddDeviceInfo(session, mSessionId);
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Sends HiLink control data (the vendor data is a HiLink JSON message) over the NAN session.
     */
    public void sendControlData(DeviceNanControlEntity entity, BaseCallback<String> callback) {
        if (entity == null || callback == null) {
            Log.warn(true, TAG, "sendControlData param invalid");
            return;
        }
        JsonMessage jsonMessage = JsonUtil.parseObject(entity.getVendorData(), JsonMessage.class);
        if (jsonMessage == null) {
            Log.warn(true, TAG, "sendControlData vendor data invalid");
            callback.onResult(-1, "", "");
            return;
        }
        WifiAwareCommandSender.getInstance().sendControlCommandBySession(entity.getSessionId(), jsonMessage, callback);
    }

    /** Stops the run: the register-status callbacks are dropped. */
    public void stop() {
        finishAdd(this);
        STATUS_CALLBACKS.clear();
    }
}
