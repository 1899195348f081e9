/*
 * Keeps one home's saved order of device cards and rooms, and turns a flat device list into
 * ordered cards and groups. The saved entries live in deviceSeqMap, which DeviceSeqManager loads
 * and uploads, and which the query callbacks, updateGroupBeanSeq and the sorting steps replace or
 * edit. sortNodesBySeq applies the saved entries first. Each matched device is removed from a
 * working map, so what remains are new devices that addNewNodes places after or before the rest.
 * saveSortAndGroup goes the other way: it renumbers the user's arranged groups and rebuilds the
 * map from them before uploading.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeservice.model.DeviceCardSeq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceSequenceManager implements DeviceSeqManager.CacheListener {
    public static final String TAG = "cafebabe.zz0";
    /**
     * Both prefixes end at the first underscore. The digit form needs at least one digit, while
     * the alphanumeric form may be empty, so "_x" also loses its leading underscore.
     */
    public static final Pattern DIGITS_PREFIX_PATTERN = Pattern.compile("^[0-9][0-9]*[\\_]");
    public static final Pattern ALNUM_PREFIX_PATTERN = Pattern.compile("^[0-9a-z]*[\\_]");
    public static Comparator<DeviceGroup> SEQUENCE_COMPARATOR =
            (deviceGroup, deviceGroup2) -> compareBySequence(deviceGroup, deviceGroup2);
    /**
     * Keys are device ids, room entry ids or "NFC". Callbacks and updateGroupBeanSeq replace the
     * whole map, so no caller should keep a reference to an old one.
     */
    public Map<String, DeviceCardSeq> deviceSeqMap = new ConcurrentHashMap<>(10);
    public String homeId;

    /**
     * The query started by refreshCardSeq answers asynchronously, so deviceSeqMap may still be
     * empty right after construction; getSortedDeviceList covers that case by querying again.
     */
    public DeviceSequenceManager(String homeId) {
        this.homeId = homeId;
        refreshCardSeq();
        DeviceSeqManager.getInstance().registerListener(this.homeId, this);
    }

    /**
     * Leaves homeId null and the map empty, and registers no listener.
     */
    public DeviceSequenceManager() {
    }

    /**
     * Renumbers entries so that devices found in the home's cached device list take their index in
     * that list, and all others follow in map iteration order. With cached [A, B, C] and entries
     * B, X, Y, B gets 1, X gets 3 and Y gets 4. Every non-null entry is rewritten, rooms included.
     * With no cached devices nothing changes and nothing is uploaded.
     */
    public final synchronized void assignSharedSeq(Map<String, DeviceCardSeq> map) {
        List<DeviceInfoTable> cachedDevices = FamilyHomeManager.getCachedDevices(this.homeId);
        if (cachedDevices != null && !cachedDevices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "Home shared devices num ", cachedDevices.size());
            int extraIndex = 0;
            for (Map.Entry<String, DeviceCardSeq> entry : map.entrySet()) {
                if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                    LogUtil4.warnWithFile(true, TAG, "Entry is null.");
                } else {
                    boolean isCached = false;
                    for (int index = 0; index < cachedDevices.size(); index++) {
                        DeviceInfoTable deviceInfoTable = cachedDevices.get(index);
                        if (deviceInfoTable == null) {
                            LogUtil4.warnWithFile(true, TAG, "DeviceInfo is null");
                        } else if (TextUtils.equals(entry.getKey(), deviceInfoTable.getDeviceId())) {
                            entry.getValue().setSeq(index);
                            isCached = true;
                        }
                    }
                    if (!isCached) {
                        entry.getValue().setSeq(cachedDevices.size() + extraIndex);
                        extraIndex++;
                    }
                }
            }
            // Uploads the field, not the parameter; the one caller here passes the field itself.
            DeviceSeqManager.getInstance().uploadSequence(this.homeId, this.deviceSeqMap);
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "No p2p shared dev.");
    }

    /**
     * Places one saved non-room entry. The matching item becomes a standalone card with the saved
     * number, or joins the NFC group when its product is "24FH". A saved entry whose device is not
     * in the list is ignored. Removing the item from the working map marks it as handled, so
     * addNewNodes skips it.
     */
    public final void applyDeviceSeq(Map<String, DeviceSelectItem> map, Map<String, DeviceGroup> map2, DeviceCardSeq deviceCardSeq) {
        DeviceSelectItem deviceSelectItem = map.get(deviceCardSeq.getId());
        if (deviceSelectItem == null) {
            return;
        }
        if ("24FH".equals(deviceSelectItem.getProductId())) {
            addNfcNode(deviceSelectItem, map2);
            map.remove(deviceCardSeq.getId());
            return;
        }
        deviceSelectItem.setGroupName("");
        deviceSelectItem.setGroupType("");
        deviceSelectItem.setSequenceNum(deviceCardSeq.getSeq());
        map.remove(deviceCardSeq.getId());
        putGroupSeq(deviceSelectItem, deviceCardSeq.getSeq(), map2);
    }

    /**
     * Orders by ascending sequence number. Equal numbers compare as 0, so Collections.sort keeps
     * their existing relative order.
     */
    public static int compareBySequence(DeviceGroup deviceGroup, DeviceGroup deviceGroup2) {
        if (deviceGroup == null || deviceGroup2 == null || deviceGroup.getSequenceNum() < deviceGroup2.getSequenceNum()) {
            return -1;
        }
        if (deviceGroup.getSequenceNum() != deviceGroup2.getSequenceNum()) {
            return 1;
        }
        return 0;
    }

    /**
     * Answers getSortedDeviceList after a fresh query. The code and msg are not checked. A null
     * map keeps the current entries, and if those are empty, every device is treated as new.
     */
    public final void onSeqLoaded(List list, BaseCallback baseCallback, int code, String msg, Map map) {
        if (map != null) {
            this.deviceSeqMap = map;
        }
        baseCallback.onResult(0, "", sortNodesBySeq(list));
    }

    // Routers, CPEs and local cards are placed before all others, other devices after.
    public final int nextSeq(String id) {
        // Both bounds start at 0, so with an empty map an ordinary id gets 1 and a front id gets
        // -1. With saved numbers 2, 5 and -3, an ordinary id gets 6 and a front id gets -4. An id
        // containing ":" also goes to the front, and an empty id goes to the back.
        int minSeq = 0;
        int maxSeq = 0;
        for (DeviceCardSeq deviceCardSeq : this.deviceSeqMap.values()) {
            if (deviceCardSeq != null) {
                if (maxSeq < deviceCardSeq.getSeq()) {
                    maxSeq = deviceCardSeq.getSeq();
                }
                if (minSeq > deviceCardSeq.getSeq()) {
                    minSeq = deviceCardSeq.getSeq();
                }
            }
        }
        if (TextUtils.isEmpty(id) || (!id.contains(":") && !LocalRouterHelper.isRouterOrCpe(id) && !LocalRouterHelper.isLocalCardId(id))) {
            return maxSeq + 1;
        }
        return minSeq - 1;
    }

    /**
     * Only logs the code. A null map, as on a failed query, keeps the previous entries.
     */
    public final void onSeqResult(int code, String msg, Map map) {
        LogUtil4.infoWithFile(true, TAG, "updateCardSeq errorCode ", code);
        if (map != null) {
            this.deviceSeqMap = map;
        }
    }

    /**
     * Wraps the item in a new DeviceGroup keyed by the item id, replacing any group already under
     * that id.
     */
    public final void putGroupSeq(DeviceSelectItem deviceSelectItem, int seq, Map<String, DeviceGroup> map) {
        DeviceGroup deviceGroup = new DeviceGroup(deviceSelectItem);
        deviceGroup.setSequenceNum(seq);
        map.put(deviceSelectItem.getId(), deviceGroup);
    }

    /**
     * Overwrites any existing entry for the id, including one that carried child nodes.
     */
    public final void putSeq(String id, int seq) {
        DeviceCardSeq deviceCardSeq = new DeviceCardSeq();
        deviceCardSeq.setId(id);
        deviceCardSeq.setSeq(seq);
        this.deviceSeqMap.put(id, deviceCardSeq);
    }

    /**
     * Removes only the first matching child, and only when operation is "delete_device_sequence"; it
     * returns true so that callers can stop searching.
     */
    public final boolean removeSeqNode(String id, DeviceCardSeq parentSeq, String operation) {
        if (!(parentSeq == null || parentSeq.getNode() == null)) {
            Iterator<DeviceCardSeq> it = parentSeq.getNode().iterator();
            while (it.hasNext()) {
                DeviceCardSeq next = it.next();
                if (next != null && TextUtils.equals(next.getId(), id) && TextUtils.equals(operation, "delete_device_sequence")) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Renumbers the arranged groups 0, 1, 2 and so on by position. Inside a group with more than
     * one device, the members are numbered the same way and take the group's name and type.
     * Single-device groups lose their name and type. A category type is removed through
     * SmartCategoryManager only if it appeared on a single-device group and on no multi-device
     * group; the map marks such types TRUE and types still in use FALSE. Every element and its
     * device list must be non-null.
     */
    public final void resetSequence(List<DeviceGroup> list) {
        if (list == null) {
            LogUtil4.warnWithFile(true, TAG, "resetSequenceAndGroupName list is null");
        } else if (list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "resetSequenceAndGroupName list is empty");
        } else {
            int size = list.size();
            Map<String, Boolean> hashMap = new HashMap<>();
            for (int i = 0; i < size; i++) {
                DeviceGroup deviceGroup = list.get(i);
                deviceGroup.setSequenceNum(i);
                List<DeviceSelectItem> deviceList = deviceGroup.getDeviceList();
                int size2 = deviceList.size();
                if (size2 > 1) {
                    for (int i2 = 0; i2 < size2; i2++) {
                        DeviceSelectItem deviceSelectItem = deviceList.get(i2);
                        deviceSelectItem.setGroupName(deviceGroup.getGroupName());
                        deviceSelectItem.setGroupType(deviceGroup.getGroupType());
                        deviceSelectItem.setSequenceNum(i2);
                    }
                    if (!TextUtils.isEmpty(deviceGroup.getGroupType())) {
                        hashMap.put(deviceGroup.getGroupType(), Boolean.FALSE);
                    }
                } else {
                    // containsKey stops a type already marked FALSE from being flipped to TRUE,
                    // while a later multi-device group can still turn TRUE into FALSE.
                    if (!(TextUtils.isEmpty(deviceGroup.getGroupName()) || TextUtils.isEmpty(deviceGroup.getGroupType()) || hashMap.containsKey(deviceGroup.getGroupType()))) {
                        hashMap.put(deviceGroup.getGroupType(), Boolean.TRUE);
                    }
                    deviceGroup.setGroupType("");
                    deviceGroup.setGroupName("");
                }
            }
            for (String str : hashMap.keySet()) {
                if (!TextUtils.isEmpty(str) && hashMap.get(str).booleanValue()) {
                    SmartCategoryManager.getInstance().removeCategory(str);
                }
            }
        }
    }

    /**
     * Asynchronous: the result lands in onSeqResult, so callers cannot read the new map when this
     * returns.
     */
    public final void refreshCardSeq() {
        DeviceSeqManager.getInstance().queryDeviceSequence(this.homeId, (code, msg, map) -> onSeqResult(code, msg, map));
    }

    // Removes a leading numeric or lowercase alphanumeric prefix that ends in an underscore.
    public final String stripIdPrefix(String id) {
        // "12_living" gives "living" and "ab3_x_y" gives "x_y". Uppercase prefixes such as "AB_x"
        // match neither pattern, and an id with no underscore, or a null or empty id, is returned
        // unchanged.
        if (!TextUtils.isEmpty(id)) {
            Matcher matcher = DIGITS_PREFIX_PATTERN.matcher(id);
            if (matcher.find()) {
                id = id.substring(matcher.toMatchResult().end(), id.length());
            } else {
                Matcher alnumMatcher = ALNUM_PREFIX_PATTERN.matcher(id);
                if (alnumMatcher.find()) {
                    id = id.substring(alnumMatcher.toMatchResult().end(), id.length());
                }
            }
        }
        return id;
    }

    /**
     * Works in three passes: saved room and single entries claim their devices from the working
     * map, addNewNodes numbers whatever is left, and then the groups are sorted by number. Group
     * keys are saved ids for rooms, device ids for single cards, and "NFC". assignSharedSeq then
     * renumbers deviceSeqMap, which affects later calls but not the list already sorted here.
     */
    public final List<DeviceGroup> sortNodesBySeq(List<DeviceSelectItem> list) {
        if (list == null || list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "sortNodesBySeq::deviceNodeTableList is null");
            return new ArrayList(1);
        }
        LogUtil4.infoWithFile(true, TAG, "sortNodesBySeq::deviceNodeTableList size=", list.size());
        Map<String, DeviceSelectItem> deviceMap = toDeviceMap(list);
        if (deviceMap == null) {
            LogUtil4.warnWithFile(true, TAG, "sortNodesBySeq::deviceMap is null");
            return new ArrayList(1);
        }
        LogUtil4.infoWithFile(true, TAG, "sortNodesBySeq::mDeviceSeqLocalMap size=", this.deviceSeqMap.size());
        Map<String, DeviceGroup> hashMap = new HashMap<>(this.deviceSeqMap.size());
        LogUtil4.infoWithFile(true, TAG, "sortNodesBySeq::deviceMap size before fill seq=", deviceMap.size());
        // When several saved entries name the same device, the first one reached in map iteration
        // order claims it, because it removes the device from deviceMap.
        for (DeviceCardSeq deviceCardSeq : this.deviceSeqMap.values()) {
            if (deviceCardSeq != null) {
                if (TextUtils.equals(deviceCardSeq.getType(), "room")) {
                    fillRoomSeq(deviceMap, hashMap, deviceCardSeq);
                } else {
                    applyDeviceSeq(deviceMap, hashMap, deviceCardSeq);
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "sortNodesBySeq::deviceMap size after fill seq=", deviceMap.size());
        addNewNodes(deviceMap, hashMap);
        ArrayList arrayList = new ArrayList(hashMap.size());
        arrayList.addAll(hashMap.values());
        Collections.sort(arrayList, SEQUENCE_COMPARATOR);
        assignSharedSeq(this.deviceSeqMap);
        return arrayList;
    }

    /**
     * Duplicate ids keep the last item, and a null id is stored under the null key.
     */
    public final Map<String, DeviceSelectItem> toDeviceMap(List<DeviceSelectItem> list) {
        HashMap hashMap = new HashMap();
        if (list == null || list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getDevicesMap::deviceNodeTableList is null");
            return hashMap;
        }
        for (DeviceSelectItem deviceSelectItem : list) {
            if (deviceSelectItem == null) {
                LogUtil4.warnWithFile(true, TAG, "getDevicesMap::node is null");
            } else {
                hashMap.put(deviceSelectItem.getId(), deviceSelectItem);
            }
        }
        return hashMap;
    }

    /**
     * A newly created group is not put into the map; callers insert it themselves.
     */
    public final DeviceGroup getOrCreateGroup(Map<String, DeviceGroup> map, String key) {
        DeviceGroup deviceGroup = map.get(key);
        return deviceGroup == null ? new DeviceGroup(new ArrayList(10)) : deviceGroup;
    }

    /**
     * Replaces deviceSeqMap with entries built from the arranged groups. A real group becomes a
     * room entry with child nodes through fillGroupSeq, and a single card keeps its id and number.
     * Keys are group names, or group ids when the name is empty, so when two groups share a name
     * only the later one is kept. Null and empty groups are dropped, and null or empty input
     * leaves the map untouched.
     */
    public final void updateGroupBeanSeq(List<DeviceGroup> list) {
        if (list == null) {
            LogUtil4.warnWithFile(true, TAG, "updateGroupBeanSeq groupBeanList is null");
        } else if (list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "updateGroupBeanSeq groupBeanList is empty");
        } else {
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(list.size());
            for (int i = 0; i < list.size(); i++) {
                DeviceGroup deviceGroup = list.get(i);
                if (!(deviceGroup == null || deviceGroup.size() == 0)) {
                    DeviceCardSeq deviceCardSeq = new DeviceCardSeq();
                    if (deviceGroup.isGroup()) {
                        fillGroupSeq(deviceGroup, deviceCardSeq);
                    } else {
                        deviceCardSeq.setId(deviceGroup.getGroupId());
                        deviceCardSeq.setSeq(deviceGroup.getSequenceNum());
                    }
                    SecurityUtils2.maskValue(deviceGroup.getGroupId());
                    String groupName = deviceGroup.getGroupName();
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = deviceGroup.getGroupId();
                    }
                    concurrentHashMap.put(groupName, deviceCardSeq);
                }
            }
            Map<String, DeviceCardSeq> map = this.deviceSeqMap;
            if (map != null) {
                LogUtil4.infoWithFile(true, TAG, "old device seq map size : ", map.size());
            }
            this.deviceSeqMap = concurrentHashMap;
        }
    }

    /**
     * The saved entry of a group; the map is keyed by group name (see updateGroupBeanSeq). Null
     * for an empty name or an unknown group.
     */
    public final DeviceCardSeq getSeqByGroupName(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return null;
        }
        return this.deviceSeqMap.get(groupName);
    }

    /**
     * A top-level entry with this id is removed outright. Otherwise the first room entry that
     * contains the id loses that child. Only the local map changes; nothing is uploaded here.
     */
    public void clearSeqOfDevice(String str) {
        if (!TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, TAG, "clear sequence when delete shared device, deviceId=", SecurityUtils2.maskText(str));
            if (this.deviceSeqMap.containsKey(str)) {
                this.deviceSeqMap.remove(str);
                return;
            }
            for (DeviceCardSeq deviceCardSeq : this.deviceSeqMap.values()) {
                if (removeSeqNode(str, deviceCardSeq, "delete_device_sequence")) {
                    return;
                }
            }
        }
    }

    /**
     * Finds only top-level keys, so a device held as a child of a room entry is not returned.
     */
    public DeviceCardSeq getDeviceCardSeq(String id) {
        Map<String, DeviceCardSeq> map = this.deviceSeqMap;
        if (map != null) {
            return map.get(id);
        }
        return null;
    }

    /**
     * With saved entries present, the callback runs at once on the calling thread; with none, it
     * runs later after a query. A null callback means nothing happens, and a null list yields an
     * empty result.
     */
    public void getSortedDeviceList(List<DeviceSelectItem> list, BaseCallback<List<DeviceGroup>> baseCallback) {
        if (baseCallback != null) {
            if (list == null) {
                baseCallback.onResult(0, "", CommonUtils2.newEmptyArrayList());
            } else if (!this.deviceSeqMap.isEmpty()) {
                baseCallback.onResult(0, "", sortNodesBySeq(list));
            } else {
                DeviceSeqManager.getInstance().queryDeviceSequence(this.homeId,
                        (code, msg, map) -> onSeqLoaded(list, baseCallback, code, msg, map));
            }
        }
    }

    /**
     * Reached through the listener registered in the constructor; reloads the saved order.
     */
    @Override
    public void onChanged() {
        refreshCardSeq();
    }

    /**
     * The order matters: resetSequence sets the numbers that updateGroupBeanSeq copies into the
     * new map. Only then is the map uploaded, reported with source "manual", and announced as
     * "device_sequence_changed". The homeId argument, not the field, chooses the home.
     */
    public void saveSortAndGroup(String homeId, List<DeviceGroup> groups) {
        LogUtil4.infoWithFile(true, TAG, "saveCurrentSortAndGroup");
        resetSequence(groups);
        updateGroupBeanSeq(groups);
        DeviceSeqManager.getInstance().uploadSequence(homeId, this.deviceSeqMap);
        DeviceSeqManager.getInstance().reportSeqOrder(homeId, this.deviceSeqMap, "manual");
        EventBus.publish(new EventBus.Event("device_sequence_changed"));
    }

    /**
     * Turns a multi-device group into a room entry: one child node per non-null item carrying that
     * item's number, with the group name or id as the entry id, plus the group type and number. A
     * null or empty device list leaves the entry untouched.
     */
    public final void fillGroupSeq(DeviceGroup deviceGroup, DeviceCardSeq deviceCardSeq) {
        List<DeviceSelectItem> deviceList = deviceGroup.getDeviceList();
        if (deviceList != null && !deviceList.isEmpty()) {
            for (DeviceSelectItem deviceSelectItem : deviceList) {
                if (deviceSelectItem != null) {
                    DeviceCardSeq deviceCardSeq2 = new DeviceCardSeq();
                    deviceCardSeq2.setId(deviceSelectItem.getId());
                    deviceCardSeq2.setSeq(deviceSelectItem.getSequenceNum());
                    deviceCardSeq.getNode().add(deviceCardSeq2);
                }
            }
            deviceCardSeq.setType("room");
            String groupName = deviceGroup.getGroupName();
            SecurityUtils2.maskText(groupName);
            if (TextUtils.isEmpty(groupName)) {
                groupName = deviceGroup.getGroupId();
            }
            deviceCardSeq.setId(groupName);
            deviceCardSeq.setGroupType(deviceGroup.getGroupType());
            deviceCardSeq.setSeq(deviceGroup.getSequenceNum());
        }
    }

    /**
     * Rebuilds one saved room. Each child whose device is still present joins the group with its
     * saved inner number and with the room id minus its prefix as group name, so "3_Kitchen" gives
     * "Kitchen". The group is keyed by the full saved id and is added only if at least one device
     * was found, so a room whose devices are all gone disappears.
     */
    public final void fillRoomSeq(Map<String, DeviceSelectItem> map, Map<String, DeviceGroup> map2, DeviceCardSeq deviceCardSeq) {
        List<DeviceCardSeq> node = deviceCardSeq.getNode();
        if (node != null) {
            String stripIdPrefix = stripIdPrefix(deviceCardSeq.getId());
            DeviceGroup orCreateGroup = getOrCreateGroup(map2, deviceCardSeq.getId());
            orCreateGroup.setSequenceNum(deviceCardSeq.getSeq());
            for (DeviceCardSeq deviceCardSeq2 : node) {
                if (deviceCardSeq2 != null) {
                    DeviceSelectItem deviceSelectItem = map.get(deviceCardSeq2.getId());
                    if (deviceSelectItem != null) {
                        deviceSelectItem.setGroupName(stripIdPrefix);
                        deviceSelectItem.setGroupType(deviceCardSeq.getGroupType());
                        deviceSelectItem.setSequenceNum(deviceCardSeq2.getSeq());
                        map.remove(deviceCardSeq2.getId());
                        orCreateGroup.addDeviceNodeTable(deviceSelectItem);
                    }
                }
            }
            // When isGroup reports false, the item from getDeviceNodeTable loses its group name
            // and type, the way applyDeviceSeq shows standalone cards.
            if (!orCreateGroup.isGroup()) {
                DeviceSelectItem deviceNodeTable = orCreateGroup.getDeviceNodeTable();
                deviceNodeTable.setGroupName("");
                deviceNodeTable.setGroupType("");
            }
            if (orCreateGroup.size() > 0) {
                map2.put(deviceCardSeq.getId(), orCreateGroup);
            }
        }
    }

    /**
     * Numbers the devices that no saved entry claimed. putSeq records each number before the next
     * device is handled, so nextSeq keeps advancing: with a saved maximum of 4, two ordinary new
     * devices get 5 and 6. Their order follows HashMap iteration, not the input list. Only NFC
     * items and ids that DeviceRules does not treat as local count as changes that trigger an
     * upload.
     */
    public final void addNewNodes(Map<String, DeviceSelectItem> deviceMap, Map<String, DeviceGroup> groupMap) {
        if (deviceMap.isEmpty() || this.deviceSeqMap == null) {
            LogUtil4.warnWithFile(true, TAG, "updateNewNode::mDeviceSeqLocalMap or deviceMap is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateNewNode::deviceMap size=", deviceMap.size());
        int changedCount = 0;
        for (DeviceSelectItem deviceSelectItem : deviceMap.values()) {
            if (deviceSelectItem == null || deviceSelectItem.getId() == null) {
                LogUtil4.warnWithFile(true, TAG, "updateNewNode::node or node.getId() is null");
            } else if ("24FH".equals(deviceSelectItem.getProductId())) {
                addNfcNode(deviceSelectItem, groupMap);
                changedCount++;
            } else {
                String id = deviceSelectItem.getId();
                deviceSelectItem.setSequenceNum(nextSeq(id));
                if (!DeviceRules.isLocalDeviceId(id)) {
                    changedCount++;
                }
                putGroupSeq(deviceSelectItem, deviceSelectItem.getSequenceNum(), groupMap);
                putSeq(deviceSelectItem.getId(), deviceSelectItem.getSequenceNum());
            }
        }
        if (changedCount > 0) {
            DeviceSeqManager.getInstance().uploadSequence(this.homeId, this.deviceSeqMap);
        }
    }

    /**
     * Every "24FH" item joins one shared group stored under key "NFC" and is given the group name
     * "NFC". The group's number comes from the saved "NFC" entry. The first time, it comes from
     * nextSeq instead and is saved, so later items reuse it.
     */
    public final void addNfcNode(DeviceSelectItem deviceSelectItem, Map<String, DeviceGroup> map) {
        DeviceGroup orCreateGroup = getOrCreateGroup(map, "NFC");
        map.put("NFC", orCreateGroup);
        orCreateGroup.addDeviceNodeTable(deviceSelectItem);
        deviceSelectItem.setGroupName("NFC");
        Map<String, DeviceCardSeq> map2 = this.deviceSeqMap;
        if (map2 != null) {
            DeviceCardSeq deviceCardSeq = map2.get("NFC");
            if (deviceCardSeq != null) {
                orCreateGroup.setSequenceNum(deviceCardSeq.getSeq());
            } else {
                orCreateGroup.setSequenceNum(nextSeq("NFC"));
                putSeq("NFC", orCreateGroup.getSequenceNum());
            }
        }
    }

    /**
     * Behaves exactly like removeSequence and removeDevice; all three delegate to
     * clearSeqOfDevice.
     */
    public void removeDeviceSequence(String deviceId) {
        clearSeqOfDevice(deviceId);
    }

    public void removeSequence(String deviceId) {
        clearSeqOfDevice(deviceId);
    }

    public void removeDevice(String deviceId) {
        clearSeqOfDevice(deviceId);
    }
}
