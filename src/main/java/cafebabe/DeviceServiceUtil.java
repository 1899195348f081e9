/*
 * Static helpers that reconcile device lists and service data for the device layer, keeping no
 * state of their own. markHubDevices reads the hub's device list for the hub home when the
 * topology type is 1. Through collectNewHubDevices it tags already-known devices with the
 * "hubData" data source and appends unknown ones to the caller's list. updateDeviceFromChange
 * copies the non-empty fields of a change event onto a device and folds in its services with
 * mergeServices, which merges service data per service id. The remaining helpers look devices up
 * in DeviceManager by id, map type codes to type names, filter by current home and read service
 * types from a product profile.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.DeviceProfile;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DeviceServiceUtil {
    /**
     * Returns -1 when the list is null, the topology type is not 1, no hub home id is set, or the
     * hub query returns no pair. A non-zero error code from the hub query is passed through as it
     * is. 0 means the list was updated or there was nothing to add. The caller's list is changed
     * in place rather than replaced.
     */
    public static int markHubDevices(List<HiLinkDeviceEntity> list) {
        if (list == null) {
            Log.info(true, "DeviceUtil", new Object[]{"markHubDevice devices null"});
            return -1;
        }
        int topoType = TopoManager.getInstance().updateTopoType();
        String hubHomeId = DeviceChannelPolicy.getInstance().getHubHomeId();
        Log.info(true, "DeviceUtil", new Object[]{"markHubDevice getTopoType:", Integer.valueOf(topoType)});
        if (topoType != 1 || TextUtils.isEmpty(hubHomeId)) {
            Log.info(true, "DeviceUtil", new Object[]{"markHubDevice invalid topoType or homeId is empty"});
            return -1;
        }
        Pair<Integer, List<HiLinkDeviceEntity>> hubDevicesWithErrcode = DeviceChannelPolicy.getInstance().getHubDevicesWithErrcode(hubHomeId);
        if (hubDevicesWithErrcode == null) {
            Log.info(true, "DeviceUtil", new Object[]{"markHubDevice pair null"});
            return -1;
        } else if (hubDevicesWithErrcode.first.intValue() != 0) {
            Log.info(true, "DeviceUtil", new Object[]{"markHubDevice errcode:", hubDevicesWithErrcode.first});
            return hubDevicesWithErrcode.first.intValue();
        } else {
            List<HiLinkDeviceEntity> list2 = hubDevicesWithErrcode.second;
            if (list2 == null || list2.isEmpty()) {
                Log.warn(true, "DeviceUtil", new Object[]{"markHubDevice deviceList is empty"});
                return 0;
            } else if (list.isEmpty()) {
                // With nothing to compare against, every hub device is appended as it comes, so
                // none of them gets the "hubData" data source on this path.
                list.addAll(list2);
                return 0;
            } else {
                Log.info(true, "DeviceUtil", new Object[]{"markHubDevice result:", Integer.valueOf(list.size()), " ,hubDeviceList = ", Integer.valueOf(list2.size())});
                ArrayList arrayList = new ArrayList();
                // Known devices are tagged in place as a side effect of this call; only hub
                // devices whose ids are not already present come back in arrayList.
                collectNewHubDevices(list, list2, arrayList);
                if (!arrayList.isEmpty()) {
                    list.addAll(arrayList);
                }
                return 0;
            }
        }
    }

    /**
     * Fills province, locality and sub-locality from the address in place and returns the same
     * object. A null entity, or one with no address, comes back unchanged. With a hyphen, three or
     * more parts set all three fields, e.g. "A-B-C-D" gives A, B and C and ignores D. Without a
     * hyphen, the first two comma parts become locality and sub-locality, and province is left
     * untouched.
     */
    public static HomeLocationEntity splitAddress(HomeLocationEntity homeLocationEntity) {
        Log.info(true, "DeviceUtil", new Object[]{"splitAddress"});
        if (homeLocationEntity == null || TextUtils.isEmpty(homeLocationEntity.getAddress())) {
            Log.warn(true, "DeviceUtil", new Object[]{"splitAddress location is null"});
            return homeLocationEntity;
        }
        String address = homeLocationEntity.getAddress();
        if (address.contains("-")) {
            Object[] objArr = new Object[2];
            objArr[0] = "---";
            // String.split drops trailing empty parts, so "A-B-" yields only two parts and takes
            // the comma path.
            String[] split3 = address.split("-");
            objArr[1] = Integer.valueOf(split3.length);
            Log.info(true, "DeviceUtil", objArr);
            if (split3.length >= 3) {
                homeLocationEntity.setProvince(split3[0]);
                homeLocationEntity.setLocality(split3[1]);
                homeLocationEntity.setSubLocality(split3[2]);
            } else {
                // For example, "A-B,C" has only two hyphen parts, so it is split on commas into
                // locality "A-B" and sub-locality "C"; "A-B" alone sets nothing.
                String[] split4 = address.split(",");
                if (split4.length >= 2) {
                    homeLocationEntity.setLocality(split4[0]);
                    homeLocationEntity.setSubLocality(split4[1]);
                }
            }
        } else {
            Object[] objArr2 = new Object[2];
            objArr2[0] = ",,,";
            String[] split5 = address.split(",");
            objArr2[1] = Integer.valueOf(split5.length);
            Log.info(true, "DeviceUtil", objArr2);
            if (split5.length >= 2) {
                homeLocationEntity.setLocality(split5[0]);
                homeLocationEntity.setSubLocality(split5[1]);
            }
        }
        return homeLocationEntity;
    }

    /**
     * Applies a change event to the given device in place and returns it. If either argument is
     * null, or the device ids differ, the device is returned untouched. An empty status, name,
     * gateway id or room name in the change keeps the device's current value.
     */
    public static HiLinkDeviceEntity updateDeviceFromChange(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceDataChangeEntity deviceDataChangeEntity) {
        List<ServiceEntity> mergeServices;
        if (!(deviceDataChangeEntity == null || hiLinkDeviceEntity == null)) {
            if (!TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceDataChangeEntity.getDeviceId())) {
                Log.error(true, "DeviceUtil", new Object[]{"device Id not match"});
                return hiLinkDeviceEntity;
            }
            if (!TextUtils.isEmpty(deviceDataChangeEntity.getStatus())) {
                hiLinkDeviceEntity.setStatus(deviceDataChangeEntity.getStatus());
            }
            if (!TextUtils.isEmpty(deviceDataChangeEntity.getDeviceName())) {
                hiLinkDeviceEntity.setDeviceName(deviceDataChangeEntity.getDeviceName());
            }
            if (!TextUtils.isEmpty(deviceDataChangeEntity.getGatewayId())) {
                hiLinkDeviceEntity.setGatewayId(deviceDataChangeEntity.getGatewayId());
            }
            // Room id is always applied (it is a number and cannot be missing). The other text
            // fields are applied only when non-empty.
            hiLinkDeviceEntity.setRoomId(deviceDataChangeEntity.getRoomId());
            if (!TextUtils.isEmpty(deviceDataChangeEntity.getRoomName())) {
                hiLinkDeviceEntity.setRoomName(deviceDataChangeEntity.getRoomName());
            }
            // The change's services are copied into a new list, so the device does not share that
            // list object with the change entity.
            ArrayList arrayList = deviceDataChangeEntity.getServices() != null ? new ArrayList(deviceDataChangeEntity.getServices()) : null;
            if (!(arrayList == null || arrayList.isEmpty())) {
                List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
                if (services == null) {
                    hiLinkDeviceEntity.setServices(arrayList);
                } else {
                    // When the device already has services, they are merged by service id. An
                    // empty merge result leaves the device's existing list in place.
                    mergeServices = mergeServices(services, arrayList);
                    if (!mergeServices.isEmpty()) {
                        hiLinkDeviceEntity.setServices(mergeServices);
                    }
                }
            }
        }
        return hiLinkDeviceEntity;
    }

    /**
     * Maps a type code to a type name by exact, case-sensitive match; three different codes all
     * map to "light". An empty, null or unlisted code gives an empty string.
     */
    public static String getDeviceTypeByCode(String typeCode) {
        if (TextUtils.isEmpty(typeCode)) {
            return "";
        }
        switch (typeCode) {
            case "005":
                return "multiSwitch";
            case "012":
                return "airCondition";
            case "013":
                return "airPurifier";
            case "01B":
            case "046":
            case "04F":
                return "light";
            case "01C":
                return "motorization";
            case "01D":
                return "socket";
            case "01E":
                return "multiSocket";
            default:
                return "";
        }
    }

    /**
     * A non-empty type passed in wins. Otherwise the cached device's type code is mapped through
     * getDeviceTypeByCode, giving "" when the device is unknown or its code has no mapping.
     */
    public static String getDeviceType(String deviceId, String deviceType) {
        if (!TextUtils.isEmpty(deviceType)) {
            return deviceType;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        return hiLinkDeviceEntity == null ? "" : getDeviceTypeByCode(hiLinkDeviceEntity.getDeviceType());
    }

    /**
     * Returns a new list holding the old services, followed by incoming services whose ids were
     * not found. Matched old entries are modified in place, so the objects inside oldServices
     * change too. Incoming entries that are null, or have an empty id or empty data, are skipped.
     * If either list is null, an empty list is returned.
     */
    public static List<ServiceEntity> mergeServices(List<ServiceEntity> oldServices, List<ServiceEntity> newServices) {
        if (oldServices == null || newServices == null) {
            return CompatUtil.emptyList();
        }
        ArrayList merged = new ArrayList(oldServices);
        ArrayList incoming = new ArrayList(newServices);
        ArrayList added = new ArrayList(incoming.size());
        Iterator it = incoming.iterator();
        while (it.hasNext()) {
            ServiceEntity serviceEntity = (ServiceEntity) it.next();
            if (serviceEntity != null) {
                String data = serviceEntity.getData();
                String serviceId = serviceEntity.getServiceId();
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(serviceId)) {
                    boolean isMatched = false;
                    Iterator it2 = merged.iterator();
                    // The scan does not stop at the first match, so every old entry sharing the id
                    // receives the new data and timestamp.
                    while (it2.hasNext()) {
                        ServiceEntity existing = (ServiceEntity) it2.next();
                        if (existing != null && TextUtils.equals(existing.getServiceId(), serviceId)) {
                            isMatched = true;
                            String oldData = existing.getData();
                            String mergerJsonString = JsonUtil.mergerJsonString(oldData, data);
                            // Empty old data is simply replaced by the new data; otherwise the
                            // JSON merge result is used, and an empty merge result leaves the old
                            // data as it was.
                            if (TextUtils.isEmpty(oldData)) {
                                existing.setData(data);
                            } else if (!TextUtils.isEmpty(mergerJsonString)) {
                                existing.setData(mergerJsonString);
                            } else {
                                Log.error(true, "DeviceUtil", new Object[]{"sourceData and serviceData is empty"});
                            }
                            if (!TextUtils.isEmpty(serviceEntity.getTimeStamp())) {
                                existing.setTimeStamp(serviceEntity.getTimeStamp());
                            }
                        }
                    }
                    // Unmatched services are only collected here and appended after the loop, so
                    // each incoming service is compared with the old list alone. For example, two
                    // incoming entries with one new id are both appended.
                    if (!isMatched) {
                        added.add(serviceEntity);
                    }
                }
            }
        }
        if (!added.isEmpty()) {
            merged.addAll(added);
        }
        return merged;
    }

    /**
     * Indexes the existing devices by id. Each hub device then either sets its matching existing
     * device's data source to "hubData" or, with no match, is appended to newDevices. Null entries
     * and null ids are skipped on both sides. If two existing devices share an id, only the later
     * one is indexed and tagged. Any null list makes the call do nothing.
     */
    public static void collectNewHubDevices(List<HiLinkDeviceEntity> existingDevices, List<HiLinkDeviceEntity> hubDevices, List<HiLinkDeviceEntity> newDevices) {
        if (!(existingDevices == null || hubDevices == null || newDevices == null)) {
            HashMap existingById = new HashMap();
            for (HiLinkDeviceEntity hiLinkDeviceEntity : existingDevices) {
                if (!(hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceId() == null)) {
                    existingById.put(hiLinkDeviceEntity.getDeviceId(), hiLinkDeviceEntity);
                }
            }
            for (HiLinkDeviceEntity hubDevice : hubDevices) {
                if (hubDevice != null) {
                    String deviceId = hubDevice.getDeviceId();
                    if (deviceId != null) {
                        HiLinkDeviceEntity existing = (HiLinkDeviceEntity) existingById.get(deviceId);
                        if (existing != null) {
                            existing.setDataSource("hubData");
                        } else {
                            newDevices.add(hubDevice);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the device's type is exactly "A0B" and the service id is exactly
     * "homeGreeting"; a null device gives false.
     */
    public static boolean isGreetingService(HiLinkDeviceEntity hiLinkDeviceEntity, String serviceId) {
        return hiLinkDeviceEntity != null && !TextUtils.isEmpty(serviceId) && TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "A0B") && TextUtils.equals(serviceId, "homeGreeting");
    }

    /**
     * Fetches the product's profile from DeviceConfigManager and returns the type of the first
     * service whose id matches exactly. Empty inputs, a missing profile, no services or no match
     * all yield "".
     */
    public static String getServiceType(String productId, String serviceId) {
        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(serviceId)) {
            DeviceProfile deviceProfile = DeviceConfigManager.getInstance().getDeviceProfile(productId);
            if (deviceProfile == null) {
                return "";
            }
            List<ServiceInfo> services = deviceProfile.getServices();
            if (!(services == null || services.isEmpty())) {
                for (ServiceInfo serviceInfo : services) {
                    if (serviceInfo != null && serviceId.equals(serviceInfo.getServiceId())) {
                        return serviceInfo.getServiceType();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Filtering happens only in home-panel mode. Outside it, or when the list is null or empty or
     * no current home id is set, the same list object is returned. Otherwise a new list keeps the
     * devices whose home id equals the current one, drops null entries, and may end up empty.
     */
    public static List<HiLinkDeviceEntity> filterCurrentHome(List<HiLinkDeviceEntity> list) {
        if (!AppContextHolder4.isHomePanel()) {
            return list;
        }
        String currentHomeId = DeviceMgrOpenApi.getCurrentHomeId();
        if (list == null || list.isEmpty() || TextUtils.isEmpty(currentHomeId)) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
            if (hiLinkDeviceEntity != null && TextUtils.equals(currentHomeId, hiLinkDeviceEntity.getHomeId())) {
                arrayList.add(hiLinkDeviceEntity);
            }
        }
        Log.info(true, "DeviceUtil", new Object[]{"filter current home device:", Integer.valueOf(arrayList.size())});
        return arrayList;
    }

    // With services: true when the list is empty or a service matches the device type; otherwise checks the type code.
    public static boolean isServiceSupported(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return true;
        }
        // The type code comes from the nested device info, not from the device's own type field,
        // and stays "" when device info is null.
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        String deviceType = "";
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null) {
            String deviceTypeByCode = getDeviceTypeByCode(deviceType);
            // The scan walks a copy of the services, so the answer reflects the list as it stood
            // when the copy was taken.
            Iterator it = new ArrayList(services).iterator();
            boolean isEmptyList = true;
            while (it.hasNext()) {
                ServiceEntity serviceEntity = (ServiceEntity) it.next();
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(), deviceTypeByCode)) {
                    return true;
                }
                // Any entry that does not match, including a null one, clears the flag. So a list
                // such as [null] gives false, while an empty list gives true.
                isEmptyList = false;
            }
            return isEmptyList;
        }
        // Without a services list, the decision falls to the raw type code. So "006" is accepted
        // here even though getDeviceTypeByCode has no name for it.
        return isSupportedType(deviceType);
    }

    /**
     * Returns "" for a device id unknown to DeviceManager.
     */
    public static String getProdId(String deviceId) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        return hiLinkDeviceEntity == null ? "" : hiLinkDeviceEntity.getProdId();
    }

    /**
     * The node type is compared with "GROUP" ignoring case; an unknown device is not a group.
     */
    public static boolean isGroup(String deviceId) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        return hiLinkDeviceEntity != null && "GROUP".equalsIgnoreCase(hiLinkDeviceEntity.getNodeType());
    }

    /**
     * Decided from the id prefix alone, case-sensitively, without consulting the device cache.
     */
    public static boolean isGateway(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.startsWith("gateway");
    }

    /**
     * True when any "e2eCtrlState" service of the cached device carries JSON data whose "on" field
     * is 1. An unknown device, no such service, or any other value gives false.
     */
    public static boolean isOn(String deviceId) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null && services.size() > 0) {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "e2eCtrlState") && !TextUtils.isEmpty(serviceEntity.getData())) {
                    JSONObject parseObject = JsonUtil.parseObject(serviceEntity.getData());
                    if (parseObject != null && JsonUtil.getInteger(parseObject, "on").intValue() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Exact match against a fixed set of eight type codes; null or any other code gives false.
     */
    public static boolean isSupportedType(String deviceType) {
        return TextUtils.equals("012", deviceType) || TextUtils.equals("013", deviceType) || TextUtils.equals("006", deviceType) || TextUtils.equals("005", deviceType) || TextUtils.equals("01E", deviceType) || TextUtils.equals("01B", deviceType) || TextUtils.equals("01D", deviceType) || TextUtils.equals("01C", deviceType);
    }
}
