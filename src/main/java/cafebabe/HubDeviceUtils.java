/*
 * Static helpers that answer questions about hub gateway devices and homes for the signed-in user,
 * whose id most lookups read from internal storage under "last_id". Home and device rows come from
 * the local database helpers, and a hub's capabilities come from its "stsSession" service.
 * getHubSession parses that service's data into a HubStsSession, and fillHubData copies it raw
 * into a FullHouseBean. getHubSessionByHomeId picks the main hub of a home and is reused by
 * getHubDeviceId, isDeviceOnReliableHub and isHubReliabilitySupported. syncHubHomes pulls homes
 * from the cloud and rewrites a stored home only when its hub id changed. hubCheckCache is shared
 * static state that hasHubDevices reads and clearHubCache empties.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.HubStsSession;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.homeservice.entity.FullHouseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HubDeviceUtils {
    public static final ArrayList<String> zfProductIds = new ArrayList<>(Arrays.asList("ZF01", "ZF02"));
    public static final ArrayList<String> k1ProductIds = new ArrayList<>(Arrays.asList("K1AP", "K1DA", "K1D7"));
    public static final String className = HubDeviceUtils.class.getName();
    /**
     * Per-home answers for hasHubDevices, keyed by home id. It is a ConcurrentHashMap, so reads
     * and clearHubCache may run on different threads. A present non-null entry wins over the
     * database lookup.
     */
    public static Map<String, Boolean> hubCheckCache = new ConcurrentHashMap();

    /**
     * 获取类名定义
     *
     * @return String
     */
    public static String getClassName() {
        return className;
    }

    /**
     * Thin entry point used by the syncHubHomes callback; all the work and its early exits are in
     * upDataHubHome.
     */
    public static void updateHubHomeFromBean(String userId, HouseBasicInfoBean houseInfo) {
        upDataHubHome(userId, houseInfo);
    }

    /**
     * 获取家庭网关设备数据
     *
     * @param homeId 家庭id
     * @return 网关数据json
     */
    public static String getDevicesJson(String homeId) {
        // An empty home id returns "" before any hub lookup, and so does a home with no stored hub
        // id content.
        Logger4.infoWithFile(true, className, "getDeiviceDatas, homeId is", StringUtils3.maskValue(homeId));
        String userId = DataBaseApi.getInternalStorage("last_id");
        List<FullHouseBean> fullHouseBeanList = new ArrayList<>();
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        String hubIdString = HomeDataBaseApi.getHubDeviceIdContent(userId, homeId);
        if (TextUtils.isEmpty(hubIdString)) {
            return "";
        }
        // The stored hub ids form a comma-separated string, so "h1,h2" gives two lookups. Hubs
        // that DeviceRepository2 cannot find are skipped, so the serialized list can hold fewer
        // beans than there are ids.
        String[] hubIds = hubIdString.split(",");
        for (int i = 0; i < hubIds.length; i++) {
            String hubDeviceId = hubIds[i];
            HiLinkDeviceEntity hubDevice = DeviceRepository2.getDevice(hubDeviceId);
            if (hubDevice != null) {
                List<ServiceEntity> deviceServices = hubDevice.getServices();
                FullHouseBean fullHouseBean = new FullHouseBean();
                fullHouseBean.setHubDeviceId(hubDeviceId);
                fillHubData(deviceServices, fullHouseBean);
                fullHouseBeanList.add(fullHouseBean);
            }
        }
        return FastJsonUtils2.serializeToJson(fullHouseBeanList);
    }

    /**
     * Joins with "#" the udids of up to limit devices in the home whose device type is "A10" and
     * whose setupType isSmartSpaceDevice accepts. Returns null for an empty home id, for a home
     * with no devices, or when nothing matches. With a limit of 0 or less the loop stops before
     * the first device, so the result is null.
     */
    public static String getSmartSpaceUdids(String homeId, int limit) {
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, className, "homeId is null");
            return null;
        }
        List<AiLifeDeviceEntity> deviceList = DeviceApi.getTargetHomeDevices(homeId);
        if (deviceList == null || deviceList.isEmpty()) {
            return null;
        }
        String udids = null;
        int count = 0;
        for (AiLifeDeviceEntity deviceEntityTmp : deviceList) {
            // This check runs before the type filter, so once limit matches are collected the rest
            // of the list is not scanned. Example: with limit 2 and three qualifying devices with
            // udids u1, u2 and u3, the result is "u1#u2".
            if (count >= limit) {
                break;
            }
            if (deviceEntityTmp == null
                    || !TextUtils.equals(deviceEntityTmp.getDeviceType(), "A10")) {
                continue;
            }
            boolean isSmart = isSmartSpaceDevice(deviceEntityTmp);
            if (isSmart) {
                Logger4.infoWithFile(true, className, "EX and SmartSpace device");
                if (TextUtils.isEmpty(udids)) {
                    // getDeviceInfo is non-null here because isSmartSpaceDevice returns false when
                    // it is null.
                    udids = deviceEntityTmp.getDeviceInfo().getUdid();
                } else {
                    udids = udids + "#" + deviceEntityTmp.getDeviceInfo().getUdid();
                }
                count++;
            }
        }
        Logger4.infoWithFile(true, className, "count: ", count);
        return udids;
    }

    /**
     * Returns the product id of the first non-null device of type "A0A" that has device info. A
     * null or empty list, or no match, gives "".
     */
    public static String getProductIdFromDevices(List<AiLifeDeviceEntity> deviceList) {
        if (deviceList == null || deviceList.size() == 0) {
            return "";
        }
        for (AiLifeDeviceEntity deviceEntityTmp : deviceList) {
            if (deviceEntityTmp != null
                    && TextUtils.equals(deviceEntityTmp.getDeviceType(), "A0A")
                    && deviceEntityTmp.getDeviceInfo() != null) {
                return deviceEntityTmp.getDeviceInfo().getProductId();
            }
        }
        return "";
    }

    /**
     * Same "A0A" search as getProductIdFromDevices, but over the current home's stored device
     * rows. A hubFlag of "0", the value getCurrentHomeHubFlag gives for a home without a hub,
     * skips the database read and returns "".
     */
    public static String getCurrentProductId(String hubFlag) {
        if (TextUtils.equals(hubFlag, "0")) {
            return "";
        }
        List<DeviceInfoTable> deviceInfoTableList = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (deviceInfoTableList == null) {
            return "";
        }
        for (int index = 0; index < deviceInfoTableList.size(); index++) {
            DeviceInfoTable deviceInfoTable = deviceInfoTableList.get(index);
            if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getDeviceType(), "A0A")) {
                return deviceInfoTable.getProductId();
            }
        }
        return "";
    }

    /**
     * Returns the main hub's device id, which getHubSessionByHomeId copies onto the session.
     * Returns "" when no main hub session is found.
     */
    public static String getHubDeviceId(String homeId) {
        HubStsSession hubStsSession = getHubSessionByHomeId(homeId);
        return hubStsSession == null ? "" : hubStsSession.getDeviceId();
    }

    /**
     * Returns the current home id unless that home's row exists and is merged. In that case the
     * home HomeCacheManager maps it to is returned, but only if isFullHouse finds a hub on it. Any
     * other case falls back to the current home id.
     */
    public static String getCurrentFullHouseHomeId() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(userId, currentHomeId);
        if (homeInfoTable == null) {
            Logger4.warnWithFile(true, className, "getCurrentFullHouseHomeId: homeInfoTable is null");
            return currentHomeId;
        }
        if (!homeInfoTable.isMerged()) {
            Logger4.warnWithFile(true, className, "getCurrentFullHouseHomeId: home is not merged");
            return currentHomeId;
        }
        String ownerHomeId = HomeCacheManager.getInstance().getShareHomeByOwnerHome(currentHomeId);
        if (isFullHouse(ownerHomeId)) {
            Logger4.infoWithFile(true, className, "getCurrentFullHouseHomeId: shared home");
            return ownerHomeId;
        }
        Logger4.infoWithFile(true, className, "getCurrentFullHouseHomeId: current home");
        return currentHomeId;
    }

    /**
     * 解析网关服务数据
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return 网关session
     */
    public static HubStsSession getHubSession(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (CollectionUtils.isEmpty(services)) {
            return null;
        }
        // Only the first service with id "stsSession" is parsed; any later ones are ignored.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "stsSession")) {
                return FastJsonUtils2.parseObjectOfClass(serviceEntity.getData(), HubStsSession.class);
            }
        }
        return null;
    }

    /**
     * 解析默认网关session
     *
     * @param homeId home id
     * @return 主网关session
     */
    public static HubStsSession getHubSessionByHomeId(String homeId) {
        // The candidate hubs are the home's hub ids, resolved to stored device rows.
        List<String> hubIds = HomeDataBaseApi.getHubDeviceIds(homeId);
        if (CollectionUtils.isEmpty(hubIds)) {
            return null;
        }
        List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getDevices(hubIds);
        if (CollectionUtils.isEmpty(deviceInfoTables)) {
            return null;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            // Rows whose home id differs from homeId are skipped. Among the rest, the first row
            // whose parsed session reports isMainHub is returned.
            if (homeId.equals(deviceInfoTable.getHomeId())) {
                HubStsSession hubStsSession = getHubSession(DeviceRepository2.convertToDevice(deviceInfoTable));
                if (hubStsSession != null && hubStsSession.isMainHub()) {
                    // The row's device id is copied onto the session so that getHubDeviceId and
                    // isDeviceOnReliableHub can read it back.
                    hubStsSession.setDeviceId(deviceInfoTable.getDeviceId());
                    return hubStsSession;
                }
            }
        }
        return null;
    }

    /**
     * 判断家庭设备列表中是否存在网关
     *
     * @return boolean
     */
    public static boolean hasCurrentHomeHub() {
        return hasHubDevices(DataBaseApi.getCurrentHomeId());
    }

    /**
     * 判断家庭设备列表中是否存在网关
     *
     * @param homeId 家庭id
     * @return boolean
     */
    public static boolean hasHubDevices(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        // A non-null cached value answers at once; a missing key or a null value falls through to
        // the database. This method reads the cache but never writes to it.
        if (hubCheckCache.containsKey(homeId)) {
            Boolean cached = hubCheckCache.get(homeId);
            if (cached != null) {
                return cached;
            }
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        // A home counts as having a hub when its stored hub id content is non-empty. This is the
        // same comma-separated string that getDevicesJson splits.
        return !TextUtils.isEmpty(HomeDataBaseApi.getHubDeviceIdContent(userId, homeId));
    }

    /**
     * isFamilyHome by homeId
     *
     * @param homeId homeId
     * @return boolean
     */
    public static boolean isFamilyHome(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        // Scans the user's homes for the first row whose non-empty home id equals homeId and
        // returns whether its role is exactly "family". A home that is not found gives false.
        String userId = DataBaseApi.getInternalStorage("last_id");
        List<HomeInfoTable> homeInfoTableList = DataBaseApi.getHomeInfo(userId);
        for (HomeInfoTable homeInfoTable : homeInfoTableList) {
            if (homeInfoTable == null) {
                continue;
            }
            if (!TextUtils.isEmpty(homeInfoTable.getHomeId())
                    && TextUtils.equals(homeId, homeInfoTable.getHomeId())) {
                String role = homeInfoTable.getRole();
                return "family".equals(role);
            }
        }
        return false;
    }

    /**
     * Returns "1" when the current home's row has a non-empty hub id, and "0" otherwise, including
     * when the row is missing. getCurrentProductId treats "0" as having no hub.
     */
    public static String getCurrentHomeHubFlag() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        String operatorHomeId = DataBaseApi.getCurrentHomeId();
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(userId, operatorHomeId);
        if (homeInfoTable == null) {
            return "0";
        }
        String hubId = HomeDataBaseApi.getHubDeviceIdByHomeInfo(homeInfoTable);
        return !TextUtils.isEmpty(hubId) ? "1" : "0";
    }

    /**
     * Unlike hasHubDevices, this reads the hub id straight from the home row, with no cache, and
     * logs each outcome.
     */
    public static boolean isFullHouse(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, className, "isFullHouse: homeId is empty");
            return false;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(userId, homeId);
        if (homeInfoTable == null) {
            Logger4.warnWithFile(true, className, "isFullHouse: homeInfoTable is null");
            return false;
        }
        boolean hasHub = !TextUtils.isEmpty(HomeDataBaseApi.getHubDeviceIdByHomeInfo(homeInfoTable));
        Logger4.infoWithFile(true, className, "isFullHouse: ", hasHub);
        return hasHub;
    }

    /**
     * Returns "1" as soon as any of the user's homes has a hub id, else "0". A user with an empty
     * home list gets "0".
     */
    public static String getAnyHomeHubFlag() {
        List<HomeInfoTable> homeInfoTables = DataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"));
        for (HomeInfoTable item : homeInfoTables) {
            if (item == null) {
                continue;
            }
            String hubId = HomeDataBaseApi.getHubDeviceIdByHomeInfo(item);
            if (!TextUtils.isEmpty(hubId)) {
                return "1";
            }
        }
        return "0";
    }

    /**
     * 判断业主家庭数量是否超过上限
     *
     * @return boolean
     */
    public static boolean isOwnerHomeCountOverLimit() {
        // The comparison is strictly greater than, so 20 owner homes give false and 21 give true.
        int number = HomeDataBaseApi.getOwnerHomeNum();
        Logger4.infoWithFile(true, className, "isDemoVenue number = ", number);
        return number > 20;
    }

    /**
     * 根据setupType判断安装类设备是否允许删除
     *
     * @param device device
     * @return removable
     */
    public static boolean isInstallationDeviceRemovable(AiLifeDeviceEntity device) {
        // Personal devices are never removable here. Other devices are removable only when their
        // setupType is the string "1". A null device or missing device info gives false.
        if (device == null) {
            Logger4.warnWithFile(true, className, "isInstallationDeviceSupportRemove, entity is null");
            return false;
        }
        if (DeviceRules.isPersonalDevice(device)) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, className, "isInstallationDeviceSupportRemove, deviceInfo is null");
            return false;
        }
        String setupType = deviceInfoEntity.getSetupType();
        Logger4.infoWithFile(true, className, "isInstallationDeviceSupportRemove, setupType = ", setupType);
        return "1".equals(setupType);
    }

    /**
     * Runs the same checks as the entity overload after loading the device by id from
     * DeviceRepository2. An empty id or an unknown device gives false.
     */
    public static boolean isInstallationDeviceRemovable(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, className, "isInstallationDeviceSupportRemove, deviceId is empty");
            return false;
        }
        AiLifeDeviceEntity device = DeviceRepository2.getDevice(deviceId);
        if (device == null) {
            Logger4.warnWithFile(true, className, "isInstallationDeviceSupportRemove, entity is null");
            return false;
        }
        if (DeviceRules.isPersonalDevice(device)) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, className, "isInstallationDeviceSupportRemove, deviceInfo is null");
            return false;
        }
        String setupType = deviceInfoEntity.getSetupType();
        Logger4.infoWithFile(true, className, "isInstallationDeviceSupportRemove, setupType = ", setupType);
        return "1".equals(setupType);
    }

    public static boolean isDeviceOnReliableHub(String deviceId) {
        // Only device rows with the "owner" role and a non-empty gateway id can qualify.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable == null || !"owner".equals(deviceInfoTable.getRole())) {
            return false;
        }
        String gateway = deviceInfoTable.getGatewayId();
        if (TextUtils.isEmpty(gateway)) {
            return false;
        }

        // The main hub of the device's own home is used. It must advertise the "reliability"
        // feature and carry a device id.
        HubStsSession hubStsSession = getHubSessionByHomeId(deviceInfoTable.getHomeId());
        if (hubStsSession == null || !hubStsSession.isSupportFeature("reliability")) {
            return false;
        }
        if (TextUtils.isEmpty(hubStsSession.getDeviceId())) {
            return false;
        }
        // The gateway id may list several gateways separated by "/". For example, "gwA/gwB"
        // matches when the main hub's device id is "gwB".
        String[] gateways = gateway.split("/");
        return Arrays.asList(gateways).contains(hubStsSession.getDeviceId());
    }

    /**
     * True only when the home has a main hub session that supports "reliability".
     */
    public static boolean isHubReliabilitySupported(String homeId) {
        HubStsSession hubStsSession = getHubSessionByHomeId(homeId);
        if (hubStsSession == null || !hubStsSession.isSupportFeature("reliability")) {
            return false;
        }
        return true;
    }

    /**
     * Accepts setupType "1" or "0"; any other value, including null, gives false.
     * isInstallationDeviceRemovable, by contrast, accepts only "1".
     */
    public static boolean isSmartSpaceDevice(AiLifeDeviceEntity device) {
        if (device == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, className, "isSmartSpaceDevice, deviceInfo is null");
            return false;
        }
        String setupType = deviceInfoEntity.getSetupType();
        Logger4.infoWithFile(true, className, "isSmartSpaceDevice, setupType = ", setupType);
        return ("1".equals(setupType) || "0".equals(setupType));
    }

    /**
     * Fires an asynchronous home-list request. Results are handled in the callback and are not
     * returned to the caller.
     */
    public static void syncHubHomes() {
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int i, Object o) {
                Logger4.infoWithFile(true, HubDeviceUtils.getClassName(), "getHomeV3 fail ", i);
            }

            @Override
            public void onRequestSuccess(int i, Object o) {
                Logger4.infoWithFile(true, HubDeviceUtils.getClassName(), "getHomeV3 success");
                if (o == null) {
                    return;
                }
                // The response object is converted to a string and parsed as a list of
                // HouseBasicInfoBean. A null response or a null parsed list ends the callback
                // without changes.
                List<HouseBasicInfoBean> houseInfoBeanList = FastJsonUtils2
                        .parseList(
                        ObjectConvertUtil.convertToString(o), HouseBasicInfoBean.class);
                if (houseInfoBeanList == null) {
                    return;
                }
                // Every home is updated under the stored user id, and an empty id stops the whole
                // batch.
                String userId = DataBaseApi.getInternalStorage("last_id");
                if (TextUtils.isEmpty(userId)) {
                    Logger4.warnWithFile(true, HubDeviceUtils.getClassName(), "upDataHubHome userId is null");
                    return;
                }
                for (HouseBasicInfoBean houseInfo : houseInfoBeanList) {
                    updateHubHomeFromBean(userId, houseInfo);
                }
            }
        };
        CloudApi2.getInstance().getHomes(callback);
    }

    /**
     * Empties the in-memory hub cache. For the current home only, it also blanks that home's
     * "ai_life_home_" storage entry; other homes' entries are left as they are.
     */
    public static void clearHubCache() {
        hubCheckCache.clear();
        String homeId = DataBaseApi.getCurrentHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            DataBaseApi.setInternalStorage("ai_life_home_" + homeId, "");
        }
    }

    /**
     * Copies the raw data of the "stsSession" service into the bean. The loop does not stop at a
     * match, so if several services match, the last one wins.
     */
    public static void fillHubData(List<ServiceEntity> deviceServices, FullHouseBean fullHouseBean) {
        if (deviceServices == null || deviceServices.isEmpty()) {
            return;
        }
        for (ServiceEntity service : deviceServices) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(service.getServiceId(), "stsSession")) {
                fullHouseBean.setHubData(service.getData());
            }
        }
    }

    /**
     * Writes only when the incoming hub id is non-empty, the home exists locally and its stored
     * hub id differs. For example, stored "h1" with incoming "h1" changes nothing. The entity
     * round trip keeps the home's other fields, and "device_size_changed" is posted only after the
     * database update.
     */
    public static void upDataHubHome(String userId, HouseBasicInfoBean houseInfo) {
        if (houseInfo == null) {
            Logger4.warnWithFile(true, className, "upDataHubHome houseInfo is null");
            return;
        }
        String newHubId = houseInfo.getHubDeviceId();
        if (TextUtils.isEmpty(newHubId)) {
            return;
        }
        HomeInfoTable oldInfoTabel = HomeDataBaseApi.getHomeInfo(userId, houseInfo.getHomeId());
        if (oldInfoTabel == null) {
            Logger4.warnWithFile(true, className, "upDataHubHome oldTable is null");
            return;
        }
        AiLifeHomeEntity oldHome = HomeDataBaseApi.tableToEntity(oldInfoTabel);
        if (oldHome == null) {
            Logger4.warnWithFile(true, className, "upDataHubHome entity is null");
            return;
        }
        String oldHubId = oldHome.getHubDeviceId();
        if (newHubId.equals(oldHubId)) {
            return;
        }
        oldHome.setHubDeviceId(houseInfo.getHubDeviceId());
        HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(userId, oldHome));
        EventBus4.post(new EventBus4.Event2("device_size_changed"));
    }
}
