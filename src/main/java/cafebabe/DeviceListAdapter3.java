/*
 * Feeds device cards from a HomeGroupManager, held in deviceNodeList, into a ClassifyView list
 * that supports dragging and grouping cards. The TabPreloadManager card listener triggers
 * loadDevices, which swaps in a freshly sorted list and notifies the view. Binding, view-holder
 * creation, renaming and drag callbacks then all read or change that same deviceNodeList, so most
 * of them need it loaded first. During a drag, canDrop computes the shared dragAllowed flag
 * through updateDragFlag and checkGroupType. Holders bound as main cards are kept in holderMap so
 * that refreshAllHolders can redraw them later.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.SubContentTitleEditText;
import com.huawei.smarthome.homepage.classify.SubDialog;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.homepagelist.AccessoryCardViewHolder;
import com.huawei.smarthome.homepage.homepagelist.DeviceCardViewHolder;
import com.huawei.smarthome.homepage.homepagelist.DevicesViewHolder;
import com.huawei.smarthome.homepage.homepagelist.FoldersCardViewHolder;
import com.huawei.smarthome.homepage.homepagelist.FooterViewHolder;
import com.huawei.smarthome.homepage.homepagelist.HealthWearCardViewHolder;
import com.huawei.smarthome.homepage.homepagelist.SmartFoldersCardViewHolder;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备列表adapter
 */
public class DeviceListAdapter3 extends PrimitiveSimpleAdapter {
    public static final String logTag = "cafebabe.mn2";

    public Context context;
    public LayoutInflater layoutInflater;
    public ClassifyView classifyView;

    public HomeGroupManager deviceNodeList;
    /**
     * True only when DensityUtils2.isPadLandscape and DeviceUtil3.isLargeScreen both hold for the
     * constructor's context; it is computed once in the constructor and not recomputed anywhere
     * here.
     */
    public boolean featureEnabled;

    /**
     * Result of the latest canDrop call. updateDragFlag resets it, and the later checks in canDrop
     * and checkGroupType may overwrite it, so it is only meaningful right after canDrop returns.
     */
    public boolean dragAllowed = true;
    /**
     * Holders bound by onBindMainViewHolder, keyed by group id, plus the footer holder under the
     * key "footer_group_id" in smart-category mode. Rebinding a key replaces its entry, and this
     * class never removes entries.
     */
    public ConcurrentHashMap<String, DevicesViewHolder> holderMap = new ConcurrentHashMap<>();

    public DeviceListAdapter3(Context context, ClassifyView classifyView) {
        this.context = context;
        featureEnabled = DensityUtils2.isPadLandscape(context);
        if (featureEnabled) {
            featureEnabled = DeviceUtil3.isLargeScreen(context);
        }
        this.classifyView = classifyView;
        // The listener field is already set here even though it is declared below, because Java
        // runs field initialisers before the constructor body.
        TabPreloadManager.getInstance().setListener(listener);
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        // Any pending DiagnoseHelper refresh request is cleared once the list has been notified.
        if (DiagnoseHelper.isAgentNeedRefresh()) {
            DiagnoseHelper.setIsAgentNeedRefresh(false);
        }
        Logger4.info(logTag, "device list notifyDataSetChanged");
    }

    /**
     * A finished load re-fetches and installs the sorted list through loadDevices, while a refresh
     * in progress only re-notifies the current data.
     */
    public TabPreloadManager.CardListener listener = new TabPreloadManager.CardListener() {
        @Override
        public void onCardsLoaded() {
            loadDevices();
        }

        @Override
        public void onCardsRefreshing() {
            notifyDataChanged();
        }
    };

