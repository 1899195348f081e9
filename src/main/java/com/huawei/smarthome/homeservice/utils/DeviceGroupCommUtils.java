/*
 * Groups the current home's devices by product and room to decide whether a device group can be
 * created, and decides when to post the event that shows the grouping guide dialog.
 * refreshProductGroupInfos rebuilds two shared static caches: deviceItemsByRoom, keyed as
 * productId_roomId, and productGroupInfos, a two-level product-to-room list that
 * buildProductGroups builds from that map. Lookups such as findProductGroupInfo, findRoomGroupInfo
 * and getItemDataInfoList read those caches, so they only reflect the last refresh. Both show
 * methods check the region and a stored shown flag, refresh the caches through
 * isDeviceGroupCreatable, and then publish a show_device_group_guide_dialog event. Setting the
 * shown flags and reporting dialog events are separate calls the caller has to make.
 */
package com.huawei.smarthome.homeservice.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.NssUtils;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DeviceReportHelper2;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceVisibility;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;
import cafebabe.RoomInfoHelper;
import cafebabe.StringUtils5;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;
import com.huawei.smarthome.homeservice.model.ProductGroupInfo;
import com.huawei.smarthome.homeservice.model.RoomGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备编组公共工具类
 *
 */
public class DeviceGroupCommUtils {
    public static final String logTag = DeviceGroupCommUtils.class.getSimpleName();
    /**
     * Product-level groups rebuilt by buildProductGroups. Only rooms holding two or more eligible
     * devices of a product appear here. The list is shared, mutable and returned as is by
     * getProductGroupInfoList.
     */
    public static List<ProductGroupInfo> productGroupInfos = CommonUtils2.newEmptyArrayList(ProductGroupInfo.class);
    /**
     * Eligible devices keyed by productId + "_" + roomId, so product P1 in room 3 gives the key
     * "P1_3". Cleared and refilled by refreshProductGroupInfos.
     */
    public static HashMap<String, ArrayList<ItemDataInfo>> deviceItemsByRoom = CommonUtils2.newHashMap();

    /**
     * Returns an item only for a device that is not in the family role, is online, is not blocked,
     * is not hidden and whose product supports grouping, and that also has a non-empty gateway id
     * and sn. Any other device, or null input, gives null.
     */
    public static ItemDataInfo createItemDataInfo(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }

        String productId = deviceInfoTable.getProductId();
        if (!"family".equalsIgnoreCase(deviceInfoTable.getRole())
            && deviceInfoTable.isOnline()
            && !NssUtils.isBlockedDevice(deviceInfoTable)
            && !DeviceVisibility.isHideDevice(DeviceRepository2.toAiLifeDeviceEntity(deviceInfoTable), false)
            && isProductSupportGroup(productId)) {
            ItemDataInfo itemDataInfo = new ItemDataInfo();
            itemDataInfo.setDeviceId(deviceInfoTable.getDeviceId());
            itemDataInfo.setName(deviceInfoTable.getDeviceName());
            itemDataInfo.setRoomName(deviceInfoTable.getRoomName());
            itemDataInfo.setDeviceState(deviceInfoTable.getFastSwitchStatus());
            itemDataInfo.setIsOnline(deviceInfoTable.isOnline());

            // This is checked after the item has been filled in, so a missing gateway id or sn
            // discards the partly built item.
            String gatewayId = deviceInfoTable.getGatewayId();
            if (TextUtils.isEmpty(gatewayId)) {
                LogUtil4.warnWithFile(true, logTag, "The device has no gateway id");
                return null;
            }

            itemDataInfo.setGatewayId(gatewayId);

            String sn = deviceInfoTable.getSn();
            if (TextUtils.isEmpty(sn)) {
                LogUtil4.warnWithFile(true, logTag, "The device has no sn");
                return null;
            }

            itemDataInfo.setSn(sn);

            return itemDataInfo;
        }

