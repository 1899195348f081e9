/*
 * Gives one shared entry point to a device-service kit. connectAsync runs the kit connection on a
 * pool thread and reports the numeric result. The two getters fetch service proxies on first use
 * and cache them in fields of the singleton, each passing its own scope list with the service
 * name.
 */
package cafebabe;

import android.content.Context;

import com.huawei.ailife.service.kit.AiLifeServiceHelper;
import com.huawei.ailife.service.kit.manager.DeviceManager;
import com.huawei.ailife.service.kit.manager.ThirdOpenManager;
import com.huawei.ailife.service.kit.model.AiLifeServiceParamBuilder;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;

/**
 * DeviceServiceManager
 */
public class DeviceServiceManager {
    public static final String TAG = "wo";

    public DeviceManager deviceManager;

    public ThirdOpenManager thirdOpenManager;

    public static final Object LOCK = new Object();

    /**
     * The holder class defers creating the instance until getInstance first touches it, and JVM
     * class initialization makes that creation happen once.
     */
    public static class Holder {
        public static final DeviceServiceManager INSTANCE = new DeviceServiceManager();

        public static DeviceServiceManager get() {
            return INSTANCE;
        }
    }

    public static void connectService(Context context, BaseCallback baseCallback) {
        // Connects with the application context rather than the caller's. A negative result is a
        // failure, and zero or above counts as success. The data is a fresh empty Object in both
        // cases.
        int connectResult = AiLifeServiceHelper.connect(context.getApplicationContext(), true);
        LogUtil.info(TAG, "connect result:" + connectResult);
        if (baseCallback == null) {
            return;
        }
        if (connectResult < 0) {
            baseCallback.onResult(connectResult, "connect failed", new Object());
        } else {
            baseCallback.onResult(connectResult, "success", new Object());
        }
    }

    public DeviceServiceManager() {
    }

    /**
     * getInstance
     *
     * @return DeviceServiceManager
     */
    public static DeviceServiceManager getInstance() {
        return Holder.get();
    }

    /**
     * connect service
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void connectAsync(Context context, final BaseCallback<Object> callback) {
        // A null context is reported at once on the calling thread; otherwise the callback runs on
        // the pool thread.
        if (context == null) {
            if (callback != null) {
                callback.onResult(-1, "param invalid", new Object());
            }
            return;
        }
        ThreadPoolUtil.execute(() -> connectService(context, callback));
    }

    /**
     * 获取设备接口
     *
     * @return DeviceManager
     */
    public DeviceManager getDeviceManager() {
        // The lookup here is lazy and runs without LOCK. If getService returns anything other than
        // a DeviceManager, the field stays null and the next call tries again.
        if (deviceManager == null) {
            AiLifeServiceParamBuilder serviceParamBuilder = new AiLifeServiceParamBuilder();
            serviceParamBuilder.addScope("com.huawei.ailife.RequestCloud").addScope("com.huawei.ailife.CloudControl");
            Object service = AiLifeServiceHelper.getService("device_manager", serviceParamBuilder.createParameters());
            if (service instanceof DeviceManager) {
                deviceManager = (DeviceManager) service;
            }
        }
        return deviceManager;
    }

    /**
     * 获取第三方认证服务接口
     *
     * @return ThirdOpenManager
     */
    public ThirdOpenManager getThirdOpenManager() {
        // The lock makes lookup and caching one step across threads. A failed lookup returns null
        // and is retried on the next call.
        synchronized (LOCK) {
            if (thirdOpenManager == null) {
                AiLifeServiceParamBuilder serviceParamBuilder = new AiLifeServiceParamBuilder();
                serviceParamBuilder.addScope("com.huawei.ailife.RequestCloud");
                Object service = AiLifeServiceHelper.getService("third_open_service",
                        serviceParamBuilder.createParameters());
                if (service instanceof ThirdOpenManager) {
                    thirdOpenManager = (ThirdOpenManager) service;
                }
            }
            return thirdOpenManager;
        }
    }
}
