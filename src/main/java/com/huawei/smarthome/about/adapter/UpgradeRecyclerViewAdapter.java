/*
 * Builds a RecyclerView list of firmware and app upgrade rows, grouped under home header rows. The
 * constructor and setUpgradeItemList pass the raw items through groupByHome, which returns the
 * flat list of headers and devices. It also rebuilds noMiddleMarginPositions, holding the last row
 * of each group except the final one. getItemViewType maps header items (device type "HOME") to 4
 * and other items to 3, and onCreateViewHolder inflates the matching holder. onBindViewHolder
 * either sets a header title or runs bindItem, whose bind steps overwrite each other in a fixed
 * order, then applyItemMargin. The icon map and listeners are read when rows are created or bound,
 * so rows already bound do not pick up later changes.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DataMasker;
import cafebabe.ImageLoader;
import cafebabe.JsonUtils;
import cafebabe.LanguageHelper;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备固件升级列表适配器
 */
public class UpgradeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = UpgradeRecyclerViewAdapter.class.getSimpleName();
    /**
     * Stays null when the constructor gets a null context; onCreateViewHolder then returns null
     * for every view type.
     */
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Holds the grouped list, not the caller's list: header items sit between device items, and
     * every adapter position indexes into this list.
     */
    private List<DeviceUpgradeItem> upgradeItemList;

    /**
     * Keys are product IDs or "app"; getIconUri appends a product ID's value to the cloud root
     * path. While this map is null, getIconUri returns "" for every device.
     */
    private Map<String, String> deviceIdIconMap;

    private OnItemClickListener itemClickListener;

    private OnButtonClickListener buttonClickListener;

    private OnUpgradingStateChangeListener upgradingStateListener;

    /**
     * Filled by groupByHome on every call. Device rows at these positions get a zero bottom margin
     * in applyItemMargin.
     */
    private List<Integer> noMiddleMarginPositions;

    /**
     * The list must be non-null, because groupByHome iterates it directly. Grouping also reads the
     * owner homes from the database here.
     */
    public UpgradeRecyclerViewAdapter(Context context, List<DeviceUpgradeItem> list) {
        mContext = context;
        if (context != null) {
            layoutInflater = LayoutInflater.from(context);
        }

        this.upgradeItemList = groupByHome(list);
    }

    /**
     * Picks one text in this order: offline, new version, device types "001" and "061", current
     * version, then the not-found string. For example, an online item with a new version named
     * "2.1" shows update_new_version_message formatted with "2.1".
     */
    private void bindVersionText(@NonNull TextView versionTextView, @NonNull DeviceUpgradeItem deviceUpgradeItem) {
        versionTextView.setVisibility(View.VISIBLE);

        // 离线直接返回，不显示版本文案
        if (!deviceUpgradeItem.isOnline()) {
            versionTextView.setText(mContext.getString(R.string.IDS_plugin_devicelist_remote_state_outline));
            return;
        }

        if (deviceUpgradeItem.isHasNewVersion()) {
            // 存在新版本
            String newVersionName = deviceUpgradeItem.getVersionName();
            if (!TextUtils.isEmpty(newVersionName)) {
                versionTextView.setText(mContext.getString(R.string.update_new_version_message, newVersionName));
            } else {
                versionTextView.setText(R.string.update_new_version_message_not_found);
            }
        } else {
            // 不存在新版本
            String currentVersionName = deviceUpgradeItem.getRawVersionName() != null
                ? deviceUpgradeItem.getRawVersionName() : "";
            // Both of these types show the same string whatever their current version is.
            if (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "001")) {
                versionTextView.setText(R.string.update_router_new_version);
            } else if (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "061")) {
                versionTextView.setText(R.string.update_router_new_version);
            } else if (!TextUtils.isEmpty(currentVersionName)) {
                versionTextView.setText(mContext.getString(R.string.update_current_version_message, currentVersionName));
            } else {
                versionTextView.setText(R.string.update_current_version_message_not_found);
            }
        }
    }

    /**
     * Empty input gives "". Input that does not parse to a non-empty JSON object is returned
     * unchanged. Otherwise every key except version, date and size is written as "key.value ", in
     * the order keySet returns. For example, {"1":"Fix A","version":"2.0"} gives "1.Fix A ".
     */
    private String parseChangeLog(String changeLogText) {
        if (TextUtils.isEmpty(changeLogText)) {
            Logger.warnWithFile(true, TAG, "getAiSpeakerChangeLog: changeLogText is null or empty");
            return "";
        }

        // 获取json对象
        JSONObject jsonObject = JsonUtils.parseJsonObject(changeLogText);
        if (jsonObject == null || jsonObject.isEmpty()) {
            Logger.warnWithFile(true, TAG, "getAiSpeakerChangeLog: jsonObject is null");
            return changeLogText;
        }
        // 16 is only the starting capacity; the builder grows as entries are added.
        StringBuilder des = new StringBuilder(16);
        for (String temp : jsonObject.keySet()) {
            // 如果是升级版本, 升级日期, 升级大小不去显示
            if (temp == null
                || TextUtils.equals(temp, "version")
                || TextUtils.equals(temp, "date")
                || TextUtils.equals(temp, "size")) {
                continue;
            }
            des.append(temp);
            des.append(".");
            des.append(jsonObject.get(temp));
            // The trailing space is kept after the last entry as well.
            des.append(" ");
        }
        return des.toString();
    }

    /**
     * Returns "" when the device row, the icon map or the device's info JSON is missing. Otherwise
     * it returns the cloud URL built from the map, or the stereo sound icon for speakers, or "" if
     * neither matches.
     */
    private String getIconUri(@NonNull String deviceId, String homeId) {
        // The stored "last_id" value is used as the user ID for the device lookup.
        String userId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(userId, homeId, deviceId);
        if (deviceInfoTable == null) {
            Logger.warnWithFile(true, TAG, "getIconUri deviceInfoTable is null deviceId = ",
                StringUtils.maskText(deviceId));
            return "";
        }
        // 从本地设备数据中取icon资源
        if (deviceIdIconMap == null || TextUtils.isEmpty(deviceInfoTable.getDeviceInfo())) {
            Logger.warnWithFile(true, TAG, "getIconUri mDeviceIdIconMap is null deviceId = ",
                    StringUtils.maskText(deviceId));
            return "";
        }

        if (TextUtils.equals(deviceId, "app")) {
            return deviceIdIconMap.get("app");
        }
        String iconUrl = "";
        // If the JSON does not parse, the entity is null and the method returns "".
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils.parseObjectOfClass(deviceInfoTable.getDeviceInfo(),
                AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity != null) {
            DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getProductId())
                    && deviceIdIconMap.containsKey(deviceInfo.getProductId())) {
                // For example, a root path R and a map value "icons/p1.png" give R +
                // "icons/p1.png"; no separator is added between them.
                iconUrl = IotHostManager.getInstance().getCloudUrlRootPath()
                        + deviceIdIconMap.get(deviceInfo.getProductId());
            }

            // 音箱设备优先使用立体声组合的图标
            if (ProductUtils.isSmartSpeaker(deviceInfoTable.getProductId())) {
                String cloudUrl = SpeakerStereoManager.getSoundIcon(aiLifeDeviceEntity);
                if (!TextUtils.isEmpty(cloudUrl)) {
                    iconUrl = cloudUrl;
                }
            }
        }
        return iconUrl;
    }

    /**
     * Used by bindProgress only for rows of type "APP". It maps the item's state code to button
     * text and a progress value. A code with no case leaves the holder exactly as bindProgress set
     * it.
     */
    public final void bindUpgradingState(@NonNull DeviceViewHolder holder, @NonNull DeviceUpgradeItem itemEntity) {
        switch (itemEntity.getState()) {
            case 1000: {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.tipsButton.setText(R.string.IDS_device_control_replugin_download_prepare);
                break;
            }
            case 1001:
            case 1007: {
                // For example, progress 42 gives the text "42 %". This case sets the bar's
                // progress but not its visibility; bindProgress decides that.
                StringBuffer sDownloadProcess = new StringBuffer(8);
                sDownloadProcess.append(itemEntity.getUpgradeProgress()).append(" %");
                // The wrap with LTR direction keeps the digits before the percent sign in
                // right-to-left locales.
                holder.tipsButton.setText(
                        BidiFormatter.getInstance().unicodeWrap(sDownloadProcess.toString(),
                                TextDirectionHeuristicsCompat.LTR));

                holder.progressBar.setProgress(itemEntity.getUpgradeProgress());
                break;
            }
            // These three codes share one text and also force the bar to be visible.
            case 1002:
            case 1003:
            case 1006: {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(itemEntity.getUpgradeProgress());
                holder.tipsButton.setText(R.string.update_app_contionuation);
                break;
            }
            case 1005: {
                holder.tipsButton.setText(R.string.update_app_install);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(itemEntity.getUpgradeProgress());
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Runs after bindProgress, so for codes 0 and above it replaces whatever bindProgress showed.
     * Code 0 shows success with a full bar. A positive code shows an empty bar, and either the
     * newest-version text (code 1) or the failure text. Negative codes leave bindProgress's output
     * as it is.
     */
    public final void bindUpgradeResult(DeviceViewHolder holder, DeviceUpgradeItem itemEntity) {
        // 升级成功
        if (itemEntity.getErrorCode() == 0) {
            holder.tipsButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(100);
            holder.tipsButton
                    .setText(mContext.getString(R.string.update_upgrade_success));
            holder.tipsButton.setEnabled(false);
            // Sets the normal text color here because the failure branch below changes the color
            // on the same button.
            holder.tipsButton.setTextColor(ContextCompat.getColor(mContext,
                    R.color.hwbutton_selector_text_normal_emui));
        } else if (itemEntity.getErrorCode() > 0) {
            int currentErrorCode = itemEntity.getErrorCode();
            holder.tipsButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(0);
            // 1: 当前已是最新版本
            if (currentErrorCode == 1) {
                String versionMsg = mContext.getString(R.string.update_current_version_is_newest);
                holder.tipsButton.setText(versionMsg);
            } else {
                int finalErrorCode = itemEntity.getErrorCode();
                holder.tipsButton.setTextColor(
                        ContextCompat.getColor(mContext, R.color.hilink_suit_distance_far));
                // The format argument is "", so the failure text carries no error code.
                holder.tipsButton
                        .setText(mContext.getString(R.string.update_upgrade_failed, ""));
            }
            // Both positive-code outcomes leave the button disabled, so a click cannot start an
            // upgrade.
            holder.tipsButton.setEnabled(false);
        }
    }

    /**
     * Shows the icon and blank views on every bind. Rows with device ID "app" return before
     * loading, so this method sets no image for them.
     */
    public final void bindIcon(ImageView iconContainer, RelativeLayout blanker, String deviceId, String homeId) {
        iconContainer.setVisibility(View.VISIBLE);
        blanker.setVisibility(View.VISIBLE);
        if (TextUtils.equals(deviceId, "app")) {
            return;
        }
        String iconUri = getIconUri(deviceId, homeId);
        // The view's tag remembers the last URI loaded into it, so rebinding with the same URI
        // skips the load. A fresh view has a null tag, so its first bind always loads, even for
        // "".
        if (!iconUri.equals(iconContainer.getTag())) {
            iconContainer.setTag(iconUri);
            ImageLoader.setImageByUrlDefault(iconContainer, iconUri);
        }
    }

    /**
     * An empty name falls back to the unknown-name string. The type decides which arrow shows and
     * whether the whole row is clickable.
     */
    public final void bindDeviceInfo(DeviceViewHolder holder, DeviceUpgradeItem itemEntity) {
        String deviceName = itemEntity.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = mContext.getString(R.string.IDS_common_unknown);
        }
        holder.nameText.setVisibility(View.VISIBLE);
        holder.nameText.setText(deviceName);
        holder.topNotAppLayout.setVisibility(View.VISIBLE);
        holder.bottomNotAppLayout.setVisibility(View.VISIBLE);
        // 仅类型为001和061的设备显示右侧箭头并响应条目点击
        if (!TextUtils.equals(itemEntity.getDeviceType(), "001")
                && !TextUtils.equals(itemEntity.getDeviceType(), "061")) {
            holder.versionArrow.setVisibility(View.GONE);
            holder.unfoldArrow.setVisibility(View.VISIBLE);
            // Clearing the listener stops a recycled holder from keeping the row click of an
            // earlier "001" or "061" item.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.versionArrow.setVisibility(View.VISIBLE);
            holder.unfoldArrow.setVisibility(View.GONE);
            // When there is no listener, the arrow is still shown but no click handler is set. A
            // recycled holder may keep a handler from an earlier bind of a row of this kind.
            if (itemClickListener == null) {
                return;
            }
            holder.itemView
                    .setOnClickListener(new View.OnClickListener() {
                        @HAInstrumented
                        @Override
                        public void onClick(View view) {
                            // The position is read when the click happens, not at bind time, so it
                            // follows later moves. It can be RecyclerView.NO_POSITION, and the
                            // listener receives that value as it is.
                            int currentPosition = holder.getAdapterPosition();
                            itemClickListener.onItemClick(currentPosition);
                            ViewClickInstrumentation.clickOnView(view);
                        }
                    });
        }
    }

    /**
     * Has three outcomes. An upgrading item with a progress value from 0 to 100 shows progress; -1
     * means there is no progress value. An online item with a new version and error code 0 or -1
     * shows an enabled update button with an empty bar. Anything else hides both the button and
     * the bar.
     */
    public final void bindProgress(@NonNull DeviceViewHolder holder, @NonNull DeviceUpgradeItem itemEntity) {
        int progress = itemEntity.getUpgradeProgress();
        boolean isUpgrade = itemEntity.isUpgrading();
        boolean hasNewVersion = itemEntity.isHasNewVersion();
        boolean isOnLine = itemEntity.isOnline();
        String deviceName = DataMasker.maskLegacy(itemEntity.getDeviceName());
        int state = itemEntity.getState();
        if (isUpgrade && progress != -1 && progress <= 100) {
            // 显示升级进度
            holder.tipsButton.setVisibility(View.VISIBLE);
            holder.tipsButton.setTextColor(
                    ContextCompat.getColor(mContext, R.color.hwbutton_selector_text_normal_emui));
            // "APP" rows take their text from the state code; every other type shows its text from
            // the progress value.
            if (TextUtils.equals(itemEntity.getDeviceType(), "APP")) {
                bindUpgradingState(holder, itemEntity);
            } else if (progress == 100
                    && TextUtils.equals(itemEntity.getDeviceType(), "001")) {
                holder.tipsButton.setText(R.string.update_device_device_upgrading);
                holder.progressBar.setVisibility(View.GONE);
            } else if (progress == 100) {
                holder.tipsButton.setText(R.string.update_device_upgrading);
                holder.progressBar.setProgress(itemEntity.getUpgradeProgress());
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                // Only this branch disables the button. The two 100 branches keep whatever enabled
                // state bindButton set.
                holder.tipsButton.setEnabled(false);
                // For example, progress 35 gives the button text "35 %" and the bar value 35.
                StringBuffer sDownloadProcess = new StringBuffer(8);
                sDownloadProcess.append(progress).append(" %");
                holder.tipsButton.setText(
                        BidiFormatter.getInstance().unicodeWrap(sDownloadProcess.toString(),
                                TextDirectionHeuristicsCompat.LTR));
                holder.progressBar.setProgress(itemEntity.getUpgradeProgress());
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        } else if (hasNewVersion && isOnLine && (itemEntity.getErrorCode() == 0
                || itemEntity.getErrorCode() == -1)) {
            // 显示更新按钮
            holder.tipsButton.setVisibility(View.VISIBLE);
            holder.tipsButton.setTextColor(
                    ContextCompat.getColor(mContext, R.color.hwbutton_selector_text_normal_emui));
            holder.tipsButton
                    .setText(mContext.getResources().getString(R.string.update));
            holder.tipsButton.setEnabled(true);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(0);
            // Clears any padding the bar may carry from an earlier bind.
            holder.progressBar.setPadding(0, 0, 0, 0);
        } else {
            holder.tipsButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before bindProgress. It hides the button and bar when there is no new version or the
     * device is offline; otherwise it only enables the button. bindProgress then decides
     * visibility, and may show both again for an item that is upgrading.
     */
    public final void bindButton(HwButton tipsButton, ProgressBar progressBar, DeviceUpgradeItem itemEntity) {
        // 默认按钮和进度条不显示， 当需要显示的时候再显示
        if (!itemEntity.isHasNewVersion() || !itemEntity.isOnline()) {
            tipsButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
             // 显示升级按钮
            tipsButton.setEnabled(true);
        }
    }

    /**
     * When the language is set and is not "zh-CN", a fixed hint string from another module's
     * resources replaces the change log. The expanded state lives on the item, so it survives
     * holder recycling.
     */
    public final void bindChangeLog(DeviceViewHolder holder, DeviceUpgradeItem itemEntity) {
        if (itemEntity == null || holder == null) {
            return;
        }
        String changeLogText = itemEntity.getChangeLogText();
        String language = LanguageHelper.getLanguage();
        if (!TextUtils.isEmpty(language) && !"zh-CN".equals(language)) {
            changeLogText = mContext.getString(
                    com.huawei.smarthome.devicecontrolh5.R.string.new_device_version_found_with_special_hint_message);
        }
        // Only type "00A" has its log parsed as JSON; other types show the text as it is.
        if ("00A".equals(itemEntity.getDeviceType())) {
            holder.versionDesText.setText(parseChangeLog(changeLogText));
        } else {
            holder.versionDesText.setText(changeLogText);
        }
        if (itemEntity.isShowDescription()) {
            holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
            holder.versionDesLayout.setVisibility(View.VISIBLE);
        } else {
            holder.versionDesLayout.setVisibility(View.GONE);
            holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
        }
        // A new listener is set on every bind and replaces the old one, so it always captures this
        // bind's item and holder.
        holder.unfoldArrow.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                Logger.infoWithFile(true, TAG, "configUnfoldVersion deviceName = ",
                        StringUtils.maskText(itemEntity.getDeviceName()),
                    " position = ", currentPosition);
                // The item flag and the arrow follow the visibility before the toggle. The toggle
                // below then flips the layout to match them.
                if (holder.versionDesLayout.getVisibility() == View.VISIBLE) {
                    itemEntity.setIsShowDescription(false);
                    holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
                    itemEntity.setIsShowDescription(true);
                }
                holder.versionDesLayout.setVisibility(
                        holder.versionDesLayout.getVisibility() == View.GONE
                                ? View.VISIBLE : View.GONE);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * getItemEntity
     *
     * @param position 位置
     * @return DeviceUpgradeItem
     */
    public DeviceUpgradeItem getItemEntity(int position) {
        if (upgradeItemList == null) {
            Logger.warnWithFile(true, TAG, "getItemEntity mUpgradeItemList is null");
            return null;
        }
        if (upgradeItemList.size() <= position || position < 0) {
            Logger.warnWithFile(true, TAG, "getItemEntity invalid index");
            return null;
        }
        return upgradeItemList.get(position);
    }

    /**
     * Puts personal devices first under a header, then the devices of each owner home under that
     * home's name. Homes with no matching items get no header. Example: 2 personal devices, home A
     * with 3 and home B with 1 give rows H,p,p,H,a,a,a,H,b. The group ends recorded are 2, 6 and
     * 8, and dropping the last leaves [2,6].
     */
    public final List<DeviceUpgradeItem> groupByHome(List<DeviceUpgradeItem> upgradeItemList) {
        // 保存个人设备
        List<DeviceUpgradeItem> personDeviceUpgradeItems = new CopyOnWriteArrayList<>();
        // 保存结果的homeDeviceUpgradeItems
        List<DeviceUpgradeItem> resultDeviceUpgradeItems = new CopyOnWriteArrayList<>();
        // 保存不在中间显示边距的需要的position
        noMiddleMarginPositions = new CopyOnWriteArrayList<>();
        // The input must be non-null; null elements are skipped.
        for (DeviceUpgradeItem deviceUpgradeItem : upgradeItemList) {
            if (deviceUpgradeItem != null && deviceUpgradeItem.isPersonalDevice()) {
                personDeviceUpgradeItems.add(deviceUpgradeItem);
            }
        }
        // 首先把个人设备排在头部
        if (personDeviceUpgradeItems.size() > 0) {
            // 把标题添加进去
            DeviceUpgradeItem headerItem = new DeviceUpgradeItem("", "HOME", "");
            headerItem.setHomeName(AppContextHolder.getString(R.string.category_person));
            resultDeviceUpgradeItems.add(headerItem);
            resultDeviceUpgradeItems.addAll(personDeviceUpgradeItems);
            // 添加第一组数据结尾的positions
            noMiddleMarginPositions.add(resultDeviceUpgradeItems.size() - 1);
        }
        // 然后把各个home下的设备归类
        List<HomeInfoTable> ownerHomeInfoTables = HomeDataBaseApi.getOwnerHomeInfo();
        for (HomeInfoTable homeInfoTable : ownerHomeInfoTables) {
            // 设置每个Home下的Item列表
            personDeviceUpgradeItems.clear();
            // 只添加不为空的组员
            if (homeInfoTable == null) {
                continue;
            }
            for (DeviceUpgradeItem deviceUpgradeItem : upgradeItemList) {
                // Matching is by home ID only. An item whose home ID matches no owner home, and
                // that is not personal, is left out of the result.
                if (deviceUpgradeItem != null
                        && TextUtils.equals(homeInfoTable.getHomeId(), deviceUpgradeItem.getHomeId())) {
                    personDeviceUpgradeItems.add(deviceUpgradeItem);
                }
            }
            if (personDeviceUpgradeItems.size() > 0) {
                // 把标题添加进去
                DeviceUpgradeItem headerItem = new DeviceUpgradeItem("", "HOME", "");
                headerItem.setHomeName(homeInfoTable.getName());
                resultDeviceUpgradeItems.add(headerItem);
                resultDeviceUpgradeItems.addAll(personDeviceUpgradeItems);
                // 添加每组数据结尾的positions
                noMiddleMarginPositions.add(resultDeviceUpgradeItems.size() - 1);
            }
        }

        // The final group's end is dropped, so the last row keeps the standard bottom margin like
        // a middle row.
        if (noMiddleMarginPositions.size() > 0) {
            // 除去最后一个position值
            int lastPositionIndex = noMiddleMarginPositions.size() - 1;
            // The argument is a primitive int, so remove takes out the element at this index, not
            // an element equal to it.
            noMiddleMarginPositions.remove(lastPositionIndex);
        }
        Logger.infoWithFile(true, TAG, "getMultiHomeUpgradeItemList resultDeviceUpgradeItems.size() = ",
                resultDeviceUpgradeItems.size(), " mNoMiddleMarginPositionList.size() = ",
                noMiddleMarginPositions.size());
        return resultDeviceUpgradeItems;
    }

    /**
     * Called once per holder, from onCreateViewHolder. A button listener set after holders exist
     * is not attached to those holders.
     */
    public final void setButtonClickHandler(DeviceViewHolder deviceViewHolder) {
        if (buttonClickListener == null || deviceViewHolder.tipsButton == null) {
            return;
        }
        deviceViewHolder.tipsButton
                .setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        int currentPosition = deviceViewHolder.getAdapterPosition();
                        buttonClickListener.onButtonClick(currentPosition);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
    }

    /**
     * Only device rows pass through here; header rows keep their layout margins. Both branches
     * assign the margin, so a recycled holder never keeps its old value. With [2,6], rows 2 and 6
     * get 0 and other device rows get the card middle dimension.
     */
    public final void applyItemMargin(DeviceViewHolder viewHolder, int position) {
        // 底部设置间距
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            if (noMiddleMarginPositions.indexOf(position) != -1) {
                params.bottomMargin = 0;
            } else {
                params.bottomMargin = AppContextHolder.getDimensionPixelSize(R.dimen.emui_dimens_card_middle);
            }
            viewHolder.itemView.setLayoutParams(params);
            // requestLayout makes the changed margin apply on the next layout pass.
            viewHolder.itemView.requestLayout();
        }
    }

    /**
     * The order matters: bindButton, bindProgress and bindUpgradeResult each overwrite the button
     * and bar left by the step before. The upgrading listener fires on every bind of an upgrading
     * row, so it can fire many times for one list.
     */
    public final void bindItem(DeviceViewHolder viewHolder, DeviceUpgradeItem itemEntity) {
        if (viewHolder == null || itemEntity == null) {
            return;
        }
        bindIcon(viewHolder.updateIcon, viewHolder.blankLayout,
            itemEntity.getDeviceId(), itemEntity.getHomeId());
        bindDeviceInfo(viewHolder, itemEntity);
        // 显示版本信息
        bindVersionText(viewHolder.versionText, itemEntity);
        bindButton(viewHolder.tipsButton,
                viewHolder.progressBar, itemEntity);
        // 显示更新按钮或者正在安装更新的界面
        bindProgress(viewHolder, itemEntity);
        bindUpgradeResult(viewHolder, itemEntity);
        bindChangeLog(viewHolder, itemEntity);
        if (upgradingStateListener != null && itemEntity.isUpgrading()) {
            upgradingStateListener.onUpgrading();
        }
    }

    @Override
    public int getItemCount() {
        return upgradeItemList != null && upgradeItemList.size() > 0 ? upgradeItemList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The values 4 and 3 must match the view types handled in onCreateViewHolder.
        if (upgradeItemList != null && upgradeItemList.size() > 0) {
            String type = upgradeItemList.get(position).getDeviceType();
            // 4: 标题, 3: 设备
            if (TextUtils.equals(type, "HOME")) {
                return 4;
            }
            return 3;
        }
        return super.getItemViewType(position);
    }

    /**
     * 获取设备升级项列表
     *
     * @return 设备升级项列表
     */
    public List<DeviceUpgradeItem> getUpgradeItemList() {
        return upgradeItemList;
    }

    /**
     * onBindViewHolder
     *
     * @param holder 视图持有者
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no context there is nothing to format strings with, so binding is skipped entirely.
        if (mContext == null) {
            return;
        }
        if (holder instanceof DeviceViewHolder) {
            // 绑定一些必要的内容
            DeviceUpgradeItem itemEntity = getItemEntity(position);
            if (itemEntity != null) {
                DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
                bindItem(viewHolder, itemEntity);
                // 底部设置间距
                applyItemMargin(viewHolder, position);
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder deviceViewHolder = (HeaderViewHolder) holder;
            DeviceUpgradeItem itemEntity = getItemEntity(position);
            if (itemEntity == null) {
                return;
            }
            deviceViewHolder.titleText.setText(itemEntity.getHomeName());
        }
    }

    /**
     * onCreateViewHolder
     *
     * @param parent 父布局
     * @param viewType 视图类型
     * @return RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            return null;
        }
        if (viewType == 3) {
            View itemView = layoutInflater.inflate(R.layout.item_upgrade_device,
                    parent, false);
            DeviceViewHolder deviceViewHolder = new DeviceViewHolder(itemView);
            // The button handler is attached once here, not on every bind, and reads the position
            // only when clicked.
            setButtonClickHandler(deviceViewHolder);
            deviceViewHolder.setType(viewType);
            return deviceViewHolder;
        } else if (viewType == 4) {
            View itemView = layoutInflater.inflate(R.layout.item_upgrade_header, parent, false);
            HeaderViewHolder deviceViewHolder = new HeaderViewHolder(itemView);
            deviceViewHolder.setType(viewType);
            return deviceViewHolder;
        }
        return null;
    }

    /**
     * Stores the caller's map reference. Rows bound before this is set showed "" as their icon
     * URI.
     */
    public void setDeviceIdIconMap(Map<String, String> deviceIdIconMap) {
        this.deviceIdIconMap = deviceIdIconMap;
    }

    /**
     * setOnButtonClickListener
     *
     * @param listener OnButtonClickListener
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * setOnItemClickListener
     *
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * setUpgradeItemList
     *
     * @param upgradeItemList 设备升级项列表
     */
    public void setUpgradeItemList(List<DeviceUpgradeItem> upgradeItemList) {
        // Rebuilds both the grouped list and the margin positions. No notify call is made here, so
        // visible rows change only when the RecyclerView is told of the change.
        this.upgradeItemList = groupByHome(upgradeItemList);
    }

    /**
     * setUpgradingStateChangeListener
     *
     * @param listener OnUpgradingStateChangeListener
     */
    public void setUpgradingStateChangeListener(OnUpgradingStateChangeListener listener) {
        this.upgradingStateListener = listener;
    }

    /**
     * Receives the holder's adapter position at click time, for "001" and "061" rows only.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the holder's adapter position at the moment the update button is clicked.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int position);
    }

    /**
     * 升级状态侦听器
     */
    public interface OnUpgradingStateChangeListener {
        /**
         * 有设备处于升级中
         */
        void onUpgrading();
    }

    /**
     * 设备列表View Holder
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        HwButton tipsButton;

        ProgressBar progressBar;

        TextView versionText;

        int viewType;

        ImageView updateIcon;

        // 升级界面右边导航图标
        ImageView versionArrow;

        // 升级描述信息，展开的箭头
        ImageView unfoldArrow;

        TextView versionDesText;

        LinearLayout versionDesLayout;

        RelativeLayout topNotAppLayout;

        RelativeLayout bottomNotAppLayout;

        RelativeLayout blankLayout;

        public void setType(int vt) {
            viewType = vt;
        }

        /**
         * Each view is looked up once per holder, so binds reuse these references.
         */
        DeviceViewHolder(View itemView) {
            super(itemView);
            versionArrow = itemView.findViewById(R.id.device_solid_version_arrow);
            topNotAppLayout = itemView.findViewById(R.id.rl_top_not_app);
            bottomNotAppLayout = itemView.findViewById(R.id.rl_bottum_not_app);
            updateIcon = itemView.findViewById(R.id.item_device_update_icon);
            blankLayout = itemView.findViewById(R.id.rl_blank);
            nameText = itemView.findViewById(R.id.item_device_update_name);
            versionText = itemView.findViewById(R.id.item_device_update_version);
            tipsButton = itemView.findViewById(R.id.item_device_update_iv_tips);
            progressBar = itemView.findViewById(R.id.item_device_update_progress_bar);
            unfoldArrow = itemView.findViewById(R.id.unfold_version_arrow);
            versionDesLayout = itemView.findViewById(R.id.ll_version_des);
            versionDesText = itemView.findViewById(R.id.tv_version_des);
        }
    }

    /**
     * Holds a group header row. Only its title text changes on bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        View headerView;

        TextView titleText;

        int viewType;

        public void setType(int vt) {
            viewType = vt;
        }

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.text_header);
            // Reads the adapter's context, so the header background color is set once when the
            // holder is created.
            headerView.setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.common_emui_background_color));
            titleText = headerView.findViewById(R.id.hwsubheader_title_left);
        }
    }
}
