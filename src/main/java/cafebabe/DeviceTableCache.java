/*
 * Keeps an in-memory map from device id to UserDeviceTable rows built from HiLinkDeviceEntity
 * objects. refreshDevices clears the map and converts each entry through convertToTable and
 * buildUserDeviceTable, which fill in user, room, home, role, display name, JSON snapshot and
 * product fields. The display name is localised: a name that is empty, or that equals a product's
 * Chinese or English default name optionally followed by "(n)", is replaced by the default in the
 * current language, and the suffix is kept. Readers get copies of the values, which can be
 * filtered to interconnect devices.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.table.UserDeviceTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceTableCache {
    public static final String TAG = "tvd";
    public static DeviceTableCache sInstance = new DeviceTableCache();
    /**
     * Keyed by device id; the concurrent map lets readers copy values while refreshDevices
     * repopulates it, but a reader running during a refresh can see it empty or partly filled.
     */
    public volatile Map<String, UserDeviceTable> userDeviceTables = new ConcurrentHashMap<>();

    public static DeviceTableCache getInstance() {
        return sInstance;
    }

    public static boolean isZhCn() {
        return TextUtils.equals("zh-CN", SdkConfigHolder.getLanguage());
    }

    public final UserDeviceTable convertToTable(String userId, String homeId, HiLinkDeviceEntity hiLinkDeviceEntity, boolean z) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        // Devices whose protocol type is "4" or "16" are marked online on the passed entity
        // itself, so the caller's object changes too.
        if (hiLinkDeviceEntity.getDeviceInfo() != null && (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProtType(), "4")
                || TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProtType(), "16"))) {
            hiLinkDeviceEntity.setStatus("online");
        }
        // An empty userId falls back to the SDK's configured user.
        if (TextUtils.isEmpty(userId)) {
            userId = SdkConfigHolder.getUserId();
        }
        return buildUserDeviceTable(userId, homeId, hiLinkDeviceEntity, z);
    }

    /**
     * Returns "" when either argument is null, and the unchanged entity name when the product has
     * no help entry; otherwise it stores the chosen name back on the entity as well as returning
     * it.
     */
    public final String resolveDeviceName(DeviceInfoEntity deviceInfoEntity, HiLinkDeviceEntity hiLinkDeviceEntity) {
        String suffix = "";
        if (hiLinkDeviceEntity == null || deviceInfoEntity == null) {
            return suffix;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(deviceInfoEntity.getProductId());
        if (mainHelpEntity == null) {
            Log.debug(true, TAG, "deviceListTable is null");
            return hiLinkDeviceEntity.getDeviceName();
        }
        String deviceName = hiLinkDeviceEntity.getDeviceName();
        // An empty name or a default spreading name (optionally with a "(n)" suffix) is rebuilt in the current language.
        boolean useSpreadingName;
        if (!TextUtils.isEmpty(deviceName)) {
            if (matchesSpreadingName(mainHelpEntity.getDeviceNameSpreading(), deviceName)) {
                // Keeps whatever follows the default name. For a default of "Lamp" and a device
                // name of "Lamp(2)", the suffix is "(2)" and the result is the localised default
                // plus "(2)".
                suffix = deviceName.substring(mainHelpEntity.getDeviceNameSpreading().length());
                useSpreadingName = true;
            } else if (!matchesSpreadingName(mainHelpEntity.getDeviceNameSpreadingEn(), deviceName)) {
                useSpreadingName = false;
            } else {
                suffix = deviceName.substring(mainHelpEntity.getDeviceNameSpreadingEn().length());
                useSpreadingName = true;
            }
        } else {
            useSpreadingName = true;
        }
        if (useSpreadingName) {
            deviceName = getSpreadingName(mainHelpEntity) + suffix;
        }
        hiLinkDeviceEntity.setDeviceName(deviceName);
        Log.debug(true, TAG, "getDeviceName success");
        return deviceName;
    }

    public final String getSpreadingName(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }
        String spreadingName;
        // With no configured language the system locale decides; otherwise Chinese is chosen
        // only when the configured language is "zh-CN".
        if (TextUtils.isEmpty(SdkConfigHolder.getLanguage()) ? LanguageUtil.isChineseLocale() : isZhCn()) {
            spreadingName = mainHelpEntity.getDeviceNameSpreading();
        } else {
            spreadingName = mainHelpEntity.getDeviceNameSpreadingEn();
        }
        Log.debug(true, TAG, "getDeviceNameSpreading= ", FuzzLogUtil.fuzzyInfo(spreadingName));
        return spreadingName;
    }

    public final void setRoleFor(UserDeviceTable userDeviceTable, HiLinkDeviceEntity hiLinkDeviceEntity, boolean z) {
        if (hiLinkDeviceEntity != null && userDeviceTable != null) {
            String role = hiLinkDeviceEntity.getRole();
            // The role is "family" when the entity's role is "family", or when it is anything
            // other than "owner" and z is true; otherwise it is "owner". So with z false, every
            // role except "family", including null, becomes "owner".
            userDeviceTable.setRole((TextUtils.equals(role, "family") || !(TextUtils.equals(role, "owner") || !z)) ? "family" : "owner");
        }
    }

    /**
     * A null list leaves the cache unchanged; null entries and entries without a device id are
     * skipped, and a repeated device id keeps the last entity's row.
     */
    public void refreshDevices(List<HiLinkDeviceEntity> list) {
        if (list != null) {
            this.userDeviceTables.clear();
            String userId = SdkConfigHolder.getUserId();
            for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
                if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceId() != null) {
                    UserDeviceTable userDeviceTable = convertToTable(userId, hiLinkDeviceEntity.getHomeId(), hiLinkDeviceEntity, false);
                    this.userDeviceTables.put(hiLinkDeviceEntity.getDeviceId(), userDeviceTable);
                }
            }
        }
    }

    /**
     * True only for an exact prefix match followed by nothing or by a number in parentheses: with
     * a spreading name of "Lamp", "Lamp" and "Lamp(12)" match, while "Lamp 2" and "Lamp()" do not.
     */
    public final boolean matchesSpreadingName(String spreadingName, String deviceName) {
        if (spreadingName == null || deviceName == null || !deviceName.startsWith(spreadingName)) {
            return false;
        }
        String substring = deviceName.substring(spreadingName.length());
        return TextUtils.isEmpty(substring) || substring.matches("^(\\(\\d+\\))?$");
    }

    public final UserDeviceTable buildUserDeviceTable(String userId, String homeId, HiLinkDeviceEntity hiLinkDeviceEntity, boolean z) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        UserDeviceTable userDeviceTable = new UserDeviceTable();
        userDeviceTable.setUserId(userId);
        userDeviceTable.setRoomId(CompatUtil.convertToLong(hiLinkDeviceEntity.getRoomId(), 0L));
        userDeviceTable.setRoomName(hiLinkDeviceEntity.getRoomName());
        userDeviceTable.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        String entityHomeId = hiLinkDeviceEntity.getHomeId();
        // Home id precedence: the homeId argument, then the entity's own home id, then the SDK's
        // current home.
        if (TextUtils.isEmpty(homeId)) {
            if (TextUtils.isEmpty(entityHomeId)) {
                entityHomeId = SdkConfigHolder.getCurrentHomeId();
                Log.debug(true, TAG, "use db home id", CommonLibUtil.fuzzyData(entityHomeId));
            }
            userDeviceTable.setHomeId(entityHomeId);
        } else {
            userDeviceTable.setHomeId(homeId);
        }
        setRoleFor(userDeviceTable, hiLinkDeviceEntity, z);
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        // A missing device info is only logged; the name then comes back as "", and device type
        // and product id stay unset.
        if (deviceInfo == null) {
            Log.error(TAG, "devInfo is null");
        }
        userDeviceTable.setDeviceName(resolveDeviceName(deviceInfo, hiLinkDeviceEntity));
        // The JSON snapshot is taken after resolveDeviceName, so it carries the localised name and
        // any online status set earlier.
        userDeviceTable.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));
        if (deviceInfo != null) {
            userDeviceTable.setDeviceType(deviceInfo.getDeviceType());
            userDeviceTable.setProductId(deviceInfo.getProductId());
        }
        userDeviceTable.setGatewayId(hiLinkDeviceEntity.getGatewayId());
        return userDeviceTable;
    }

    public List<UserDeviceTable> getAllDevices() {
        // Returns a new list, so callers can change it without affecting the cache.
        return new ArrayList<>(this.userDeviceTables.values());
    }

    public List<UserDeviceTable> getInterconnectDevices() {
        List<UserDeviceTable> allDevices = getAllDevices();
        if (allDevices.isEmpty()) {
            return Collections.emptyList();
        }
        List<UserDeviceTable> interconnectDevices = new ArrayList<>();
        for (UserDeviceTable userDeviceTable : allDevices) {
            // Keeps rows whose product AddDeviceUtil treats as interconnect and whose device id
            // contains a colon; null rows and null ids are dropped.
            if (!(userDeviceTable == null || userDeviceTable.getDeviceId() == null || !AddDeviceUtil.isInterconnectDevice(userDeviceTable.getProductId()) || !userDeviceTable.getDeviceId().contains(":"))) {
                interconnectDevices.add(userDeviceTable);
            }
        }
        return interconnectDevices;
    }
}