        return null;
    }

    /**
     * 根据 productId 和 roomId 获取列表
     *
     * @param productId 产品类型 id
     * @param roomId 房间 id
     * @return 列表数据
     */
    public static ArrayList<ItemDataInfo> getItemDataInfoList(String productId, long roomId) {
        // The key must be built exactly as refreshProductGroupInfos builds it. A miss returns a
        // new empty list rather than null, and that list is not stored in the cache.
        String key = productId + "_" + roomId;
        if (deviceItemsByRoom.containsKey(key)) {
            return deviceItemsByRoom.get(key);
        }

        return CommonUtils2.newEmptyArrayList(ItemDataInfo.class);
    }

    /**
     * 根据位置获取产品分组实体信息
     *
     * @param positionInList 数组索引
     * @return 产品分组信息
     */
    public static ProductGroupInfo getProductGroupInfo(int positionInList) {
        // Out-of-range positions, including negatives and any position on an empty list, give null
        // instead of throwing.
        if (positionInList >= 0 && positionInList < productGroupInfos.size()) {
            return productGroupInfos.get(positionInList);
        }

        return null;
    }

    /**
     * 查询对应 productId 的产品设备分组信息
     *
     * @param productId 产品 Id
     * @return 产品设备分组信息
     */
    @Nullable
    public static ProductGroupInfo findProductGroupInfo(@NonNull String productId) {
        // The first match wins, and null entries in the list are skipped.
        if (TextUtils.isEmpty(productId) || CommonUtils2.isListEmpty(productGroupInfos)) {
            return null;
        }

        for (ProductGroupInfo info : productGroupInfos) {
            if (info != null && StringUtils5.equalsNullSafe(info.getProductId(), productId)) {
                return info;
            }
        }

        return null;
    }

    /**
     * 查询对应房间的实体
     *
     * @param productGroupInfo 产品分组
     * @param roomId 房间 id
     * @return 房间分组信息
     */
    @Nullable
    public static RoomGroupInfo findRoomGroupInfo(@NonNull ProductGroupInfo productGroupInfo, long roomId) {
        if (productGroupInfo == null) {
            return null;
        }

        // Rooms match on room id only. A null product or an empty room list gives null.
        ArrayList<RoomGroupInfo> infos = productGroupInfo.getRoomGroupInfos();
        if (CommonUtils2.isListEmpty(infos)) {
            return null;
        }

        for (RoomGroupInfo info : infos) {
            if (info != null && roomId == info.getRoomId()) {
                return info;
            }
        }

        return null;
    }

    /**
     * 判断当前账户 是否已经显示过引导页
     *
     * @return 显示: true 未显示：false
     */
    public static boolean hasShownGuideAfterAddDevice() {
        // Any stored value counts as shown. setGuideAfterAddDeviceFlag stores the current time in
        // milliseconds under this key.
        return !TextUtils.isEmpty(DataBaseApi.getInternalStorage("hasShownDeviceGroupGuideDialogAfterAddDevice"));
    }

    /**
     * 判断当前账户 是否已经显示过引导页
     *
     * @return 显示: true 未显示：false
     */
    public static boolean hasShownGuideWhenInit() {
        // Counts as shown once setFirstGuideDialogFlag has stored any non-empty value under this
        // key.
        return !TextUtils.isEmpty(DataBaseApi.getInternalStorage("hasShownDeviceGroupGuideDialogWhenInit"));
    }

    /**
     * 获取产品列表信息
     *
     * @return 产品列表
     */
    public static List<ProductGroupInfo> getProductGroupInfoList() {
        // Returns the live shared list, so callers see later refreshes, and any change a caller
        // makes affects this class.
        return productGroupInfos;
    }

    /**
     * 还原产品和设备分组
     */
    public static void refreshProductGroupInfos() {
        // Both caches are cleared first, so an empty or missing device list leaves them empty
        // rather than stale.
        productGroupInfos.clear();
        deviceItemsByRoom.clear();
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (CommonUtils2.isListEmpty(deviceInfoTables)) {
            return;
        }

        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            ItemDataInfo itemDataInfo = createItemDataInfo(deviceInfoTable);
            if (itemDataInfo == null) {
                continue;
            }

            // Devices are bucketed by product and room here; the two-device threshold is applied
            // later, in buildProductGroups.
            long roomId = deviceInfoTable.getRoomId();
            String key = deviceInfoTable.getProductId() + "_" + roomId;
            if (deviceItemsByRoom.containsKey(key)) {
                deviceItemsByRoom.get(key).add(itemDataInfo);
            } else {
                ArrayList<ItemDataInfo> temp = CommonUtils2.newEmptyArrayList(ItemDataInfo.class);
                temp.add(itemDataInfo);
                deviceItemsByRoom.put(key, temp);
            }
        }

        // The static map itself is passed. productGroupInfos was cleared above, so
        // findProductGroupInfo inside the build creates fresh product entries.
        buildProductGroups(deviceItemsByRoom);
    }

    /**
     * 根据 productId 和 roomID 加工两层分层数据
     *
     * @param deviceItemsByRoom 根据 roomId 和 productId 分类的设备 Map
     */
    public static void buildProductGroups(Map<String, ArrayList<ItemDataInfo>> deviceItemsByRoom) {
        if (deviceItemsByRoom == null || deviceItemsByRoom.isEmpty()) {
            return;
        }

        HashMap<Long, String> roomIdNameMap = RoomInfoHelper.getRoomIdNameMap();
        for (Map.Entry<String, ArrayList<ItemDataInfo>> entry : deviceItemsByRoom.entrySet()) {
            if (entry == null) {
                continue;
            }

            String key = entry.getKey();
            ArrayList<ItemDataInfo> items = entry.getValue();
            // Buckets with fewer than two devices are dropped. A product with one device in each
            // of three rooms therefore yields no product group at all.
            if (TextUtils.isEmpty(key) || CommonUtils2.isListEmpty(items) || items.size() < 2) {
                continue;
            }

            // The key "P1_3" splits into product id "P1" and room id 3. A key that does not split
            // into exactly two parts, or whose second part does not parse as a long, is skipped.
            String[] result = key.split("_");
            if (result.length != 2) {
                continue;
            }

            long roomId;
            try {
                roomId = Long.parseLong(result[1]);
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, logTag, "number format exception ");
                continue;
            }

            RoomGroupInfo roomGroupInfo = new RoomGroupInfo();
            roomGroupInfo.setRoomId(roomId);
            // Room names come from one map fetched before the loop. Rooms missing from that map
            // get the default group name string.
            String roomName = roomIdNameMap.get(roomId);
            if (TextUtils.isEmpty(roomName)) {
                // 默认为未分配房间
                roomName = AppGlobals.getString3(R.string.homecommon_sdk_smarthome_device_default_groupname);
            }

            roomGroupInfo.setRoomName(roomName);
            roomGroupInfo.setItemDataInfo(items);
            String productId = result[0];
            // Adds the room to the product found in the shared list, or creates that product, so
            // several rooms of one product end up under a single ProductGroupInfo. The HashMap's
            // iteration order decides the room order.
            ProductGroupInfo productGroupInfo = findProductGroupInfo(productId);
            if (productGroupInfo == null) {
                productGroupInfo = new ProductGroupInfo();
                productGroupInfo.setProductId(productId);
                productGroupInfo.setProductName(DeviceInfoUtils.getDefaultDeviceName(productId));
                // Wrapped in a new ArrayList because singletonList is immutable, and later rooms
                // of the same product are appended to this list.
                productGroupInfo.setRoomGroupInfos(new ArrayList<>(Collections.singletonList(roomGroupInfo)));
                productGroupInfos.add(productGroupInfo);
            } else {
                List<RoomGroupInfo> productInfoList = productGroupInfo.getRoomGroupInfos();
                if (!CommonUtils2.isListEmpty(productInfoList)) {
                    productInfoList.add(roomGroupInfo);
                }
            }
        }
    }

    /**
     * 判断家内是否存在拦截设备
     *
     * @return true 存在 false 不存在
     */
    public static boolean hasBlockingDeviceInHome() {
        String homeId = DataBaseApi.getCurrentHomeId();
        // Reads the devices for the stored last_id value and the current home. Returns true as
        // soon as one blocked device is found.
        ArrayList<DeviceInfoTable> infoList = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), homeId);
        if (CommonUtils2.isListEmpty(infoList)) {
            return false;
        }

        for (DeviceInfoTable deviceInfoTable : infoList) {
            if (NssUtils.isBlockedDevice(deviceInfoTable)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断当前用户能否创建设备分组
     *
     * @return true 可以 false 不可以
     */
    public static boolean isDeviceGroupCreatable() {
        // 如果用户家内存在拦截设备，则直接返回
        if (hasBlockingDeviceInHome()) {
            return false;
        }

        // 判断当前用户是否满足创建设备分组条件
        return isSupportCreateDeviceGroup();
    }

    /**
     * 判断当前用户是否满足创建设备分组条件
     *
     * @return 是否支持创建设备分组
     */
    public static boolean isSupportCreateDeviceGroup() {
        // Rebuilds the shared caches as a side effect. Callers that read productGroupInfos
        // afterwards, such as showGuideDialogAfterAddDevice, rely on this call.
        refreshProductGroupInfos();
        boolean isSupportCreateDeviceGroup = !productGroupInfos.isEmpty();
        LogUtil4.infoWithFile(true, logTag,
            "isSupportCreateDeviceGroup ", isSupportCreateDeviceGroup);
        return isSupportCreateDeviceGroup;
    }

    /**
     * 判断产品是否支持分组
     *
     * @param productId 产品 Id
     * @return 是否支持
     */
    public static boolean isProductSupportGroup(String productId) {
        // Support comes from the product's help entity. A non-empty supportGroup value means
        // supported; a missing entity means not supported.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        return mainHelpEntity != null && !StringUtils5.isEmpty(mainHelpEntity.getSupportGroup());
    }

    /**
     * SPECIFIC dialogs report type afterAdd with the group's product id. ALL or a null type
     * reports init with an empty product id.
     */
    public static void reportGuideDialogEvent(DeviceGroupGuideDialogType dialogType, ProductGroupInfo productGroupInfo,
        String isOpen) {
        String type = "init";
        String productId = "";
        if (DeviceGroupGuideDialogType.SPECIFIC == dialogType) {
            type = "afterAdd";
            if (productGroupInfo != null) {
                productId = productGroupInfo.getProductId();
            }
        }

        DeviceReportHelper2.reportDeviceGroupGuide(type, productId, isOpen);
    }

    /**
     * Stores the current time as the flag value; hasShownGuideAfterAddDevice only checks that some
     * value is present.
     */
    public static void setGuideAfterAddDeviceFlag() {
        LogUtil4.infoWithFile(true, logTag, "setDeviceGroupGuideDialogAfterAddDeviceFlag");
        long currentTime = System.currentTimeMillis();
        DataBaseApi.setInternalStorage(
            "hasShownDeviceGroupGuideDialogAfterAddDevice", String.valueOf(currentTime));
    }

    public static void setFirstGuideDialogFlag() {
        LogUtil4.infoWithFile(true, logTag, "setFirstDeviceGroupGuideDialogFlag");
        long currentTime = System.currentTimeMillis();
        DataBaseApi.setInternalStorage("hasShownDeviceGroupGuideDialogWhenInit", String.valueOf(currentTime));
    }

    /**
     * 添加设备后，引导创建设备分组的弹框
     *
     * @param deviceId deviceId
     */
    public static void showGuideDialogAfterAddDevice(String deviceId) {
        // Stops outside the China region, or once the after-add guide has already been shown.
        if (!CustCommUtil.isChinaRegion() || hasShownGuideAfterAddDevice()) {
            LogUtil4.infoWithFile(true, logTag,
                "showDeviceGroupGuideDialogAfterAddDevice, not china or has shown");
            return;
        }

        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null || !isProductSupportGroup(deviceInfoTable.getProductId())) {
            LogUtil4.warnWithFile(true, logTag, "invalid device info or not support device group");
            return;
        }

        String productId = deviceInfoTable.getProductId();
        LogUtil4.infoWithFile(true, logTag, "showDeviceGroupGuideDialogAfterAddDevice, productId is ", productId);
        // This call also refreshes productGroupInfos, which the lookups below depend on. If the
        // home has a blocked device, the method ends here before any refresh runs.
        if (!isDeviceGroupCreatable()) {
            return;
        }

        // 查找对应的产品分组
        ProductGroupInfo productGroupInfo = findProductGroupInfo(productId);
        // Null here means the device's product has no room with at least two eligible devices.
        if (productGroupInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "productGroupInfo is null");
            return;
        }

        // 查找对应的房间分组
        RoomGroupInfo roomGroupInfo = findRoomGroupInfo(productGroupInfo, deviceInfoTable.getRoomId());
        if (roomGroupInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "roomGroupInfo is null");
            return;
        }

        // Repeats the two-device threshold of buildProductGroups on the room that was found.
        if (CommonUtils2.isListEmpty(roomGroupInfo.getItemDataInfos()) || roomGroupInfo.getItemDataInfos().size() < 2) {
            LogUtil4.infoWithFile(true, logTag, "count is less than threshold(2)");
            return;
        }

        LogUtil4.infoWithFile(true, logTag, "publish event");
        // The intent only carries extras for the event subscriber: the SPECIFIC type plus the
        // product and room groups of the added device.
        Intent intent = new Intent();
        intent.putExtra(
            "deviceGroupGuideDialogType", DeviceGroupGuideDialogType.SPECIFIC);
        intent.putExtra("productGroupInfo", productGroupInfo);
        intent.putExtra("roomGroupInfo", roomGroupInfo);
        EventBus4.post(new EventBus4.Event2("show_device_group_guide_dialog", intent));
    }

    /**
     * 进入APP首页后的引导弹框
     */
    public static void showGuideDialogWhenInit() {
        if (!CustCommUtil.isChinaRegion() || hasShownGuideWhenInit()) {
            return;
        }

        // Unlike the after-add path, the event carries only the ALL type and no product or room
        // groups.
        if (!isDeviceGroupCreatable()) {
            return;
        }

        LogUtil4.infoWithFile(true, logTag, "ShowDeviceGroupGuideDialogWhenInit, publish event.");
        Intent intent = new Intent();
        intent.putExtra(
            "deviceGroupGuideDialogType", DeviceGroupGuideDialogType.ALL);
        EventBus4.post(new EventBus4.Event2("show_device_group_guide_dialog", intent));
    }

    /**
     * 设置弹框显示标志
     *
     * @param dialogType 弹框类型
     */
    public static void setDeviceGroupGuideDialogFlag(DeviceGroupGuideDialogType dialogType) {
        // Any value other than SPECIFIC, including null, sets the init flag.
        if (DeviceGroupGuideDialogType.SPECIFIC == dialogType) {
            setGuideAfterAddDeviceFlag();
        } else {
            setFirstGuideDialogFlag();
        }
    }

    /**
     * 设备分组引导页的弹框展示类型
     */
    public enum DeviceGroupGuideDialogType {
        /**
         * ALL is posted by the on-start guide. SPECIFIC is posted by the after-add guide together
         * with a product group and a room group.
         */
        ALL,
        SPECIFIC
    }
}
