/*
 * Keeps the ordered card list of one home, where each card is either a single device or a folder
 * holding several devices, and answers layout, lookup and naming queries against it. Drag handlers
 * (onMove, onSubMove, moveGroupIntoFolder, onLeaveCurrentPage, removeDeviceAt) change the list and
 * then call saveSequence. saveSequence posts saveCurrentData to the main thread, which persists
 * order and grouping through the sequence manager. onMove only sets sequenceChanged, so onMoveEnd
 * saves once when the drag stops. loadAllDevices flattens every card's devices and hands them to
 * the sequence manager for sorting, and onLoadResult puts the sorted cards in place and stores
 * them on a pool thread. The static row count and paging helpers decide how many cards fit on a
 * page for the current screen shape.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;

import java.text.NumberFormat;
import java.util.HashSet;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 分组信息维护管理类
 */
public class HomeGroupManager {
    public static final String TAG = "dz0";
    /**
     * Formats the folder number in the default locale when formatGroupName expands a "DefaultName"
     * name.
     */
    public static final NumberFormat numberFormat = NumberFormat.getInstance();
    /**
     * Number of card rows already in use, shared by every instance through setRow. getItemsPerPage
     * subtracts row times column from the page capacity.
     */
    public static int row = 0;

    /**
     * Cards in display order. Because the list is copy-on-write, the for-each loops in this class
     * walk a snapshot and are not disturbed by concurrent adds or removes.
     */
    public final List<DeviceGroup> groupList = new CopyOnWriteArrayList<>();
    public final String homeId;
    public final DeviceSequenceManager cardSeq;

    /**
     * Set by onMove and cleared by onMoveEnd or moveGroupIntoFolder, so a drag that moves a card
     * many times saves the order only once.
     */
    public boolean sequenceChanged = false;

    /**
     * Guarded by lock. isLoaded and copyManager read it, and markLoaded sets it.
     */
    public int loadState = 0;// 0:未加载 1:加载完成

    /**
     * Monitor for loadState only. Writes to groupList in copyManager and onLoadResult synchronize
     * on the list itself.
     */
    public final Object lock = new Object();

    /**
     * Creates a sequence manager of its own for this home.
     */
    public HomeGroupManager(String homeId) {
        this.homeId = homeId;
        this.cardSeq = new DeviceSequenceManager(homeId);
    }

    /**
     * HomeGroupManager
     *
     * @param homeId homeId
     * @param cardSeq cardSeq
     */
    public HomeGroupManager(String homeId, DeviceSequenceManager cardSeq) {
        this.homeId = homeId;
        this.cardSeq = cardSeq;
    }

    /**
     * Seeds the cards from dataGroups; a null argument leaves the list empty.
     */
    public HomeGroupManager(String homeId, List<DeviceGroup> dataGroups) {
        this.homeId = homeId;
        this.cardSeq = new DeviceSequenceManager(homeId);
        groupList.clear();
        if (dataGroups != null) {
            groupList.addAll(dataGroups);
        }
    }

    /**
     * Reads the layout type from the base context of the current top activity, or from the
     * application context when no activity is current. Returns true only when that type is
     * "pad_port" and the DeviceUtil check is false.
     */
    public static boolean isPadPort() {
        boolean isCurrentPort = TextUtils.equals(DensityUtils.getLayoutType(
            ActivityStackManager.getInstance().getCurrentActivity() != null
                ? ActivityStackManager.getInstance().getCurrentActivity().getBaseContext()
                : AppContextHolder.getAppContext()), "pad_port");
        return isCurrentPort && !DeviceUtil.isTabletGlobalLiteHmos();
    }

    public static boolean isTabletMode() {
        return DensityUtils.isSpecialHuaweiDevice() && DensityUtils.isScreenSpreaded(AppContextHolder.getAppContext());
    }

    /**
     * Returns first minus second when that is positive, otherwise the default. Example: (8, 6, 2)
     * gives 2, while (8, 8, 2) gives 0, which is not positive, so it returns 2.
     */
    public static int diffOrDefault(int first, int second, int defaultValue) {
        int diff = first - second;
        return diff > 0 ? diff : defaultValue;
    }

    /**
     * Turns a stored folder name into the text shown on screen. Null or empty gives "", and any
     * other name leaves with all whitespace removed.
     */
    public static String formatGroupName(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return "";
        }
        // The literal "NFC" maps to its localized label before any other handling.
        if ("NFC".equals(groupName)) {
            return AppContextHolder.getString(R.string.add_device_custom_nfc);
        }
        // For a name such as "DefaultName3", strips the marker and parses 3. It then formats 3
        // with numberFormat and inserts it into the localized default-folder template.
        if (groupName.contains("DefaultName")) {
            Object[] objects = new Object[1];
            String clearLocationString = groupName.replace("DefaultName", "").trim();
            try {
                int position = Integer.parseInt(clearLocationString);
                objects[0] = numberFormat.format(position);
                groupName = String.format(Locale.ROOT,
                    AppContextHolder.getString(R.string.smarthome_default_folder_name), objects);
                // When the formatted text contains an underscore, keeps the part after the last
                // underscore, ending one character before the end, through
                // StringUtil.safeSubstring.
                if (groupName.contains("_")) {
                    groupName = StringUtil.safeSubstring(groupName, groupName.lastIndexOf("_") + 1,
                        groupName.length() - 1);
                }
            } catch (NumberFormatException | IllegalFormatConversionException exception) {
                Logger.errorWithFile(true, TAG, "parse groupName error");
            }
        }

