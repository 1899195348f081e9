/*
 * Static helpers for device groups, built on the local device repository, the device tables and
 * the product profiles. They filter a device list down to entries with no groupId or whose groupId
 * is their own deviceId, and count a group's children and offline children. They build group
 * service data and BLE registration data, open the gateway, group list and group edit screens by
 * intent, and copy online or switch state into an item in a displayed list. No state is kept
 * between calls besides the log tag. Most failures are logged under LOG_TAG and answered with an
 * empty result, -1 or a callback error code.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.devicegroup.activity.DeviceGroupListActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupRegister;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 设备分组相关工具类
 */
public class DeviceGroupUtils {
    /**
     * Tag given to every LogUtil4 call in this class.
     */
    public static final String LOG_TAG = "yj2";

    /**
     * 对设备列表进行过滤，过滤出落单主控和设备群。
     *
     * @param deviceEntities 设备列表
     * @return 过滤后的设备列表
     */
    public static ArrayList<DeviceInfoTable> filterGroupDevices(ArrayList<DeviceInfoTable> deviceEntities) {
        // 判空，为空直接返回
        if (deviceEntities == null || deviceEntities.isEmpty()) {
            // Null or empty input comes back as the same reference, so a null list is returned as
            // null, not as a new empty list.
            return deviceEntities;
        }

        // 创建要返回的集合
        ArrayList<DeviceInfoTable> showDeviceList = CommonUtils2.newEmptyArrayList(DeviceInfoTable.class);
        for (DeviceInfoTable deviceEntity : deviceEntities) {
            // Null entries are dropped from the result.
            if (deviceEntity == null) {
                continue;
            }

            // groupId为空或者与设备Id相同的设备要显示
            String groupId = deviceEntity.getGroupId();
            // Example: with entries (id A, groupId empty), (id B, groupId G) and (id G, groupId
            // G), A and G are kept, while B, whose groupId names another device, is left out.
            if (StringUtils5.isEmpty(groupId) || StringUtils5.equalsNullSafe(groupId, deviceEntity.getDeviceId())) {
                showDeviceList.add(deviceEntity);
            }
        }

        return showDeviceList;
    }

    /**
     * Reports a group's child count and offline child count through commCallback. Code -1 comes
     * with a reason message and null data when any check fails; otherwise code 0 comes with an
     * empty message and a map holding the keys subDeviceCount and offlineSubDeviceCount. A null
     * callback is only logged, since there is nothing to report to. The children list must be
     * non-null before the group check runs, and the group check runs before any counting.
     */
    public static void getDeviceGroupCounts(String deviceGroupId, ResultCallback commCallback) {
        if (commCallback == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "empty commCallback");
            return;
        }
        if (TextUtils.isEmpty(deviceGroupId)) {
            commCallback.onResult(-1, "empty deviceGroupId", null);
            return;
        }

        // 按照deviceGroupId查询设备信息
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceEntity(deviceGroupId);
        if (deviceEntity == null || deviceEntity.getChildrenDeviceIds() == null) {
            commCallback.onResult(-1, "deviceGroup info error", null);
            return;
        }

        // 检查设备是否是设备群。如果不是，直接返回
        if (!DeviceRepository2.isDeviceGroup(deviceEntity)) {
            commCallback.onResult(-1, "not deviceGroup", null);
            return;
        }