    public void loadDevices() {
        Logger4.infoWithFile(true, logTag, "setAdapterTab");
        // While a card is being dragged the list is not replaced, because the drag callbacks work
        // with positions into the current deviceNodeList.
        if (isCardMoving()) {
            Logger4.infoWithFile(true, logTag, "setAdapterTab card moveing, skip");
            return;
        }
        // 设置首页数据
        TabPreloadManager.getInstance().requestSortedCardNodeList(DataBaseApi.getCurrentHomeId(),
            (ret, msg, cardNodeList) -> {
                // A null list changes nothing and the previous list stays in place.
                if (cardNodeList == null) {
                    Logger4.warnWithFile(true, logTag, "cardNodeList is null");
                    return;
                }
                // A result with ret -1 is dropped only when a list is already shown, so the very
                // first load still accepts it.
                if (ret == -1 && deviceNodeList != null) {
                    Logger4.infoWithFile(true, logTag, "there will be another refresh drop this one");
                    return;
                }
                // The room-sequence request is handed to TaskExecutor instead of running inside
                // this callback.
                TaskExecutor.execute(
                    () -> TabPreloadManager.getInstance().requestRoomSeq(DataBaseApi.getCurrentHomeId()));
                // The new list must be assigned before notifyDataChanged so that binding sees the
                // new groups. Only after that is it refreshed in the layout and stored back as
                // TabPreloadManager's sorted list.
                deviceNodeList = cardNodeList;
                notifyDataChanged();
                Optional.ofNullable(classifyView).ifPresent(
                    cv -> cv.refreshLayout());
                TabPreloadManager.getInstance().setSortedCardNodeList(deviceNodeList);
                Logger4.infoWithFile(true, logTag, "current size ", deviceNodeList.getGroupCount());
            }
        );
    }

    /**
     * A card is moving while the classify view is in its drag state (ClassifyView.state 1).
     */
    public boolean isCardMoving() {
        return classifyView != null && classifyView.state == 1;
    }

    @Override
    public DeviceGroup getGroupBean(int position) {
        Logger4.info(logTag, "getSubSource->position:", position, "is null");
        // Dereferences deviceNodeList directly, so this needs a completed load.
        return deviceNodeList.getGroup(position);
    }

    /**
     * get MainViewHolder to check if it can be dropped in
     */
    @Override
    public boolean canDrop(int currentPosition, int targetPosition) {
        // Both positions are group positions; child index -1 fetches each group's own node.
        boolean isMainCurrentCopy = deviceNodeList.canMergeDevices(currentPosition);
        boolean isMainTargetCopy = deviceNodeList.canMergeDevices(targetPosition);
        DeviceSelectItem currentNode = deviceNodeList.getDeviceNode(currentPosition, -1);
        DeviceSelectItem targetNode = deviceNodeList.getDeviceNode(targetPosition, -1);
        // A local router device on either side rejects the drop before dragAllowed is touched, so
        // in that case the flag keeps its previous value.
        if (isSpecialNode(currentNode, targetNode)) {
            return false;
        }
        // From here the first matching branch wins. dragAllowed starts from updateDragFlag, each
        // failing branch forces it to false, and checkGroupType decides only when all the earlier
        // checks pass.
        updateDragFlag(currentPosition, targetPosition);
        if (getSubItemCount(currentPosition) > 1) {
            // 移动的是文件夹，不可以合入到其他卡片内部
            dragAllowed = false;
        } else if (!isGroupWithType(targetPosition) && getSubItemCount(targetPosition) >= 40) {
            dragAllowed = false;
        } else if (!isMainCurrentCopy) {
            dragAllowed = false;
        } else if (!isMainTargetCopy) {
            dragAllowed = false;
        } else if (currentNode == null || targetNode == null) {
            dragAllowed = false;
        } else {
            checkGroupType(currentPosition, targetPosition);
        }
        return dragAllowed;
    }

    @Override
    public int getNodeId(int groupPosition, int childPosition) {
        // childPosition -1 asks for the style of the group card itself; any other value asks for
        // the device at that index inside the group.
        if (childPosition == -1) {
            return deviceNodeList.getGroupStyle(groupPosition);
        }
        return deviceNodeList.getDeviceStyle(groupPosition, childPosition);
    }

    @Override
    public int getSubItemCount(int position) {
        // Before the first load this reads as zero sub-items, so isExpandable reports false.
        if (deviceNodeList == null) {
            Logger4.warnWithFile(true, logTag, "getSubItemCount mDeviceList is null");
            return 0;
        }
        return deviceNodeList.getSubItemCount(position);
    }

