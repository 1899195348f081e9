/*
 * Holds a list of device items that the UI shows as one card, either a single device or a group of
 * several. The first node is the group's representative: id, name, type, home id and card name
 * come from it, or from a fresh placeholder when the list is empty or starts with null. Group name
 * and type are written to every non-null node, and new items go either to the front or into
 * sequence order. The list also yields the card's status text and up to four icon entries, and
 * lazily loads the home's room order from FolderRoomSeqCache.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 设备组
 *
 */
public class DeviceGroup extends DeviceListResponse {
    public static final String TAG = "cafebabe.xy0";
    public List<FolderRoomSeq> roomSeqList;

    /**
     * 默认构造
     */
    public DeviceGroup() {
        // mNodeList is inherited; every constructor sets it, and most methods here read it without
        // a null check.
        mNodeList = new ArrayList<>(1);
    }

    /**
     * 构造函数
     *
     * @param listItem 列表项。
     */
    public DeviceGroup(DeviceSelectItem listItem) {
        mNodeList = new ArrayList<>(1);
        mNodeList.add(listItem);
    }

    /**
     * 构造函数
     *
     * @param items 设备列表项
     */
    public DeviceGroup(List<DeviceSelectItem> items) {
        mNodeList = new ArrayList<>(10);
        mNodeList.addAll(items);
    }

    /**
     * 按序号升序比较设备节点
     */
    public static Comparator<DeviceSelectItem> SEQUENCE_COMPARATOR = new Comparator<DeviceSelectItem>() {
        @Override
        public int compare(DeviceSelectItem one, DeviceSelectItem another) {
            // Orders by sequence number ascending. Nulls compare as smaller than any item and
            // equal to each other.
            if (one == null || another == null) {
                return one == another ? 0 : (one == null ? -1 : 1);
            }
            // Reached only with two non-null items; a smaller sequence number on the left falls
            // through to -1. Example: sequences 3 and 5 give -1, 5 and 3 give 1.
            if (one != null && another != null) {
                if (one.getSequenceNum() > another.getSequenceNum()) {
                    return 1;
                }
                if (one.getSequenceNum() == another.getSequenceNum()) {
                    return 0;
                }
            }
            return -1;
        }
    };

    /**
     * 获取默认节点
     *
     * @return DeviceSelectItem
     */
    @JSONField(serialize = false)
    private DeviceSelectItem getDefaultNode() {
        // A new placeholder is built on every call, so values set on it are not kept by the group.
        return new DeviceSelectItem("single card node", 0, false);
    }

    /**
     * 添加设备
     *
     * @param listItem  设备列表项
     * @param groupName 设备组名
     */
    @JSONField(serialize = false)
    public void addDevice(DeviceSelectItem listItem, String groupName) {
        if (listItem == null) {
            return;
        }
        // The group type is copied from the current first node before the insert, since afterwards
        // index 0 is the new item itself.
        if (mNodeList.size() > 0) {
            listItem.setGroupType(mNodeList.get(0).getGroupType());
        }
        // Sequence 0 plus the insert at index 0 put the new item at the front, making it the
        // representative node.
        listItem.setSequenceNum(0);
        mNodeList.add(0, listItem);
        setGroupName(groupName);
    }

    /**
     * 添加设备节点
     *
     * @param listItem 列表项
     */
    @JSONField(serialize = false)
    public void addDeviceNodeTable(DeviceSelectItem listItem) {
        if (mNodeList == null) {
            return;
        }
        mNodeList.add(listItem);
        // The whole list is re-sorted after each append; Collections.sort is stable, so items with
        // equal sequence numbers keep their current relative order.
        Collections.sort(mNodeList, SEQUENCE_COMPARATOR);
    }

