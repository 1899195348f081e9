/*
 * Device helpers that classify a device by its identifier strings, look through its services for
 * an enabled end-to-end security-control switch, and apply an incremental change record to a
 * cached HiLinkDeviceEntity. updateDeviceEntity copies the non-empty top-level fields. It then
 * either installs the incoming service list or passes both lists to updateHiLinkDevice. That
 * method merges each service's JSON data through JsonUtil by service ID and appends services not
 * yet present. The device is changed in place and returned, and ServiceEntity objects the device
 * already holds are updated directly.
 */
package com.huawei.hilink.framework.kit.utils;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备工具类
 *
 */
public class DeviceUtil {
    private static final String TAG = DeviceUtil.class.getSimpleName();
    private static final String FACTORY_ID_HUAWEI = "001";
    public static final String ROUTER = "001";
    public static final String MBB = "061";
    private static final String REPEATER = "002";
    private static final String FACTORY_ID_HONOR = "002";
    private static final String E2E_SECURITY_CONTROL_STATE_SERVICE_ID = "e2eCtrlState";
    private static final String KEY_SWITCH_ON = "on";
    private static final int SWITCH_ON = 1;

    private DeviceUtil() {
    }

    /**
     * 判断中继设备(里面根据制造商id和productId来决定)
     *
     * @param manufacturerId 字符串
     * @param productId      字符串
     * @return 是否为华为中继设备
     */
    public static boolean isHuaweiRepeter(String manufacturerId, String productId) {
        boolean isNull;
        boolean isFactory;
        isNull = manufacturerId == null || productId == null;
        if (isNull) {
            return false;
        }

        // True only when manufacturerId equals FACTORY_ID_HONOR ("002") and productId is ROUTER
        // ("001") or REPEATER ("002"). For example, ("002", "001") is true, while ("001", "001")
        // is false.
        isFactory = TextUtils.equals(manufacturerId, FACTORY_ID_HONOR);
        return isFactory && (TextUtils.equals(productId, ROUTER) || TextUtils.equals(productId, REPEATER));
    }