        // Removes every whitespace character, for example "Folder 2" becomes "Folder2".
        // getDefaultGroupName strips whitespace the same way, so names built by the two methods
        // compare equal.
        if (groupName.matches(".*\\s.*")) {
            groupName = groupName.replaceAll("\\s", "");
        }
        return groupName;
    }


    /**
     * Static, so the value applies to every home and every later page calculation.
     */
    public static void setRow(int row) {
        HomeGroupManager.row = row;
    }

    /**
     * 每页可展示的卡片数量
     *
     * @return int
     */
    public static int getItemsPerPage() {
        // Takes the page capacity for the screen shape and subtracts the cards already on used
        // rows. When no room remains, it falls back to one row (column cards). Example: on a
        // landscape pad, column is 4; with row 2 it returns 12 - 8 = 4, and with row 3 it gets 12
        // - 12 = 0, so it returns 4. The checks run in the same order as getColumnCount, so
        // capacity and column count describe the same layout.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        int column = getColumnCount(currentActivity);
        int currentCount = row * column;
        // With no activity, getColumnCount also took its null branch, so column is 2 and capacity
        // is 8.
        if (currentActivity == null) {
            return diffOrDefault(8, currentCount, column);
        }
        if (DensityUtils.isPadLandscape(currentActivity)) { // pad横屏，展示4*3
            return diffOrDefault(12, currentCount, column);
        }
        if (DensityUtils.isPadDevice() && isPadPort()) { // pad竖屏，展示2*5
            return diffOrDefault(10, currentCount, column);
        }
        if (DensityUtils.isPadDevice() && DensityUtils.isActivityMultiWindowMagic()) {
            return diffOrDefault(6, currentCount, column);
        }
        if (isTabletMode()) { // 平板展开态
            return diffOrDefault(9, currentCount, column);
        }
        return diffOrDefault(8, currentCount, column);
    }

    /**
     * Returns 4 columns on a landscape pad and 3 in tablet mode. Every other case, including a
     * null context, gets 2.
     */
    public static int getColumnCount(Context context) {
        if (context == null) {
            return 2;
        }
        if (DensityUtils.isPadLandscape(context)) {
            return 4;
        }
        if (DensityUtils.isPadDevice() && isPadPort()) {
            return 2;
        }
        if (DensityUtils.isPadDevice() && DensityUtils.isActivityMultiWindowMagic()) {
            return 2;
        }
        if (isTabletMode()) {
            return 3;
        }
        return 2;
    }

    /**
     * 数据是否加载完成
     *
     * @return bool
     */
    public boolean isLoaded() {
        // Any state of 1 or more counts as loaded.
        synchronized (lock) {
            return loadState >= 1;
        }
    }

    /**
     * canMergeDevices
     *
     * @param position position
     * @return boolean
     */
    public boolean canMergeDevices(int position) {
        // Returns false for a position with no card, or when any non-null device in the card is
        // marked as not mergeable. A card with an empty device list passes.
        DeviceGroup deviceNode = getGroup(position);
        if (deviceNode != null) {
            for (DeviceSelectItem deviceNodeTable : deviceNode.getDeviceList()) {
                if (deviceNodeTable != null && !deviceNodeTable.isCanMerge()) {
                    Logger.warnWithFile(true, TAG, "deviceNodeTable isCanMerge is : false; prodId : ",
                        deviceNodeTable.getProductId());
                    return false;
                }
            }
        } else {
            Logger.warnWithFile(true, TAG, "deviceNode is null");
            return false;
        }
        return true;
    }

    /**
     * 分组中是否有至少一个设备支持分享
     *
     * @param position position
     * @return bool
     */
    public boolean isDeviceSupportShare(int position) {
        // Skips devices that are themselves shared and returns true at the first remaining device
        // whose id DeviceUtil2 reports as shareable.
        DeviceGroup deviceNode = getGroup(position);
        if (deviceNode == null) {
            Logger.warnWithFile(true, TAG, "isDeviceSupportShare NewDeviceNode is null");
            return false;
        }

        for (DeviceSelectItem deviceNodeTable : deviceNode.getDeviceList()) {
            if (deviceNodeTable == null) {
                continue;
            }
            if (deviceNodeTable.isSharedDevice()) {
                continue;
            }
            if (DeviceUtil2.isShareableProduct(deviceNodeTable.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断分组是否已经存在或者重复设备名称（设备重命名之后刷新）
     *
     * @param newGroupName 新分组名称
     * @param currentGroupId 排除的分组id
     * @return 是否分组已经存在
     */
    public boolean hasMatchingGroup(String newGroupName, String currentGroupId) {
        // Compares only folders that have a main node, are mergeable and are not currentGroupId. A
        // folder matches on its own name or on any member's names.
        for (int index = 0; index < groupList.size(); index++) {
            DeviceGroup bean = groupList.get(index);
            if (bean == null || !bean.isGroup()) {
                continue;
            }
            DeviceSelectItem deviceNodeTable = bean.getDeviceNodeTable();
            // Excluding currentGroupId stops a folder that keeps its own name from being reported
            // as a duplicate of itself.
            if (deviceNodeTable == null || TextUtils.equals(bean.getGroupId(), currentGroupId)) {
                continue;
            }
            // 分组支持合并才做重复判断
            if (!deviceNodeTable.isCanMerge()) {
                continue;
            }
            if (StringUtil.equalsNullSafe(bean.getName(), newGroupName)) {
                // 分组名已存在
                return true;
            }
            if (matchesDeviceName(newGroupName, bean.getDeviceList())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks three names for each device, in order: the raw group name, its displayed form from
     * formatGroupName, and the device name stored in the database. The first equal one returns
     * true. An empty or null list returns false. Devices not matched by the first two checks cost
     * one database lookup each.
     */
    public final boolean matchesDeviceName(String newGroupName, List<DeviceSelectItem> deviceList) {
        if (CollectionUtil.isListEmpty(deviceList)) {
            return false;
        }

        for (DeviceSelectItem item : deviceList) {
            if (item == null) {
                continue;
            }
            // 防止相同
            if (StringUtil.equalsNullSafe(item.getGroupName(), newGroupName)) {
                return true;
            }
            String viewName = formatGroupName(item.getGroupName());
            if (StringUtil.equalsNullSafe(viewName, newGroupName)) {
                return true;
            }

            String dbName = DataBaseApi.getDeviceName(item.getDeviceId());
            if (StringUtil.equalsNullSafe(dbName, newGroupName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When parent is given, the bounds are the folder's device count; otherwise they are the
     * top-level card count. Example: with 5 cards, 4 to 5 fails because 5 is not below 5.
     */
    public final boolean isValidMove(int selectedPosition, int targetPosition, List<DeviceGroup> groups,
        DeviceGroup parent) {
        // 如果是文件夹里面的拖拽，parent 赋值
        int size;
        if (parent == null) {
            size = groups.size();
        } else {
            size = parent.getDeviceList().size();
        }

        return (selectedPosition != -1 && targetPosition != -1)
            && (selectedPosition < size && targetPosition < size);
    }

    /**
     * True for a folder with more than one device and a non-empty group type. getGroupStyle uses
     * this to choose style 8.
     */
    public final boolean isMultiDeviceFolder(DeviceGroup bean) {
        return bean.getDeviceList().size() > 1 && !TextUtils.isEmpty(bean.getGroupType());
    }

    /**
     * getGroupCount
     *
     * @return int
     */
    public int getGroupCount() {
        return groupList.size();
    }

    /**
     * 在指定位置添加单设备卡片
     *
     * @param opCount opCount
     * @param deviceGroup deviceGroup
     */
    public void addDeviceGroup(int opCount, DeviceSelectItem deviceGroup) {
        // Stores opCount as the device's sequence number, wraps the device in its own card at that
        // index and schedules a save. opCount must lie between 0 and the card count, or List.add
        // throws IndexOutOfBoundsException.
        if (deviceGroup == null) {
            Logger.warnWithFile(true, TAG, "addDataGroup deviceInfo is null");
            return;
        }
        deviceGroup.setSequenceNum(opCount);
        DeviceGroup newGroup = new DeviceGroup(deviceGroup);
        groupList.add(opCount, newGroup);
        saveSequence();
    }

    /**
     * addDeviceEntity
     *
     * @param nodeEntity nodeEntity
     */
    public void addDeviceEntity(AiLifeDeviceEntity nodeEntity) {
        // Appends a single-device card at the end without saving. A null entity or empty device id
        // adds nothing.
        if (nodeEntity == null) {
            return;
        }

        String deviceId = nodeEntity.getDeviceId();
        String prodId = nodeEntity.getProdId();
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "add node deviceId is empty");
            return;
        }
        boolean canMerge = true;
        // Ids containing ':', router or CPE ids, the "infrared" id and product "24FH" are created
        // with canMerge false. canMergeDevices and hasMatchingGroup then treat them as not
        // mergeable.
        if (deviceId.contains(":") || DeviceLocalUtils.isRouterOrCpe(deviceId) || "infrared".equals(deviceId) || "24FH".equals(prodId)) {
            canMerge = false;
        }
        DeviceSelectItem deviceNodeTable = new DeviceSelectItem(deviceId, 0, canMerge);
        DeviceGroup newGroup = new DeviceGroup(deviceNodeTable);
        groupList.add(newGroup);
    }

    /**
     * 复制当前HomeGroupManager
     *
     * @return homeGroupManager
     */
    public HomeGroupManager copyManager() {
        // The new list holds the same DeviceGroup objects and shares cardSeq, so edits to a card
        // show in both managers. Locking the list matches onLoadResult, so the copy never sees the
        // list between its clear and addAll.
        HomeGroupManager homeGroupManager = new HomeGroupManager(homeId, cardSeq);
        synchronized (groupList) {
            homeGroupManager.groupList.addAll(groupList);
        }
        synchronized (lock) {
            homeGroupManager.loadState = loadState;
        }
        return homeGroupManager;
    }

    /**
     * 按分类类型查找分组
     *
     * @param groupType 分类类型
     * @return 分组
     */
    public DeviceGroup findGroupByType(String groupType) {
        // Returns the first folder whose group type equals groupType, or the value of an empty
        // OptionalValue when none matches.
        if (groupType == null || groupList == null) {
            return (DeviceGroup) OptionalValue.empty().getValue();
        }

        for (int i = 0; i < groupList.size(); i++) {
            DeviceGroup bean = groupList.get(i);
            if (bean == null || !bean.isGroup()) {
                continue;
            }
            if (StringUtil.equalsNullSafe(bean.getGroupType(), groupType)) {
                return bean;
            }
        }
        return (DeviceGroup) OptionalValue.empty().getValue();
    }

    public DeviceSequenceManager getCardSeq() {
        return cardSeq;
    }

    /**
     * get bean list
     *
     * @return Collection
     */
    public List<DeviceGroup> getGroupList() {
        return groupList;
    }

    public String getHomeId() {
        return homeId;
    }

    /**
     * group type
     *
     * @param groupType groupType
     * @return int
     */
    public int indexOfGroupType(String groupType) {
        // Returns the index of the first folder with this type. A type that is not found also
        // returns 0, the same value as a match at the first position.
        if (groupType == null || groupList == null) {
            return 0;
        }
        for (int i = 0; i < groupList.size(); i++) {
            DeviceGroup bean = groupList.get(i);
            if (bean == null || TextUtils.isEmpty(bean.getGroupType())) {
                continue;
            }
            if (bean.isGroup() && StringUtil.equalsNullSafe(bean.getGroupType(), groupType)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取默认分组名称
     *
     * @param context context
     * @return 默认组名
     */
    public String getDefaultGroupName(Context context) {
        // Tries indexes 1 up to the card count and returns the first "DefaultName<index>" key
        // whose key and displayed text are both unused by any card. Example: with two cards named
        // "DefaultName1" and the formatted name for 2, both indexes are taken, so the raw template
        // is returned.
        String defaultGroupName = "";
        if (context != null) {
            defaultGroupName = context.getString(R.string.smarthome_default_folder_name);
        } else {
            defaultGroupName = AppContextHolder.getString(R.string.smarthome_default_folder_name);
        }

        if (groupList == null || groupList.isEmpty()) {
            return defaultGroupName;
        }

        int folderCount = groupList.size();
        HashSet<String> groupNameSet = new HashSet<>(folderCount);
        for (DeviceGroup homeCardSequence : groupList) {
            if (homeCardSequence != null) {
                groupNameSet.add(homeCardSequence.getGroupName());
            }
        }

        for (int index = 1; index <= folderCount; ++index) {
            // Locale.ENGLISH keeps the inserted number in ASCII digits, so the result can be
            // compared with stored names.
            String newGroupName = String.format(Locale.ENGLISH, defaultGroupName, index);
            if (newGroupName.matches(".*\\s.*")) {
                newGroupName = newGroupName.replaceAll("\\s", "");
            }
            String defaultMapGroupName = "DefaultName" + index;
            if (!groupNameSet.contains(newGroupName) && !groupNameSet.contains(defaultMapGroupName)) {
                groupNameSet.add(defaultMapGroupName);
                return defaultMapGroupName;
            }
        }
        return defaultGroupName;
    }

    /**
     * 获取组名
     *
     * @param opCount opCount
     * @return String
     */
    public String getGroupNameAt(int opCount) {
        // Folders with a group type get their display name from SmartCategoryManager, and other
        // cards get their stored group name. An index past the end or a null card gives
        // "DefaultName".
        if (groupList.size() > opCount) {
            DeviceGroup bean = groupList.get(opCount);
            if (bean != null && bean.isGroup() && !TextUtils.isEmpty(bean.getGroupType())) {
                return SmartCategoryManager.getInstance().getGroupDisplayName(bean);
            }
            return bean != null ? bean.getGroupName() : "DefaultName";
        }
        return "DefaultName";
    }


    /**
     * 获取分组卡片的样式
     *
     * @param groupPos groupPos
     * @return int
     */
    public int getGroupStyle(int groupPos) {
        // Checks run in this order, and the first that applies wins. An out-of-range position
        // gives 9 in a smart-category home and 1 otherwise. A null card gives 1, and a
        // multi-device typed folder in a smart-category home gives 8. More than one device gives
        // 2, and no devices gives 1. A single device gives 4 for a special type, 5 for an
        // accessory or wearable, and 1 otherwise.
        if (groupPos > -1 && groupList.size() > groupPos) {
            DeviceGroup bean = groupList.get(groupPos);
            if (bean == null) {
                return 1;
            }
            int deviceCount = bean.getDeviceList().size();
            if (SmartCategoryManager.getInstance().isSmartCategoryForHome(homeId) && isMultiDeviceFolder(bean)) {
                return 8;
            }
            if (deviceCount > 1) {
                return 2;
            }
            if (deviceCount == 0) {
                return 1;
            }
            if (DeviceManagerHelper.isSpecialTypeId(bean.getDeviceList().get(0).getDevType())) {
                return 4;
            }
            if (DeviceManagerHelper.isAccessoryOrWearable(bean.getDeviceList().get(0).getProductId())) {
                return 5;
            }
            return 1;
        }
        if (SmartCategoryManager.getInstance().isSmartCategoryForHome(homeId)) {
            return 9;
        }
        return 1;
    }

    /**
     * Get deviceNode.
     *
     * @param opCount opCount
     * @param position returns the deviceNodeTable of the sub-position; if it is -1, it returns the main card node
     * @return DeviceNode
     */
    public DeviceSelectItem getDeviceNode(int opCount, int position) {
        // Position -1 returns the card's main node, and an in-range position returns that member.
        // Any other position, or an out-of-range card index, returns null.
        DeviceSelectItem deviceNodeTable = null;
        int groupSize = groupList.size();
        DeviceGroup bean = null;
        List<DeviceSelectItem> deviceList = null;
        if (opCount >= 0 && opCount < groupSize) {
            bean = groupList.get(opCount);
            deviceList = bean.getDeviceList();
            int conSize = deviceList.size();
            if (position == -1) {
                deviceNodeTable = bean.getDeviceNodeTable();
            } else if (position >= 0 && position < conSize) {
                deviceNodeTable = deviceList.get(position);
            }
        }
        return deviceNodeTable;
    }

    /**
     * findDeviceById
     *
     * @param devId devId
     * @return DeviceNode
     */
    public DeviceSelectItem findDeviceById(String devId) {
        // Single-device cards are matched on their first device, and folders on any member. The
        // first match in list order wins, and null means no match.
        for (int i = 0; i < groupList.size(); i++) {
            DeviceGroup data = groupList.get(i);
            if (data != null && !data.isGroup() && data.getDeviceList() != null && !data.getDeviceList().isEmpty()
                    && TextUtils.equals(devId, data.getDeviceList().get(0).getId())) {
                return data.getDeviceList().get(0);
            }
            if (data != null && data.isGroup() && data.getDeviceList() != null) {
                List<DeviceSelectItem> deviceOrder = data.getDeviceList();
                for (DeviceSelectItem deviceNodeTable : deviceOrder) {
                    if (deviceNodeTable != null && TextUtils.equals(devId, deviceNodeTable.getId())) {
                        return deviceNodeTable;
                    }
                }
            }
        }
        return null;
    }

    public int getSafeGroupCount() {
        if (groupList == null) {
            return 0;
        }
        return groupList.size();
    }

    /**
     * A one-device list yields (mainPos, 0, false). Longer lists yield the member's index with
     * hasSub true. Example: a device third in the folder at index 3 gives (3, 2, true). A folder
     * holding exactly one device also reports hasSub false.
     */
    public final PositionResult buildPosition(List<DeviceSelectItem> deviceList, int mainPos, String devId) {
        int deviceSize = deviceList.size();
        if (deviceSize == 1) {
            DeviceSelectItem first = deviceList.get(0);
            if (first != null && TextUtils.equals(first.getId(), devId)) {
                return new PositionResult(mainPos, 0, false);
            }
            return null;
        }
        for (int j = 0; j < deviceSize; j++) {
            DeviceSelectItem deviceNodeTable = deviceList.get(j);
            if (deviceNodeTable != null && TextUtils.equals(deviceNodeTable.getId(), devId)) {
                return new PositionResult(mainPos, j, true);
            }
        }
        return null;
    }

    /**
     * Looks only at single-device cards, so a device inside a folder is not found here.
     */
    public final DeviceGroup findGroupByDeviceId(String deviceId) {
        for (int i = 0; i < groupList.size(); i++) {
            DeviceGroup g = groupList.get(i);
            if (g != null && !g.isGroup() && g.getDeviceList() != null && !g.getDeviceList().isEmpty()
                    && TextUtils.equals(deviceId, g.getDeviceList().get(0).getId())) {
                return g;
            }
        }
        return null;
    }

    /**
     * getPositionById
     *
     * @param devId devId
     * @return PositionResult
     */
    public PositionResult getPositionById(String devId) {
        // Scans cards in order and returns the first position found. Null cards or device lists
        // are logged and skipped, and null is returned when no card holds the device.
        int groupCount = getSafeGroupCount();
        PositionResult result = null;
        for (int mainPos = 0; mainPos < groupCount; mainPos++) {
            DeviceGroup bean = groupList != null && mainPos < groupList.size()
                ? groupList.get(mainPos) : null;
            if (bean == null) {
                Logger.warnWithFile(true, TAG, "getPositionById NewDeviceNode is null");
            } else {
                List<DeviceSelectItem> deviceList = bean.getDeviceList();
                if (deviceList == null) {
                    Logger.warnWithFile(true, TAG, "getPositionById devices is null");
                } else {
                    result = buildPosition(deviceList, mainPos, devId);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Set roomList sequence.
     *
     * @param folderRoomSeqs roomList
     */
    public void setRoomSeqs(Map<String, List<FolderRoomSeq>> folderRoomSeqs) {
        // Gives each folder the room ordering stored under its group name, which is Map.get's
        // result, null in a standard map for an absent name. Single-device cards and empty cards
        // are left alone.
        if (groupList == null || folderRoomSeqs == null) {
            return;
        }
        for (DeviceGroup deviceGroup : groupList) {
            if (deviceGroup == null || CollectionUtil.isListEmpty(deviceGroup.getDeviceList())) {
                continue;
            }
            if (deviceGroup.isGroup()) {
                deviceGroup.setRoomSeqList(folderRoomSeqs.get(deviceGroup.getGroupName()));
            }
        }
    }

    /**
     * 返回分组内子卡片的样式
     *
     * @param groupPosition groupPosition
     * @param childPosition childPosition
     * @return int
     */
    public int getDeviceStyle(int groupPosition, int childPosition) {
        // Returns 3 by default, including for an out-of-range index or a null card. A special
        // device type gives 6, and an accessory or wearable gives 7.
        if (groupList.size() <= groupPosition) {
            return 3;
        }
        DeviceGroup bean = groupList.get(groupPosition);
        if (bean == null) {
            return 3;
        }
        if (bean.getDeviceList().size() <= childPosition) {
            return 3;
        }
        if (DeviceManagerHelper.isSpecialTypeId(bean.getDeviceList().get(childPosition).getDevType())) {
            return 6;
        }
        if (DeviceManagerHelper.isAccessoryOrWearable(bean.getDeviceList().get(childPosition).getProductId())) {
            return 7;
        }
        return 3;
    }

    /**
     * get childCount
     *
     * @param position position
     * @return int
     */
    public int getSubItemCount(int position) {
        // Returns 0 for an out-of-range position, a null card or a null device list.
        int deviceUsedSize = 0;
        if (groupList == null) {
            Logger.warnWithFile(true, TAG, "getSubItemCount mGroupList is null");
            return deviceUsedSize;
        }
        if (groupList.size() > position && position >= 0) {
            DeviceGroup data = groupList.get(position);
            List<DeviceSelectItem> deviceList = data != null ? data.getDeviceList() : null;
            if (deviceList != null) {
                deviceUsedSize = deviceList.size();
            }
        }
        return deviceUsedSize;
    }

    /**
     * get bean
     *
     * @param rowAt rowAt
     * @return DeviceNode
     */
    public DeviceGroup getGroup(int rowAt) {
        // Returns null for a negative or out-of-range index instead of throwing.
        DeviceGroup data = null;
        if (rowAt < 0 || groupList.size() <= rowAt) {
            return data;
        }
        return groupList.get(rowAt);
    }

    /**
     * Gives the same result as getGroup, but logs when the list is null.
     */
    public final DeviceGroup getValidGroup(int opCount) {
        if (groupList == null){
            Logger.warnWithFile(true, TAG, "getValidData the mGroupList is null");
            return null;
        }
        DeviceGroup group = null;
        if (opCount >= 0 && groupList.size() > opCount) {
            group = groupList.get(opCount);
        }
        return group;
    }

    /**
     * markLoaded
     */
    public void markLoaded() {
        // Sets the state that isLoaded and copyManager read.
        synchronized (lock) {
            loadState = 1;
        }
    }

    /**
     * 解散文件夹，将其中的设备拆为单独卡片
     *
     * @param oldFolderPosition oldFolderPosition
     */
    public void onDismissedFolders(int oldFolderPosition) {
        // Appends each non-null member to the end as a card of its own, then drops the folder.
        // Nothing is saved here. A card that is not a folder, or an index past the end, leaves the
        // list unchanged.
        if (groupList == null || groupList.size() <= oldFolderPosition) {
            return;
        }
        Logger.infoWithFile(true, TAG, "onDismissedFolders First parent:", groupList.get(oldFolderPosition).isGroup());
        if (!groupList.get(oldFolderPosition).isGroup()) {
            return;
        }

        List<DeviceSelectItem> deviceList = groupList.get(oldFolderPosition).getDeviceList();
        if (deviceList == null) {
            return;
        }
        Logger.infoWithFile(true, TAG, "onDismissedFolders First deviceList:", deviceList.size());
        for (DeviceSelectItem tempData : deviceList) {
            if (tempData == null) {
                continue;
            }
            groupList.add(new DeviceGroup(tempData));
        }
        // Appending happens at the end, so the folder is still at oldFolderPosition when it is
        // looked up for removal.
        groupList.remove(groupList.get(oldFolderPosition));
    }

    /**
     * Persists the current order and grouping through the sequence manager.
     */
    public final void saveCurrentData() {
        Logger.infoWithFile(true, TAG, "saveCurrentData node size: ", groupList.size());
        cardSeq.saveSortAndGroup(homeId, groupList);
    }

    /**
     * Stores the cards through CardNodeService; onLoadResult runs this on a pool thread.
     */
    public final void saveGroupList() {
        CardNodeService.saveCardNodes(homeId, groupList);
    }

    /**
     * save sequence
     */
    public void saveSequence() {
        // The save runs later on the main thread and writes the list as it is at that time. Each
        // call posts its own save.
        if (cardSeq == null) {
            Logger.warnWithFile(true, TAG, "saveCurrentData mCardSequence is null");
            return;
        }
        TaskExecutor.postToMain(this::saveCurrentData);
    }

    /**
     * On result 0 with a non-null list, replaces the cards with the sorted ones and stores them on
     * a pool thread. The callback is always invoked with result and desc, and an empty third
     * argument.
     */
    public final void onLoadResult(BaseCallback callback, int result, String desc, List loadedDevices) {
        if (result == 0 && loadedDevices != null) {
            // Holding the list's monitor across clear and addAll keeps copyManager from copying
            // the list while it is empty.
            synchronized (groupList) {
                groupList.clear();
                groupList.addAll(loadedDevices);
            }
            ThreadPoolUtil.execute(this::saveGroupList);
        }
        callback.onResult(result, desc, "");
    }

    /**
     * loadAllDevices
     *
     * @param cb cb
     */
    public void loadAllDevices(BaseCallback cb) {
        // A null callback returns before any work. Devices from all cards, folder members
        // included, go to the sequence manager as one flat list, and it hands back the grouped
        // cards.
        if (cb == null) {
            return;
        }
        List<DeviceSelectItem> allDevices = new CopyOnWriteArrayList<>();
        for (DeviceGroup group : groupList) {
            if (group == null || CollectionUtil.isListEmpty(group.getDeviceList())) {
                continue;
            }
            allDevices.addAll(group.getDeviceList());
        }
        cardSeq.getSortedDeviceList(allDevices, (result, desc, loadedDevices) -> {
            onLoadResult(cb, result, desc, loadedDevices);
        });
    }

    /**
     * Sorts the cards again after the card view changed (original, auxiliary or smart groups); the
     * sorted groups replace the list and are saved.
     */
    public void refreshCards() {
        // The callback only logs, so a failed sort leaves the current cards in place.
        loadAllDevices((result, desc, data) -> Logger.info("HomeGroupManager", "refreshCards result ", result));
    }

    /**
     * 从分组中移除设备
     *
     * @param delList 待删除的设备列表
     * @param opCount 选择的位置
     * @param newGroupName 卡片名称
     */
    public void removeFromSubList(List<DeviceSelectItem> delList, int opCount, String newGroupName) {
        // Moves each listed device into the folder at opCount. It drops the device's single-device
        // card if one exists, gives the device the folder's type, inserts it at the front and
        // renames the folder. Devices are inserted one at a time at index 0, so [A, B] leaves B
        // before A. Nothing is saved here.
        if (delList == null || delList.size() <= 0) {
            Logger.warnWithFile(true, TAG, "removeFromSubList the list is null or size is 0");
            return;
        }
        DeviceGroup group = getValidGroup(opCount);
        if (group == null) {
            Logger.warnWithFile(true, TAG, "removeFromSubList the bean is null");
            return;
        }

        for (DeviceSelectItem removeData : delList) {
            if (removeData == null) {
                continue;
            }

            String devId = removeData.getId();
            DeviceSelectItem bean = findDeviceById(devId);
            DeviceGroup deviceGroupInfo = findGroupByDeviceId(devId);
            if (deviceGroupInfo != null) {
                groupList.remove(deviceGroupInfo);
            }
            if (bean != null) {
                bean.setGroupType(group.getGroupType());
                // 添加移除设备到待删除分组的设备列表
                group.getDeviceList().add(0, bean);
                // 修改分组名称
                group.setGroupName(newGroupName);
            }
        }
    }

    /**
     * onSubMove
     *
     * @param opCount opCount
     * @param fromPosition fromPosition
     * @param toPosition toPosition
     */
    public void onSubMove(int opCount, int fromPosition, int toPosition) {
        // Reorders a member within the folder at opCount and saves. Example: [A, B, C] moving 0 to
        // 2 removes A to get [B, C], then inserts it at 2 to get [B, C, A].
        Logger.infoWithFile(true, TAG, "onSubMove parentIndex: ", opCount,
                ", selectedPosition: ", fromPosition, ", targetPosition: ", toPosition);
        if (groupList == null || groupList.size() <= opCount) {
            return;
        }
        DeviceGroup parent = groupList.get(opCount);
        if (fromPosition == -1 || toPosition == -1 || fromPosition >= parent.getDeviceList().size()
                || toPosition >= parent.getDeviceList().size()) {
            return;
        }
        List<DeviceSelectItem> builderList = parent.getDeviceList();
        DeviceSelectItem bean = builderList.remove(fromPosition);
        builderList.add(toPosition, bean);
        Logger.infoWithFile(true, TAG, "onSubMove save data");
        saveSequence();
    }

    /**
     * removeDeviceById
     *
     * @param devId devId info
     */
    public void removeDeviceById(String devId) {
        // Removes a matching single-device card whole, or only the member inside a folder. The
        // folder stays even if it becomes empty. Only the first match is removed.
        for (int i = 0; i < groupList.size(); i++) {
            DeviceGroup data = groupList.get(i);
            // 判断是否是单个设备
            if (data != null && !data.isGroup() && data.getDeviceList() != null && !data.getDeviceList().isEmpty()
                    && TextUtils.equals(devId, data.getDeviceList().get(0).getId())) {
                groupList.remove(data);
                return;
            }
            // 分组中删除某个设备
            if (data != null && data.isGroup() && data.getDeviceList() != null) {
                List<DeviceSelectItem> deviceOrder = data.getDeviceList();
                for (DeviceSelectItem deviceNodeTable : deviceOrder) {
                    if (deviceNodeTable != null && TextUtils.equals(devId, deviceNodeTable.getId())) {
                        // Returns straight after removing, so the for-each does not continue over
                        // the changed list.
                        deviceOrder.remove(deviceNodeTable);
                        return;
                    }
                }
            }

        }
    }

    /**
     * onMove
     *
     * @param fromPosition fromPosition
     * @param toPosition toPosition
     */
    public void onMove(int fromPosition, int toPosition) {
        // Example: [A, B, C, D] moving 3 to 1 becomes [A, D, B, C]. Instead of saving, it flags
        // sequenceChanged so onMoveEnd saves once.
        boolean validMove = isValidMove(fromPosition, toPosition, groupList, null);
        if (validMove) {
            DeviceGroup bean = groupList.remove(fromPosition);
            groupList.add(toPosition, bean);
            Logger.infoWithFile(true, TAG, "onMove selectedPosition: ", fromPosition,
                    ", targetPosition: ", toPosition, ", node size: ", groupList.size());
            sequenceChanged = true;
        }
    }

    /**
     * moveGroupIntoFolder
     *
     * @param fromPosition fromPosition
     * @param toPosition toPosition
     * @param dragIntoFolder dragIntoFolder
     */
    public void moveGroupIntoFolder(int fromPosition, int toPosition, String dragIntoFolder) {
        // Clearing the flag first stops onMoveEnd from saving a second time, since this method
        // saves on its own.
        sequenceChanged = false;
        // The target card is fetched before the removal, so toPosition refers to the original
        // indexes even when removing the dragged card shifts it.
        DeviceGroup baseBean = null;
        if (groupList != null && groupList.size() > toPosition) {
            baseBean = groupList.get(toPosition);
        }
        if (groupList == null || groupList.size() <= fromPosition || baseBean == null) {
            return;
        }
        // The dragged card is removed, and only its first device is added to the target card.
        DeviceGroup builderBean = groupList.remove(fromPosition);
        List<DeviceSelectItem> orderList = builderBean.getDeviceList();
        if (orderList != null && !orderList.isEmpty()) {
            baseBean.addDevice(orderList.get(0), dragIntoFolder);
        }
        saveSequence();
    }

    /**
     * onLeaveCurrentPage
     *
     * @param direction direction
     * @param parentIndex parentIndex
     * @param subIndex subIndex
     */
    public void onLeaveCurrentPage(int direction, int parentIndex, int subIndex) {
        // Moves a folder member about one page forward (direction 1) or back, then saves. A
        // subIndex past the end is logged and ignored.
        if (groupList == null || groupList.size() <= parentIndex) {
            return;
        }
        DeviceGroup bean  = groupList.get(parentIndex);
        List<DeviceSelectItem> deviceList = bean.getDeviceList();
        if (subIndex >= deviceList.size()) {
            Logger.error(TAG, "onLeaveCurrentPage ArrayIndexOutOfBoundsException");
            return;
        }
        // Example, forward: with 8 items per page, 20 members and subIndex 3, removal leaves 19
        // and the target is 11. Since 19 > 11, the member goes to index 11; it goes to the end
        // when the list is not longer than the target. Backward, subIndex 10 goes to 10 - 8 = 2.
        int itemCount = getItemsPerPage();
        if (direction == 1) {
            DeviceSelectItem selectedDataInfo = deviceList.remove(subIndex);
            int size = deviceList.size();
            int des = subIndex + itemCount;
            if (size > des) {
                deviceList.add(des, selectedDataInfo);
            } else {
                deviceList.add(selectedDataInfo);
            }
        } else {
            DeviceSelectItem selectedDataInfo = deviceList.remove(subIndex);
            deviceList.add(subIndex - itemCount, selectedDataInfo);
        }
        saveSequence();
    }

    /**
     * onMoveEnd
     */
    public void onMoveEnd() {
        // Saves only when onMove changed the order, then clears the flag so repeated calls do not
        // save again.
        if (sequenceChanged) {
            Logger.infoWithFile(true, TAG, "save seq when move end");
            sequenceChanged = false;
            saveSequence();
        }
    }

    /**
     * 将子项位置换算为所在页内的位置
     *
     * @param position position
     * @param whichPage whichPage
     * @return int
     */
    public int normalizeSubPosition(int position, int whichPage) {
        // Clamps whichPage to the folder's last index, then takes the remainder by items per page.
        // Example: 10 members, whichPage 12 and 8 per page give 9, and 9 % 8 = 1.
        int childCount = whichPage;
        if (groupList.size() > position) {
            List<DeviceSelectItem> deviceList = groupList.get(position).getDeviceList();
            if (deviceList != null && whichPage >= deviceList.size()) {
                childCount = deviceList.size() - 1;
            }
        }
        return childCount % getItemsPerPage();
    }

    /**
     * removeDeviceAt
     *
     * @param parentIndex parentIndex
     * @param subIndex subIndex
     * @return int
     */
    public int removeDeviceAt(int parentIndex, int subIndex) {
        // Takes the member out of the folder and appends it as a card of its own, which schedules
        // a save. It returns the card count before the append, which is the new card's index when
        // one was added.
        int mGroupListSize = groupList.size();
        if (mGroupListSize > parentIndex) {
            DeviceGroup bean = groupList.get(parentIndex);
            if (bean.getDeviceList() != null && bean.getDeviceList().size() > subIndex) {
                DeviceSelectItem removeChild = bean.removeDevice(subIndex);
                addDeviceGroup(groupList.size(), removeChild);
            }
        }
        return mGroupListSize;
    }

    /**
     * PositionResult
     */
    public static class PositionResult {
        /**
         * mainPosition is the index into the card list, and subPosition is the index inside that
         * card. hasSub is true only when the card holds more than one device.
         */
        public int mainPosition;
        public int subPosition;
        public boolean hasSub;

        public PositionResult(int mainPosition, int subPosition, boolean hasSub) {
            this.mainPosition = mainPosition;
            this.subPosition = subPosition;
            this.hasSub = hasSub;
        }

        public int getMainPosition() {
            return mainPosition;
        }

        public int getSubPosition() {
            return subPosition;
        }

        public boolean isHasSub() {
            return hasSub;
        }

        public void setHasSub(boolean status) {
            this.hasSub = status;
        }

        public void setMainPosition(int mainPosition) {
            this.mainPosition = mainPosition;
        }

        public void setSubPosition(int subPosition) {
            this.subPosition = subPosition;
        }
    }
}