    /**
     * 添加设备节点
     *
     * @param cardItemList 待添加列表
     * @param listItem     列表项
     */
    public final void addIconEntry(ArrayList<CardItem> cardItemList, DeviceSelectItem listItem) {
        if (cardItemList == null || listItem == null) {
            return;
        }

        CardItem cardItem = new CardItem();
        // The icon path is the online-device URI built from the item's product id and device id.
        String onlineUri = DeviceUriCommUtils.getOnlineDeviceUri(listItem.getProductId(), listItem.getDeviceId());
        cardItem.setIconPath(onlineUri);
        cardItem.setSingleCard(listItem);
        cardItemList.add(cardItem);
    }

    /**
     * Orders rooms by seqNum ascending; if either argument is null the result is -1.
     */
    public static int compareRoomSeq(FolderRoomSeq one, FolderRoomSeq another) {
        if (one != null && another != null) {
            if (one.getSeqNum() > another.getSeqNum()) {
                return 1;
            }
            if (one.getSeqNum() == another.getSeqNum()) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * 获取设备描述
     *
     * @param context 上下文
     * @return String
     */
    @JSONField(serialize = false)
    public String getDescription(Context context) {
        if (context == null) {
            Logger4.infoWithFile(true, TAG, "context is null");
            return "";
        }

        int totalCount = mNodeList.size();
        // 数量为1的时候，不根据状态，显示设备自己的状态
        Logger4.infoWithFile(true, TAG, "count:", totalCount);
        // With a single node the text is that device's own status; an empty group falls through
        // and uses the normal plural with a count of 0.
        if (totalCount == 1) {
            return getDeviceNodeTable().getStatus();
        }

        int offCount = 0;

        // Null nodes count toward the total but never as offline.
        for (DeviceSelectItem node : mNodeList) {
            if (node == null) {
                continue;
            }
            if (!node.isOnline()) {
                offCount++;
            }
        }

        Resources resources = context.getResources();
        if (resources == null) {
            Logger4.infoWithFile(true, TAG, "resources is null");
            return "";
        }

        // Example: 5 nodes with 2 offline pick the offline plural with arguments 5 and 2; with
        // none offline the normal plural gets 5 twice, once to choose the form and once to format.
        if (offCount == 0) {
            int id = R.plurals.smarthome_smarthome_device_groupbean_status_normal;
            return resources.getQuantityString(id, totalCount, totalCount);
        }

        int id = R.plurals.smarthome_smarthome_device_groupbean_status_offline;
        return resources.getQuantityString(id, totalCount, totalCount, offCount);
    }

    /**
     * 获取设备节点。
     * 如果设备列表为空，则返回空节点，否则返回首个节点。
     *
     * @return DeviceSelectItem
     */
    @JSONField(serialize = false)
    public DeviceSelectItem getDeviceNodeTable() {
        // Callers such as getGroupId and getName rely on this never returning null.
        if (mNodeList.size() == 0) {
            return getDefaultNode();
        } else {
            DeviceSelectItem nodeItem = mNodeList.get(0);
            return nodeItem == null ? getDefaultNode() : nodeItem;
        }
    }

    /**
     * 获取分组 ID
     *
     * @return String
     */
    @JSONField(serialize = false)
    public String getGroupId() {
        return getDeviceNodeTable().getId();
    }

    /**
     * 获取组名称
     *
     * @return String.
     */
    @JSONField(serialize = false)
    public String getGroupName() {
        return getDeviceNodeTable().getGroupName();
    }

    /**
     * Unlike the other getters here it has no JSONField annotation, so fastjson's getter-based
     * serialization includes it.
     */
    public String getGroupType() {
        return getDeviceNodeTable().getGroupType();
    }

    /**
     * 获取家 ID
     *
     * @return String.
     */
    @JSONField(serialize = false)
    public String getHomeId() {
        return getDeviceNodeTable().getHomeId();
    }

    /**
     * 获取图标
     *
     * @return List
     */
    @JSONField(serialize = false)
    public List<CardItem> getIcon() {
        ArrayList<CardItem> itemList = new ArrayList<CardItem>(10);

        // Takes at most the first four nodes in list order; a null node adds no entry because
        // addIconEntry ignores it.
        if (mNodeList.size() >= 1) {
            DeviceSelectItem deviceNode = CollectionUtil.getOrNull(mNodeList, 0);
            addIconEntry(itemList, deviceNode);
        }

        if (mNodeList.size() >= 2) {
            DeviceSelectItem deviceNode = CollectionUtil.getOrNull(mNodeList, 1);
            addIconEntry(itemList, deviceNode);
        }

        if (mNodeList.size() >= 3) {
            DeviceSelectItem deviceNode = CollectionUtil.getOrNull(mNodeList, 2);
            addIconEntry(itemList, deviceNode);
        }

        if (mNodeList.size() >= 4) {
            DeviceSelectItem deviceNode = CollectionUtil.getOrNull(mNodeList, 3);
            addIconEntry(itemList, deviceNode);
        }

        return itemList;
    }

    /**
     * 获取卡片名称。
     *
     * @return String.
     */
    @JSONField(serialize = false)
    public String getName() {
        return getDeviceNodeTable().getDeviceName();
    }

    /**
     * 获取房间列表
     *
     * @return List of room.
     */
    @JSONField(serialize = false)
    public List<FolderRoomSeq> getRoomSeqList() {
        // Reloads whenever the field is null or empty, so an empty result triggers a new lookup on
        // the next call; the lookup uses the representative node's home id and group name.
        if (roomSeqList == null || roomSeqList.isEmpty()) {
            roomSeqList = FolderRoomSeqCache.getInstance().getFolderRoomSeq(getHomeId(), getGroupName());
        }
        return roomSeqList;
    }

    /**
     * 判断是否为分组
     *
     * @return true 如果是分组，则为 true。
     */
    @JSONField(serialize = false)
    public boolean isGroup() {
        // A single device is not a group; an empty list is not one either.
        return mNodeList.size() > 1;
    }

    /**
     * 判断是否为新设备
     *
     * @return true 如果为新设备， 则为 true。
     */
    @JSONField(serialize = false)
    public boolean isNewDevice() {
        boolean newDevice = false;
        for (DeviceSelectItem node : mNodeList) {
            if (node == null) {
                continue;
            }
            if (node.isNewDevice()) {
                newDevice = true;
                break;
            }
        }
        return newDevice;
    }

    /**
     * 移除设备
     *
     * @param position 位置。
     */
    @JSONField(serialize = false)
    public DeviceSelectItem removeDevice(int position) {
        int count = mNodeList.size();
        // An out-of-range position returns null instead of throwing.
        if (position >= 0 && position < count) {
            return mNodeList.remove(position);
        }
        return null;
    }

    /**
     * 设置组名称
     *
     * @param groupName 分组名称
     */
    @JSONField(serialize = false)
    public void setGroupName(String groupName) {
        // Null nodes are skipped; on an empty list nothing changes and getGroupName still reads
        // the placeholder.
        for (DeviceSelectItem node : mNodeList) {
            if (node == null) {
                continue;
            }
            node.setGroupName(groupName);
        }
    }

    /**
     * 设置组类型
     *
     * @param groupType 分组类型
     */
    public void setGroupType(String groupType) {
        for (DeviceSelectItem node : mNodeList) {
            if (node == null) {
                continue;
            }
            node.setGroupType(groupType);
        }
    }

    /**
     * 设置房间序号列表
     *
     * @param data 房间序号列表。
     */
    @JSONField(serialize = false)
    public void setRoomSeqList(List<FolderRoomSeq> data) {
        roomSeqList = data;
    }

    /**
     * 获取大小
     *
     * @return 大小
     */
    @JSONField(serialize = false)
    public int size() {
        return mNodeList.size();
    }

    /**
     * 排序房间列表
     *
     * @param roomList 房间列表。
     */
    @JSONField(serialize = false)
    public void sortRoomList(List<FolderRoomSeq> roomList) {
        if (roomList == null) {
            return;
        }
        // Sorts the caller's list in place using compareRoomSeq.
        Collections.sort(roomList, (one, another) -> compareRoomSeq(one, another));
    }
}
