/*
 * Hosts the home page device list: a classified grid of device groups, plus a lazily inflated
 * guidance view shown when there are no devices. The first load waits until DeviceSyncManager
 * reports that its cache is showing; the adapter is then loaded once and isFirstUpdated gates
 * later reloads. Callbacks from the grid for group editing, sharing, shortcuts and multi-select
 * all read and change the HomeGroupManager returned by adapter.getDeviceNodeList(). Edits are
 * written back through saveSequence and a reload. The FragmentActivity passed to
 * setShortcutAndDeleteView is needed by the shortcut, encyclopedia and add-device actions.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppMarketUtils;
import cafebabe.AppGlobals;
import cafebabe.AppInstallChecker;
import cafebabe.BluetoothDeviceManager;
import cafebabe.CardLayoutCalculator;
import cafebabe.CommonUtils2;
import cafebabe.DeviceAddHelper3;
import cafebabe.DeviceCategoryManager;
import cafebabe.DeviceGroup;
import cafebabe.DeviceInfoUtils2;
import cafebabe.DeviceListAdapter3;
import cafebabe.DeviceListResponse;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceProtocolUtils;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceSelectItem.SelectedData;
import cafebabe.DeviceSyncManager;
import cafebabe.FontScaleHelper;
import cafebabe.GroupDeviceView;
import cafebabe.HmsAccountManager;
import cafebabe.HomeGroupManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.Logger;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ServiceChecker;
import cafebabe.SnAnonymizer;
import cafebabe.StepCostTracker;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.util.GridItemDecoration;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.CategoryDevice;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;
import com.huawei.smarthome.view.MainLayer;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设备列表视图
 *
 */
public class DeviceListView extends HomePageTableLazyView implements GroupDeviceView, View.OnClickListener {
    /**
     * Becomes true only inside tryFirstUpdate, once the sync cache is ready and the adapter
     * exists. isDataReady exposes it, so refreshAdapterIfReady will not reload the adapter before
     * that first load.
     */
    public boolean isFirstUpdated;

    public static final String TAG = "DeviceListView";
    /**
     * The classified grid that owns the main recycler view and the sub-group dialog. Many
     * callbacks dereference it, because it is set during construction.
     */
    public ClassifyView devicesView;
    public DeviceListAdapter3 adapter;
    /**
     * Stays null until the no-device ViewStub is first inflated. The same inflation also sets
     * placeholderLayout.
     */
    public View noDeviceView;
    public ViewGroup placeholderLayout;
    public GridItemDecoration itemDecoration;
    /**
     * Tracks the edit state reported through setEditMode. setSelectAll reads it to decide whether
     * to refresh.
     */
    public boolean subEditing;
    /**
     * Makes the app-start performance log in onAppStartFinished run only on its first call.
     */
    public boolean firstStart = true;
    /**
     * Set by setShortcutAndDeleteView. Until then, openEncyclopedia, the add button and shortcut
     * creation have no activity to use.
     */
    public FragmentActivity activity;

    public DeviceListView(Context context) {
        this(context, null);
    }

