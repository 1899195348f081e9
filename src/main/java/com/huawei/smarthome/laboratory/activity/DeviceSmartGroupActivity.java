/*
 * Settings screen that lets the user pick one of three device-card layouts, shows whether
 * regrouping would change the cards, and applies the choice. On create it reads the stored view
 * key and takes the sorted card list from TabPreloadManager. It flattens mergeable devices into
 * CategoryDevice objects and asks SmartCategoryManager to group them; the resulting map decides
 * which refresh button appears. Saving writes the key to the cloud first, then clears the home's
 * local sequence data and stores the key locally. A smart view then copies cloud data, regroups,
 * updates the card groups and finishes, while the original view refetches the cloud sequence and
 * finishes.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppLogger;
import cafebabe.ResultCallback16;
import cafebabe.DensityUtils2;
import cafebabe.DeviceGroup;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceSeqManager;
import cafebabe.EventBus3;
import cafebabe.HomeGroupManager;
import cafebabe.PreferenceUtils;
import cafebabe.DeviceCategoryManager;
import cafebabe.ResultCallback14;
import cafebabe.SmartCategoryManager;
import cafebabe.StringUtils3;
import cafebabe.TabPreloadManager;
import cafebabe.TaskExecutor2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.CategoryDevice;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 实验室设备智能分组activity
 *
 */
