/*
 * Static front for a PersonalDeviceService installed through setDeviceCategoryImpl, plus a shared
 * cache of filtered device ids. Each query first copies impl into a local, then forwards to the
 * service. When no service is installed it falls back to a neutral value instead: false, an empty
 * string or an empty list, and the callback methods return without calling their callback at all.
 * Methods taking a device id or entity reject an empty id or null entity before the service is
 * consulted. Within this class the id cache is replaced only by updateDeviceCategoryList and read
 * only as a copy, both under a lock on the list itself.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 个人设备类别管理器
 *
 */
public class DeviceCategoryManager2 {
    public static final String TAG = "rf2";

    /**
     * Null until setDeviceCategoryImpl is called and replaceable at any time, which is why each
     * method reads it once into a local before checking and using it.
     */
    public static PersonalDeviceService impl;

    /**
     * Guarded by synchronizing on the list object; the accessors here return copies, so their
     * results can be changed without holding the lock.
     */
    public static List<String> deviceCategoryList = new ArrayList<>(10);

    /**
     * 获取个人设备列表数据
     *
     * @param groupId 传递的类别条件
     * @param callback 个人设备列表数据
     */
    public static void getCustomData(String groupId, ResultCallback17 callback, int type) {
        PersonalDeviceService service = impl;
        if (service == null) {
            Logger3.i(true, TAG, "getCustomData sDeviceCategoryImpl is null");
            return;
        }
        // callback must not be null: the bound method reference callback::onResult is evaluated
        // here and throws NullPointerException for a null receiver; without a service the method
        // has already returned, so the callback is never invoked.
        service.sendCommand(groupId, callback::onResult, type);
    }

    /**
     * 保存个人数据
     *
     * @param groupId 传递的类别条件
     * @param content 内容
     * @param type 保存数据类型
     * @param callback 回调方法
     */
    public static void storeCustomData(String groupId, Object content, int type,
        ResultCallback17 callback) {
        PersonalDeviceService service = impl;
        if (service == null) {
            Logger3.i(true, TAG, "storeCustomerData sDeviceCategoryImpl is null");
            return;
        }
        // callback must be non-null for the same reason as in getCustomData.
        service.sendDataCommand(groupId, content, type, callback::onResult);
    }

    /**
     * 获取个人设备数据信息
     *
     * @param groupId 传递的类别条件
     * @param serviceId 服务id
     * @param attributeName 参数管理
     * @param callback 回调
     */
    public static void getPersonalDeviceInfo(String groupId, String serviceId, String attributeName,
        DataCallback<Bundle> callback) {
        PersonalDeviceService service = impl;
        if (service == null) {
            Logger3.i(true, TAG, "getPersonalDeviceInfo sDeviceCategoryImpl is null");
            return;
        }
        service.queryDeviceData(groupId, serviceId, attributeName, callback);
    }

    /**
     * 获取快捷菜单配置信息
     *
     * @param deviceId 传递的类别条件
     * @return String
     */
    public static String getQuickMenuInfo(String deviceId) {
        // The empty check comes first, so an empty id yields "" without touching the service.
        if (TextUtils.isEmpty(deviceId)) {
            Logger3.i(true, TAG, "getQuickMenuInfo deviceId is empty");
            return "";
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            Logger3.i(true, TAG, "getQuickMenuInfo sDeviceCategoryImpl is null");
            return "";
        }
        return service.getDeviceGroupId(deviceId);
    }

    /**
     * 判断设备是否支持展示到个人
     *
     * @param deviceInfoEntity 设备实体
     * @return bool
     */
    public static boolean isEntityAccepted(AiLifeDeviceEntity deviceInfoEntity) {
        // A null entity returns false before impl is read.
        if (deviceInfoEntity == null) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        return service.isSupportedDevice(deviceInfoEntity);
    }

    /**
     * 判断当前插件是否启用
     *
     * @param deviceId 设备id
     * @return bool
     */
    public static boolean isAvailable(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        // The answer is whatever the service's removeDevice returns for this id.
        return service.removeDevice(deviceId);
    }

    /**
     * 判断设备是否已经在线
     *
     * @param deviceInfo 设备信息实体
     * @return bool
     */
    public static boolean isDeviceSupported(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        return service.isOnlineDevice(deviceInfo);
    }

    /**
     * 判断是否关联成功
     *
     * @param deviceId deviceId
     * @param productId productId
     * @return bool
     */
    public static boolean isLinked(String deviceId, String productId) {
        // Both ids must be non-empty; if either is empty the method returns false before asking
        // the service.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId)) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        return service.checkAuthCode(deviceId, productId);
    }

    /**
     * 判断设备是否支持
     *
     * @param deviceId deviceId
     * @return bool
     */
    public static boolean isSupportedCategory(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        return service.isDeviceControllable(deviceId);
    }

    /**
     * 判断设备是否支持个人homekit
     *
     * @param deviceId 传递的类别条件
     * @return bool
     */
    public static boolean hasFeature(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        return service.checkDeviceSupport(deviceId);
    }

    /**
     * 判断设备是否支持插件
     *
     * @param deviceId 传递的类别条件
     * @return bool
     */
    public static boolean isCategorySupported(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        PersonalDeviceService service = impl;
        if (service == null) {
            return false;
        }
        return service.isDeviceLocal(deviceId);
    }

    /**
     * 设置personalDeviceService实现类
     *
     * @param service 实现类
     */
    public static void setDeviceCategoryImpl(PersonalDeviceService service) {
        impl = service;
    }

    /**
     * 获取个人设备列表
     *
     * @return List<HiLinkDevice>
     */
    public static List<HiLinkDevice> getPersonalDeviceList() {
        PersonalDeviceService service = impl;
        if (service == null) {
            Logger3.i(true, TAG, "getPersonalDeviceList sDeviceCategoryImpl is null");
            // Collections.emptyList() is immutable, so callers must copy it before adding entries.
            return Collections.emptyList();
        }
        return service.getPersonalDeviceList();
    }

    public static List<String> getDeviceCategoryList() {
        synchronized (deviceCategoryList) {
            // The copy is taken under the lock, so a concurrent update cannot expose a
            // half-cleared list.
            return new ArrayList<>(deviceCategoryList);
        }
    }

    public static List<String> updateDeviceCategoryList(List<String> originCategoryList) {
        PersonalDeviceService service = impl;
        // Without a service the input is returned unfiltered as a fresh list, with null becoming
        // empty, and the cache is left untouched; for example [a, b] gives a new [a, b].
        if (service == null) {
            ArrayList<String> deviceIds = new ArrayList<>();
            if (originCategoryList != null) {
                deviceIds.addAll(originCategoryList);
            }
            return deviceIds;
        }
        // Filtering runs outside the lock and only the clear-and-refill is synchronized, so
        // readers see either the old contents or the new ones.
        List<String> filterCategoryList = service.filterDeviceIds(originCategoryList);
        synchronized (deviceCategoryList) {
            deviceCategoryList.clear();
            deviceCategoryList.addAll(filterCategoryList);
            return new ArrayList<>(deviceCategoryList);
        }
    }
}