        // 统计设备群中的子设备数量和离线子设备数量
        int deviceCount;
        List<HiLinkDeviceEntity.ChildrenDeviceEntity> childrenDeviceIds = deviceEntity.getChildrenDeviceIds();
        // The total is the raw list size, so null entries still count toward subDeviceCount even
        // though the loop below skips them.
        deviceCount = childrenDeviceIds.size();
        int offlineDeviceCount = 0;
        for (HiLinkDeviceEntity.ChildrenDeviceEntity childEntity : childrenDeviceIds) {
            if (childEntity == null) {
                continue;
            }
            DeviceInfoTable subDeviceInfo = DeviceInfoManager.getDevice(childEntity.getDeviceId());
            // A child counts as offline only when its device table record exists and is not
            // online; a child with no record is not offline but stays in the total. Example: three
            // children with one offline record, one online record and one missing record give
            // subDeviceCount 3 and offlineSubDeviceCount 1.
            if (subDeviceInfo != null && !subDeviceInfo.isOnline()) {
                offlineDeviceCount++;
            }
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "deviceCount ", deviceCount, " , offlineDeviceCount ", offlineDeviceCount);
        // Sized for the two entries put below.
        HashMap<String, Integer> counts = new HashMap<>(2);
        counts.put("subDeviceCount", deviceCount);
        counts.put("offlineSubDeviceCount", offlineDeviceCount);
        commCallback.onResult(0, "", counts);
    }

    /**
     * 获取设备群的services信息
     *
     * @param deviceId        设备Id
     * @param deviceProfileId 产品Id
     * @return 设备群的services信息
     */
    public static List<DeviceGroupRegister.DeviceServicesEntity> getDeviceGroupServices(String deviceId,
                                                                                       String deviceProfileId) {
        // Starts empty, and this same empty list, never null, is returned on every early exit
        // below.
        List<DeviceGroupRegister.DeviceServicesEntity> result =
                CommonUtils2.newEmptyArrayList(DeviceGroupRegister.DeviceServicesEntity.class);

        // 按deviceId查询设备数据
        AiLifeDeviceEntity aiLifeDeviceEntity = DeviceRepository2.getDeviceEntity(deviceId);
        if (aiLifeDeviceEntity == null || CommonUtils2.isListEmpty(aiLifeDeviceEntity.getServices())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "device entity or service is null");
            return result;
        }

        // 从deviceProfile获取支持的service列表
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(deviceProfileId);
        if (deviceProfile == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "productId has no profile, productId=", deviceProfileId);
            return result;
        }
        List<ServiceInfo> serviceInfos = deviceProfile.getServices();
        if (CommonUtils2.isListEmpty(serviceInfos)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "profile has no ServiceInfo, productId=", deviceProfileId);
            return result;
        }

        List<String> serviceTypes = CommonUtils2.newEmptyArrayList(String.class);
        // Builds the allow-list from the profile's service ids, trimmed; null entries and empty
        // ids are skipped.
        for (ServiceInfo info : serviceInfos) {
            if (info == null || StringUtils5.isEmpty(info.getServiceId())) {
                continue;
            }
            serviceTypes.add(info.getServiceId().trim());
        }

        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        // Walks the device's own services in their stored order, so output order and any
        // duplicates follow the device data, not the profile.
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null || StringUtils5.isEmpty(serviceEntity.getServiceId())) {
                continue;
            }

            // 跳过profile中不支持的服务
            if (!serviceTypes.contains(serviceEntity.getServiceId().trim())) {
                continue;
            }

            DeviceGroupRegister.DeviceServicesEntity servicesEntity =
                    new DeviceGroupRegister.DeviceServicesEntity();
            // The stored serviceId is the untrimmed original; trimming is used only for the match
            // above. Example: profile ids " switch " and "brightness" give the allow-list switch,
            // brightness; a device service switch with a null type yields serviceId switch and
            // serviceType switch, while a device service color is skipped.
            servicesEntity.setServiceId(serviceEntity.getServiceId());
            String serviceType = serviceEntity.getServiceType();
            if (serviceType == null) {
                // 如果serviceType为null，则使用serviceId作为serviceType
                serviceType = serviceEntity.getServiceId();
            }
            servicesEntity.setServiceType(serviceType);
            // Timestamp and data map are set from the matching device service.
            servicesEntity.setTimeStamp(serviceEntity.getTimeStamp());
            servicesEntity.setData(serviceEntity.getDataMap());
            result.add(servicesEntity);
        }

        return result;
    }

    /**
     * 根据设备Id生成BLE设备信息
     *
     * @param deviceId 设备Id
     * @return 生成的BLE设备信息
     */
    public static BleDeviceRegister.DeviceInfo createBleDeviceInfo(String deviceId) {
        BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
        // For an empty or null deviceId the returned object has none of its fields set.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "invalid input.");
            return deviceInfo;
        }
        // 使用随机UUID作为序列号
        deviceInfo.setSn(UUID.randomUUID().toString());
        // Version fields are fixed at 1.0 whatever the device is; sn is a new random UUID on each
        // call, so two calls for the same deviceId give different serial numbers.
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setFirmwareVersion("1.0");
        deviceInfo.setHardwareVersion("1.0");
        deviceInfo.setSoftwareVersion("1.0");

        // 按deviceId查询出mainHelpEntity数据
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        // Without a device list record the object still carries sn and the versions, but no
        // product, model, type, manufacturer or MAC.
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "invalid object.");
            return deviceInfo;
        }
        // productId is filled from the record's getSupportGroup value, not from a product id
        // field.
        deviceInfo.setProductId(mainHelpEntity.getSupportGroup());
        deviceInfo.setModel(mainHelpEntity.getDeviceModel());
        deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
        deviceInfo.setMac(mainHelpEntity.getMac());
        // protType is set to 1 for every object that gets this far.
        deviceInfo.setProtType(1);

        return deviceInfo;
    }

    /**
     * 获取gatewayDeviceEntity下面第一个子设备的ProductId
     *
     * @param gatewayDeviceEntity 网关设备
     * @return 获取设备产品Id
     */
    public static String getChildDeviceProductId(AiLifeDeviceEntity gatewayDeviceEntity) {
        if (gatewayDeviceEntity == null) {
            return ""; // 网关设备为null
        }
        // 从设备群实体数据中获取第一个设备的设备Id
        List<HiLinkDeviceEntity.ChildrenDeviceEntity> childrenDeviceIds = gatewayDeviceEntity.getChildrenDeviceIds();
        // Only the first child is looked at; later children, even of another product, do not
        // change the result.
        HiLinkDeviceEntity.ChildrenDeviceEntity childDevice = CommonUtils2.firstOrNull(childrenDeviceIds);
        if (childDevice == null) {
            return ""; // 群组中没有子设备
        }
        // 获取设备群中第一个子设备信息
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(childDevice.getDeviceId());
        // Returns an empty string for a null gateway, no first child, or a child missing from the
        // device table; otherwise it returns the product id stored in the table.
        return deviceInfoTable == null ? "" : deviceInfoTable.getProductId();
    }

    /**
     * 打开网关设备服务管理界面
     *
     * @param context           页面上下文
     * @param gatewayDeviceInfo 网关设备数据
     */
    public static void openGatewayCategoryManage(Context context, AiLifeDeviceEntity gatewayDeviceInfo) {
        if (context == null || gatewayDeviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "context or entity is null.");
            return;
        }

        // Re-reads the device from the repository by id, so the gateway check and the home id use
        // stored data rather than the passed entity's fields.
        HiLinkDeviceEntity deviceEntity = DeviceRepository2.getDeviceEntity(gatewayDeviceInfo.getDeviceId());
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "get gateway entity is null.");
            return;
        }
        // Only a device whose gatewayId equals its own deviceId, that is the gateway itself, opens
        // the screen; a sub-device behind a gateway is rejected.
        if (!TextUtils.equals(deviceEntity.getDeviceId(), deviceEntity.getGatewayId())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "Not gateway device.");
            return;
        }

        Intent intent = new Intent();
        // The target is named by a class string, so a missing activity shows up only as
        // ActivityNotFoundException at start time, which is caught below and logged.
        intent.setComponent(new ComponentName(context, "com.huawei.smarthome.activity.CategoryManageActivity"));
        intent.putExtra("gateway_id", deviceEntity.getDeviceId());
        intent.putExtra("home_id", deviceEntity.getHomeId());
        try {
            // The instrumentation hook receives the intent just before the real start; every
            // launch path in this class does the same.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found activity");
        }
    }

    /**
     * 打开设备群列表界面
     *
     * @param context     页面上下文
     * @param deviceGroup 设备群
     */
    public static void openDeviceGroupList(Context context, AiLifeDeviceEntity deviceGroup) {
        if (context == null || deviceGroup == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "context or entity is null.");
            return;
        }

        // 按设备Id重新查询设备数据
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceEntity(deviceGroup.getDeviceId());
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "get entity is null.");
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, DeviceGroupListActivity.class);
        // The list screen receives the freshly read repository entity under entity_key, not the
        // caller's object.
        intent.putExtra("entity_key", deviceEntity);
        try {
            // When the context is a DeviceH5CommonActivity, the list opens for a result with
            // request code 20, so that activity can receive the outcome; any other context starts
            // it without expecting a result.
            if (context instanceof DeviceH5CommonActivity) {
                ComponentActivity activity = (DeviceH5CommonActivity) context;
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivityForResult(intent, 20);
            } else {
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found activity");
        }
    }

    /**
     * 在设备数据列表中找到设备，同步设备的在线状态
     *
     * @param deviceEntity   设备实体
     * @param listDataSource 设备数据列表
     * @return 更新设备所在的位置
     */
    public static int updateOnlineStatus(ItemDataInfo deviceEntity, ArrayList<ItemDataInfo> listDataSource) {
        // 参数判空
        if (deviceEntity == null || listDataSource == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleStatusEvent deviceEntity is null");
            return -1;
        }

        // Linear scan that stops at the first entry whose deviceId matches; TextUtils.equals is
        // used, so two null ids also match, and later duplicates are left untouched. Example: for
        // the list [null, X, Y] and an update for Y the result is 2; with no match the result is
        // -1 and nothing changes.
        int updateIndex = -1;
        int listSize = listDataSource.size();
        for (int index = 0; index < listSize; index++) {
            ItemDataInfo listDeviceEntity = listDataSource.get(index);
            if (listDeviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(listDeviceEntity.getDeviceId(), deviceEntity.getDeviceId())) {
                // Only the online flag and deviceState are copied; all other fields of the list
                // entry keep their values.
                listDeviceEntity.setIsOnline(deviceEntity.isOnline());

                // 合并更新deviceState字段
                listDeviceEntity.setDeviceState(deviceEntity.getDeviceState());
                updateIndex = index;
                break;
            }
        }

        return updateIndex;
    }

    /**
     * 在设备数据列表中找到设备，更新设备的开关状态
     *
     * @param deviceEntity 设备实体
     * @param listDataSource 设备数据列表
     *
     * @return 更新设备所在的位置
     */
    public static int updateSwitchState(ItemDataInfo deviceEntity, ArrayList<ItemDataInfo> listDataSource) {
        if (deviceEntity == null || listDataSource == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleSwitchEvent deviceEntity is null");
            return -1;
        }

        // Same first-match scan as updateOnlineStatus, but it copies deviceState and the
        // device-control flag and leaves the online flag alone; the result is the matched index or
        // -1.
        int updateIndex = -1;
        int listSize = listDataSource.size();
        for (int index = 0; index < listSize; index++) {
            ItemDataInfo listDeviceEntity = listDataSource.get(index);
            if (listDeviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(listDeviceEntity.getDeviceId(), deviceEntity.getDeviceId())) {
                listDeviceEntity.setDeviceState(deviceEntity.getDeviceState());
                listDeviceEntity.setIsDeviceControl(deviceEntity.isDeviceControl());
                updateIndex = index;
                break;
            }
        }
        return updateIndex;
    }

    /**
     * Opens group creation (edit type 2) for the device's product and room, as the home page's
     * group dialog does; the edit page itself lists that room's devices of the product.
     */
    public static void jumpToGroupCreate(Context context, AiLifeDeviceEntity deviceEntity) {
        if (context == null || deviceEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "context or entity is null.");
            return;
        }
        Intent intent = new Intent();
        // The target is named by a class string; only ActivityNotFoundException is caught and
        // logged, as in the other launchers here.
        intent.setClassName(context, "com.huawei.app.devicecontrol.devicegroup.activity.DeviceGroupEditActivity");
        intent.putExtra("edit_type", 2);
        intent.putExtra("product_id", deviceEntity.getProdId());
        // The group product id is derived from the device's product id through DeviceInfoUtils,
        // and both ids are sent as extras.
        intent.putExtra("device_group_product_id",
            com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils.getDeviceGroupProductId(deviceEntity.getProdId()));
        intent.putExtra("room_id", deviceEntity.getRoomId());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found activity");
        }
    }
}
