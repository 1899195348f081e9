/*
 * Feeds a RecyclerView of devices that can be upgraded, turning each BaseDevice into an
 * UpgradeViewItem and drawing its icon, name, versions, introduction and a progress button that
 * follows the item's state. setUpgradeDevices builds the items, then posts the list swap to the
 * main thread, where old items are released and the new list is sorted by display state before the
 * adapter is notified. In mode 2 the items are split: sub-device-group items go to primaryItems
 * and are drawn as collaborative rows, while the rest go to secondaryItems and are drawn together
 * in one nested list at position 0. Nested adapters are created in mode 1, and items call back
 * through refreshListener to re-sort and redraw. release drops item callbacks, including those of
 * registered nested adapters, and closes the collaborative dialog.
 */
package com.huawei.smarthome.about.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.DeviceUpgradeUtils;
import cafebabe.DeviceUpgradeUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger4;
import cafebabe.PrivacyMaskUtil;
import cafebabe.RefreshListener;
import cafebabe.StatusListener2;
import cafebabe.TaskExecutor2;
import cafebabe.UpgradeState;
import cafebabe.UpgradeViewItem;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import cafebabe.BaseDevice;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 升级界面的适配器
 */
public class UpgradeDeviceAdapter extends RecyclerView.Adapter<UpgradeDeviceAdapter.LocalViewHolder> {
    /**
     * Orders items by ascending display state, so a state 1 item sorts before a state 8 item;
     * Collections.sort is stable, so items with equal state keep their incoming order.
     */
    private static final Comparator<UpgradeViewItem> ITEM_COMPARATOR =
            (item1, item2) -> compareDisplayState(item1, item2);

    /**
     * Padding for nested list containers, converted from dp once when the class loads.
     */
    private static final int horizontalPadding = LayoutSizeUtil.dpToPx(12.0F);
    private static final int verticalPadding = LayoutSizeUtil.dpToPx(4.0F);

    /**
     * subDevicePadding indents a collaborative row's sub-device list on its leading side.
     */
    private static final int subDevicePadding = LayoutSizeUtil.dpToPx(24.0F);
    /**
     * Minimum row heights chosen by updateItemMinHeight from the number of text lines a row shows:
     * up to two lines use 64dp, three or more use 96dp.
     */
    private static final int compactItemMinHeight = LayoutSizeUtil.dpToPx(64.0F);
    private static final int regularItemMinHeight = LayoutSizeUtil.dpToPx(96.0F);
    private final Context context;
    /**
     * Any value other than 2 becomes the view type of every row; 2 selects the split layout
     * handled in getItemViewType.
     */
    private final int mode;
    /**
     * Rows bound by DeviceViewHolder; in mode 2 these are the sub-device-group items, drawn after
     * the header row.
     */
    private List<UpgradeViewItem> primaryItems = new ArrayList<>(10);
    /**
     * Filled only in mode 2, with the items that are not sub-device groups; all of them are shown
     * together in the nested list at position 0.
     */
    private List<UpgradeViewItem> secondaryItems = new ArrayList<>(10);

    /**
     * Low-power tip dialog, built on first use and then reused.
     */
    private CommCustomDialog dialog;
    /**
     * Currently open collaborative upgrade dialog, cleared when it is dismissed.
     */
    private CollaborativeUpdateDialog collaborativeDialog;

    /**
     * Nested adapters created by collaborative rows, kept so release can reach their items.
     */
    private final List<UpgradeDeviceAdapter> nestedAdapters = new ArrayList<>(10);

    /**
     * Given to every item this adapter creates, so a change in any item re-sorts both lists and
     * redraws the whole list.
     */
    private RefreshListener refreshListener = () -> refreshAll();