public class DeviceSmartGroupActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    /**
     * Smart grouping settings screen. currentViewKey holds the view the user has picked, one of
     * "key_original_view", "key_auxiliary_view" or "key_totally_view". The saved value from
     * DeviceCategoryManager.getDeviceLocalSmartSwitch() is the applied one, and the two differ only until
     * a save succeeds.
     */
    public static final String TAG = DeviceSmartGroupActivity.class.getSimpleName();

    /**
     * 刷新按钮
     */
    public LinearLayout auxiliaryRefresh;
    /**
     * Refresh button for the totally view. Its visibility also decides the title's maximum width
     * in updateTitleMaxWidth.
     */
    public LinearLayout totallyRefresh;

    /**
     * 副卡的title
     */
    public TextView auxiliaryViewTitle;
    /**
     * Title of the totally view row, capped in width on phones while totallyRefresh is visible.
     */
    public TextView totallyViewTitle;

    /**
     * Starting value only; initData overwrites it with the stored key before any view is updated.
     */
    public String currentViewKey = "key_original_view";
    /**
     * Card list that device lists are built from. While null, buildCategoryDeviceList returns an
     * empty list and hasChangeableGroups and isCategoryChecked return false.
     */
    public HomeGroupManager cardNodeList;
    public boolean isRefreshing = false;
    public View contentRootView;
    public LinearLayout loadingContent;
    public HwAppBar appBar;
    public HwRadioButton originalViewSelector;
    public HwRadioButton auxiliaryViewSelector;
    public HwRadioButton totallyViewSelector;
    public ImageView rightImage;
    /**
     * Both dialogs are kept in fields so adjustLayoutForStatusBar can resize them while they are
     * showing.
     */
    public HarmonyStyleDialog switchDialog;
    public HarmonyStyleDialog refreshDialog;

    /**
     * Grouping result set only by a successful loadDeviceGroupFromCloud callback and null until
     * then. saveGroupSelection and isCategoryChecked read it without a null check, so they must
     * run after that callback.
     */
    public Map<DeviceCategoryChildren, List<CategoryDevice>> groupedDevices;
    /**
     * Flat list of mergeable devices from cardNodeList, sent to the grouping call; its size is
     * reported as the device count.
     */
    public List<CategoryDevice> categoryDevices;

    // 记录各分组类型的勾选状态
    public Map<String, Boolean> typeSelectionMap = new HashMap<>();

    /**
     * Used after a switch to the original view, where no categories apply, so the statistics map
     * is empty.
     */
    public final void reportEmptyBiEvent() {
        reportGroupStats(new LinkedHashMap<>());
    }

    /**
     * The instrumentation call runs after the dismiss, including when the dialog is null.
     */
    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onCancelSwitchDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Must run after initView, because updateViewSelection touches the selectors and the app bar
     * image. Passing true to loadDeviceGroupFromCloud only hides the loading view when grouping
     * arrives and does not save anything.
     */
    private void initData() {
        // 获取本地保存的当前视图选项
        currentViewKey = DeviceCategoryManager.getDeviceLocalSmartSwitch();
        // Assigned before the device list is built, since buildCategoryDeviceList returns an empty
        // list while cardNodeList is null.
        cardNodeList = TabPreloadManager.getInstance().getSortedCardNodeList();
        if (categoryDevices == null) {
            categoryDevices = buildCategoryDeviceList();
        }
        updateViewSelection();
        loadDeviceGroupFromCloud(true);
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                // The OK path passes true, so leaving a stored original view asks for confirmation
                // first.
                checkAndSave(true);
            }
        });
        originalViewSelector.setOnClickListener(this);
        auxiliaryViewSelector.setOnClickListener(this);
        totallyViewSelector.setOnClickListener(this);
        auxiliaryRefresh.setOnClickListener(this);
        totallyRefresh.setOnClickListener(this);
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.title);
        rightImage = appBar.getRightImageView();
        contentRootView = findViewById(R.id.content_root);
        loadingContent = findViewById(R.id.loading_content);
        originalViewSelector = findViewById(R.id.original_view_selector);
        auxiliaryViewTitle = findViewById(R.id.auxiliary_view_title);
        auxiliaryViewSelector = findViewById(R.id.auxiliary_view_selector);
        auxiliaryRefresh = findViewById(R.id.auxiliary_refresh);
        totallyViewTitle = findViewById(R.id.totally_view_title);
        totallyViewSelector = findViewById(R.id.totally_view_selector);
        totallyRefresh = findViewById(R.id.totally_refresh);
        TextView smartGroupTips = findViewById(R.id.smart_group_tips);
        updateTitleMaxWidth();
        // The two placeholders in the tips string are filled with the literal texts "1" and "2".
        String tips = String.format(Locale.ROOT, getString(R.string.laboratory_device_smart_group_tips), "1", "2");
        smartGroupTips.setText(tips);
        adjustLayoutForStatusBar();
    }

    /**
     * An empty pending key aborts. The back-press save passes false, which always skips the
     * confirmation dialog. With true, the dialog appears only when the stored key is the original
     * view, whatever the pending key is.
     */
    public final void checkAndSave(boolean isNeedReqCloud) {
        if (TextUtils.isEmpty(currentViewKey)) {
            return;
        }
        if (isNeedReqCloud && TextUtils.equals(DeviceCategoryManager.getDeviceLocalSmartSwitch(), "key_original_view")) {
            // 当前为原始视图时先弹窗确认
            showSwitchDialog();
        } else {
            // 直接保存状态
            saveCurrentView();
        }
    }

    public final void saveCurrentView() {
        // The cloud write comes first. On a nonzero error code only a toast is shown: no local
        // data changes and the screen stays open.
        SmartCategoryManager.getInstance().setSwitchKeyOnCloud(currentViewKey, new ResultCallback16() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                if (errorCode != 0) {
                    // 云侧同步失败
                    ToastUtil.showBottomToastById(R.string.saved_failed);
                    return;
                }
                applyViewSwitch();
            }
        });
    }

    /**
     * Runs only after the cloud accepted the key. An empty current home id returns without
     * touching local data. Otherwise the home's local sequence data is cleared before the key is
     * stored locally, and the branch then depends on whether the new key is the original view.
     */
    public final void applyViewSwitch() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        DeviceSeqManager.getInstance().clearLocalDataForHome(homeId);
        // 保存到本地
        PreferenceUtils.putDefaultString(DeviceCategoryManager.getDeviceSmartSwitchKey(), currentViewKey);
        // 分组视图切换
        if (!TextUtils.equals(currentViewKey, "key_original_view")) {
            // 智能分组视图，复制云侧数据后重新分组
            DeviceSeqManager.getInstance().copyCloudToSmart(homeId, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String message, @Nullable Object data) {
                    // The error code is only logged; regrouping continues even when the copy
                    // failed.
                    AppLogger.info(true, TAG, "copyCloudDataToSmart errorCode:", errorCode);
                    TabPreloadManager.getInstance().notifyCardsRefreshing();
                    // The card list is reloaded after the refresh notification, and the device
                    // list is rebuilt with the new key. This matters because
                    // buildCategoryDeviceList keeps untyped groups only for the totally view.
                    // loadDeviceGroupFromCloud(false) then leads to saveGroupSelection(true),
                    // which finishes the screen.
                    cardNodeList = TabPreloadManager.getInstance().getSortedCardNodeList();
                    categoryDevices = buildCategoryDeviceList();
                    loadDeviceGroupFromCloud(false);
                }
            });
            return;
        }
        // 原始视图拉取云侧数据
        loadCloudSequence(homeId);
    }

    /**
     * The fetched result is handled in onDeviceSequenceFetched.
     */
    public final void loadCloudSequence(String homeId) {
        DeviceSeqManager.getInstance().fetchSeqFromCloud(homeId, true,
            (errorCode, message, res) -> onDeviceSequenceFetched(errorCode, message, res));
    }

    /**
     * On a nonzero error code nothing is shown and the screen stays open. On success, statistics
     * go to a background task, card listeners are told to refresh, and the toast and finish are
     * posted to the UI thread.
     */
    public final void onDeviceSequenceFetched(int errorCode, String message, Object res) {
        AppLogger.info(true, TAG, "getDeviceSequenceFromCloud errorCode:", errorCode);
        if (errorCode != 0) {
            return;
        }
        TaskExecutor2.execute(() -> reportEmptyBiEvent());
        TabPreloadManager.getInstance().notifyCardsRefreshing();
        runOnUiThread(() -> showSwitchSuccessAndFinish());
    }

    /**
     * The toast uses the application context so it can still be shown after finish() closes this
     * activity.
     */
    public final void showSwitchSuccessAndFinish() {
        ToastUtil.showBottomToastWithAppContext(String.format(Locale.ENGLISH,
            getString(R.string.laboratory_device_smart_group_switch_success_tips), getSwitchToastText()));
        finish();
    }

    /**
     * Order matters here: refresh buttons are hidden, cards are marked loaded, the card list
     * redraws, and then a refresh is announced. With true (view switch) a success toast is shown
     * and the screen closes. With false (refresh button) a refresh toast is shown and the screen
     * stays open.
     */
    public final void finishSaveOrRefresh(boolean isNeedReqCloud) {
        hideRefreshButtons();
        TabPreloadManager.getInstance().notifyCardsLoaded();
        // 切换视图刷新到卡片
        if (cardNodeList == null) {
            cardNodeList = TabPreloadManager.getInstance().getSortedCardNodeList();
        }
        if (cardNodeList != null) {
            cardNodeList.refreshCards();
        }
        TabPreloadManager.getInstance().notifyCardsRefreshing();
        if (isNeedReqCloud) {
            ToastUtil.showBottomToastWithAppContext(String.format(Locale.ENGLISH,
                getString(R.string.laboratory_device_smart_group_switch_success_tips), getSwitchToastText()));
            finish();
        } else {
            ToastUtil.showBottomToastById(R.string.laboratory_device_smart_group_refresh_success_tips);
        }
    }

    /**
     * Walks every grouped category and skips null categories or those without a type. Each valid
     * category adds type to device-count text into statsMap and updates card groups. Example: type
     * A holding 3 devices is valid and B is not, so statsMap is {A="3"} and only A is updated.
     * Group names are then updated for all groups, and finishing is posted to the UI thread.
     */
    public final void saveGroupSelection(boolean isNeedReqCloud) {
        LinkedHashMap<String, String> statsMap = new LinkedHashMap<>();
        for (DeviceCategoryChildren categoryChildren : groupedDevices.keySet()) {
            if (categoryChildren == null || TextUtils.isEmpty(categoryChildren.getType())) {
                continue;
            }
            // Only the first result seen for a type is stored; later calls leave an existing entry
            // as it is.
            if (!typeSelectionMap.containsKey(categoryChildren.getType())) {
                typeSelectionMap.put(categoryChildren.getType(), isCategoryChecked(categoryChildren));
            }
            if (isCategoryChecked(categoryChildren)) {
                // 记录勾选了的分组统计分组信息
                statsMap.put(categoryChildren.getType(), String.valueOf(groupedDevices.get(categoryChildren) == null
                    ? 0
                    : groupedDevices.get(categoryChildren).size()));
                // 更新分组数据
                SmartCategoryManager.getInstance().updateCategoryGroups(cardNodeList, categoryChildren, true);
            }
        }
        SmartCategoryManager.getInstance().updateGroupNames(groupedDevices, cardNodeList);
        // 上报统计信息
        TaskExecutor2.execute(() -> reportGroupStats(statsMap));
        runOnUiThread(() -> finishSaveOrRefresh(isNeedReqCloud));
    }

    public final void reportGroupStats(LinkedHashMap<String, String> statsMap) {
        reportBiEvent(statsMap);
    }

    /**
     * A null device list is reported as 0 devices, together with the pending view key.
     */
    public final void reportBiEvent(LinkedHashMap<String, String> statsMap) {
        List<CategoryDevice> devices = categoryDevices;
        int deviceCount = devices != null ? devices.size() : 0;
        BiReportEventUtil.reportDeviceSmartGroupSwitch(currentViewKey, deviceCount, statsMap);
    }

    /**
     * Keeps devices from every non-null card, skipping grouped cards with no group type unless the
     * pending key is the totally view. Within each card, null or non-mergeable items are dropped.
     * The result therefore depends on currentViewKey at the time of the call.
     */
    public final List<CategoryDevice> buildCategoryDeviceList() {
        List<CategoryDevice> devices = new ArrayList<>(10);
        if (cardNodeList == null) {
            return devices;
        }
        for (DeviceGroup group : cardNodeList.getGroupList()) {
            if (group == null) {
                continue;
            }
            if (group.isGroup() && TextUtils.isEmpty(group.getGroupType())
                && !TextUtils.equals(currentViewKey, "key_totally_view")) {
                continue;
            }
            for (DeviceSelectItem deviceItem : group.getDeviceList()) {
                if (deviceItem == null || !deviceItem.isCanMerge()) {
                    continue;
                }
                CategoryDevice device =
                    new CategoryDevice(deviceItem.getDeviceId(), deviceItem.getDevType());
                device.setGroupName(deviceItem.getGroupName());
                device.setDevName(deviceItem.getDeviceName());
                device.setProId(deviceItem.getProductId());
                device.setGroupType(deviceItem.getGroupType());
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * The callback acts only on error code 0 with a non-null Map result; anything else leaves
     * every field and view unchanged. With true it only updates the UI, and with false it goes on
     * to saveGroupSelection(true).
     */
    public final void loadDeviceGroupFromCloud(boolean isNeedReqCloud) {
        SmartCategoryManager.getInstance().groupDevicesByCloud(categoryDevices, (errorCode, msg, res) -> {
            if (errorCode == 0 && res != null) {
                if (res instanceof Map) {
                    groupedDevices = groupByCategoryChildren((Map<?, ?>) res);
                    if (isNeedReqCloud) {
                        hideLoadingOnUi();
                    } else {
                        saveGroupSelection(true);
                    }
                }
            }
        });
    }

    /**
     * Converts the untyped result into a typed map. Entries whose key is not a
     * DeviceCategoryChildren or whose value is not a List are dropped, and non-CategoryDevice
     * elements are removed from each list. Example: a list of [device, "x", device] keeps 2
     * devices.
     */
    public final Map<DeviceCategoryChildren, List<CategoryDevice>> groupByCategoryChildren(Map<?, ?> resultMap) {
        Map<DeviceCategoryChildren, List<CategoryDevice>> grouped = new HashMap<>(resultMap.size());
        for (Map.Entry<?, ?> entry : resultMap.entrySet()) {
            if (entry == null || !(entry.getKey() instanceof DeviceCategoryChildren)
                || !(entry.getValue() instanceof List)) {
                continue;
            }
            List<?> deviceList = (List<?>) entry.getValue();
            List<CategoryDevice> items = new ArrayList<>(deviceList.size());
            for (Object item : deviceList) {
                if (!(item instanceof CategoryDevice)) {
                    continue;
                }
                items.add((CategoryDevice) item);
            }
            grouped.put((DeviceCategoryChildren) entry.getKey(), items);
        }
        return grouped;
    }

    public final void hideLoadingOnUi() {
        // The grouping callback is not assumed to run on the UI thread, so view changes are
        // posted.
        runOnUiThread(this::hideLoadingAndRefresh);
    }

    /**
     * Refresh buttons are decided before the loading view is hidden, so the screen appears with
     * the right button already shown.
     */
    public final void hideLoadingAndRefresh() {
        updateRefreshButtons();
        // 隐藏加载框
        loadingContent.setVisibility(View.GONE);
    }

    public final void updateRedDotState() {
        // The flag defaults to true, so only the first visit writes false and posts the event that
        // clears the red dot elsewhere.
        if (PreferenceUtils.getBooleanOrDefault(this, "show_laboratory_red_dot", true)) {
            PreferenceUtils.putBoolean(this, "show_laboratory_red_dot", false);
            EventBus3.post(new EventBus3.EventMessage("refresh_smart_group_red_dot"));
        }
    }

    /**
     * Not cancelable, so the dialog closes only through its buttons; confirming runs
     * saveCurrentView.
     */
    public final void showSwitchDialog() {
        switchDialog = new HarmonyStyleDialog.Builder(this)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(R.string.laboratory_device_smart_group_switch_tips)
            .setNegativeButton(R.string.dialog_cancel,
                (dialog, which) -> onCancelSwitchDialogClick(dialog, which))
            .setPositiveButton(R.string.device_control_open, (dialog, which)
                -> onSwitchConfirmClick(dialog, which))
            .build();
        switchDialog.setCancelable(false);
        switchDialog.show();
    }

    @HAInstrumented
    public final void onSwitchConfirmClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        saveCurrentView();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Not cancelable; confirming regroups in place through saveGroupSelection(false), so the
     * screen stays open.
     */
    public final void showRefreshDialog() {
        refreshDialog = new HarmonyStyleDialog.Builder(this)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(R.string.laboratory_device_smart_group_refresh_tips)
            .setNegativeButton(R.string.dialog_cancel,
                (dialog, which) -> onCancelDialogClick(dialog, which))
            .setPositiveButton(R.string.dialog_ok, (dialog, which)
                -> onRefreshConfirmClick(dialog, which))
            .build();
        refreshDialog.setCancelable(false);
        refreshDialog.show();
    }

    @HAInstrumented
    public final void onRefreshConfirmClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // 重新聚类并刷新卡片显示
        saveGroupSelection(false);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Clears all three radio buttons and then checks the one for the pending key; any unknown key
     * checks the original view. The OK image is dimmed to 0.4 alpha and disabled while the pending
     * key equals the stored one, so saving is only possible after a change.
     */
    public final void updateViewSelection() {
        if (TextUtils.isEmpty(currentViewKey)) {
            return;
        }
        clearViewSelection();
        if (TextUtils.equals(currentViewKey, "key_auxiliary_view")) {
            auxiliaryViewSelector.setChecked(true);
        } else if (TextUtils.equals(currentViewKey, "key_totally_view")) {
            totallyViewSelector.setChecked(true);
        } else {
            originalViewSelector.setChecked(true);
        }

        String currentFriend = DeviceCategoryManager.getDeviceLocalSmartSwitch();
        if (TextUtils.equals(currentViewKey, currentFriend)) {
            rightImage.setAlpha(0.4F);
            rightImage.setEnabled(false);
        } else {
            rightImage.setAlpha(1.0F);
            rightImage.setEnabled(true);
        }
    }

    public final void clearViewSelection() {
        if (originalViewSelector != null) {
            originalViewSelector.setChecked(false);
        }

        if (auxiliaryViewSelector != null) {
            auxiliaryViewSelector.setChecked(false);
        }

        if (totallyViewSelector != null) {
            totallyViewSelector.setChecked(false);
        }
    }

    /**
     * Both buttons are hidden first, so at most one is shown: the one matching the pending key,
     * and only when hasChangeableGroups is true. Title widths are recomputed after the visibility
     * change.
     */
    public final void updateRefreshButtons() {
        hideRefreshButtons();
        if (!hasChangeableGroups()) {
            // 是原始视图或者没有可重新聚类的设备
            return;
        }
        // 若为副卡
        if (TextUtils.equals(currentViewKey, "key_auxiliary_view")) {
            auxiliaryRefresh.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(currentViewKey, "key_totally_view")) {
            totallyRefresh.setVisibility(View.VISIBLE);
        } else {
            // 没有找到对应刷新
            AppLogger.info(true, TAG, "not show refresh button");
        }
        updateTitleMaxWidth();
    }

    public final void hideRefreshButtons() {
        auxiliaryRefresh.setVisibility(View.GONE);
        totallyRefresh.setVisibility(View.GONE);
        updateTitleMaxWidth();
    }

    /**
     * Empty and unknown keys both fall back to the original view text.
     */
    public final String getSwitchToastText() {
        if (TextUtils.isEmpty(currentViewKey)) {
            return getString(R.string.laboratory_device_smart_group_original_view_toast);
        }
        if (TextUtils.equals(currentViewKey, "key_auxiliary_view")) {
            return getString(R.string.laboratory_device_smart_group_auxiliary_view_toast);
        }
        if (TextUtils.equals(currentViewKey, "key_totally_view")) {
            return getString(R.string.laboratory_device_smart_group_totally_view_toast);
        }
        // 默认按原始视图处理
        return getString(R.string.laboratory_device_smart_group_original_view_toast);
    }

    /**
     * First collects the devices of every valid category. It then walks the card list, skipping
     * grouped cards that have a type, and skipping untyped grouped cards outside the totally view.
     * It returns true as soon as a mergeable card device matches a collected device. Example: a
     * standalone card device that belongs to a valid category gives true, while devices already
     * inside typed groups are never checked.
     */
    public final boolean hasChangeableGroups() {
        if (cardNodeList == null || groupedDevices == null) {
            return false;
        }
        if (TextUtils.equals(currentViewKey, "key_original_view")) {
            // 原始视图不支持重新聚类
            return false;
        }
        // 判断是否有变化了的分组信息
        List<CategoryDevice> newCategoryDevices = new ArrayList<>(10);
        for (DeviceCategoryChildren child : groupedDevices.keySet()) {
            if (isCategoryChecked(child)) {
                // Cannot add null here, because isCategoryChecked returns true only when the
                // category has a device list.
                newCategoryDevices.addAll(groupedDevices.get(child));
            }
        }
        // 将卡片设备列表转换成CategoryDevice，判断是否一致
        for (DeviceGroup group : cardNodeList.getGroupList()) {
            if (group == null) {
                continue;
            }
            // 非总览视图跳过无类型的分组
            if ((group.isGroup() && TextUtils.isEmpty(group.getGroupType()))
                && !TextUtils.equals(currentViewKey, "key_totally_view")) {
                continue;
            }
            // 跳过有类型的分组
            if (group.isGroup() && !TextUtils.isEmpty(group.getGroupType())) {
                continue;
            }
            // 查看组内有无变化了的设备
            for (DeviceSelectItem deviceItem : group.getDeviceList()) {
                if (deviceItem == null || !deviceItem.isCanMerge()) {
                    continue;
                }
                CategoryDevice device
                    = new CategoryDevice(deviceItem.getDeviceId(), deviceItem.getDevType());
                device.setGroupName(deviceItem.getGroupName());
                device.setProId(deviceItem.getProductId());
                device.setDevName(deviceItem.getDeviceName());
                device.setGroupType(deviceItem.getGroupType());
                if (newCategoryDevices.contains(device)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills categoryDevices lazily if it is still null. It returns false for a null category, a
     * null card list or a category with no devices; otherwise DeviceCategoryManager decides.
     * groupedDevices must already be set.
     */
    public final boolean isCategoryChecked(DeviceCategoryChildren child) {
        if (child == null) {
            return false;
        }
        if (categoryDevices == null) {
            categoryDevices = buildCategoryDeviceList();
        }
        if (cardNodeList == null) {
            return false;
        }
        List<CategoryDevice> devices = groupedDevices.get(child);
        if (devices == null) {
            return false;
        }
        return DeviceCategoryManager.isValidGroup(child, devices);
    }

    @Override
    public String getPageName() {
        return "start_smart_group_home_page";
    }

    @Override
    public void adjustLayoutForStatusBar() {
        // The first element of the computed margins is converted from pixels to dip; a null or
        // empty array leaves the height at 0.
        int[] statusBarHeight = DensityUtils2.computeMargins(this, 0, 0, 2);
        int statusHeight = 0;
        if (statusBarHeight != null && statusBarHeight.length > 0) {
            statusHeight = StringUtils3.pxToDip(this, statusBarHeight[0]);
        }
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setMarginsAlt(contentRootView, statusHeight, 2);
        updateRootViewMargin(findViewById(R.id.laboratory_main_root_view), 0, 0);
        // Dialogs are resized only while showing, so a layout change while one is open keeps its
        // width consistent.
        if (refreshDialog != null && refreshDialog.isShowing()) {
            DensityUtils2.setWindowDefaultWidth(refreshDialog.getWindow(), this);
        }
        if (switchDialog != null && switchDialog.isShowing()) {
            DensityUtils2.setWindowDefaultWidth(switchDialog.getWindow(), this);
        }
    }

    @Override
    public void onBackPressed() {
        // With no pending change the screen closes at once. Otherwise the user picks between
        // saving, which calls checkAndSave(false) without the confirmation dialog, and leaving
        // with the change discarded.
        if (TextUtils.equals(currentViewKey, DeviceCategoryManager.getDeviceLocalSmartSwitch())) {
            finish();
            return;
        }
        DialogInfo2 dialogInfo2 = new DialogInfo2(null, getResources().getString(R.string.save_current_modify));
        dialogInfo2.setOkText(getResources().getString(R.string.IDS_common_save));
        dialogInfo2.setDialogType(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo2.setCancelText(getResources().getString(R.string.IDS_common_not_save));
        dialogInfo2.setStyleMode(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                checkAndSave(false);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                finish();
            }
        });
        DialogHelper.showCommonDialog(this, dialogInfo2);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still passed to the click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.original_view_selector) { // 原始视图
            currentViewKey = "key_original_view";
            updateViewSelection();
        } else if (id == R.id.auxiliary_view_selector) { // 副卡智能分组
            currentViewKey = "key_auxiliary_view";
            updateViewSelection();
        } else if (id == R.id.totally_view_selector) { // 大卡总览
            currentViewKey = "key_totally_view";
            updateViewSelection();
        } else if (id == R.id.auxiliary_refresh || id == R.id.totally_refresh) {
            showRefreshDialog();
        } else {
            AppLogger.error(true, TAG, "unknown id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateTitleMaxWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_smart_group_home_page);
        initView();
        initData();
        initListener();
        // 处理关闭红点
        updateRedDotState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pads and large screens never cap the titles. On phones a title is limited to 200 dp only
     * while its refresh button is visible, leaving room for the button.
     */
    public final void  updateTitleMaxWidth() {
        if (DensityUtils2.isPad() || DensityUtils2.isLargeScreen()) {
            auxiliaryViewTitle.setMaxWidth(Integer.MAX_VALUE);
            totallyViewTitle.setMaxWidth(Integer.MAX_VALUE);
        } else {
            if (auxiliaryRefresh.getVisibility() == View.VISIBLE) {
                auxiliaryViewTitle.setMaxWidth(DensityUtils2.dipToPx(200.0F));
            } else {
                auxiliaryViewTitle.setMaxWidth(Integer.MAX_VALUE);
            }
            if (totallyRefresh.getVisibility() == View.VISIBLE) {
                totallyViewTitle.setMaxWidth(DensityUtils2.dipToPx(200.0F));
            } else {
                totallyViewTitle.setMaxWidth(Integer.MAX_VALUE);
            }
        }
    }
}
