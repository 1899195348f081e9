/*
 * Caches a home's card list in the local database as JSON and reads it back. saveCardNodes
 * serializes the whole list into one CardNodeTable row, together with a JSON set of the device ids
 * found in its cards, and passes the row to CardNodeManager.update. loadCardNodes fetches the row
 * by home id and parses it back into DeviceGroup objects. It then removes cards that hold a single
 * device whose id DeviceRules treats as local, and wraps the rest in a HomeGroupManager.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.CardNodeManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CardNodeTable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 首页卡片列表的数据库读写
 *
 */
public class CardNodeService {
    public static final String TAG = CardNodeService.class.getSimpleName();

    /**
     * 删除本地设备
     *
     * @param deviceGroupList 设备组
     */
    public static void removeLocalDevices(List<DeviceGroup> deviceGroupList) {
        // The list is edited in place through its iterator, so the caller's list must support
        // Iterator.remove.
        if (deviceGroupList == null) {
            return;
        }
        Iterator<DeviceGroup> iterator = deviceGroupList.iterator();
        if (iterator == null) {
            return;
        }
        while (iterator.hasNext()) {
            DeviceListResponse deviceListResponse = iterator.next();
            if (deviceListResponse == null) {
                continue;
            }
            List<DeviceSelectItem> deviceInfoList = deviceListResponse.getDeviceList();
            // Only cards holding exactly one device are checked; a card with two or more devices
            // stays even if some of them are local.
            if (deviceInfoList == null || deviceInfoList.size() != 1) {
                continue;
            }
            DeviceSequenceInfo deviceInfo = deviceInfoList.get(0);
            if (deviceInfo == null) {
                continue;
            }
            String deviceId = deviceInfo.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            // The literal id infrared is kept even when DeviceRules counts it as local.
            if (!"infrared".equals(deviceId) && DeviceRules.isLocalDeviceId(deviceId)) {
                LogUtil4.infoWithFile(true, TAG, "local device");
                // Removing through the iterator rather than the list avoids a
                // ConcurrentModificationException during the loop.
                iterator.remove();
            }
        }
    }

    /**
     * 加载数据库中设备卡片列表信息
     *
     * @param homeId HomeId
     * @return 缓存在数据库中的卡片列表
     */
    public static HomeGroupManager loadCardNodes(String homeId) {
        // null means there is nothing cached: an empty home id, no row for it, or card JSON that
        // does not parse into a list.
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        CardNodeTable cardNodeTable = CardNodeManager.get(homeId);
        if (cardNodeTable == null) {
            return null;
        }
        List<DeviceGroup> list = JsonUtil.parseArray(cardNodeTable.getCardInfos(), DeviceGroup.class);
        if (list == null) {
            return null;
        }
        removeLocalDevices(list);
        // The home id is masked before it is logged.
        LogUtil4.infoWithFile(true, TAG, "cardNodesize",
                SecurityUtils2.maskText(homeId), " size:", list.size());
        return new HomeGroupManager(homeId, list);
    }

    /**
     * 保存卡片信息及其中的设备id到数据库
     *
     * @param homeId homeId
     * @param deviceListResponseList 卡片列表
     */
    public static void saveCardNodes(String homeId, List<DeviceGroup> deviceListResponseList) {
        // A null argument makes addAll throw a NullPointerException.
        List<DeviceListResponse> deviceLists = new ArrayList<>();
        deviceLists.addAll(deviceListResponseList);
        String cardInfo = JsonUtil.toJsonString(deviceLists);
        CardNodeTable tempCardNode = new CardNodeTable();
        tempCardNode.setCardInfos(cardInfo);
        tempCardNode.setHomeId(homeId);
        // A HashSet stores an id shared by two cards only once, and the order of ids in the JSON
        // is not fixed.
        Set<String> devices = new HashSet<>();
        for (DeviceListResponse device : deviceLists) {
            if (device == null) {
                continue;
            }
            List<DeviceSelectItem> deviceInfoList = device.getDeviceList();
            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                continue;
            }
            for (DeviceSelectItem deviceInfo : deviceInfoList) {
                if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                    continue;
                }
                devices.add(deviceInfo.getDeviceId());
            }
        }
        String deviceIds = JsonUtil.toJsonString(devices);
        tempCardNode.setDeviceIds(deviceIds);
        // update receives a newly built row that carries both the card JSON and the device id set.
        CardNodeManager.update(tempCardNode);
    }
}
