package cafebabe;

import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.react.manager.ReactActivityManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks service entities for one React device activity, keeping a current copy and a cloned
 * snapshot per service id.
 */
public class ReactDeviceEntityHolder {
    public final BaseReactDeviceActivity activity;

    public final ReactActivityManager reactManager;

    public boolean reportSubDeviceId = false;

    /**
     * Holds clones taken at load time, so later changes to entities in deviceEntityMap leave these
     * values as they were.
     */
    public Map<String, BaseServiceTypeEntity> deviceOldEntityMap = new ConcurrentHashMap<>(16);

    public Map<String, BaseServiceTypeEntity> deviceEntityMap = new ConcurrentHashMap<>(16);

    public ReactDeviceEntityHolder(@NonNull BaseReactDeviceActivity activity, @NonNull ReactActivityManager reactManager) {
        this.activity = activity;
        this.reactManager = reactManager;
        // Initialization is queued at construction; both maps stay empty until the decor view and
        // react handler have run it.
        initWhenDecorReady();
    }

    /**
     * get the current react context from the manager's {@link ReactInstanceManager}
     *
     * @return ReactContext, or null if there is no instance manager
     */
    public final ReactContext getReactContext() {
        ReactInstanceManager reactInstanceManager = reactManager.getReactInstanceManager();
        if (reactInstanceManager == null) {
            return null;
        }
        return reactInstanceManager.getCurrentReactContext();
    }

    /**
     * Does nothing when the activity has no window yet, so the maps are then never filled from
     * this path.
     */
    public final void initWhenDecorReady() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // defer initialization through the decor view's message queue
        window.getDecorView().post(() -> {
            this.initDataOnReactHandler();
        });
    }

    /**
     * Copies the activity's experience data into both maps and pushes each entity back to the
     * activity; a null or empty map leaves everything unchanged.
     */
    public final void initDataByWindow() {
        Map<String, BaseServiceTypeEntity> experienceDataMap = activity.getExperienceDataMap();
        if (experienceDataMap == null || experienceDataMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, BaseServiceTypeEntity> mapEntry : experienceDataMap.entrySet()) {
            if (mapEntry == null) {
                continue;
            }
            String serviceId = mapEntry.getKey();
            BaseServiceTypeEntity newEntity = mapEntry.getValue();
            // A clone failure skips only the snapshot and activity update for that entry; the put
            // into deviceEntityMap has already happened.
            try {
                this.deviceEntityMap.put(serviceId, newEntity);
                deviceOldEntityMap.put(serviceId, newEntity.clone());
                activity.updateServiceEntity(serviceId, newEntity);
            } catch (CloneNotSupportedException ex) {
                LogUtil.error(true, "DeviceManager", "initDataByWindow exception");
            }
        }
    }

    /**
     * init deviceInfo Data on react handler thread
     */
    public final void initDataOnReactHandler() {
        this.activity.getReactHandler().post(this::initDataByWindow);
    }

    public void publishDeviceEvent(String deviceData) {
        if (TextUtils.isEmpty(deviceData)) {
            LogUtil.warn(true, "DeviceManager", "publishDeviceEvent() deviceData == null");
            return;
        }
        ReactContext reactContext = getReactContext();
        if (reactContext == null) {
            return;
        }
        // The string is serialized again as JSON, so JavaScript receives a quoted JSON string, not
        // the raw text.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("deviceEventCallback", JSON.toJSONString(deviceData));
    }

    public Map<String, BaseServiceTypeEntity> getDeviceEntityMap() {
        return deviceEntityMap;
    }

    public String getDeviceId() {
        HiLinkDeviceEntity deviceEntity = this.activity.getDeviceInfo();
        // Returns an empty string rather than null when the activity has no device info.
        return deviceEntity == null ? "" : deviceEntity.getDeviceId();
    }

    public Map<String, BaseServiceTypeEntity> getDeviceOldEntityMap() {
        return this.deviceOldEntityMap;
    }

    public void setReportSubDeviceId(boolean reportSubDeviceId) {
        this.reportSubDeviceId = reportSubDeviceId;
    }
}
