/*
 * Fills a RecyclerView list for an upgrade screen with one row per DeviceUpgradeItem from the list
 * given to the constructor. onBindViewHolder fetches the item by position and hands it to
 * bindItem. bindItem runs a fixed chain of binders: icon, name, room and version, then new-version
 * state, progress, upgrade result and offline state. The last four all write to the same tips
 * button and progress bar, so a later binder can override an earlier one, and their order decides
 * which state wins. Icons come from the local device database plus a product-id-to-icon map
 * supplied through setDeviceIdIconMap.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceUpgradeUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;
import java.util.Map;

/**
 * 升级设备的recyclerview适配器
 *
 */
public class SubDeviceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = SubDeviceRecyclerViewAdapter.class.getSimpleName();

    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * The backing list is held by reference, so a caller's later changes to it show up on the next
     * bind.
     */
    public List<DeviceUpgradeItem> upgradeItemList;
    /**
     * Maps a product id to an icon path that is appended to the cloud URL root. It stays null
     * until setDeviceIdIconMap is called, and while it is null getIconUri returns an empty string.
     */
    public Map<String, String> deviceIdIconMap;

    /**
     * Creates the adapter for the devices that need to be upgraded.
     *
     * @param context context
     * @param items   items
     */
    public SubDeviceRecyclerViewAdapter(Context context, List<DeviceUpgradeItem> items) {
        this.context = context;
        // Without a context the inflater stays null, and onCreateViewHolder returns null instead
        // of inflating a row.
        if (context != null) {
            layoutInflater = LayoutInflater.from(context);
        }
        this.upgradeItemList = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            return null;
        }
        View view = layoutInflater.inflate(R.layout.item_upgrade_sub_device, parent, false);
        return new ItemViewHolder2(view);
    }

    /**
     * Shows the version line only when isPlcWifiOtaDevice() is true and the version name is
     * non-empty. Every other row hides it, which also clears text left over on a recycled holder.
     */
    private void showVersionName(@NonNull TextView versionView, @NonNull DeviceUpgradeItem upgradeItem) {
        if (!upgradeItem.isPlcWifiOtaDevice() || TextUtils.isEmpty(upgradeItem.getVersionName())) {
            versionView.setVisibility(View.GONE);
            return;
        }
        versionView.setVisibility(View.VISIBLE);
        versionView.setText(context.getString(R.string.update_new_version_message, upgradeItem.getVersionName()));
    }

    /**
     * Falls back to the generic unknown string when the item has no name, so a recycled row never
     * keeps the previous device's name.
     */
    public final void bindDeviceName(final ItemViewHolder2 holder, final DeviceUpgradeItem item) {
        String itemDeviceName = item.getDeviceName();
        String deviceName;
        if (TextUtils.isEmpty(itemDeviceName)) {
            deviceName = context.getString(R.string.IDS_common_unknown);
        } else {
            deviceName = itemDeviceName;
        }
        ItemViewHolder2.getNameView(holder).setVisibility(View.VISIBLE);
        ItemViewHolder2.getNameView(holder).setText(deviceName);
    }

    /**
     * Renders the outcome of an upgrade from the error code. It runs after bindProgress in
     * bindItem, so it overrides the progress display. Code 0 means success: a full bar and a
     * disabled success label. Negative codes leave the row as earlier binders set it. Positive
     * codes go first to bindErrorDesc. If that finds an abnormal message, the row switches to the
     * error description and the method returns; otherwise the tips button shows one of three
     * texts.
     */
    public final void bindUpgradeResult(final ItemViewHolder2 holder, final DeviceUpgradeItem item) {
        if (item.getErrorCode() == 0) {
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.VISIBLE);
            ItemViewHolder2.getProgressBar(holder).setProgress(100);
            ItemViewHolder2.getTipsButton(holder).setVisibility(View.VISIBLE);
            ItemViewHolder2.getTipsButton(holder).setText(context.getString(R.string.update_upgrade_success));
            ItemViewHolder2.getTipsButton(holder).setEnabled(false);
            ItemViewHolder2.getTipsButton(holder).setTextColor(ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
            return;
        }
        if (item.getErrorCode() < 0) {
            //不做显示
            LogUtil4.warnWithFile(true, TAG, "configDoneTips() < 0, errorCode = ", item.getErrorCode());
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "configDoneTips subDevice fail, errorCode = ", item.getErrorCode());
        if (bindErrorDesc(holder, item)) {
            return;
        }
        ItemViewHolder2.getTipsButton(holder).setVisibility(View.VISIBLE);
        ItemViewHolder2.getProgressBar(holder).setVisibility(View.VISIBLE);
        ItemViewHolder2.getProgressBar(holder).setProgress(0);
        // Example: code 1 shows the already-newest text on a disabled button. Code 1005 keeps the
        // button enabled so a tap shows the device-sleeping toast. Any other positive code without
        // an abnormal message, such as 2, shows the timeout text in the far-distance color.
        if (item.getErrorCode() == 1) {
            ItemViewHolder2.getTipsButton(holder).setText(context.getString(R.string.update_current_version_is_newest));
            ItemViewHolder2.getTipsButton(holder).setEnabled(false);
        } else if (item.getErrorCode() == 1005) {
            ItemViewHolder2.getTipsButton(holder).setText(context.getString(R.string.device_sleeping));
            ItemViewHolder2.getTipsButton(holder).setEnabled(true);
            ItemViewHolder2.getTipsButton(holder).setOnClickListener(v -> ToastUtil.showShortToastById(R.string.update_device_is_sleep));
        } else {
            item.getErrorCode();
            ItemViewHolder2.getTipsButton(holder).setTextColor(ContextCompat.getColor(context, R.color.hilink_suit_distance_far));
            // The empty argument fills the format placeholder of the timeout string.
            ItemViewHolder2.getTipsButton(holder).setText(context.getString(R.string.update_new_version_timeout, ""));
            ItemViewHolder2.getTipsButton(holder).setEnabled(false);
        }
    }

    /**
     * Looks up the device row in the local database using the value stored under "last_id", the
     * home id and the device id. It parses the row's stored JSON into an AiLifeDeviceEntity, then
     * maps its product id through deviceIdIconMap to a path under the cloud URL root. Returns an
     * empty string when the row, the map, the JSON or the parsed entity is missing, or when the
     * product id is not in the map.
     */
    public final String getIconUri(@NonNull String deviceId, String homeId) {
        DeviceInfoTable deviceInfoTable =
                DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), homeId, deviceId);
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "getIconUri deviceInfoTable is null deviceId = ",
                SecurityUtils2.maskText(deviceId));
            return "";
        }
        if (deviceIdIconMap == null || TextUtils.isEmpty(deviceInfoTable.getDeviceInfo())) {
            LogUtil4.warnWithFile(true, TAG, "getIconUri mDeviceIdIconMap is null deviceId = ",
                SecurityUtils2.maskText(deviceId));
            return "";
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(
                deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return "";
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        String iconPath = "";
        if (deviceInfoEntity != null && !TextUtils.isEmpty(deviceInfoEntity.getProductId())
            && deviceIdIconMap.containsKey(deviceInfoEntity.getProductId())) {
            iconPath = IotHostManager.getInstance().getCloudUrlRootPath()
                + deviceIdIconMap.get(deviceInfoEntity.getProductId());
        }
        // Smart speakers prefer the sound icon from SpeakerStereoManager. When that is empty, the
        // product-map path is kept, so a speaker with neither gets an empty string.
        if (ProductUtils.isSmartSpeaker(deviceInfoTable.getProductId())) {
            String soundIcon = SpeakerStereoManager.getSoundIcon(aiLifeDeviceEntity);
            if (!TextUtils.isEmpty(soundIcon)) {
                iconPath = soundIcon;
            }
        }
        return iconPath;
    }

    public final void loadIcon(ImageView iconView, String deviceid, String homeId) {
        // Cuts the id at its first underscore, so "abc_2" is looked up as "abc"; ids without an
        // underscore pass unchanged.
        if (!TextUtils.isEmpty(deviceid) && deviceid.contains("_")) {
            deviceid = deviceid.substring(0, deviceid.indexOf("_"));
        }
        iconView.setVisibility(View.VISIBLE);
        String iconUri = getIconUri(deviceid, homeId);
        // The view's tag holds the last URI loaded into it, so rebinding the same device skips a
        // reload. An empty URI is also tagged and passed to setImageByUrlDefault.
        if (iconUri.equals(iconView.getTag())) {
            return;
        }
        iconView.setTag(iconUri);
        DeviceImageHelper.setImageByUrlDefault(iconView, iconUri);
    }

    /**
     * Hides both progress widgets unless the item is upgrading and its progress is neither -1 nor
     * above 100. Within range, 100 on device type "001" shows a label with no bar, and 100
     * otherwise shows the label with a full bar. 0 shows a waiting label. Any other value, e.g.
     * 42, disables the button, shows "42 %" and sets the bar to 42.
     */
    public final void bindProgress(@NonNull final ItemViewHolder2 holder, @NonNull final DeviceUpgradeItem upgradeItem) {
        // The device name is logged only after passing through FuzzyUtil.fuzzyData.
        LogUtil4.infoWithFile(true, TAG, "configProgressImage() item.upProgress= ",
            upgradeItem.getUpgradeProgress(), "item.isUpgrading=", upgradeItem.isUpgrading(),
            " name: ", FuzzyUtil.fuzzyData(upgradeItem.getDeviceName()), " state: ", upgradeItem.getState());
        if (!upgradeItem.isUpgrading() || upgradeItem.getUpgradeProgress() == -1
            || upgradeItem.getUpgradeProgress() > 100) {
            ItemViewHolder2.getTipsButton(holder).setVisibility(View.GONE);
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.GONE);
            return;
        }
        ItemViewHolder2.getTipsButton(holder).setVisibility(View.VISIBLE);
        ItemViewHolder2.getTipsButton(holder).setTextColor(
            ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
        if (upgradeItem.getUpgradeProgress() == 100
            && TextUtils.equals(upgradeItem.getDeviceType(), "001")) {
            ItemViewHolder2.getTipsButton(holder).setText(R.string.update_device_device_upgrading);
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.GONE);
        } else if (upgradeItem.getUpgradeProgress() == 100) {
            ItemViewHolder2.getTipsButton(holder).setText(R.string.update_device_upgrading);
            ItemViewHolder2.getProgressBar(holder).setProgress(upgradeItem.getUpgradeProgress());
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.VISIBLE);
        } else if (upgradeItem.getUpgradeProgress() == 0) {
            // Leaves the bar's visibility and the button's enabled state as bindNewVersionState
            // set them.
            ItemViewHolder2.getTipsButton(holder).setText(R.string.update_device_wait_upgrade);
        } else {
            ItemViewHolder2.getTipsButton(holder).setEnabled(false);
            StringBuffer strBuffer = new StringBuffer(8);
            strBuffer.append(upgradeItem.getUpgradeProgress()).append(" %");
            ItemViewHolder2.getTipsButton(holder).setText(strBuffer);
            ItemViewHolder2.getProgressBar(holder).setProgress(upgradeItem.getUpgradeProgress());
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.VISIBLE);
        }
    }

    public final void bindRoomName(@NonNull TextView roomView, @NonNull DeviceUpgradeItem upgradeItem) {
        roomView.setVisibility(View.VISIBLE);
        String roomName = upgradeItem.getRoomName();
        // An empty room name shows the no-selection string instead.
        roomView.setText(TextUtils.isEmpty(roomName) ? AppGlobals.getString3(R.string.no_select_name) : roomName);
    }

    /**
     * Runs last and acts only on idle rows, meaning the item is not upgrading and both progress
     * and error code are -1. Idle online rows hide the tips button; idle offline rows show a
     * disabled offline label in the far-distance color. Any other combination keeps what the
     * earlier binders produced.
     */
    public final void bindOfflineState(ItemViewHolder2 holder, DeviceUpgradeItem item) {
        if (item.isUpgrading() || item.getUpgradeProgress() != -1 || item.getErrorCode() != -1) {
            return;
        }
        if (item.isOnline()) {
            ItemViewHolder2.getTipsButton(holder).setVisibility(View.GONE);
        } else {
            ItemViewHolder2.getTipsButton(holder).setEnabled(false);
            ItemViewHolder2.getTipsButton(holder).setVisibility(View.VISIBLE);
            ItemViewHolder2.getTipsButton(holder)
                .setTextColor(ContextCompat.getColor(context, R.color.hilink_suit_distance_far));
            ItemViewHolder2.getTipsButton(holder).setText(context.getString(R.string.device_outline, ""));
        }
    }

    /**
     * Shows exactly one of the upgrade button area and the error description, hiding the other.
     */
    public final void switchErrorView(ItemViewHolder2 holder, boolean isStatusNormal) {
        if (isStatusNormal) {
            ItemViewHolder2.getErrorDescView(holder).setVisibility(View.GONE);
            ItemViewHolder2.getUpgradeButtonView(holder).setVisibility(View.VISIBLE);
        } else {
            ItemViewHolder2.getErrorDescView(holder).setVisibility(View.VISIBLE);
            ItemViewHolder2.getUpgradeButtonView(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Resets the row to the normal, non-error view first, since a recycled holder may still show a
     * previous item's error. Tips and bar become visible only when the item has a new version, is
     * online and is upgrading; later binders then fill in their content.
     */
    public final void bindNewVersionState(ItemViewHolder2 holder, DeviceUpgradeItem item) {
        switchErrorView(holder, true);
        if (!item.isHasNewVersion() || !item.isOnline() || !item.isUpgrading()) {
            ItemViewHolder2.getTipsButton(holder).setVisibility(View.GONE);
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.GONE);
        } else {
            ItemViewHolder2.getTipsButton(holder).setEnabled(true);
            ItemViewHolder2.getTipsButton(holder).setVisibility(View.VISIBLE);
            ItemViewHolder2.getProgressBar(holder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks DeviceUpgradeUtils2 for an abnormal message for the error code. An empty result counts
     * as no error: it restores the normal view and returns false. A message switches the row to
     * the error view, shows the message and returns true, so bindUpgradeResult stops there.
     */
    public final boolean bindErrorDesc(ItemViewHolder2 holder, DeviceUpgradeItem item) {
        String msgIDS = DeviceUpgradeUtils2.getAbnormalMessage(item.getErrorCode());
        if (TextUtils.isEmpty(msgIDS)) {
            switchErrorView(holder, true);
            return false;
        }
        switchErrorView(holder, false);
        ItemViewHolder2.getErrorDetailView(holder).setText(msgIDS);
        return true;
    }

    /**
     * A null holder or item leaves the row untouched. The call order matters: bindNewVersionState
     * resets visibility, bindProgress and bindUpgradeResult build on that, and bindOfflineState
     * has the final say for idle rows.
     */
    public final void bindItem(ItemViewHolder2 holder, DeviceUpgradeItem item) {
        if (holder == null || item == null) {
            return;
        }
        loadIcon(ItemViewHolder2.getIconView(holder), item.getDeviceId(), item.getHomeId());
        bindDeviceName(holder, item);
        bindRoomName(ItemViewHolder2.getRoomNameView(holder), item);
        showVersionName(ItemViewHolder2.getVersionView(holder), item);
        bindNewVersionState(holder, item);
        bindProgress(holder, item);
        bindUpgradeResult(holder, item);
        bindOfflineState(holder, item);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Binding is skipped when there is no context, when getItemEntity2 rejects the position,
        // or when the holder is not an ItemViewHolder2.
        if (context == null) {
            return;
        }
        DeviceUpgradeItem item = getItemEntity2(position);
        if (item == null) {
            return;
        }
        if (!(viewHolder instanceof ItemViewHolder2)) {
            return;
        }
        bindItem((ItemViewHolder2) viewHolder, item);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0.
        return (upgradeItemList != null && upgradeItemList.size() > 0) ? upgradeItemList.size() : 0;
    }

    /**
     * getItemEntity2
     *
     * @param position position
     * @return DeviceUpgradeItem
     */
    public DeviceUpgradeItem getItemEntity2(int position) {
        // Returns null instead of throwing for a missing list or an out-of-range position, e.g.
        // position 3 on a 3-item list.
        if (upgradeItemList == null) {
            LogUtil4.warnWithFile(true, TAG, "getItemEntity() mUpgradeItemList is null");
            return null;
        }
        if (position < 0 || upgradeItemList.size() <= position) {
            LogUtil4.warnWithFile(true, TAG, "getItemEntity() invalid index");
            return null;
        }
        return upgradeItemList.get(position);
    }

    /**
     * 设置正在升级的设备的状态的监听器
     *
     * @param listener listener
     */
    public void setUpgradingStateChangeListener(UpgradingStateListener listener) {
    }

    /**
     * setDeviceIdIconMap
     *
     * @param mDeviceIdIconMap mDeviceIdIconMap
     */
    public void setDeviceIdIconMap(Map<String, String> mDeviceIdIconMap) {
        // No refresh is triggered here, so only rows bound after this call use the map.
        deviceIdIconMap = mDeviceIdIconMap;
    }

    /**
     * 控件所属类
     *
     */
    public static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView roomNameView;
        public TextView versionView;
        public ProgressBar progressBar;
        public HwButton tipsButton;
        public View upgradeButtonView;
        public View errorDescView;
        public TextView errorDetailView;

        /**
         * Looks up every child view of item_upgrade_sub_device once, so later binds reuse the same
         * references.
         */
        public ItemViewHolder2(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_sub_device_update_name);
            roomNameView = itemView.findViewById(R.id.item_sub_device_update_room_name);
            versionView = itemView.findViewById(R.id.item_sub_device_update_version);
            progressBar = itemView.findViewById(R.id.item_sub_device_update_progress_bar);
            tipsButton = itemView.findViewById(R.id.item_sub_device_update_iv_tips);
            iconView = itemView.findViewById(R.id.item_device_update_icon);
            upgradeButtonView = itemView.findViewById(R.id.upgrade_button);
            errorDescView = itemView.findViewById(R.id.error_desc_view);
            errorDetailView = itemView.findViewById(R.id.update_error_detail_desc);
        }

        public static ImageView getIconView(ItemViewHolder2 holder) {
            return holder.iconView;
        }

        public static TextView getRoomNameView(ItemViewHolder2 holder) {
            return holder.roomNameView;
        }

        public static TextView getVersionView(ItemViewHolder2 holder) {
            return holder.versionView;
        }

        public static ProgressBar getProgressBar(ItemViewHolder2 holder) {
            return holder.progressBar;
        }

        public static HwButton getTipsButton(ItemViewHolder2 holder) {
            return holder.tipsButton;
        }

        public static TextView getNameView(ItemViewHolder2 holder) {
            return holder.nameView;
        }

        public static TextView getErrorDetailView(ItemViewHolder2 holder) {
            return holder.errorDetailView;
        }

        public static View getErrorDescView(ItemViewHolder2 holder) {
            return holder.errorDescView;
        }

        public static View getUpgradeButtonView(ItemViewHolder2 holder) {
            return holder.upgradeButtonView;
        }
    }

    /**
     * UpgradingStateListener
     *
     */
    public interface UpgradingStateListener {
    }
}
