/*
 * Reads the stored device tables and turns them into device entities with names filled. It also
 * checks whether location, location permission and Bluetooth are all ready, formats MAC strings
 * and looks up one device by SN or MAC. getDevicesByProductId filters the current home's list.
 * getDeviceList reads every stored table without a home or user filter.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 设备列表工具类
 */
public class HomeDeviceUtil2 {
    public static final String TAG = "";

    /**
     * 服务是否就绪
     *
     * @return 就绪返回true
     */
    public static boolean isServiceReady() {
        // The checks run in order: location availability, then location permission, then
        // Bluetooth. The first one that fails returns false.
        if (!DeviceListFilter.isLocationAvailable(AppGlobals.getAppContext(), null)) {
            return false;
        }

        PermissionUtils2 permissionUtils = PermissionUtils2.getInstance();
        if (!permissionUtils.checkLocationPermission()) {
            return false;
        }

        if (!AppGlobals.isBluetoothEnabled()) {
            return false;
        }

        return true;
    }

    /**
     * formatMacAddress
     *
     * @param macAddress macAddress
     * @return formatMacAddress
     */
    public static String formatMacAddress(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return "";
        }

        String macStr = macAddress.toUpperCase(Locale.ENGLISH);
        // Puts a colon after every two characters. For example, "a1b2c3" becomes "A1:B2:C3:", and
        // the next line removes the trailing colon.
        macStr = macStr.replaceAll("(.{2})", "$1:");
        macStr = macStr.substring(0, macStr.length() - 1);
        return macStr;
    }

    /**
     * getDevicesByProductId
     *
     * @param productId productId
     * @return List AiLifeDeviceEntity
     */
    public static List<AiLifeDeviceEntity> getDevicesByProductId(String productId) {
        // Never returns null. A missing or empty home list gives an empty list.
        List<AiLifeDeviceEntity> filterDeviceList = new ArrayList<>();
        List<AiLifeDeviceEntity> aiLifeDeviceList = getCurrentHomeDeviceList();
        if (aiLifeDeviceList == null || aiLifeDeviceList.isEmpty()) {
            return filterDeviceList;
        }
        for (AiLifeDeviceEntity deviceItem : aiLifeDeviceList) {
            if (deviceItem == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = deviceItem.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so a null productId matches devices
            // whose product id is also null.
            if (TextUtils.equals(productId, deviceInfo.getProductId())) {
                filterDeviceList.add(deviceItem);
            }
        }
        return filterDeviceList;
    }

    /**
     * 根据mac或sn获取设备
     *
     * @param productId    产品id
     * @param deviceMac    设备mac
     * @param deviceSn     设备sn
     * @param includeDelete 是否包含已删除设备
     * @return AiLifeDeviceEntity
     */
    public static AiLifeDeviceEntity getDeviceEntityByMacOrSn(String productId, String deviceMac, String deviceSn,
            boolean includeDelete) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warn(true, TAG, "getDeviceEntityByMacOrSn: prodId empty");
            return null;
        }
        if (TextUtils.isEmpty(deviceSn) && TextUtils.isEmpty(deviceMac)) {
            Logger4.warn(true, TAG, "getDeviceEntityByMacOrSn: mac and sn empty");
            return null;
        }

        AiLifeDeviceEntity targetDevice;
        // The SN takes priority when both are given. The MAC is used only when the SN is empty.
        if (!TextUtils.isEmpty(deviceSn)) {
            targetDevice = CoapChecker.getDeviceEntityBySn(productId, deviceSn, includeDelete);
        } else {
            targetDevice = CoapChecker.getDeviceEntityByMac(productId, deviceMac, includeDelete);
        }

        if (targetDevice == null) {
            Logger4.warn(true, TAG, "getDeviceEntityByMacOrSn: not found");
        }
        return targetDevice;
    }

    /**
     * 判断是否为海外版本
     *
     * @return true海外版本返回true
     */
    public static boolean isOverseaRegion() {
        // An exact, case-sensitive match; a null region gives false.
        return TextUtils.equals(CustCommUtil.getRegion(), "OVERSEA");
    }

    /**
     * 获取当前家庭设备列表
     *
     * @return List AiLifeDeviceEntity
     */
    public static List<AiLifeDeviceEntity> getCurrentHomeDeviceList() {
        List<AiLifeDeviceEntity> deviceEntityList = new ArrayList<>();
        String homeId = DataBaseApi.getCurrentHomeId();
        // Both the current home id and the stored user id are needed; if either is empty, the
        // result is an empty list.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            return deviceEntityList;
        }
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo(userId, homeId);
        if (deviceInfoTables == null) {
            return deviceEntityList;
        }

        // Replaces the empty list with the converted entities, then with the name-filled list
        // those entities produce.
        deviceEntityList = DeviceApi.toDeviceEntities(deviceInfoTables);
        deviceEntityList = AiLifeDeviceHelper.fillDeviceNames(deviceEntityList);
        return deviceEntityList;
    }

    /**
     * 获取设备列表
     *
     * @return List AiLifeDeviceEntity
     */
    public static List<AiLifeDeviceEntity> getDeviceList() {
        List<AiLifeDeviceEntity> deviceEntityList = new ArrayList<>();
        // Unlike getCurrentHomeDeviceList, no user or home id is passed here, so the result is not
        // limited to the current home.
        ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoTables == null) {
            return deviceEntityList;
        }

        deviceEntityList = DeviceApi.toDeviceEntities(deviceInfoTables);
        deviceEntityList = AiLifeDeviceHelper.fillDeviceNames(deviceEntityList);
        return deviceEntityList;
    }
}