    @Override
    public View createDragView(ViewGroup parent, View itemView, int groupPosition, int childPosition) {
        // 返回null即可，用自带的View即可
        return null;
    }

    @Override
    public void setHolderSelected(DevicesViewHolder holder, boolean selected) {
        // 需要隐藏指定的holder
        if (holder != null) {
            holder.hideOrShowItem(selected);
        }
    }

    @Override
    public int onEnterNewPage(DeviceGroup parentCardBean, int parentPosition, int childPosition) {
        Logger4.info(logTag, "DeviceEdit_002 onEnterNewPage parentPosition =", parentPosition
                , "  selectedPosition =",   childPosition);
        return deviceNodeList.normalizeSubPosition(parentPosition, childPosition);
    }

    @Override
    public boolean onRenameGroupConfirm(Dialog dialog, int groupPosition) {
        if (dialog == null) {
            return false;
        }
        String tag = logTag;
        TextView newName = dialog.findViewById(R.id.smarthome_devices_1_groupname_new);
        TextView oldName = dialog.findViewById(R.id.smarthome_devices_1_groupname_old);
        String newGroupName = newName.getText().toString();
        String oldGroupName = oldName.getText().toString();
        // The passed groupPosition is replaced by the position of the expandable group whose
        // formatted name equals the dialog's old-name text. When nothing matches (-1), the passed
        // position is kept.
        int newParentPosition = findGroupPosition(oldGroupName);
        if (newParentPosition == -1) {
            Logger4.warn(tag, "get new parent position fail");
        } else {
            groupPosition = newParentPosition;
        }
        Logger4.info(tag, "newParentPosition=", groupPosition);
        // 输入的内容和当前的文件夹原名相同的情况下无需检查重名
        if (!newGroupName.equals(oldGroupName) && deviceNodeList.getGroupList().size() > groupPosition) {
            // 检测当前要修改的文件夹内部有没有重名
            DeviceGroup currentGroup = deviceNodeList
                    .getGroupList()
                    .get(groupPosition);
            // A duplicate name shows a toast and returns false with the group unchanged. The name
            // is checked together with the current group's id, or null when that slot holds no
            // group.
            if (deviceNodeList.hasMatchingGroup(newGroupName, currentGroup == null ? null : currentGroup.getGroupId())) {
                ToastUtil.showShortToast(context, R.string.smarthome_home_home_foldername_exist);
                return false;
            }
            // The group name, the room-sequence cache entry and the saved order are all updated
            // before any holder is touched, so the data is renamed even when no holder is found.
            if (currentGroup != null) {
                currentGroup.setGroupName(newGroupName);
                FolderRoomSeqCache.getInstance().moveRoomSequence(currentGroup.getHomeId(), newGroupName, oldGroupName);
                deviceNodeList.saveSequence();

                if (classifyView != null && classifyView.getMainRecyclerView() != null) {
                    RecyclerView.ViewHolder holder =
                            classifyView.getMainRecyclerView().findViewHolderForAdapterPosition(groupPosition);
                    if (holder instanceof DevicesViewHolder) {
                        ((DevicesViewHolder) holder).setNameText(newGroupName);
                    }
                } else {
                    // Without a classifyView or its recycler view this returns false, although the
                    // rename above has already been stored.
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void updateGroupNameAfterMove(int currentGroupPosition, int targetGroupPosition) {
        DeviceGroup currentGroupBean = deviceNodeList.getGroup(currentGroupPosition);
        DeviceGroup targetGroupBean = deviceNodeList.getGroup(targetGroupPosition);
        if (currentGroupBean == null || targetGroupBean == null) {
            return;
        }
        // currentDevice holds the target group's node table; its group name decides the folder
        // name below.
        DeviceSelectItem currentDevice = targetGroupBean.getDeviceNodeTable();
        String newGroupName;
        // Two single cards merging always get getDefaultGroupName. Otherwise the target node's
        // group name is kept when it is non-empty, e.g. a target node named Kitchen keeps Kitchen,
        // and a default name is used when it is empty.
        if (currentGroupBean.getDeviceList().size() == 1 && targetGroupBean.getDeviceList().size() == 1) {
            newGroupName = deviceNodeList.getDefaultGroupName(context);
        } else if (!StringUtil3.isEmpty(currentDevice.getGroupName())) {
            newGroupName = currentDevice.getGroupName();
        } else {
            newGroupName = deviceNodeList.getDefaultGroupName(context);
        }
        deviceNodeList.moveGroupIntoFolder(currentGroupPosition, targetGroupPosition, newGroupName);
    }

    @Override
    public void onLeaveCurrentPage(DeviceGroup parentCardBean, int isAddChild, int parentPosition,
        int childPosition) {
        Logger4.info(logTag, "DeviceEdit_002 onLeaveCurrentPage parentPosition", parentPosition, "selectedPosition",
            childPosition, "direct", isAddChild);
        deviceNodeList.onLeaveCurrentPage(isAddChild, parentPosition, childPosition);
    }

    @Override
    public boolean canMoveTo(int fromPosition, int targetPosition) {
        // In smart-category mode the last position is the extra slot that getItemCount adds, so it
        // cannot be moved. For example, 5 groups give a count of 6, and position 5 is refused.
        if (SmartCategoryManager.getInstance().isCurrentHomeSmartCategory() && fromPosition == getItemCount() - 1){
            // 智能分类模式下最后一项不可移动
            return false;
        }
        return true;
    }

    @Override
    public boolean isExpandable(int groupPosition, View groupView) {
        // Only groups with more than one sub-item expand; findGroupPosition relies on this to
        // search multi-item groups only.
        int itemCount = getSubItemCount(groupPosition);
        return itemCount > 1;
    }

    @Override
    public void onBindGroupBean(DevicesViewHolder holder, List<DeviceGroup> groupList, int position) {
        // Null arguments, out-of-range positions and null entries are ignored instead of throwing.
        if (holder == null || groupList == null || position < 0 || position >= groupList.size()) {
            return;
        }
        DeviceGroup groupBean = groupList.get(position);
        if (groupBean == null) {
            return;
        }
        holder.bindCard(groupBean);
        holder.onUnbind();
    }

    @Override
    public void bindGroupEditDialog(SubDialog subDialog, int groupPosition) {
        if (subDialog == null) {
            return;
        }
        if (deviceNodeList == null) {
            return;
        }
        SubContentTitleEditText nameTextView = subDialog.findViewById(R.id.smarthome_devices_1_groupname_new);
        TextView oldGroupNameText = subDialog.findViewById(R.id.smarthome_devices_1_groupname_old);
        // The name field is editable only for groups where canMergeDevices holds.
        if (deviceNodeList.canMergeDevices(groupPosition)) {
            nameTextView.setEnabled(true);
        } else {
            nameTextView.setEnabled(false);
        }
        String oldGroupName = deviceNodeList.getGroupNameAt(groupPosition);
        List<DeviceGroup> cardList = deviceNodeList.getGroupList();
        // A group with a non-empty group type shows its raw stored name plus a smart default
        // display name, then returns early.
        if (cardList != null && !cardList.isEmpty() && cardList.size() > groupPosition) {
            DeviceGroup groupBean = cardList.get(groupPosition);
            if (groupBean != null && !TextUtils.isEmpty(groupBean.getGroupType())) {
                // 智能分类文件夹
                nameTextView.setDefaultSmartName(SmartCategoryManager.getInstance().getGroupDisplayName(groupBean));
                nameTextView.setText(oldGroupName);
                oldGroupNameText.setText(oldGroupName);
                return;
            }
        }
        // Other groups get the formatted name in both fields. onRenameGroupConfirm later finds the
        // group by this exact text through findGroupPosition, which also formats names before
        // comparing.
        String groupStr = HomeGroupManager.formatGroupName(oldGroupName);
        nameTextView.setText(groupStr);
        oldGroupNameText.setText(groupStr);
    }

    @Override
    public void onBindSubViewHolder(DevicesViewHolder holder, int groupPosition, int childPosition) {
        if (holder == null) {
            return;
        }
        Logger4.infoWithFile(true, logTag, "onBindSubViewHolder mainPosition= ", groupPosition, " subPosition= ",
            childPosition);
        // resolveGroupBean wraps the single device at childPosition in a new DeviceGroup, so
        // sub-items reuse the same card binding.
        holder.bindCard(resolveGroupBean(groupPosition, childPosition));
        holder.onUnbind();
        // Long-click is advertised to accessibility services with the action_can_drag label.
        holder.mItemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    Logger4.warnWithFile(true, logTag, "mItemView info is null");
                    return;
                }
                info.setLongClickable(true);
                info.addAction(
                    new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK,
                        context.getString(R.string.action_can_drag)));
            }
        });
    }

    @Override
    public void onBindMainViewHolder(DevicesViewHolder holder, int groupPosition) {
        if (holder == null) {
            return;
        }
        // In smart-category mode a holder of view type 9, which onCreateViewHolder builds as a
        // FooterViewHolder, is stored under a fixed key and not bound as a card.
        if (SmartCategoryManager.getInstance().isCurrentHomeSmartCategory() && holder.getItemViewType() == 9) {
            holderMap.put("footer_group_id", holder);
            return;
        }
        Logger4.infoWithFile(true, logTag, "onBindMainViewHolder position = ", groupPosition);
        DeviceGroup groupBean = resolveGroupBean(groupPosition, -1);
        holder.bindCard(groupBean);
        holder.onUnbind();
        // Groups without an id are still bound, but they are neither stored in holderMap nor given
        // the drag accessibility action.
        if (groupBean == null || TextUtils.isEmpty(groupBean.getGroupId())) {
            return;
        }
        holderMap.put(groupBean.getGroupId(), holder);
        holder.mItemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    Logger4.warnWithFile(true, logTag, "mItemView info is null");
                    return;
                }
                info.setLongClickable(true);
                info.addAction(
                    new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK,
                        context.getString(R.string.action_can_drag)));
            }
        });
    }

    @Override
    public DevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger4.infoWithFile(true, logTag, "onCreateViewHolder");
        // The inflater is created on first use from the constructor's context and then reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        DevicesViewHolder holder;
        // Types 4 and 6 both build HealthWearCardViewHolder, and types 5 and 7 both build
        // AccessoryCardViewHolder; within each pair they differ only in main versus sub card
        // layout. Any unlisted type falls back to DeviceCardViewHolder with the main card layout.
        switch (viewType) {
            case 2:
                holder = new FoldersCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_floder_card, parent, false), context, viewType);
                break;
            case 3:
                holder = new DeviceCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_device_sub_card, parent, false), context, viewType);
                break;
            case 4:
                holder = new HealthWearCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_devices_main_card, parent, false), context, viewType);
                break;
            case 5:
                holder = new AccessoryCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_devices_main_card, parent, false), context, viewType);
                break;
            case 6:
                holder = new HealthWearCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_device_sub_card, parent, false), context, viewType);
                break;
            case 7:
                holder = new AccessoryCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_device_sub_card, parent, false), context, viewType);
                break;
            case 8:
                holder = new SmartFoldersCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_smart_folder_card, parent, false), context, viewType);
                break;
            case 9:
                // The footer is the only holder built without deviceNodeList.
                holder = new FooterViewHolder(context, layoutInflater.inflate(R.layout.smarthome_footer_layout, parent, false));
                break;
            default:
                holder = new DeviceCardViewHolder(deviceNodeList,
                        layoutInflater.inflate(R.layout.smarthome_devices_main_card, parent, false), context,
                        viewType);
        }
        // Every holder, including the footer, is linked to classifyView.
        holder.setClassifyView(classifyView);
        return holder;
    }

    @Override
    public int moveCard(int groupPosition, DeviceGroup moveBean, int chirdPostion) {
        // The device is removed and the new order is saved straight away; the returned position is
        // whatever removeDeviceAt reports.
        int targetPosition = deviceNodeList.removeDeviceAt(groupPosition, chirdPostion);
        deviceNodeList.saveSequence();
        return targetPosition;
    }

    @Override
    public void updateNewFlag(Dialog dialog, int groupPosition) {
        // Only a holder currently laid out at groupPosition gets the flag;
        // findViewHolderForAdapterPosition returns null when there is none, and then nothing
        // happens.
        RecyclerView.ViewHolder holder =
                classifyView.getMainRecyclerView().findViewHolderForAdapterPosition(groupPosition);
        if (holder instanceof DevicesViewHolder && deviceNodeList != null && deviceNodeList.getGroupList() != null) {
            if (deviceNodeList.getGroupList().size() <= groupPosition) {
                return;
            }
            DeviceGroup currentGroup = deviceNodeList.getGroupList().get(groupPosition);
            if (currentGroup == null) {
                return;
            }
            ((DevicesViewHolder) holder).setNewFlag(currentGroup);
        }
    }

    @Override
    public void moveGroupItem(int currentGroupPosition, int targetGroupPosition, int targetChildPosition) {
        deviceNodeList.onSubMove(currentGroupPosition, targetGroupPosition, targetChildPosition);
    }

    @Override
    public void announceMove(int from, int to) {
        // The data move is applied first, so skipping the spoken announcement below never skips
        // the move itself.
        deviceNodeList.onMove(from, to);
        // Positions map to a two-per-row grid, counted from 1. For example, to = 5 gives row 5/2+1
        // = 3 and column 5%2+1 = 2.
        int rows = to / 2 + 1;
        int columns = to % 2 + 1;
        Context context = ResourceStrings.getAppContext();
        if (context == null || classifyView == null || classifyView.getMainRecyclerView() == null) {
            return;
        }
        // The row and column go into the action_move_voice template as strings.
        String message = String.format(Locale.ENGLISH, context
            .getString(R.string.action_move_voice), String.valueOf(rows), String.valueOf(columns));
        classifyView.getMainRecyclerView().announceForAccessibility(message);
    }

    @Override
    public void onDragFinished() {
        deviceNodeList.onMoveEnd();
    }

    /**
     * 根据groupName找到位置
     *
     * @param groupName 组名
     * @return 如果没找到，则为-1，否则为位置
     */
    public final int findGroupPosition(String groupName) {
        if (deviceNodeList == null || groupName == null) {
            Logger4.warn(logTag, "mNewCardNodeList or oldGroupName is null");
            return -1;
        }
        int groupCount = deviceNodeList.getGroupCount();
        // Only multi-item groups are searched, and each stored name is formatted before comparing,
        // so groupName must be in its displayed form. The first match wins.
        for (int position = 0; position < groupCount; position++) {
            if (isExpandable(position, null)) {
                String oldGroupName = deviceNodeList.getGroupNameAt(position);
                String groupShowName = HomeGroupManager.formatGroupName(oldGroupName);
                // All three names are masked before logging.
                Logger4.info(logTag, "oldGroupName=", StringUtils3.maskText(groupName), ", groupName=",
                    StringUtils3.maskText(oldGroupName), ", groupShowName=", StringUtils3.maskText(groupShowName));
                if (groupName.equals(groupShowName)) {
                    return position;
                }
            }
        }
        return -1;
    }

    /**
     * 两个节点中只要有本地路由设备,就认为是不可以拖动的
     *
     * @param currentNode 当前节点
     * @param targetNode    目标节点
     * @return 是否包含本地路由设备
     */
    public final boolean isSpecialNode(DeviceSelectItem currentNode, DeviceSelectItem targetNode) {
        // If either node is null this returns false, and canDrop rejects the null node in a later
        // branch instead.
        return currentNode != null && targetNode != null &&
                (DeviceLocalUtils.isLocalRouterDevice(currentNode.getId())
                        || DeviceLocalUtils.isLocalRouterDevice(targetNode.getId()));
    }

    public final void updateDragFlag(int currentPosition, int targetPosition) {
        // Sets dragAllowed to true when both groups exist and to false otherwise, which gives
        // canDrop its starting value.
        DeviceGroup currentGroup = deviceNodeList.getGroup(currentPosition);
        DeviceGroup targetGroup = deviceNodeList.getGroup(targetPosition);
        if (currentGroup == null || targetGroup == null) {
            Logger4.warnWithFile(true, logTag, "currentGroupBean or targetGroupBean is null");
            dragAllowed = false;
        } else {
            dragAllowed = true;
        }
    }

    public final DeviceGroup resolveGroupBean(int groupPosition, int childPosition) {
        DeviceGroup groupBean;
        // -1 selects the group itself. Any other child index yields a new DeviceGroup wrapping
        // that one device, or null when no device is there.
        if (childPosition == -1) {
            groupBean = deviceNodeList.getGroup(groupPosition);
        } else {
            DeviceSelectItem deviceTable = deviceNodeList.getDeviceNode(groupPosition, childPosition);
            if (deviceTable == null) {
                groupBean = null;
            } else {
                groupBean = new DeviceGroup(deviceTable);
            }
        }
        return groupBean;
    }

    /**
     * 获取节点DeviceManager
     *
     * @return DeviceManager列表
     */
    public HomeGroupManager getDeviceNodeList() {
        return deviceNodeList;
    }

    @Override
    public int getItemCount() {
        // No list or zero groups gives zero items even in smart-category mode, so the extra slot
        // only appears alongside real groups.
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return 0;
        }
        // A smart-category home adds one trailing slot after the groups; for example, 4 groups
        // give 5 items.
        if (SmartCategoryManager.getInstance().isSmartCategoryForHome(deviceNodeList.getHomeId())) {
            return deviceNodeList.getSafeGroupCount() + 1;
        }

        return deviceNodeList.getSafeGroupCount();
    }

    public final void checkGroupType (int currentPosition, int targetPosition) {
        // Outside smart-category mode, or when the target has no group type, dragAllowed is left
        // as canDrop set it.
        if (!SmartCategoryManager.getInstance().isCurrentHomeSmartCategory()) {
            return;
        }
        DeviceGroup currentGroup = deviceNodeList.getGroup(currentPosition);
        DeviceGroup targetGroup = deviceNodeList.getGroup(targetPosition);
        if (currentGroup == null || targetGroup == null) {
            return;
        }
        if (TextUtils.isEmpty(targetGroup.getGroupType())) {
            return;
        }
        DeviceSelectItem currentDevice = currentGroup.getDeviceNodeTable();
        // A device may enter a typed folder only when its category type, looked up by device id,
        // equals the folder's group type.
        if (TextUtils.equals(DeviceCategoryManager.getDeviceCategoryType(currentDevice.getDeviceId()), targetGroup.getGroupType())) {
            dragAllowed = true;
        } else {
            dragAllowed = false;
        }
    }

    public final boolean isGroupWithType(int targetPosition) {
        if (!SmartCategoryManager.getInstance().isCurrentHomeSmartCategory()) {
            return false;
        }
        DeviceGroup currentGroup = deviceNodeList.getGroup(targetPosition);
        if (currentGroup == null) {
            return false;
        }
        // True only in smart-category mode, and only for a group flagged isGroup that also carries
        // a non-empty group type.
        return currentGroup.isGroup() && !TextUtils.isEmpty(currentGroup.getGroupType());
    }

    public void refreshAllHolders() {
        for (DevicesViewHolder viewHolder : holderMap.values()) {
            // The footer refreshes itself. Every other holder with a relative layout is redrawn
            // through postInvalidate, which Android allows off the UI thread.
            if (viewHolder instanceof FooterViewHolder) {
                ((FooterViewHolder) viewHolder).refresh();
            } else {
                if (viewHolder != null && viewHolder.getRelativeLayout() != null) {
                    viewHolder.getRelativeLayout().postInvalidate();
                }
            }
        }
    }
}