    /**
     * 升级界面的构造函数
     *
     * @param context 上下文
     * @param mode 组件模式
     */
    public UpgradeDeviceAdapter(@NonNull Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Returns the difference of the two display states, negative when item1 should come first; a
     * null on either side compares as equal.
     */
    private static int compareDisplayState(UpgradeViewItem item1, UpgradeViewItem item2) {
        if (item1 == null || item2 == null) {
            return 0;
        }
        return item1.getDisplayState() - item2.getDisplayState();
    }

    /**
     * resId is used only when the dialog is first built; later calls reuse that dialog and show it
     * only if it is not already on screen. If the builder returns null nothing is shown and the
     * next call tries to build again.
     */
    private void showLowPowerTipDialog(int resId) {
        if (dialog == null) {
            dialog = DeviceUpgradeUtils2.buildUpgradeDialog(context, resId);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 释放所有条目注册的回调并关闭弹框
     */
    public void release() {
        // Items are released first so they drop the callbacks they registered, then each
        // registered nested adapter does the same for its own items.
        for (UpgradeViewItem item : primaryItems) {
            item.release();
        }
        for (UpgradeViewItem item : secondaryItems) {
            item.release();
        }
        for (UpgradeDeviceAdapter nestedAdapter : nestedAdapters) {
            nestedAdapter.release();
        }
        dismissCollaborativeDialog();
    }

    /**
     * 关闭联动升级弹框
     */
    public void dismissCollaborativeDialog() {
        // The reference is cleared only when the dialog is showing; a dialog that was built but is
        // not showing stays referenced.
        if (collaborativeDialog != null && collaborativeDialog.isShowing()) {
            // dismiss can throw when the dialog's window is no longer attached or its token is
            // invalid; both cases are only logged and the reference is still cleared below.
            try {
                collaborativeDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "dismiss CollaborativeDialog IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "dismiss CollaborativeDialog BadTokenException");
            }
            collaborativeDialog = null;
        }
    }

    /**
     * Releases every current item in both lists, skipping null entries, before the lists are
     * replaced or cleared.
     */
    private void releaseItems() {
        if (!secondaryItems.isEmpty()) {
            for (UpgradeViewItem item : secondaryItems) {
                if (item == null) {
                    continue;
                }
                item.release();
            }
        }
        if (!primaryItems.isEmpty()) {
            for (UpgradeViewItem item : primaryItems) {
                if (item == null) {
                    continue;
                }
                item.release();
            }
        }
    }

    /**
     * Called from item callbacks; re-sorts the existing lists in place without releasing anything,
     * then redraws all rows.
     */
    private void refreshAll() {
        sortItems(secondaryItems);
        sortItems(primaryItems);
        notifyDataSetChanged();
    }

    /**
     * Non-split path: old items are released, and the new list object itself becomes primaryItems
     * after being sorted in place.
     */
    private void updateItems(List<UpgradeViewItem> items) {
        releaseItems();
        primaryItems = sortItems(items);
        notifyDataSetChanged();
    }

    /**
     * Used in mode 2 when an empty device list arrives; clearing secondaryItems also empties the
     * header's nested adapter, which shares that list object.
     */
    private void clearItems() {
        releaseItems();
        primaryItems.clear();
        secondaryItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Parameter order matters: subItems, the sub-device groups, become primaryItems, and mainItems
     * become secondaryItems.
     */
    private void updateBothLists(List<UpgradeViewItem> subItems, List<UpgradeViewItem> mainItems) {
        releaseItems();
        primaryItems = sortItems(subItems);
        secondaryItems = sortItems(mainItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LocalViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        holder.bind(position);
    }

    @Override
    @NonNull
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the plain device row, 3 is the nested list header, and 4 reuses the device row
        // layout and adds a sub-device list from its ViewStub; other types get no holder.
        if (viewType == 1) {
            return new DeviceViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.default_upgrade_item, parent, false));
        } else if (viewType == 3) {
            return new SubDeviceListViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.all_default_upgrade_item, parent, false));
        } else if (viewType == 4) {
            return new CollaborativeDeviceViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.default_upgrade_item, parent, false));
        }
        return null;
    }

    /**
     * Sorts in place and returns the same list object, so a caller that assigns the result shares
     * that list; empty lists are returned untouched.
     */
    private List<UpgradeViewItem> sortItems(List<UpgradeViewItem> items) {
        if (!items.isEmpty()) {
            Collections.sort(items, ITEM_COMPARATOR);
        }
        return items;
    }

    /**
     * 设置需要更新的设备列表
     *
     * @param upgradeDevices 升级设备列表
     */
    public void setUpgradeDevices(List<BaseDevice> upgradeDevices) {
        // A null list is ignored and keeps the current rows, while an empty list clears them in
        // either mode.
        if (upgradeDevices == null) {
            return;
        }
        // Null devices are skipped; each item gets refreshListener so its state changes trigger
        // refreshAll.
        List<UpgradeViewItem> tempItems = new ArrayList<>(upgradeDevices.size());
        for (BaseDevice upgradeItem : upgradeDevices) {
            if (upgradeItem == null) {
                continue;
            }
            tempItems.add(new UpgradeViewItem(upgradeItem, refreshListener));
        }
        // Both paths apply the list change on the main thread, because the RecyclerView reads
        // these lists while drawing and must be notified there.
        if (mode != 2) {
            TaskExecutor2.runOnMainThread(() -> updateItems(tempItems));
        } else {
            splitAndUpdate(tempItems);
        }
    }

    /**
     * Builds both lists here and hands them to the main thread in one step so the header and rows
     * change together. Example: devices A (a sub-device group), B and C give primaryItems [A] and
     * secondaryItems [B, C], so getItemCount returns 2.
     */
    private void splitAndUpdate(List<UpgradeViewItem> items) {
        if (items.isEmpty()) {
            TaskExecutor2.runOnMainThread(() -> clearItems());
            return;
        }
        List<UpgradeViewItem> subDevs = new ArrayList<>(items.size());
        List<UpgradeViewItem> mainDevs = new ArrayList<>(items.size());
        for (UpgradeViewItem item : items) {
            if (item == null) {
                continue;
            }
            if (item.isSubDeviceGroup()) {
                subDevs.add(item);
            } else {
                mainDevs.add(item);
            }
        }
        TaskExecutor2.runOnMainThread(() -> updateBothLists(subDevs, mainDevs));
    }

    /**
     * 获取条目数量
     *
     * @return 条目个数
     */
    @Override
    public int getItemCount() {
        // Modes other than 2 show one row per item.
        if (mode != 2) {
            return primaryItems.size();
        }
        // Mode 2 adds one header row only when secondaryItems is not empty; 3 primary and 2
        // secondary items give 4 rows, 3 primary and no secondary give 3.
        return !secondaryItems.isEmpty() ? primaryItems.size() + 1 : primaryItems.size();
    }

    /**
     * 获取当前的view类型
     *
     * @param position 当前的position信息
     * @return 当前view类型
     */
    @Override
    public int getItemViewType(int position) {
        // Outside mode 2 the mode value itself is the view type.
        if (mode != 2) {
            return mode;
        }
        // In mode 2 the first row is the nested list when there is one; every other row is a
        // collaborative device row.
        if (position == 0 && !secondaryItems.isEmpty()) {
            return 3;
        }
        return 4;
    }

    /**
     * ViewHolder基类
     */
    public abstract class LocalViewHolder extends RecyclerView.ViewHolder {
        public LocalViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 对视图进行绑定
         *
         * @param position 坐标
         */
        public abstract void bind(int position);
    }

    /**
     * Binds one UpgradeViewItem to a device row: icon, name, summary, home, version lines,
     * introduction panel and a progress button whose label, alpha, colour and click action follow
     * the item's display state. Because holders are recycled, bind resets visibility and listeners
     * each time, and lineCount is recounted from 1 to pick the row height.
     */
    private class DeviceViewHolder extends LocalViewHolder {
        ImageView iconView;

        HwProgressButton upgradeButton;

        HwTextView percentageText;

        ImageView arrowView;

        TextView nameView;

        TextView subDevNumView;

        TextView homeNameView;

        View versionRegionView;

        View lowPowerDescView;

        TextView staVersionView;

        TextView mcuVersionView;

        ImageView unfoldArrow;

        View versionDescContainer;

        TextView newVersionDescTitle;

        TextView versionDescView;

        TextView checkSubDetailView;

        View itemRootView;

        View appsLineView;

        /**
         * Adapter position and item of the last bind that got past the index check; a later bind
         * that returns early leaves the previous item in place.
         */
        protected int position;

        protected UpgradeViewItem item;

        /**
         * Count of visible text lines, starting at 1 for the name; bindBasicInfo and the version
         * binders add one for each extra line shown.
         */
        protected int lineCount;

        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up every child view once; percentageText is the button's own percentage label, so
         * the layout must contain the upgrade button.
         */
        private void initView(View itemView) {
            if (itemView == null) {
                return;
            }
            itemRootView = itemView.findViewById(R.id.item_device_update_rl);
            iconView = itemView.findViewById(R.id.item_device_update_icon);
            arrowView = itemView.findViewById(R.id.device_solid_version_arrow);
            upgradeButton = itemView.findViewById(R.id.upgrade_button);
            percentageText = upgradeButton.getPercentage();

            nameView = itemView.findViewById(R.id.item_device_update_name);
            subDevNumView = itemView.findViewById(R.id.item_device_update_sub_dev_num);
            homeNameView = itemView.findViewById(R.id.item_device_update_home_name);
            versionRegionView = itemView.findViewById(R.id.item_version_region);
            lowPowerDescView = itemView.findViewById(R.id.item_low_power_device_desc);
            staVersionView = itemView.findViewById(R.id.item_device_update_sta_version);
            mcuVersionView = itemView.findViewById(R.id.item_device_update_mcu_version);
            unfoldArrow = itemView.findViewById(R.id.unfold_version_arrow);
            versionDescContainer = itemView.findViewById(R.id.ll_version_des);
            newVersionDescTitle = itemView.findViewById(R.id.new_version_des_title);
            versionDescView = itemView.findViewById(R.id.tv_version_des);
            checkSubDetailView = itemView.findViewById(R.id.check_sub_detail);
            appsLineView = itemView.findViewById(R.id.item_upgrade_apps_line);
        }

        /**
         * Only a result code of 0 queues upgrade tasks for the devices that were listed in the
         * dialog; other codes are just logged.
         */
        private void onCollaborativeUpgradeResult(List<BaseDevice> items, int code,
            String desc, Object data) {
            Logger4.infoWithFile(true, "UpgradeDeviceAdapter", "upgradeWithCollaborativeDevices code=", code);
            if (code == 0) {
                DeviceUpgradeUtils.prepareUpgradeTasks(items);
            }
        }

        /**
         * Error code 1005 shows a sleeping label and routes clicks to onSleepClick; any other code
         * shows a generic failure label with no click action, since updateProgressState cleared
         * it.
         */
        private void showFailedState(UpgradeState state) {
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.resetUpdate();
            upgradeButton.setAlpha(1.0F);
            percentageText.setTextColor(
                    ContextCompat.getColor(context, R.color.hilink_suit_distance_far));
            if (state.getErrorCode() == 1005) {
                upgradeButton.setIdleText(context.getString(R.string.device_sleeping));
                upgradeButton.setOnClickListener(this::onSleepClick);
            } else {
                upgradeButton.setIdleText(context.getString(R.string.update_new_version_fail));
            }
        }

        /**
         * Success state offers the upgrade: alpha follows hasNewVersion, the version and low-power
         * lines are shown, and clicks go to onUpgradeClick.
         */
        private void showSuccessState() {
            updateButtonAlpha();
            upgradeButton.setVisibility(View.VISIBLE);
            versionRegionView.setVisibility(View.VISIBLE);
            updateLowPowerDesc();
            upgradeButton.resetUpdate();
            upgradeButton.setIdleText(
                    context.getResources().getString(R.string.update_new_version_ok));
            upgradeButton.setOnClickListener(this::onUpgradeClick);
            percentageText
                    .setTextColor(ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
        }

        private void hideUpgradeButton() {
            upgradeButton.setVisibility(View.GONE);
            arrowView.setVisibility(View.GONE);
        }

        /**
         * Fallback when there is no state or the display state is unmapped: retryable items make
         * the whole row clickable to start the upgrade, others turn row clicks off, and the button
         * and version lines are hidden.
         */
        private void showDefaultState() {
            if (item.isRetryable()) {
                arrowView.setVisibility(View.VISIBLE);
                itemRootView.setClickable(true);
                itemRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        item.onUpgradeClicked(context);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
            } else {
                arrowView.setVisibility(View.GONE);
                itemRootView.setClickable(false);
            }
            upgradeButton.setVisibility(View.GONE);
            versionRegionView.setVisibility(View.GONE);
            updateLowPowerDesc();
        }

        /**
         * Offline state: the button stays visible but is dimmed to 0.4 alpha and has no click
         * action.
         */
        private void showOutlineState() {
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.resetUpdate();
            upgradeButton.setAlpha(0.4F);
            percentageText.setTextColor(ContextCompat
                    .getColor(context, R.color.hilink_suit_distance_far));
            upgradeButton.setIdleText(context.getString(R.string.device_outline));
        }

        private void showUpgradingState() {
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setAlpha(1.0F);
            upgradeButton.resetUpdate();
            upgradeButton.setIdleText(context.getString(R.string.update_device_upgrading));
            percentageText.setTextColor(
                ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
        }

        /**
         * Retry state dims to 0.4 when the item has no new version and routes clicks to
         * onRetryClick.
         */
        private void showRetryState() {
            updateButtonAlpha();
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.resetUpdate();
            upgradeButton.setIdleText(context.getString(R.string.update_new_version_retry));
            upgradeButton.setOnClickListener(this::onRetryClick);
            percentageText.setTextColor(
                ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
        }

        private void showTimeoutState() {
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.resetUpdate();
            upgradeButton.setAlpha(1.0F);
            upgradeButton.setIdleText(context.getString(R.string.update_new_version_timeout));
            percentageText.setTextColor(ContextCompat
                .getColor(context, R.color.hilink_suit_distance_far));
        }

        /**
         * Unlike the other states this neither resets the button nor changes its label; it only
         * sets the progress value.
         */
        private void showProgress(int progress) {
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setAlpha(1.0F);
            upgradeButton.setProgress(progress, false);
        }

        private void showWaitingState() {
            Logger4.infoWithFile(true, "UpgradeDeviceAdapter", item.getTag(),
                " updateForWaiting position ", position);
            if (context == null) {
                Logger4.infoWithFile(true, "UpgradeDeviceAdapter", item.getTag(), "mContext is null");
                return;
            }
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setAlpha(1.0F);
            upgradeButton.resetUpdate();
            upgradeButton.setIdleText(context.getString(R.string.update_device_wait_upgrade));
            percentageText.setTextColor(
                ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
        }

        /**
         * Example: name plus home line gives 2 and keeps the 64dp height; one more version line
         * makes 3 and switches to 96dp.
         */
        private void updateItemMinHeight() {
            if (lineCount <= 2) {
                itemRootView.setMinimumHeight(compactItemMinHeight);
            } else {
                itemRootView.setMinimumHeight(regularItemMinHeight);
            }
        }

        /**
         * Clears the old click listener first so a recycled row never keeps an action from another
         * state; only failed with code 1005, retry and success set a new one. The branch comes
         * from the item's display state, while the state object only supplies the progress and
         * error code.
         */
        private void updateProgressState(UpgradeState state) {
            upgradeButton.setOnClickListener(null);
            final int state1 = item.getDisplayState();
            Logger4.infoWithFile(true, "UpgradeDeviceAdapter", item.getTag(), " updateProgress state ",
                state1, " position ", position);
            switch (state1) {
                case 8:
                    showFailedState(state);
                    break;
                case 1:
                    showProgress(state.getProgress());
                    break;
                case 9:
                    showOutlineState();
                    break;
                case 7:
                    showTimeoutState();
                    break;
                case 4:
                    showRetryState();
                    break;
                case 6:
                    hideUpgradeButton();
                    break;
                case 2:
                    showUpgradingState();
                    break;
                case 3:
                    showWaitingState();
                    break;
                case 5:
                    showSuccessState();
                    break;
                default:
                    Logger4.infoWithFile(true, "UpgradeDeviceAdapter", item.getTag(), " other state ",
                        state1);
                    showDefaultState();
                    break;
            }
        }

        /**
         * The panel is hidden entirely when the item has neither sub-devices nor introduction
         * text. Otherwise the arrow and panel follow isDisplayFolder, which is stored on the item
         * so the expanded state survives recycling, and the text and sub-device link are then
         * shown independently.
         */
        private void updateIntroduction() {
            String versionDesc = item.getIntroduction();
            if (!item.hasSubDevices() && TextUtils.isEmpty(versionDesc)) {
                versionDescContainer.setVisibility(View.GONE);
                unfoldArrow.setVisibility(View.GONE);
                return;
            }
            unfoldArrow.setVisibility(View.VISIBLE);
            if (item.isDisplayFolder()) {
                unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
                versionDescContainer.setVisibility(View.VISIBLE);
            } else {
                unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
                versionDescContainer.setVisibility(View.GONE);
            }

            unfoldArrow.setOnClickListener(this::onToggleVersionDesc);
            if (!TextUtils.isEmpty(versionDesc)) {
                newVersionDescTitle.setVisibility(View.VISIBLE);
                versionDescView.setVisibility(View.VISIBLE);
                versionDescView.setText(versionDesc);
            } else {
                newVersionDescTitle.setVisibility(View.GONE);
                versionDescView.setVisibility(View.GONE);
            }

            if (item.hasSubDevices()) {
                checkSubDetailView.setVisibility(View.VISIBLE);
                checkSubDetailView.setOnClickListener(this::onCheckSubDetailClick);
            } else {
                checkSubDetailView.setVisibility(View.GONE);
            }
        }

        /**
         * A null state falls back to the default view. Retryable items that are not batch type
         * show only a generic new-version line and return early, skipping both the state switch
         * and the introduction panel; other items show STA and MCU lines or a single version line
         * before those steps.
         */
        private void bindUpgradeStatus() {
            UpgradeState state = item.getUpgradeState();
            if (state == null) {
                showDefaultState();
                return;
            }
            updateLowPowerDesc();
            versionRegionView.setVisibility(View.VISIBLE);
            if (item.isBatchUpgradeType()) {
                bindDualVersion(state);
            } else if (item.isRetryable()) {
                mcuVersionView.setVisibility(View.GONE);
                staVersionView.setVisibility(View.VISIBLE);
                staVersionView.setText(R.string.update_router_new_version);
                lineCount++;
                return;
            } else {
                bindSingleVersion(state);
            }
            this.updateProgressState(state);
            this.updateIntroduction();
        }

        /**
         * Shows the version line only when a version string exists, and hides the MCU line in
         * every case.
         */
        private void bindSingleVersion(UpgradeState state) {
            if (!TextUtils.isEmpty(state.getVersion())) {
                staVersionView.setVisibility(View.VISIBLE);
                staVersionView.setText(
                        context.getString(R.string.update_new_version_message, state.getVersion()));
                lineCount++;
            } else {
                staVersionView.setVisibility(View.GONE);
            }
            mcuVersionView.setVisibility(View.GONE);
        }

        /**
         * Each non-empty version gets its own line and adds one to lineCount, so name, home and
         * both versions give lineCount 4.
         */
        private void bindDualVersion(UpgradeState state) {
            String staVersion = state.getVersion();
            String mcuVersion = state.getMcuVersion();
            if (!TextUtils.isEmpty(staVersion)) {
                staVersionView.setVisibility(View.VISIBLE);
                staVersionView.setText(context.getString(R.string.update_new_sta_version_message, staVersion));
                lineCount++;
            } else {
                staVersionView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mcuVersion)) {
                mcuVersionView.setVisibility(View.VISIBLE);
                mcuVersionView.setText(context.getString(R.string.update_new_mcu_version_message, mcuVersion));
                lineCount++;
            } else {
                mcuVersionView.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(int position) {
            // In mode 2 with a header row, adapter positions are shifted by one: position 1 maps
            // to primaryItems index 0. Indices outside the list are ignored.
            int index = position
                - ((mode == 2 && !secondaryItems.isEmpty()) ? 1 : 0);
            if (index < 0 || index >= primaryItems.size()) {
                return;
            }
            item = primaryItems.get(index);
            if (item == null) {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "invalid position ", position);
                return;
            }
            this.position = position;
            Logger4.infoWithFile(true, "UpgradeDeviceAdapter", "update position ", position,
                " item ", item.hashCode(), " me ", hashCode());
            lineCount = 1;
            if (position == primaryItems.size() - 1) {
                appsLineView.setVisibility(View.GONE);
            } else {
                appsLineView.setVisibility(View.VISIBLE);
            }
            // 防止被隐藏了, 重新设置为可见.
            iconView.setVisibility(View.VISIBLE);
            // Retryable rows show the row arrow, keep the button's space but hide it, and hide the
            // unfold arrow; bindUpgradeStatus can override these when it runs the state switch.
            if (item.isRetryable()) {
                arrowView.setVisibility(View.VISIBLE);
                upgradeButton.setVisibility(View.INVISIBLE);
                unfoldArrow.setVisibility(View.GONE);
            } else {
                arrowView.setVisibility(View.GONE);
                upgradeButton.setVisibility(View.VISIBLE);
            }
            // Row clicks start disabled; showDefaultState turns them back on for retryable items.
            itemRootView.setClickable(false);
            // Order matters: the listener is attached before drawing, and bindBasicInfo and
            // bindUpgradeStatus both add to lineCount before updateItemMinHeight reads it.
            registerStatusListener();
            bindBasicInfo();
            bindUpgradeStatus();
            updateItemMinHeight();
        }

        /**
         * Starts the upgrade for the central device and its collaborative devices, then closes the
         * dialog at once without waiting for the result callback.
         */
        @HAInstrumented
        private void onCollaborativeConfirm(String centralId,
            List<BaseDevice> collaborativeDevices, DialogInterface dialogInterface, int which) {
            DeviceUpgradeUtils.upgradeWithCollaborativeDevices(centralId, collaborativeDevices,
                (code, msg, data) -> onCollaborativeUpgradeResult(collaborativeDevices, code, msg, data));
            dismissCollaborativeDialog();
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }

        /**
         * Bound only in the failed state with error code 1005; it starts no upgrade, it only shows
         * the sleep toast and, for low-power devices, the tip dialog.
         */
        @HAInstrumented
        private void onSleepClick(View view) {
            // 低功耗设备先弹出提示框
            if (item != null && DeviceUpgradeUtils2.isLowPowerDevice(item.getUpgradeDevice())) {
                showLowPowerTipDialog(R.string.low_power_updata_tip_single_device);
            }
            ToastUtil.showShortToastById(R.string.update_device_is_sleep);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * For low-power devices the tip dialog opens first, then the collaborative dialog is
         * tried; only when that dialog is not shown does the item's registerErrorHandler run.
         */
        @HAInstrumented
        private void onUpgradeClick(View view) {
            // 低功耗设备先弹出提示框
            if (item != null && DeviceUpgradeUtils2.isLowPowerDevice(item.getUpgradeDevice())) {
                showLowPowerTipDialog(R.string.low_power_updata_tip_single_device);
            }
            if (tryShowCollaborativeDialog()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            item.registerErrorHandler(context);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Same flow as onUpgradeClick, bound in the retry state.
         */
        @HAInstrumented
        private void onRetryClick(View view) {
            // 低功耗设备先弹出提示框
            if (item != null && DeviceUpgradeUtils2.isLowPowerDevice(item.getUpgradeDevice())) {
                showLowPowerTipDialog(R.string.low_power_updata_tip_single_device);
            }
            if (tryShowCollaborativeDialog()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            item.registerErrorHandler(context);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Toggles by the panel's current visibility and stores the result on the item, so a later
         * bind shows the same expanded or collapsed state.
         */
        @HAInstrumented
        private void onToggleVersionDesc(View view) {
            if (versionDescContainer.getVisibility() == View.VISIBLE) {
                unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
                versionDescContainer.setVisibility(View.GONE);
                item.setIsDisplayFolder(false);
            } else {
                unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
                versionDescContainer.setVisibility(View.VISIBLE);
                item.setIsDisplayFolder(true);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        @HAInstrumented
        private void onCheckSubDetailClick(View view) {
            SubDeviceUpgradeActivity.launch(context, item.getUpgradeDevice());
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Dims the button to 0.4 alpha when the item reports no new version, full alpha otherwise.
         */
        private void updateButtonAlpha() {
            if (item.hasNewVersion()) {
                upgradeButton.setAlpha(1.0F);
            } else {
                upgradeButton.setAlpha(0.4F);
            }
        }

        /**
         * Each bind sets the item's listener to one tied to this holder, so callbacks redraw the
         * row now showing the item. Progress is applied only while the display state is 1, the
         * state the switch draws as progress.
         */
        private void registerStatusListener() {
            item.setUpgradeListener(new StatusListener2() {
                @Override
                public void onStart() {
                    bindBasicInfo();
                }

                @Override
                public void onVisibilityChanged(boolean state) {
                    updateButtonAlpha();
                }

                @Override
                public void onProgressChanged(int progress) {
                    if (item.getDisplayState() != 1) {
                        return;
                    }
                    showProgress(progress);
                }
            });
        }

        private void updateLowPowerDesc() {
            if (DeviceUpgradeUtils2.isLowPowerDevice(item.getUpgradeDevice())) {
                lowPowerDescView.setVisibility(View.VISIBLE);
            } else {
                lowPowerDescView.setVisibility(View.GONE);
            }
        }

        /**
         * Returns true only when the collaborative dialog was actually shown; on false both click
         * handlers fall through to registerErrorHandler. It returns false for a null item, a
         * device that is not a collaborative upgrade device, a missing central id, no upgradable
         * sub-devices, or a builder that returns no dialog.
         */
        private boolean tryShowCollaborativeDialog() {
            if (item == null) {
                Logger4.warn("UpgradeDeviceAdapter", "UpgradeItem is null");
                return false;
            }
            final BaseDevice deviceUpgradeItem = item.getUpgradeDevice();
            if (deviceUpgradeItem != null && deviceUpgradeItem.isCollaborativeUpgradeDevice()) {
                final String centralDeviceId = DeviceUpgradeUtils.getCentralDeviceId(deviceUpgradeItem);
                if (TextUtils.isEmpty(centralDeviceId)) {
                    // The device id is masked before it is written to the log.
                    Logger4.warnWithFile(true, "UpgradeDeviceAdapter", PrivacyMaskUtil.maskLegacy(deviceUpgradeItem.getDeviceId()),
                        " not find central id");
                    return false;
                }
                final List<BaseDevice> collaborativeDevices =
                    DeviceUpgradeUtils.getUpgradableSubDevices(centralDeviceId);
                if (collaborativeDevices == null || collaborativeDevices.isEmpty()) {
                    Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "showUpgradeDeviceList is empty");
                    return false;
                }
                // The positive button captures the central id and device list, so the confirmed
                // upgrade uses the same list the dialog displays.
                CollaborativeUpdateDialog.Builder builder =
                    new CollaborativeUpdateDialog.Builder(context)
                        .setPositiveListener((dialog, which) ->
                            onCollaborativeConfirm(centralDeviceId, collaborativeDevices, dialog, which));

                // setDeviceList returns the built dialog, which is kept so
                // dismissCollaborativeDialog and release can close it.
                collaborativeDialog = builder.setDeviceList(collaborativeDevices);
                if (collaborativeDialog != null) {
                    collaborativeDialog.show();
                } else {
                    return false;
                }
                return true;
            } else {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "device is not collaborative upgrade device!");
                return false;
            }
        }

        /**
         * 绑定标题等信息
         */
        private void bindBasicInfo() {
            DeviceImageHelper.setImageByUrlDefault(iconView, item.getIconUri());
            nameView.setText(item.getDeviceName());
            String summaryText = item.getSummary(context);
            if (TextUtils.isEmpty(summaryText)) {
                subDevNumView.setVisibility(View.GONE);
            } else {
                subDevNumView.setVisibility(View.VISIBLE);
                subDevNumView.setText(summaryText);
            }
            // Only the home line adds to lineCount; the summary line does not count toward row
            // height.
            String homeName = item.getHomeWithRoom();
            if (TextUtils.isEmpty(homeName)) {
                homeNameView.setVisibility(View.GONE);
            } else {
                homeNameView.setVisibility(View.VISIBLE);
                homeNameView.setText(homeName);
                lineCount++;
            }
        }
    }

    /**
     * Header row for mode 2: the item view is itself a HwRecyclerView that shows all
     * secondaryItems through a nested adapter in mode 1.
     */
    private class SubDeviceListViewHolder extends LocalViewHolder {
        UpgradeDeviceAdapter subAdapter;

        HwRecyclerView recyclerView;

        SubDeviceListViewHolder(@NonNull View itemView) {
            super(itemView);
            // If the inflated root is not a HwRecyclerView, recyclerView stays null and bind does
            // nothing.
            if (itemView instanceof HwRecyclerView) {
                recyclerView = (HwRecyclerView) itemView;
                recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
        }

        @Override
        public void bind(int position) {
            // Only position 0 can hold this header, matching getItemViewType.
            if (position != 0) {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "not the first position");
                return;
            }
            if (recyclerView == null || secondaryItems.isEmpty()) {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter", "no wifi devices");
                return;
            }
            // The nested adapter and its layout manager are created once per holder and reused on
            // later binds.
            if (subAdapter == null) {
                subAdapter = new UpgradeDeviceAdapter(context, 1);
                recyclerView.setAdapter(subAdapter);
                recyclerView.setLayoutManager(
                        new RecycleViewLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            }
            // The nested adapter takes the outer secondaryItems list object itself, sorted in
            // place, so both adapters read the same data.
            subAdapter.primaryItems = subAdapter.sortItems(secondaryItems);
            subAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mode 2 device row: the normal device row plus an indented nested list of the item's
     * sub-devices, drawn through a mode 1 adapter.
     */
    private class CollaborativeDeviceViewHolder extends DeviceViewHolder {
        protected HwRecyclerView subDeviceList;

        protected UpgradeDeviceAdapter subAdapter;

        CollaborativeDeviceViewHolder(@NonNull View itemView) {
            // DeviceViewHolder's constructor has already looked up the shared views through its
            // own private initView; this class's initView then adds the sub-device list.
            super(itemView);
            initView(itemView);
        }

        /**
         * When the item has no sub-devices the list and divider are hidden, overriding the divider
         * choice made in super.bind. The devices are still passed on; the nested adapter ignores a
         * null list and clears its rows on an empty one.
         */
        private void refreshSubDevices() {
            Logger4.infoWithFile(true, "UpgradeDeviceAdapter", "refresh ", position);
            List<BaseDevice> subDevices = item.getSubUpgradeDevices();
            if (subDevices == null || subDevices.isEmpty()) {
                Logger4.warnWithFile(true, "UpgradeDeviceAdapter",
                        "no sub devices ", position);
                subDeviceList.setVisibility(View.GONE);
                appsLineView.setVisibility(View.GONE);
            } else {
                subDeviceList.setVisibility(View.VISIBLE);
                appsLineView.setVisibility(View.VISIBLE);
            }
            subAdapter.setUpgradeDevices(subDevices);
        }

        private void initView(View itemView) {
            if (itemView == null) {
                return;
            }
            itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            // The ViewStub is inflated here in the constructor, because a stub can be inflated
            // only once.
            final View viewRoot = ((ViewStub) itemView.findViewById(R.id.sub_device_view_stub)).inflate();
            if (viewRoot instanceof HwRecyclerView) {
                subDeviceList = (HwRecyclerView) viewRoot;
            }
            // The leading indent goes on the right in right-to-left languages and on the left
            // otherwise.
            if (LanguageUtil.isRtlLanguage()) {
                subDeviceList.setPadding(0, 0, subDevicePadding, 0);
            } else {
                subDeviceList.setPadding(subDevicePadding, 0, 0, 0);
            }
        }

        @Override
        public void bind(int position) {
            // super.bind fills item and the shared views; a null item or a missing list stops
            // here.
            super.bind(position);
            if (item == null || subDeviceList == null) {
                return;
            }
            // Each holder creates its nested adapter once and registers it in nestedAdapters so
            // release reaches the sub-device items.
            if (subAdapter == null) {
                subAdapter = new UpgradeDeviceAdapter(context, 1);
                nestedAdapters.add(subAdapter);
                subDeviceList.setAdapter(subAdapter);
                subDeviceList.setLayoutManager(
                        new RecycleViewLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            }
            refreshSubDevices();
        }
    }
}
