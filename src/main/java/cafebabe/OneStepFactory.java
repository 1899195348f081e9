/*
 * Lazily creates one shared factory and, from the business ID in a bundle map, builds the matching
 * OneStep business for an activity and device.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

public class OneStepFactory {

    public static final String TAG = "yl8";

    public static volatile OneStepFactory instance;

    public static final Object lock = new Object();

    public OneStepFactory() {
        LogUtil4.infoWithFile(true, TAG, "new OneStep Factory");
    }

    /**
     * OneStepFactory 单例
     *
     * @return instance
     */
    public static OneStepFactory getInstance() {
        // Uses double-checked locking; the volatile field makes the finished instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new OneStepFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 根据业务ID创建OneStep业务
     *
     * @param activity 上下文对象
     * @param map 业务信息
     * @param deviceInfo 设备信息
     * @return OneStep业务，业务ID未知时为null
     */
    public OneStepBusiness createOneStepBusiness(Activity activity, BundleMap map, HiLinkDeviceEntity deviceInfo) {
        if (activity == null || map == null || deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "getOneStepBusiness failed: activity or bundleMap error");
            return null;
        }
        int businessId;
        try {
            // A missing ID defaults to "0", and a non-numeric one is also treated as 0, which
            // falls to the default case.
            businessId = Integer.parseInt(map.getStringOrDefault("businessId", "0"));
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "getOneStepBusiness: NumberFormatException");
            businessId = 0;
        }
        OneStepBusiness oneStepBusiness = null;
        // Only IDs 1, 2 and 4 are mapped; any other value, 3 included, returns null.
        switch (businessId) {
            case 1:
                oneStepBusiness = new OneStepDeviceDetailBusiness(activity, map, deviceInfo);
                break;
            case 2:
                oneStepBusiness = new OneStepDeviceSwitch(activity, map, deviceInfo);
                break;
            case 4:
                oneStepBusiness = new OneStepWifiManageBusiness(activity, map, deviceInfo);
                break;
            default:
                break;
        }
        return oneStepBusiness;
    }
}