    /**
     * 判断开启安全卫士
     *
     * @param device 设备对象
     * @return 是否打开安全卫士
     */
    public static boolean isOpenSecurityGuard(HiLinkDeviceEntity device) {
        if (device == null) {
            return false;
        }

        List<ServiceEntity> serviceEntities = device.getServices();
        boolean empty = serviceEntities == null || serviceEntities.isEmpty();
        if (empty) {
            return false;
        }

        // Returns at the first service with ID e2eCtrlState whose data holds an integer "on" equal
        // to 1. Null entries, other services, empty data and any other value are skipped. The -1
        // passed to JsonUtil.getInt differs from SWITCH_ON, so that fallback never counts as on.
        for (ServiceEntity service : serviceEntities) {
            if (service == null) {
                continue;
            }

            String serviceId = service.getServiceId();
            boolean notE2eService = !TextUtils.equals(serviceId, E2E_SECURITY_CONTROL_STATE_SERVICE_ID);
            if (notE2eService) {
                continue;
            }

            String serviceData = service.getData();
            boolean notAvailable = TextUtils.isEmpty(serviceData) || JsonUtil.getInt(serviceData, KEY_SWITCH_ON, -1) != SWITCH_ON;
            if (notAvailable) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * 根据状态变化更新设备
     *
     * @param device           设备实例
     * @param deviceDataChange 设备变化实体类
     * @return 设备实例
     */
    public static HiLinkDeviceEntity updateDeviceEntity(HiLinkDeviceEntity device,
                                                        DeviceDataChangeEntity deviceDataChange) {
        // 参数有效性检查
        boolean invalidParam = deviceDataChange == null || device == null;
        // A null device or a null change record returns the device argument unchanged, which may
        // itself be null.
        if (invalidParam) {
            return device;
        }
        // A change for another device ID is rejected, so its state is never copied onto this
        // device.
        if (!TextUtils.equals(device.getDeviceId(), deviceDataChange.getDeviceId())) {
            Log.error(true, TAG, "device Id not match");
            return device;
        }

        // 更新设备状态
        if (!TextUtils.isEmpty(deviceDataChange.getStatus())) {
            device.setStatus(deviceDataChange.getStatus());
        }
        if (!TextUtils.isEmpty(deviceDataChange.getDeviceName())) {
            device.setDeviceName(deviceDataChange.getDeviceName());
        }
        // The room ID only has to be non-null, so an empty string is written through and can clear
        // the room.
        if (deviceDataChange.getRoomId() != null) {
            device.setRoomId(deviceDataChange.getRoomId());
        }
        if (!TextUtils.isEmpty(deviceDataChange.getRoomName())) {
            device.setRoomName(deviceDataChange.getRoomName());
        }

        // 更新服务数据
        List<ServiceEntity> deviceDataChangeServices = deviceDataChange.getServices();
        // The list is copied so the device never shares the change record's list object, although
        // the ServiceEntity elements themselves are still shared.
        List<ServiceEntity> newServices = deviceDataChangeServices != null ? new ArrayList<>(deviceDataChangeServices) : null;
        boolean hasNewServices = newServices != null && !newServices.isEmpty();
        if (hasNewServices) {
            List<ServiceEntity> oldServices = device.getServices();
            // 如果原设备没有服务列表则直接设置
            if (oldServices == null) {
                device.setServices(newServices);
                return device;
            }

            // 如果原设备已存在服务列表则合并服务更新
            List<ServiceEntity> updatedServices = updateHiLinkDevice(oldServices, newServices);
            // updateHiLinkDevice builds a new list from both inputs, so the device's list object
            // is replaced, not edited.
            if (updatedServices != null) {
                device.setServices(updatedServices);
            }
        }

        return device;
    }

    /**
     * 将新的服务列表（更新服务）合并到原服务列表中
     * <p>
     * 合并策略：
     * 1. 同ID服务更新字段内容
     * 2. 新增服务只会追加到旧列表中
     * 3. 旧服务中不在新列表中，则旧服务不做修改
     *
     * @param deviceServices 原服务列表
     * @param newServices    增量服务列表
     * @return 融合后的服务列表
     */
    private static List<ServiceEntity> updateHiLinkDevice(List<ServiceEntity> deviceServices,
                                                          List<ServiceEntity> newServices) {
        // If either list is null, a new empty list is returned.
        if (deviceServices == null || newServices == null) {
            return CompatUtils.emptyList();
        }

        // The copies hold the same ServiceEntity references, so setData and setTimeStamp below
        // change objects the device already holds.
        List<ServiceEntity> updateServices = new ArrayList<>(deviceServices);
        List<ServiceEntity> incrementServices = new ArrayList<>(newServices);
        List<ServiceEntity> insertServices = new ArrayList<>(incrementServices.size());
        for (ServiceEntity newService : incrementServices) {
            if (newService == null) {
                continue;
            }

            String serviceData = newService.getData();
            String newServiceId = newService.getServiceId();
            // A service without an ID or without data cannot be matched or merged, so it is
            // dropped.
            boolean isInvalidData = TextUtils.isEmpty(serviceData) || TextUtils.isEmpty(newServiceId);
            if (isInvalidData) {
                continue;
            }

            boolean isExist = false;
            // 同ID服务更新变化字段内容
            for (ServiceEntity updateService : updateServices) {
                if (updateService != null && TextUtils.equals(updateService.getServiceId(), newServiceId)) {
                    String updateServiceData = updateService.getData();
                    // The merge is computed for each match but used only when the existing data is
                    // non-empty; an empty merge result keeps the old data and logs an error. For
                    // old [A] and new [A', B], A gets the merged data and B is appended, giving
                    // [A, B].
                    String updateData = JsonUtil.mergerJsonString(updateServiceData, serviceData);
                    if (TextUtils.isEmpty(updateServiceData)) {
                        updateService.setData(serviceData);
                    } else if (!TextUtils.isEmpty(updateData)) {
                        updateService.setData(updateData);
                    } else {
                        Log.error(true, TAG, "sourceData and serviceData is empty");
                    }

                    if (!TextUtils.isEmpty(newService.getTimeStamp())) {
                        updateService.setTimeStamp(newService.getTimeStamp());
                    }
                    isExist = true;
                }
            }
            if (!isExist) {
                // 新增服务添加到增量服务缓存列表
                insertServices.add(newService);
            }
        }
        if (!insertServices.isEmpty()) {
            updateServices.addAll(insertServices);
        }

        return updateServices;
    }
}