    public DeviceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before initDevicesView, because that method
        // finds the devices view by id and dereferences it.
        LayoutInflater.from(context).inflate(R.layout.smarthome_devices_1_layout, this);
        initDevicesView(context);
    }

    /**
     * Loads the adapter at most once. It returns without effect while the sync cache is not
     * showing or the adapter is null, so a later call, such as another lazy load, must retry.
     */
    private void tryFirstUpdate() {
        if (isFirstUpdated) {
            return;
        }
        // 缓存未就绪则不刷新页面
        if (!DeviceSyncManager.getInstance().isShowing()) {
            Logger.info(true, TAG, "cache not ready");
            return;
        }
        Logger.info(true, TAG, "Cache ready, firstUpdate");
        if (adapter != null) {
            isFirstUpdated = true;
            adapter.loadDevices();
            StepCostTracker.recordStep(TAG, "appStart", 10);
        }
    }

    /**
     * Writes a connected or not-connected label onto the item. This only happens for accessory or
     * wearable products, using the Bluetooth connection state looked up by the item's id.
     */
    private void setHeadsetStatus(DeviceSelectItem item) {
        if (item == null) {
            return;
        }
        if (!DeviceManagerHelper.isAccessoryOrWearable(item.getProductId())) {
            return;
        }
        if (BluetoothDeviceManager.isConnected(item.getId())) {
            item.setBlueToothStatus(AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_connected));
        } else {
            item.setBlueToothStatus(AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_not_connected));
        }
    }

    /**
     * Hiding a view that was never inflated is a no-op, so the stub is inflated only when the
     * no-device view must actually be shown.
     */
    private void setNoDeviceViewVisibility(int visibilityNoDevice) {
        if (noDeviceView == null && visibilityNoDevice == View.GONE) {
            return;
        }
        // A ViewStub leaves the hierarchy once it is inflated, so it can be looked up only once.
        // The null check on noDeviceView keeps a second lookup from happening.
        if (noDeviceView == null) {
            View inflate = ((ViewStub) findViewById(R.id.no_device_stub)).inflate();
            noDeviceView = inflate.findViewById(R.id.nsv_layout_new_user_guidance);
            placeholderLayout = inflate.findViewById(R.id.fl_placeholder);
        }
        noDeviceView.setVisibility(visibilityNoDevice);
    }

    public final void openEncyclopedia() {
        // 打开百科页面
        if (activity == null) {
            return;
        }
        // When ServiceChecker.isEmulator() is true, an upgrade toast is shown instead of launching
        // the encyclopedia screen.
        if (ServiceChecker.isEmulator()) {
            Logger.info(true, TAG, "is Lite Version");
            ToastUtil.showShortToastById(activity, R.string.app_upgrade_alert);
            return;
        }
        try {
            AppMarketUtils.startActivityByClassName(activity,
                "com.huawei.smarthome.encyclopedia.activity.EncyclopediaMainActivity");
        } catch (ActivityNotFoundException e) {
            Logger.error(true, TAG, "Activity not found");
        }
    }

    /**
     * Moves the given cards out of the group at groupIndex and appends each one to the end of the
     * group list as its own single-device group. For example, removing two cards from one of three
     * groups leaves five groups, with the moved cards at indices 3 and 4.
     */
    public final void removeDevicesFromGroup(int groupIndex, DeviceGroup bean, List<DeviceSelectItem> curRemoveList) {
        if (curRemoveList.size() > 0) {
            // Builds the analytics payload before any list is changed, with one masked sequence
            // number per non-null card.
            JSONArray deviceSnArr = new JSONArray();
            for (DeviceSelectItem bean2 : curRemoveList) {
                if (bean2 != null) {
                    JSONObject deviceObject = new JSONObject();
                    deviceObject.put("device_sn", SnAnonymizer.maskHashedId(String.valueOf(bean2.getSequenceNum())));
                    deviceSnArr.add(deviceObject);
                }
            }
            if (bean.getName() != null) {
                BiReportEventUtil.reportDeviceGroupOper(bean.getName(), "rmv_dev", deviceSnArr);
            }
            HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
            if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
                return;
            }
            List<DeviceGroup> groupList = deviceNodeList.getGroupList();
            // An index outside the group list stops the method after analytics has been reported,
            // and the groups are left unchanged.
            if (groupIndex < 0 || groupIndex >= groupList.size()) {
                return;
            }
            DeviceGroup subBean = groupList.get(groupIndex);
            int size = curRemoveList.size();
            for (int i = 0; i < size; i++) {
                DeviceSelectItem cardNode = curRemoveList.get(i);
                if (cardNode != null) {
                    subBean.getDeviceList().remove(cardNode);
                    // If the id tracked by devicesView belongs to the card being removed, it is
                    // pointed at the group's id instead.
                    if (TextUtils.equals(devicesView.getRomeId(), cardNode.getId())) {
                        devicesView.setRomeId(subBean.getGroupId());
                    }
                    groupList.add(new DeviceGroup(cardNode));
                }
            }
        }
    }

    public void dismissActionPopup() {
        if (devicesView == null) {
            Logger.warn(true, TAG, "dismissDeviceActionPopupWindow mDevicesView is null");
            return;
        }
        devicesView.dismissActionPopup();
    }

    public final void initDevicesView(Context context) {
        devicesView = findViewById(R.id.smarthome_homes_devicesview);
        HwRecyclerView mainRecyclerView = devicesView.getMainRecyclerView();
        // Keeps up to 30 off-screen item views cached before they are recycled.
        mainRecyclerView.setItemViewCacheSize(30);
        adapter = new DeviceListAdapter3(context, devicesView);
        devicesView.setAdapter(adapter);
        initItemDecoration();
    }

    /**
     * Fills devTypeList with the device types of the category that matches this group's type.
     * Returns true when the caller may proceed: either there is no group or group type, which
     * leaves the list empty so no type filter applies, or a matching category was found. Returns
     * false when the group has no device list or no category matches, and getDevices then returns
     * an empty list.
     */
    public final boolean collectDeviceTypes(List<String> devTypeList, HomeGroupManager deviceNodeList,
        int groupIndex) {
        DeviceGroup subBean = deviceNodeList.getGroup(groupIndex);
        if (subBean == null) {
            return true;
        }
        String nodeGroupType = subBean.getGroupType();
        if (TextUtils.isEmpty(nodeGroupType)) {
            return true;
        }
        List<DeviceSelectItem> curCardList = subBean.getDeviceList();
        if (curCardList == null) {
            return false;
        }
        List<CategoryDevice> categoryDeviceList = new ArrayList<>();
        for (DeviceSelectItem item : curCardList) {
            if (item != null) {
                categoryDeviceList.add(new CategoryDevice(
                    item.getDeviceId(), item.getDevType()));
            }
        }
        // The group's devices are classified so that the category whose type equals the group type
        // can be found. Only the first matching category with a non-empty type list is used.
        Map<DeviceCategoryChildren, List<CategoryDevice>> classifiedData = DeviceCategoryManager.groupDevicesByCategory(
            categoryDeviceList);
        if (classifiedData != null && !classifiedData.isEmpty()) {
            for (DeviceCategoryChildren deviceCategoryChildren : classifiedData.keySet()) {
                if (deviceCategoryChildren == null) {
                    continue;
                }
                String type = deviceCategoryChildren.getType();
                if (type != null && type.equals(nodeGroupType)) {
                    List<String> devTypeListItem = deviceCategoryChildren.getDevTypeList();
                    if (devTypeListItem != null && !devTypeListItem.isEmpty()) {
                        devTypeList.addAll(devTypeListItem);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void startShareToMember(ArrayList<AiLifeDeviceEntity> selectData) {
        Intent intent = new Intent();
        intent.putExtra("key_share_entrance", "longPressShare");
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "mine_family");
        // Must run before the extra is put, so that a stereo secondary device is already in the
        // list. It reads element 0, so selectData must not be empty.
        addOwnerEntity(selectData);
        intent.putExtra("selecteddevices", selectData);
        intent.putExtra("from", "share");
        intent.setClass(getContext(), ChoiceSharedMemberActivity.class);
        try {
            Context context = getContext();
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(true, TAG, "not found activity");
        }
    }

    /**
     * Opens the multi-device share picker with the whole list. Launching goes through
     * NormalStartActivityUtil rather than a direct startActivity call.
     */
    public final void startSharedDeviceSelect(ArrayList<AiLifeDeviceEntity> selectData) {
        Intent intent = new Intent();
        intent.setClass(getContext(), SharedDeviceSelectActivity.class);
        intent.putExtra("deviceList", selectData);
        intent.putExtra("from", "DevicesWidget");
        intent.putExtra("key_share_entrance", "longPressShare");
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "mine_family");
        NormalStartActivityUtil.startActivity(getContext(), intent);
    }

    /**
     * true shows the battery layout and hides the description text; false does the opposite.
     */
    public final void setBatteryVisibility(LinearLayout healthBatteryLayout, TextView desc, boolean isVisibility) {
        if (isVisibility) {
            applyBatteryVisibility(desc, View.GONE, healthBatteryLayout, View.VISIBLE);
        } else {
            applyBatteryVisibility(desc, View.VISIBLE, healthBatteryLayout, View.GONE);
        }
    }

    /**
     * 双设备卡新增，算出主设备会在第一个元素，找到二级设备，加进去
     *
     * @param selectData 共享设备list
     */
    public final void addOwnerEntity(ArrayList<AiLifeDeviceEntity> selectData) {
        // The first element is taken as the primary device. If a secondary device is found for the
        // owner role, it is appended after it.
        AiLifeDeviceEntity aiLifeDeviceSecondEntity =
            SpeakerStereoUtil.getSecondaryDevice(selectData.get(0), "owner");
        if (aiLifeDeviceSecondEntity != null) {
            selectData.add(aiLifeDeviceSecondEntity);
        }
    }

    /**
     * Fills a selection entry for a device already in a group, so it is marked checked ("true").
     * Stereo devices take the stereo name, and the sound icon replaces the online icon when one
     * exists. The smart-group flag is true whenever the item has a non-empty group type.
     */
    public final void fillDeviceItem(DeviceSelectItem item, DeviceSelectItem.SelectedData selectedData) {
        selectedData.setId(item.getId());
        boolean isStereo = SpeakerStereoManager.getInstance().isStereoDevice(
            DeviceRepository2.getDeviceEntityByDeviceId(item.getDeviceId()));
        selectedData
            .setName(isStereo ? SpeakerStereoManager.getDeviceNameById(item.getDeviceId())
                : item.getDeviceName());
        selectedData.setStatus(DeviceProtocolUtils.getDeviceStatus(item.getHiLinkEntity()));
        selectedData.setCheck("true");
        selectedData.setIsShared(item.isSharedDevice());
        String iconUri = DeviceUriCommUtils.getOnlineDeviceUri(item.getProductId(), item.getDeviceId());
        selectedData.setIcon(SpeakerStereoManager.getSoundIconOrDefault(item.getDeviceId(), iconUri));
        selectedData.setIsSmartGroup(!TextUtils.isEmpty(item.getGroupType()));
    }

    public final void showNewUserNoDeviceView() {
        // Does nothing until the no-device stub has been inflated, because placeholderLayout is
        // null before that. The layout is inflated before the check anyway, and each call replaces
        // the placeholder's previous content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_user_no_device, null);
        if (view == null || placeholderLayout == null) {
            return;
        }
        placeholderLayout.removeAllViews();
        placeholderLayout.addView(view);
        FontScaleHelper.adjustEmptyTextSize(view);
    }

    public final void addShareableDevice(ArrayList<AiLifeDeviceEntity> selectData, DeviceSelectItem item,
        boolean shareable) {
        // The device is looked up by card id, and its share-support flag is set from the caller's
        // decision. Devices that are not found are left out of selectData.
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceEntityById(item.getId());
        if (deviceEntity != null) {
            deviceEntity.setSupportShare(shareable);
            selectData.add(deviceEntity);
        }
    }

    /**
     * 设备列表是否在编辑状态
     *
     * @return 编辑状态：true，否则：false
     */
    public boolean isClassifyEditing() {
        return subEditing;
    }

    public final boolean shouldShowNoDeviceView() {
        // Truth table when there are no devices: controller unavailable gives true; logged in with
        // the controller available gives true only if the current home is not owned by the user;
        // not logged in with the controller available gives false.
        if (DeviceSyncManager.getInstance().getDeviceCount() > 0) {
            return false;
        }
        if (HmsAccountManager.isHmsLoggedIn() || !AppInstallChecker.isControllerAvailable()) {
            if (!AppInstallChecker.isControllerAvailable()) {
                return true;
            } else {
                return !HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId());
            }
        }
        return false;
    }

    public final void applyBatteryVisibility(TextView desc, int batteryVisibility, LinearLayout healthBatteryLayout,
        int visibility) {
        // Nothing changes if both views already match their target states, which avoids layout
        // work on repeated updates.
        if (desc.getVisibility() == batteryVisibility && healthBatteryLayout.getVisibility() == visibility) {
            Logger.info(true, TAG, "isShowBatteryView.return");
            return;
        }
        // 原来显示健康监护图标,需要隐藏
        if (healthBatteryLayout.getVisibility() == batteryVisibility) {
            // The layout is switched only if it currently holds the state the description is about
            // to take. For example, with a showing call, the description goes from VISIBLE to GONE
            // and the layout from GONE to VISIBLE.
            healthBatteryLayout.setVisibility(visibility);
        }
        desc.setVisibility(batteryVisibility);
    }

    public final void updateBatteryView(DevicesViewHolder adapterHolder, TextView desc, DeviceCardItemEntity bean) {
        if (bean == null) {
            return;
        }
        if (adapterHolder == null || desc == null) {
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = bean.getDeviceEntity();
        if (aiLifeDeviceEntity == null) {
            return;
        }
        // Only cards whose device type is "061" get the battery handling; other types return here.
        if (!TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "061")) {
            return;
        }
        LinearLayout healthBatteryLayout = adapterHolder.itemView.findViewById(R.id.health_battery_layout);
        if (healthBatteryLayout == null) {
            return;
        }
        // While the plugin is downloading, the description text is kept and the battery layout is
        // hidden.
        if (bean.isPluginDownloading()) {
            setBatteryVisibility(healthBatteryLayout, desc, false);
        } else {
            int batteryLevel = DeviceInfoUtils2.getBatteryLevel(aiLifeDeviceEntity);
            Logger.info(true, TAG, "batteryLevel:", StringUtils3.maskText(String.valueOf(batteryLevel)),
                    "getIsIotNetworkAvailable:", NetworkUtil.getIsIotNetworkAvailable());
            // A negative battery level, or no IoT network, counts as no battery information, so
            // the description is shown instead of the layout.
            if (batteryLevel >= 0 && NetworkUtil.getIsIotNetworkAvailable()) {
                setBatteryVisibility(healthBatteryLayout, desc, true);
            } else {
                setBatteryVisibility(healthBatteryLayout, desc, false);
            }
        }
    }

    /**
     * 更新设备卡片
     *
     * @param deviceId 设备ID
     */
    public void updateDeviceCard(String deviceId) {
        if (adapter == null || devicesView == null) {
            Logger.warn(true, TAG, "mAdapter or mDevicesView is null");
            return;
        }
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return;
        }
        // A position inside a sub-group is refreshed through the sub-group dialog. A top-level
        // card is updated in place if its holder is bound, or otherwise rebound through
        // notifyItemChanged.
        HomeGroupManager.PositionResult position = deviceNodeList.getPositionById(deviceId);
        if (position == null) {
            Logger.warn(true, TAG, "updateDeviceItem position is null");
            return;
        }
        if (position.isHasSub()) {
            devicesView.updateSubDialogItem(position);
        } else {
            DeviceCardItemEntity bean = DeviceSyncManager.getInstance().findDeviceCard(deviceId);
            // Without cached card data or a recycler view, the item falls back to a full rebind of
            // its adapter position.
            if (bean == null || devicesView.getMainRecyclerView() == null) {
                this.adapter.getMainAdapter().notifyItemChanged(position.getMainPosition());
                return;
            }
            RecyclerView.ViewHolder adapterHolder =
                devicesView.getMainRecyclerView().findViewHolderForAdapterPosition(position.getMainPosition());
            // If the card is not currently bound to a DevicesViewHolder, for example when it is
            // scrolled off screen, nothing is updated here.
            if (adapterHolder instanceof DevicesViewHolder) {
                DevicesViewHolder holder = (DevicesViewHolder) adapterHolder;
                View itemView = holder.itemView;
                if (itemView == null) {
                    return;
                }
                TextView desc = itemView.findViewById(R.id.smarthome_devices_1_listitem_desc);
                if (desc != null && !TextUtils.isEmpty(bean.getQuickMenuText())) {
                    // 恢复描述文本的宽高
                    LayoutSizeUtil.setSize(desc, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                    String subTitle = bean.getQuickMenuText();
                    if (TextUtils.isEmpty(subTitle)) {
                        return;
                    }
                    // The room name is appended with a separator. For example, a quick menu text
                    // of "On" and a room of "Bedroom" give "On | Bedroom".
                    String deviceRoomName = bean.getRoomName();
                    if (!TextUtils.isEmpty(deviceRoomName)) {
                        subTitle += " | " + deviceRoomName;
                    }
                    desc.setText(subTitle);
                    // The battery update runs first and may hide the description. The stereo
                    // update then runs and forces it visible for sound devices.
                    updateBatteryView(holder, desc, bean);
                    updateSpeakerStereoView(holder, desc, bean);
                }
            }
        }
    }

    /**
     * Moves into removeList every non-null card whose id is not in selectedList, then deletes
     * those cards from cardList. Afterwards cardList holds only the selected cards it already
     * contained.
     */
    public final void removeCardNodes(List<DeviceSelectItem> removeList, List<DeviceSelectItem> cardList,
        Set<String> selectedList) {
        for (DeviceSelectItem item : cardList) {
            if (item == null || selectedList.contains(item.getId())) {
                continue;
            }
            removeList.add(item);
        }
        for (DeviceSelectItem item : removeList) {
            if (item == null) {
                continue;
            }
            cardList.remove(item);
        }
        Logger.info(true, TAG, "removeCardNode select size: ", selectedList.size(), ", remove size: ",
            removeList.size(), ", remain size: ", cardList.size());
    }

    public final void initItemDecoration() {
        // 获取DP像素
        int gap = LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardGap(getContext()));
        HwRecyclerView mainRecyclerView = devicesView.getMainRecyclerView();
        if (mainRecyclerView != null) {
            // grid列数
            int spanCount = CardLayoutCalculator.getCardColumnCount(getContext());
            // The decoration is kept in a field so that updateItemDecoration can later change its
            // span count and spacing without adding a second decoration.
            itemDecoration = new GridItemDecoration(spanCount, gap);
            mainRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    public final void updateSpeakerStereoView(DevicesViewHolder holder, TextView desc, DeviceCardItemEntity bean) {
        if (bean == null || holder == null || desc == null) {
            Logger.warn(true, TAG, "setSpeakerStereoView entity|holder|view is null");
            return;
        }
        if (bean.getDeviceEntity() == null || TextUtils.isEmpty(bean.getDeviceId())) {
            Logger.warn(true, TAG, "setSpeakerStereoView aiLifeDeviceEntity|deviceId is null");
            return;
        }
        // The description is forced visible only for devices that SpeakerStereoManager recognizes
        // as sound devices.
        if (!SpeakerStereoManager.isSoundDeviceById(bean.getDeviceId())) {
            Logger.warn(true, TAG, "setSpeakerStereoView isSupportSurroundSound false");
            return;
        }
        desc.setVisibility(View.VISIBLE);
    }

    /**
     * 显示没有设备的新手引导界面
     *
     * @param show true：显示没有设备的新手引导界面；false：显示设备列表界面
     */
    public final void showNoDeviceView(boolean show) {
        // Customized builds never switch between the list and the guidance view.
        if (CustCommUtil.isCustomizedVersion()) {
            return;
        }
        Logger.info(TAG, "showNoDeviceView show = ", show);
        if (devicesView == null) {
            return;
        }
        if (show) {
            setNoDeviceViewVisibility(View.VISIBLE);
            // Must come after setNoDeviceViewVisibility, because that call inflates the stub and
            // sets placeholderLayout.
            showNewUserNoDeviceView();
            devicesView.setVisibility(View.GONE);
        } else {
            setNoDeviceViewVisibility(View.GONE);
            devicesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换显示列表或无设备界面
     */
    public void switchView() {
        Logger.info(true, TAG, "switchView");
        // Each branch returns early if its target view is already visible, so repeated calls do
        // not re-inflate the placeholder or toggle visibility again.
        if (shouldShowNoDeviceView()) {
            if (noDeviceView != null && noDeviceView.getVisibility() == View.VISIBLE) {
                return;
            }
            showNoDeviceView(true);
        } else if (devicesView != null) {
            if (devicesView.getVisibility() == View.VISIBLE) {
                return;
            }
            showNoDeviceView(false);
        }
    }

    /**
     * 刷新卡片
     */
    public void refreshAdapter() {
        // Assumes the adapter exists, which is true once construction has finished.
        adapter.refreshAllHolders();
    }

    /**
     * 更新设备item
     *
     * @param deviceId 设备ID
     */
    public void updateDeviceItem(String deviceId) {
        // Unlike updateDeviceCard, a top-level card is always rebound through notifyItemChanged
        // and never patched in place.
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return;
        }
        HomeGroupManager.PositionResult position = deviceNodeList.getPositionById(deviceId);
        if (position == null) {
            Logger.warn(true, TAG, "updateDeviceItem is null");
            return;
        }
        if (position.isHasSub()) {
            devicesView.updateSubDialogItem(position);
        } else {
            this.adapter.getMainAdapter().notifyItemChanged(position.getMainPosition());
        }
    }

    public void updateItemDecoration() {
        // This is a no-op if initItemDecoration found no recycler view and so created no
        // decoration. The column count and gap are recomputed, for example after a configuration
        // change.
        if (itemDecoration != null) {
            // grid列数
            int spanCount = CardLayoutCalculator.getCardColumnCount(getContext());
            itemDecoration.setSpanCount(spanCount);
            // 获取DP像素
            itemDecoration.setSpace(LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardGap(getContext())));
        }
    }

    /**
     * Returns the selection entries for the devices of one group. An index with no group gives a
     * new empty list, and an empty group list gives the immutable empty list.
     */
    @Override
    public List<SelectedData> getGroupDevices(int index) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList != null && deviceNodeList.getGroupCount() != 0) {
            DeviceListResponse subBean = deviceNodeList.getGroup(index);
            if (subBean == null) {
                Logger.error(true, TAG, "getSubList---groupBean is null, getSubList return empty list");
                return CommonUtils2.newEmptyArrayList();
            }
            List<DeviceSelectItem> subList = subBean.getDeviceList();
            int size = subList.size();
            List<SelectedData> list = new ArrayList<>(size);
            for (DeviceSelectItem item : subList) {
                if (item == null) {
                    continue;
                }
                // The headset status is refreshed on the item on every call, even when a cached
                // selection entry is reused.
                setHeadsetStatus(item);
                // The first call builds the entry and stores it on the item. Later calls return
                // that same stored entry without recomputing its name, status or icon.
                if (item.getmSelectedData() != null) {
                    list.add(item.getmSelectedData());
                } else {
                    SelectedData data = new SelectedData();
                    fillDeviceItem(item, data);
                    list.add(data);
                    item.setmSelectedData(data);
                }
            }
            return list;
        } else {
            return Collections.emptyList();
        }
    }

    public final void refreshAdapterIfReady() {
        if (adapter == null) {
            return;
        }
        // Before the first load has happened, a reload is skipped, so edits made earlier are
        // picked up by that first load instead.
        if (isDataReady()) {
            adapter.loadDevices();
        }
    }

    /**
     * Passes the node table item of the group at groupIndex to addDeviceShortcut; nothing else is
     * done to the group.
     */
    @Override
    public void removeGroup(int groupIndex) {
        Logger.info(TAG, "DeviceEdit_004 shortcutCallback");
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return;
        }
        DeviceGroup bean = deviceNodeList.getGroup(groupIndex);
        if (bean == null) {
            return;
        }
        DeviceSelectItem cardNodeTable = bean.getDeviceNodeTable();
        addDeviceShortcut(cardNodeTable);
    }

    public boolean isDataReady() {
        return isFirstUpdated;
    }

    public void refreshClassifyView() {
        if (devicesView == null) {
            return;
        }
        devicesView.refreshDevicesView();
    }

    /**
     * Collects every device of the group into a share list, flagged shareable or not by product.
     * One device opens the single-member share screen, several open the multi-device picker, and
     * none only logs.
     */
    @Override
    public void deleteGroup(int index) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return;
        }
        DeviceListResponse bean = deviceNodeList.getGroup(index);
        if (bean == null) {
            Logger.error(true, TAG, "groupBean is null");
            return;
        }
        ArrayList<AiLifeDeviceEntity> selectData = new ArrayList<>(10);
        for (DeviceSelectItem item : bean.getDeviceList()) {
            if (item != null && AiLifeDeviceHelper.isShareableProduct(item.getDeviceId())) {
                addShareableDevice(selectData, item, true);
            } else if (item != null) {
                addShareableDevice(selectData, item, false);
            }
        }
        Logger.info(true, TAG, "selectData size ", selectData.size());
        if (selectData.size() == 1) {
            // 单个设备进行共享
            startShareToMember(selectData);
        } else if (selectData.size() > 1) {
            // 多个设备进行共享
            startSharedDeviceSelect(selectData);
        } else {
            Logger.info(TAG, "the else branch of sub share callback");
        }
    }

    /**
     * 通知设备列表页App启动完成
     */
    public void onAppStartFinished() {
        // 刷新Adapter
        adapter.notifyDataChanged();
        // 刷新容器
        devicesView.refreshDevicesView();
        // firstStart makes the performance log happen once. The deep-link flag decides which
        // message is logged, and in that case the app-first-start flag is also cleared.
        if (firstStart) {
            firstStart = false;
            if (AppGlobals.isFirstDeepLinkStatic()) {
                AppGlobals.setIsAppFirstStart(false);
                Logger.logPerformance(TAG, "App First start the end time");
            } else {
                Logger.logPerformance(TAG, "App start the end time");
            }
        }
    }

    /**
     * An IllegalStateException raised while dispatching is logged and the event is reported as not
     * handled, so it does not propagate.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        try {
            result = super.dispatchTouchEvent(event);
        } catch (IllegalStateException e) {
            Logger.error(true, TAG, "dispatchTouchEvent IllegalStateException");
            result = false;
        }
        return result;
    }

    /**
     * Adds a shortcut for the device at the given position in the group. A position at or beyond
     * the list size is ignored.
     */
    @Override
    public void moveDevice(int groupIndex, int position) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return;
        }
        DeviceListResponse bean = deviceNodeList.getGroup(groupIndex);
        if (bean == null) {
            Logger.error(true, TAG, "subDeviceShortcutCallback groupBean is null");
            return;
        }
        List<DeviceSelectItem> subList = bean.getDeviceList();
        if (subList != null && subList.size() > position) {
            DeviceSelectItem item = subList.get(position);
            if (item != null) {
                addDeviceShortcut(item);
            }
        }
    }

    /**
     * Shares the single device at the given position in the group. The null entity is added to the
     * list before the check, but a launch happens only when the entity exists.
     */
    @Override
    public void swapDevices(int groupIndex, int position) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return;
        }
        DeviceListResponse bean = deviceNodeList.getGroup(groupIndex);
        if (bean == null) {
            Logger.error(true, TAG, "subShareCallback groupBean is null");
            return;
        }
        DeviceSelectItem item = CommonUtils2.getOrNull(bean.getDeviceList(), position);
        if (item == null) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = item.getHiLinkEntity();
        ArrayList<AiLifeDeviceEntity> selectData = new ArrayList<>(10);
        selectData.add(deviceEntity);
        if (deviceEntity != null) {
            startShareToMember(selectData);
        }
    }

    /**
     * Stores the edit state that isClassifyEditing and setSelectAll read.
     */
    @Override
    public void setEditMode(boolean isEditing) {
        Logger.info(true, TAG, "DeviceEdit_000 EditStart isSubEditing", isEditing);
        this.subEditing = isEditing;
    }

    public DeviceListAdapter3 getAdapter() {
        return adapter;
    }

    public ClassifyView getDevicesView() {
        return devicesView;
    }

    /**
     * Returns an empty string when there are no groups or no group at that index.
     */
    @Override
    public String getGroupId(int groupIndex) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return "";
        }
        DeviceGroup bean = deviceNodeList.getGroup(groupIndex);
        return bean != null ? bean.getGroupId() : "";
    }

    @Override
    public HwRecyclerView getMainRecyclerView() {
        return devicesView == null ? null : devicesView.getMainRecyclerView();
    }

    /**
     * 将吸顶分组滚动到列表顶部
     *
     * @param position 分组在列表中的位置
     */
    public void scrollToStickyPosition(int position) {
        // The recycler view is null if devicesView is null, and then nothing scrolls.
        HwRecyclerView recyclerView = getMainRecyclerView();
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An offset of 0 places the group's top edge at the top of the list. The generic
        // scrollToPosition used otherwise only guarantees that the item becomes visible.
        if (layoutManager instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            ((androidx.recyclerview.widget.LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Applies a multi-select result to a group. For example, with group {A,B,C} and selection
     * {B,C,D}, A is moved out as its own group, B and C stay, and D is added. The passed set is
     * mutated, so afterwards it holds only the newly added ids.
     */
    @Override
    public void setSelectedDevices(int groupIndex, Set<String> selectedData) {
        if (selectedData == null || devicesView == null) {
            Logger.warn(true, TAG, "input params is null");
            return;
        }
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            Logger.warn(true, TAG, "subItemsChanged deviceNodeList is null or is empty");
            return;
        }
        DeviceGroup bean = deviceNodeList.getGroup(groupIndex);
        if (bean == null) {
            Logger.warn(true, TAG, "groupBean is null");
            return;
        }
        ArrayList<DeviceSelectItem> removeList = new ArrayList<>(10);
        // Works on a copy, so that removeCardNodes does not change the group's own list. That list
        // changes only inside removeDevicesFromGroup.
        List<DeviceSelectItem> oldList = new ArrayList<>(bean.getDeviceList());
        removeCardNodes(removeList, oldList, selectedData);
        // 保存旧的分组名称
        String placeHolderText = bean.getGroupName();
        // 把移除的设备从原分组中移除并添加为单个分组
        removeDevicesFromGroup(groupIndex, bean, removeList);
        // 从选中集合中去掉仍留在分组中的设备
        for (DeviceSelectItem node : oldList) {
            if (node == null) {
                continue;
            }
            selectedData.remove(node.getId());
        }
        // 剩余的选中设备作为新增设备加入分组
        String[] newAdd = new String[selectedData.size()];
        selectedData.toArray(newAdd);
        ArrayList<DeviceSelectItem> addList = new ArrayList<>(10);
        buildDeviceItems(newAdd, addList);
        dealAddList(groupIndex, bean, addList, placeHolderText);
        // The new order is saved before the dialog and the adapter are refreshed. The adapter
        // reloads only after the first load has happened.
        deviceNodeList.saveSequence();
        devicesView.refreshSubDialog();
        refreshAdapterIfReady();
        Logger.info(true, TAG, "subItemsChanged: group device list size: ",
            bean.getDeviceList() != null ? bean.getDeviceList().size() : 0);
        // If the group ended up empty, the sub-dialog visibility is updated through
        // setSubDialogVisible(true).
        if (CommonUtils2.isListEmpty(bean.getDeviceList())) {
            Logger.info(true, TAG, "subItemsChanged: group device list is empty, cancel dialog");
            devicesView.setSubDialogVisible(true);
        }
    }

    /**
     * Matches a group either by its own id or by the id of any device inside it. Empty groups are
     * skipped, and -1 means no match.
     */
    @Override
    public int indexOfGroup(String groupId) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return -1;
        }
        List<DeviceGroup> groupList = deviceNodeList.getGroupList();
        int groupSize = groupList.size();
        for (int index = 0; index < groupSize; index++) {
            DeviceGroup bean = groupList.get(index);
            if (bean == null || bean.size() == 0) {
                continue;
            }
            // 方式1 按分组ID判断
            if (TextUtils.equals(groupId, bean.getGroupId())) {
                return index;
            }
            // 方式2 用遍历的方式判断
            List<DeviceSelectItem> subList = bean.getDeviceList();
            if (subList == null) {
                continue;
            }
            for (DeviceSelectItem item : subList) {
                if (item == null) {
                    continue;
                }
                if (TextUtils.equals(groupId, item.getId())) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public void setSelectAll(boolean isNeedRefresh) {
        Logger.info(true, TAG, "DeviceEdit_000 EditEnd, isSubEditing:", subEditing,
            " isNeedRefresh", isNeedRefresh);
        // The list is refreshed only when edit mode is on and the caller asks for a refresh.
        if (subEditing && isNeedRefresh) {
            devicesView.refreshDevicesView();
        }
    }

    /**
     * Returns the merge capability of the group's node table item. An index outside the group list
     * gives false.
     */
    @Override
    public boolean isGroupExpanded(int groupIndex) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return false;
        }
        List<DeviceGroup> groupList = deviceNodeList.getGroupList();
        DeviceGroup bean = groupIndex >= groupList.size() || groupIndex < 0 ? null : groupList.get(groupIndex);
        if (bean == null) {
            return false;
        }
        DeviceSelectItem cardNode = bean.getDeviceNodeTable();
        return cardNode != null && cardNode.isCanMerge();
    }

    /**
     * Builds candidate entries, marked unchecked ("false"), from every single-device group whose
     * device can merge. When collectDeviceTypes found types, candidates are limited to devices
     * whose type is in that list.
     */
    @Override
    public List<SelectedData> getDevices(int groupIndex) {
        List<SelectedData> list = new ArrayList<>(10);
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return Collections.emptyList();
        }
        List<String> devTypeList = new ArrayList<>();
        if (!collectDeviceTypes(devTypeList, deviceNodeList, groupIndex)) {
            return Collections.emptyList();
        }
        for (DeviceGroup group : deviceNodeList.getGroupList()) {
            // Skips null groups, and also skips local router groups while the local manager is
            // enabled. The && binds tighter than ||.
            if (group == null || HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
                    && LocalRouterHelper.isLocalRouterDevice(group.getGroupId())) {
                continue;
            }
            List<DeviceSelectItem> curCardList = group.getDeviceList();
            // A group with a null device list ends the whole search with an empty result, not just
            // skipping that group.
            if (curCardList == null) {
                return Collections.emptyList();
            }
            if (curCardList.size() == 1) {
                DeviceSelectItem cardItem = curCardList.get(0);
                if (cardItem != null && (devTypeList.isEmpty() || devTypeList.contains(cardItem.getDevType()))
                    && cardItem.isCanMerge()) {
                    setHeadsetStatus(CommonUtils2.firstOrNull(curCardList));
                    SelectedData selectedData = new SelectedData();
                    selectedData.setId(cardItem.getId());
                    boolean isStereo = SpeakerStereoManager.getInstance().isStereoDevice(
                        DeviceRepository2.getDeviceEntityByDeviceId(cardItem.getDeviceId()));
                    selectedData
                        .setName(isStereo ? SpeakerStereoManager.getDeviceNameById(cardItem.getDeviceId())
                            : cardItem.getDeviceName());
                    selectedData.setStatus(DeviceProtocolUtils.getDeviceStatus(cardItem.getHiLinkEntity()));
                    selectedData.setCheck("false");
                    selectedData.setIsShared(cardItem.isSharedDevice());
                    String iconUri =
                        DeviceUriCommUtils.getOnlineDeviceUri(cardItem.getProductId(), cardItem.getDeviceId());
                    selectedData.setIcon(
                        SpeakerStereoManager.getSoundIconOrDefault(cardItem.getDeviceId(), iconUri));
                    list.add(selectedData);
                }
            }
        }
        return list;
    }

    @Override
    public DeviceGroup getDevice(int groupIndex) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return null;
        }
        return deviceNodeList.getGroup(groupIndex);
    }

    /**
     * Wraps each device of the chosen group in a new single-device DeviceGroup. An index with no
     * group yields an empty new list.
     */
    @Override
    public List<DeviceGroup> getDeviceList(int groupIndex) {
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            return Collections.emptyList();
        }
        DeviceListResponse subBean = deviceNodeList.getGroup(groupIndex);
        List<DeviceGroup> list = new ArrayList<>(10);
        if (subBean != null) {
            for (DeviceSelectItem item : subBean.getDeviceList()) {
                if (item == null) {
                    continue;
                }
                list.add(new DeviceGroup(item));
            }
        }
        return list;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The click instrumentation call is made on every exit path, including a null view and a
        // missing activity.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_to_understand:
                openEncyclopedia();
                break;
            case R.id.btn_to_add:
                if (this.activity == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                DeviceAddHelper3.showAddDeviceDialog(this.activity);
                break;
            default:
                break;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-inflates the placeholder content so that it picks up resources for the new
        // configuration. This has no effect until the stub has been inflated.
        showNewUserNoDeviceView();
    }

    public void setAppBarLayout(boolean enable) {
        devicesView.setAppBarLayoutVisible(enable);
    }

    public void setDepthAnimationView(List<View> topViewList, MainLayer mainAnimLayer) {
        devicesView.setDepthAnimationView(topViewList, mainAnimLayer);
    }

    @Override
    public void setDevicesAnimVisiable(int visible) {
        devicesView.setDevicesAnimVisiable(visible);
    }

    /**
     * Registers this view as the grid's shortcut and delete callback and stores the activity. The
     * activity is stored even when devicesView is null.
     */
    public void setShortcutAndDeleteView(FragmentActivity mActivity) {
        if (devicesView != null) {
            devicesView.setShortcutAndDeleteView(this);
        }
        this.activity = mActivity;
    }

    @Override
    public void onLazyLoad() {
        Logger.info(true, TAG, "onLazyLoad");
        // This is the trigger for the first adapter load. It may do nothing if the sync cache is
        // not yet showing.
        tryFirstUpdate();
    }

    @Override
    public void onUserVisibleChanged(boolean visible) {
        super.onUserVisibleChanged(visible);
    }

    /**
     * Creates a new card for each non-empty device id. Each card starts with sequence 0 and false
     * as its third constructor argument.
     */
    public final void buildDeviceItems(String[] newAdd, List<DeviceSelectItem> addList) {
        for (String deviceId : newAdd) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            addList.add(new DeviceSelectItem(deviceId, 0, false));
        }
    }

    public final void addDeviceShortcut(DeviceSelectItem item) {
        if (item == null) {
            return;
        }
        // Shortcuts are always created as the DEVICE_TYPE kind, using the activity stored by
        // setShortcutAndDeleteView.
        ShortCutCreateManager.addDeviceShortcut(activity, item, ShortCutCreateManager.ShortcutType.DEVICE_TYPE);
    }

    /**
     * 多选完成处理方法组织
     *
     * @param groupIndex 组索引
     * @param bean 设备组
     * @param addList 添加的设备列表
     * @param placeHolderText 原分组名称
     */
    public final void dealAddList(int groupIndex, DeviceGroup bean, List<DeviceSelectItem> addList,
        String placeHolderText) {
        if (addList == null || addList.size() == 0) {
            Logger.warn(true, TAG, "dealAddList addList is null or Empty");
            return;
        }
        // 用户行为-添加设备
        JSONArray deviceSnArr = new JSONArray();
        // Each payload entry prefers the masked product id from the device table and falls back to
        // the masked sequence number. A null item, or one with a null id, still adds an empty JSON
        // object.
        for (DeviceSelectItem bean2 : addList) {
            JSONObject deviceObject = new JSONObject();
            if (bean2 != null && bean2.getId() != null) {
                DeviceInfoTable deviceInfoItem = DataBaseApiBase.getSingleDevice(bean2.getId());
                deviceObject.put("device_sn", deviceInfoItem != null && deviceInfoItem.getProductId() != null
                    ? SnAnonymizer.maskHashedId(deviceInfoItem.getProductId())
                    : SnAnonymizer.maskHashedId(String.valueOf(bean2.getSequenceNum())));
            }
            deviceSnArr.add(deviceObject);
        }
        if (bean.getName() != null) {
            BiReportEventUtil.reportDeviceGroupOper(bean.getName(), "add_dev", deviceSnArr);
        }
        HomeGroupManager deviceNodeList = adapter.getDeviceNodeList();
        if (deviceNodeList == null || deviceNodeList.getGroupCount() == 0) {
            Logger.warn(true, TAG, "dealAddList deviceNodeList is null or empty");
            return;
        }
        // Delegates the actual insertion to the group manager, which is given the group index and
        // the group name saved before removal.
        deviceNodeList.removeFromSubList(addList, groupIndex, placeHolderText);
    }
}
