/*
 * Serves as a React Native module base that works through the current activity when it is a
 * BaseReactDeviceActivity. getActivity supplies that activity, and the other methods use it to
 * find a device entity, read the device id or forward an error code, settling the JavaScript
 * promise where one is passed.
 */
package cafebabe;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public abstract class BaseReactDeviceManager extends ReactModuleBase<ReactApplicationContext> {
    /**
     * A device id equal to this value makes getDeviceEntity return the activity's own device
     * instead of querying the database.
     */
    private static final String DECIMAL_PLACE = "0";
    /**
     * Code "-1" used when getDeviceId rejects its promise.
     */
    private static final String RESULT_INVALID = String.valueOf(-1);
    private static final String TAG = "BaseReactDeviceManager";

    public BaseReactDeviceManager(@NonNull ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    /**
     * Logs the code, posts it as message what 10 to the activity's handler when there is one, and
     * resolves the promise with the same code rather than rejecting it; a null promise stops
     * before the handler is told.
     */
    public void reportErrorCode(int errorCode, Promise promise) {
        LogUtil6.info(true, TAG, "commonErrorCodeRn errorCode = ", errorCode);
        if (promise == null) {
            LogUtil6.error(true, TAG, "commonErrorCodeRn: promise is null.");
            return;
        }
        Handler deviceHandler = getDeviceHandler();
        if (deviceHandler != null) {
            deviceHandler.obtainMessage(10, Integer.valueOf(errorCode)).sendToTarget();
        }
        promise.resolve(errorCode);
    }

    public AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        BaseReactDeviceActivity activity = getActivity();
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            LogUtil6.warn(true, TAG, "getDeviceEntity activity is destroy");
            return null;
        }
        AiLifeDeviceEntity deviceInfo = activity.getDeviceInfo();
        if (TextUtils.equals(deviceId, DECIMAL_PLACE)) {
            return deviceInfo;
        }
        // Any other id is looked up in the device database; when that lookup yields no entity, the
        // activity's entity is returned instead.
        AiLifeDeviceEntity aiLifeDeviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        return aiLifeDeviceEntity != null ? aiLifeDeviceEntity : deviceInfo;
    }

    @Nullable
    public String getDeviceId(Promise promise) {
        BaseReactDeviceActivity activity = getActivity();
        // Returns null without settling the promise when either is missing; in the two rejected
        // cases below the promise is already settled, so the caller must not settle it again.
        if (activity == null || promise == null) {
            return null;
        }
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            LogUtil6.warn(true, TAG, "getDeviceId activity is destroy");
            promise.reject(RESULT_INVALID, "");
            return null;
        }
        String devId = activity.getDevId();
        if (!TextUtils.isEmpty(devId)) {
            return devId;
        }
        LogUtil6.warn(true, TAG, "getDeviceId deviceId is null");
        promise.reject(RESULT_INVALID, "");
        return null;
    }

    @Override
    @Nullable
    public BaseReactDeviceActivity getActivity() {
        Activity currentActivity = mContext.getCurrentActivity();
        if (currentActivity instanceof BaseReactDeviceActivity) {
            return (BaseReactDeviceActivity) currentActivity;
        }
        return null;
    }
}
