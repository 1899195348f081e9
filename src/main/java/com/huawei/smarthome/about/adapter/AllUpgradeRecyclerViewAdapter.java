/*
 * Turns a list of DeviceUpgradeItem entries into RecyclerView rows, one inflated
 * item_upgrade_all_device row per entry. onBindViewHolder looks up the item by position and wires
 * the upgrade button to the button listener. bindViewHolder then runs a fixed chain of bind steps
 * covering icon, name, home, version text, button, progress, error, change log and sub-devices.
 * Several steps write to the same upgrade button, arrows and version line, so later steps override
 * earlier ones and the order of the chain carries meaning. A row whose sub-devices have new
 * versions gets a nested RecyclerView backed by a SubDeviceRecyclerViewAdapter. The host hears
 * back through three optional listener interfaces.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils2;
import cafebabe.LanguageHelper;
import cafebabe.Logger4;
import cafebabe.DeviceUpgradeUtils2;
import cafebabe.DensityUtils2;
import cafebabe.SpeakerUpgradeChecker;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils3;
import cafebabe.ImageLoader2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 全屋版本升级适配器
 */
public class AllUpgradeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag passed to every Logger4 call in this adapter.
     */
    public static final String TAG = AllUpgradeRecyclerViewAdapter.class.getSimpleName();

    /**
     * Used for strings, colors, density and inflation. It may be null; then the inflater stays
     * null and onBindViewHolder binds nothing.
     */
    public Context mContext;
    /**
     * Row data read by position and held by reference, not copied. It may be null, and
     * getItemCount counts that as zero rows.
     */
    public List<DeviceUpgradeItem> mUpgradeItemList;
    /**
     * A copy-on-write list, so a reader never sees a half-cleared list while it is refilled.
     */
    public List<DeviceUpgradeItem> mSubDeviceItems = new CopyOnWriteArrayList<>();

    /**
     * Created only when the constructor receives a non-null context; onCreateViewHolder checks it
     * before inflating.
     */
    public LayoutInflater mLayoutInflater;

    /**
     * Told the bound position when a row's upgrade button is tapped. While it is null,
     * bindItemClick attaches no button click.
     */
    public OnButtonClickListener mOnButtonClickListener;
    /**
     * Told about taps on whole rows. bindDeviceActions enables those taps only for old routers of
     * device type 001 or 061.
     */
    public OnItemClickListener mOnItemClickListener;

    /**
     * Called at the end of each bind of an item whose isUpgrading is true, so it fires again on
     * every rebind of such a row.
     */
    public OnUpgradingStateChangeListener mUpgradingStateChangeListener;
    /**
     * Device id to icon map handed to each nested sub-device adapter. bindSubDevices reads it at
     * bind time, so a row bound before setDeviceIdIconMap keeps the earlier value.
     */
    public Map<String, String> mDeviceIdIconMap;

    /**
     * 构造函数
     *
     * @param context        上下文
     * @param upgradeItemList 列表的数据源数据
     */
    public AllUpgradeRecyclerViewAdapter(Context context, List<DeviceUpgradeItem> upgradeItemList) {
        // A null context is allowed here. The inflater is then left null and no rows can be
        // created or bound.
        this.mContext = context;
        if (mContext != null) {
            this.mLayoutInflater = LayoutInflater.from(mContext);
        }
        this.mUpgradeItemList = upgradeItemList;
    }

    /**
     * Turns a JSON change log into one line of text. Each key except null, version, date and size
     * becomes key + "." + value + " ". For example, {"version":"2.0","1":"Fix A","2":"Add B"}
     * yields "1.Fix A 2.Add B " in the key set's iteration order, with a trailing space. Empty
     * input gives "". Input that does not parse into a non-empty object is returned unchanged, so
     * plain text still shows.
     */
    private String parseChangeLog(String changeLogText) {
        if (TextUtils.isEmpty(changeLogText)) {
            Logger4.w(true, TAG, "getAiSpeakerChangeLog: changeLogText is null or empty");
            return "";
        }
        JSONObject jsonObject = JsonUtils3.parseJsonObject(changeLogText);
        if (jsonObject == null || jsonObject.isEmpty()) {
            Logger4.w(true, TAG, "getAiSpeakerChangeLog: jsonObject is null");
            return changeLogText;
        }
        StringBuilder stringBuilder = new StringBuilder(16);
        Set<String> keySet = jsonObject.keySet();
        for (String key : keySet) {
            if (key == null || TextUtils.equals(key, "version") || TextUtils.equals(key, "date")
                || TextUtils.equals(key, "size")) {
                continue;
            }
            stringBuilder.append(key).append(".");
            stringBuilder.append(jsonObject.get(key)).append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Drops the button to 40% opacity as well as disabling it, so the disabled state is visible.
     * Each bind leaves the button in this state or in enableUpgradeButton's, so a recycled holder
     * never keeps a stale look.
     */
    public final void disableUpgradeButton(UpgradeItemViewHolder holder, DeviceUpgradeItem item) {
        UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
        UpgradeItemViewHolder.getUpgradeButton(holder).setAlpha(0.4f);
    }

    /**
     * Undoes disableUpgradeButton by enabling the button at full opacity.
     */
    public final void enableUpgradeButton(UpgradeItemViewHolder holder, DeviceUpgradeItem item) {
        UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(true);
        UpgradeItemViewHolder.getUpgradeButton(holder).setAlpha(1.0f);
    }

    /**
     * Shows the name and the two layouts, then picks the row's arrow. An old router of type 001 or
     * 061 gets the solid arrow, 12 dp of right padding on the info layout and, when an item
     * listener exists, a row click. Every other item gets the unfold arrow, zero padding and no
     * row click. Removing the click matters because holders are recycled, and a router row's
     * listener would otherwise stay on the view.
     */
    public final void bindDeviceActions(UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        UpgradeItemViewHolder.getNameText(holder).setVisibility(View.VISIBLE);
        UpgradeItemViewHolder.getNameText(holder).setText(getDeviceNameText(item));
        UpgradeItemViewHolder.getTopNotAppLayout(holder).setVisibility(View.VISIBLE);
        UpgradeItemViewHolder.getBottomNotAppLayout(holder).setVisibility(View.VISIBLE);
        if ((TextUtils.equals(item.getDeviceType(), "001")
            || TextUtils.equals(item.getDeviceType(), "061")) && item.isOldRouter()) {
            UpgradeItemViewHolder.getSolidVersionArrow(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getUnfoldArrow(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getDeviceInfoLayout(holder).setPadding(0,0,
                DensityUtils2.dpToPx(12.0f),0);
            if (mOnItemClickListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position and the mOnItemClickListener field are both read when the tap
                    // happens. The reported index therefore follows inserts and removals made
                    // after binding.
                    int position = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(position);
                }
            });
        } else {
            UpgradeItemViewHolder.getSolidVersionArrow(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getUnfoldArrow(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getDeviceInfoLayout(holder).setPadding(0, 0, 0, 0);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    /**
     * Returns the display name chosen by SpeakerUpgradeChecker. It returns the unknown string when
     * the item is null or that name is empty. The name is masked before it is logged.
     */
    public final String getDeviceNameText(final DeviceUpgradeItem item) {
        if (item == null) {
            return mContext.getString(R.string.IDS_common_unknown);
        }
        String deviceName = SpeakerUpgradeChecker.getInstance().getShowDeviceName(item);
        if (!TextUtils.isEmpty(deviceName)) {
            Logger4.i(true, TAG, "getDeviceName = ", StringUtils3.maskText(deviceName));
        } else {
            return mContext.getString(R.string.IDS_common_unknown);
        }
        return deviceName;
    }

    /**
     * Personal devices show no home line. Other items show the home name, or the unknown string
     * when it is empty. The room is appended as "Home | Room" only when the item has a room name
     * and no sub-product id, so sub-devices show only the home.
     */
    public final void bindHomeName(UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        if (item.isPersonalDevice()) {
            UpgradeItemViewHolder.getHomeNameText(holder).setVisibility(View.GONE);
            return;
        }
        String homeName = item.getHomeName();
        if (TextUtils.isEmpty(homeName)) {
            homeName = mContext.getString(R.string.IDS_common_unknown);
        }
        String roomName = item.getRoomName();
        if (!TextUtils.isEmpty(roomName) && TextUtils.isEmpty(item.getSubProductId())) {
            homeName = homeName + " | " + roomName;
        }

        UpgradeItemViewHolder.getHomeNameText(holder).setVisibility(View.VISIBLE);
        UpgradeItemViewHolder.getHomeNameText(holder).setText(homeName);
    }

    /**
     * Picks one line of version text, with tests in this order. Offline wins over everything, and
     * items whose isPlcWifiOtaDevice is true hide the line. An item with a new version shows that
     * version's name, or a not-found message. Otherwise old routers of type 001 or 061 show the
     * router message, and all other items show the raw current version.
     */
    public final void bindVersionText(@NonNull TextView tvDetail, @NonNull final DeviceUpgradeItem entity) {
        tvDetail.setVisibility(View.VISIBLE);
        if (!entity.isOnline()) {
            tvDetail.setText(mContext.getString(R.string.IDS_plugin_devicelist_remote_state_outline));
            return;
        }
        if (entity.isPlcWifiOtaDevice()) {
            tvDetail.setVisibility(View.GONE);
            return;
        }
        if (entity.isHasNewVersion()) {
            String versionName = entity.getVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                tvDetail.setText(mContext.getString(R.string.update_new_version_message, versionName));
            } else {
                tvDetail.setText(R.string.update_new_version_message_not_found);
            }
        } else {
            // A null raw version becomes "", which falls through to the not-found message below.
            String currentVersionNumber = (entity.getRawVersionName() != null ? entity.getRawVersionName() : "");
            if (TextUtils.equals(entity.getDeviceType(), "001")
                && entity.isOldRouter()) {
                tvDetail.setText(R.string.update_router_new_version);
            } else if (TextUtils.equals(entity.getDeviceType(), "061")
                && entity.isOldRouter()) {
                tvDetail.setText(R.string.update_router_new_version);
            } else if (!TextUtils.isEmpty(currentVersionNumber)) {
                tvDetail.setText(mContext.getString(R.string.update_current_version_message, currentVersionNumber));
            } else {
                tvDetail.setText(R.string.update_current_version_message_not_found);
            }
        }
    }

    /**
     * Applies to sub-devices (non-empty sub-product id) behind a "plc" gateway. For these it
     * replaces the single version line with separate sta and mcu lines, each hidden when its
     * version is empty. It also hides the solid arrow that bindDeviceActions may have shown. Any
     * other item gets the single line back. This step runs after bindVersionText, so it can hide a
     * line that step just filled.
     */
    public final void bindGatewayVersions(UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        if (TextUtils.equals(item.getGatewayType(), "plc")
            && !TextUtils.isEmpty(item.getSubProductId())) {
            String staVersion = item.getStaVersion();
            String mcuVersion = item.getMcuVersion();
            UpgradeItemViewHolder.getVersionText(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getSubVersionLayout(holder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(staVersion)) {
                UpgradeItemViewHolder.getStaVersionText(holder)
                    .setText(mContext.getString(R.string.update_new_sta_version_message, staVersion));
                UpgradeItemViewHolder.getStaVersionText(holder).setVisibility(View.VISIBLE);
            } else {
                UpgradeItemViewHolder.getStaVersionText(holder).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mcuVersion)) {
                UpgradeItemViewHolder.getMcuVersionText(holder)
                    .setText(mContext.getString(R.string.update_new_mcu_version_message, mcuVersion));
                UpgradeItemViewHolder.getMcuVersionText(holder).setVisibility(View.VISIBLE);
            } else {
                UpgradeItemViewHolder.getMcuVersionText(holder).setVisibility(View.GONE);
            }
            UpgradeItemViewHolder.getSolidVersionArrow(holder).setVisibility(View.GONE);
        } else {
            UpgradeItemViewHolder.getVersionText(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getSubVersionLayout(holder).setVisibility(View.GONE);
        }
    }

    /**
     * The icon view's tag remembers the last URI loaded into it. A rebind asking for the same URI
     * skips the load, so frequent rebinds during progress updates do not restart image loading. A
     * recycled view that last showed another device's icon reloads.
     */
    public final void bindDeviceIcon(ImageView updateIcon, RelativeLayout blankLayout, final DeviceUpgradeItem item) {
        updateIcon.setVisibility(View.VISIBLE);
        blankLayout.setVisibility(View.VISIBLE);
        String uri = SpeakerUpgradeChecker.getInstance().getShowDeviceIconUri(item);
        if (!uri.equals(updateIcon.getTag())) {
            updateIcon.setTag(uri);
            ImageLoader2.setImageViewByUrl(updateIcon, uri);
        }
    }

    /**
     * Null holder or item binds nothing. Otherwise the steps run in a fixed order.
     * bindUpgradeButtonState first resets the error view and button enablement. bindUpgradeState
     * and bindUpgradeResult then set the button label and progress. bindOfflineState comes after
     * them, so an offline item always ends with the offline label whatever its error code.
     * Reordering these calls changes which label wins.
     */
    public final void bindViewHolder(UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        if (holder == null || item == null) {
            return;
        }

        bindDeviceIcon(UpgradeItemViewHolder.getUpdateIcon(holder), UpgradeItemViewHolder.getBlankLayout(holder), item);
        bindDeviceActions(holder, item);
        bindHomeName(holder, item);
        bindVersionText(UpgradeItemViewHolder.getVersionText(holder), item);
        bindGatewayVersions(holder, item);
        bindUpgradeButtonState(holder, item);
        bindUpgradeState(holder, item);
        bindUpgradeResult(holder, item);
        bindChangeLog(holder, item);
        bindOfflineState(holder, item);
        bindSubDevices(holder, item);
        // Fires after the row is fully bound, so the listener sees the updated views.
        if (mUpgradingStateChangeListener != null && item.isUpgrading()) {
            mUpgradingStateChangeListener.onUpgradingStateChanged();
        }
    }

    /**
     * Logs the state with the device name fuzzed, then checks isUpgradeEnable. An enabled item
     * gets the button enabled and its label and bar from bindUpgradeProgress. A disabled item is
     * only greyed, and no label or progress is set on this path.
     */
    public final void bindUpgradeState(@NonNull UpgradeItemViewHolder holder, @NonNull DeviceUpgradeItem item) {
        Logger4.i(true, TAG, "configProgressImage() item.upProgress= ", item.getUpgradeProgress(),
            "item.isUpgrading=", item.isUpgrading(), " name: ", FuzzyUtil.fuzzyData(item.getDeviceName()),
            " state: ", item.getState(), " enable: ", item.isUpgradeEnable());
        if (item.isUpgradeEnable()) {
            enableUpgradeButton(holder, item);
            bindUpgradeProgress(holder, item);
        } else {
            disableUpgradeButton(holder, item);
        }
    }

    /**
     * Reads the error code as the outcome of the last upgrade. Zero shows the success label with a
     * full bar and a disabled button. A positive code first tries bindErrorDesc; when that returns
     * true, the error view replaces the button and nothing else changes. Otherwise the bar resets
     * to 0 and the label depends on the code. Code 1 shows the newest-version message, 1005 shows
     * the device_sleeping label with a toast on tap, and any other positive code shows the timeout
     * text in the far-distance color. Negative codes leave the button as earlier steps set it.
     */
    public final void bindUpgradeResult(UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        if (item.getErrorCode() == 0) {
            UpgradeItemViewHolder.getUpgradeButton(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getProgressBar(holder).setProgress(100);
            UpgradeItemViewHolder.getUpgradeButton(holder).setText(mContext.getString(R.string.update_upgrade_success));
            UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
            UpgradeItemViewHolder.getUpgradeButton(holder)
                .setTextColor(ContextCompat.getColor(mContext, R.color.hwbutton_selector_text_normal_emui));
            return;
        }

        if (item.getErrorCode() > 0) {
            Logger4.i(true, TAG, "configDoneTips upgrade fail, item.errorCode = ", item.getErrorCode());
            if (bindErrorDesc(holder, item)) {
                return;
            }

            UpgradeItemViewHolder.getUpgradeButton(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getProgressBar(holder).setProgress(0);
            if (item.getErrorCode() == 1) {
                UpgradeItemViewHolder.getUpgradeButton(holder)
                    .setText(mContext.getString(R.string.update_current_version_is_newest));
                UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
            } else if (item.getErrorCode() == 1005) {
                UpgradeItemViewHolder.getUpgradeButton(holder)
                    .setText(mContext.getString(R.string.device_sleeping));
                // This replaces the click that bindItemClick attached just before, so a tap shows
                // the toast instead of reporting the position. The next bind attaches the position
                // click again when a button listener is set.
                UpgradeItemViewHolder.getUpgradeButton(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.showShortToastById(R.string.update_device_is_sleep);
                    }
                });
            } else {
                UpgradeItemViewHolder.getUpgradeButton(holder)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.hilink_suit_distance_far));
                UpgradeItemViewHolder.getUpgradeButton(holder).setText(mContext.getString(R.string.update_new_version_timeout, ""));
                UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
            }
        }
    }

    /**
     * Sets the button and bar for three cases. In the first, the item is upgrading and its
     * progress is not -1 and at most 100; the label then depends on the item kind and the progress
     * value. In the second, the item is not upgrading but has a new version, is online and has
     * error code 0 or -1; the button becomes the enabled upgrade action over an empty bar. In
     * every other case both button and bar are hidden.
     */
    public final void bindUpgradeProgress(UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        if (item.isUpgrading() && item.getUpgradeProgress() != -1
            && item.getUpgradeProgress() <= 100) {
            UpgradeItemViewHolder.getUpgradeButton(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getUpgradeButton(holder)
                .setTextColor(ContextCompat.getColor(mContext, R.color.hwbutton_selector_text_normal_emui));
            if (!TextUtils.isEmpty(item.getSubProductId())
                && (TextUtils.equals(item.getGatewayType(), "bleOrMesh")
                || item.isPlcWifiOtaDevice())) {
                // Sub-devices with a "bleOrMesh" gateway, or those whose isPlcWifiOtaDevice is
                // true, show only the gateway-upgrading label. This branch does not touch the bar.
                UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
                UpgradeItemViewHolder.getUpgradeButton(holder).setText(R.string.update_gateway_device_upgrading);
            } else if (item.getUpgradeProgress() == 100
                && TextUtils.equals(item.getDeviceType(), "001")
                && item.isOldRouter()) {
                // Unlike the general 100 branch below, this one hides the bar. It leaves the
                // button enabled as bindUpgradeState set it.
                UpgradeItemViewHolder.getUpgradeButton(holder).setText(R.string.update_device_device_upgrading);
                UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.GONE);
            } else if (item.getUpgradeProgress() == 100) {
                UpgradeItemViewHolder.getUpgradeButton(holder).setText(R.string.update_device_upgrading);
                UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
                UpgradeItemViewHolder.getProgressBar(holder).setProgress(item.getUpgradeProgress());
                UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.VISIBLE);
            } else if (item.getUpgradeProgress() == 0) {
                UpgradeItemViewHolder.getUpgradeButton(holder).setText(R.string.update_device_wait_upgrade);
                UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
            } else {
                // Example: progress 45 sets the label to "45 %" and the bar to 45.
                UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
                UpgradeItemViewHolder.getUpgradeButton(holder)
                    .setText(new StringBuffer(8).append(item.getUpgradeProgress()).append(" %"));
                UpgradeItemViewHolder.getProgressBar(holder).setProgress(item.getUpgradeProgress());
                UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.VISIBLE);
            }
        } else if (item.isHasNewVersion() && item.isOnline()
            && (item.getErrorCode() == 0
            || item.getErrorCode() == -1)) {
            UpgradeItemViewHolder.getUpgradeButton(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getUpgradeButton(holder)
                .setTextColor(ContextCompat.getColor(mContext, R.color.hwbutton_selector_text_normal_emui));
            UpgradeItemViewHolder.getUpgradeButton(holder)
                .setText(mContext.getResources().getString(R.string.update_new_version_ok));
            UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(true);
            UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getProgressBar(holder).setProgress(0);
            UpgradeItemViewHolder.getProgressBar(holder).setPadding(0, 0, 0, 0);
        } else {
            UpgradeItemViewHolder.getUpgradeButton(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getProgressBar(holder).setVisibility(View.GONE);
        }
    }

    /**
     * The first of the button steps. It puts the row back in normal mode, which clears an error
     * view a recycled holder may still show. It then enables the button only for an item that is
     * online and has a new version.
     */
    public final void bindUpgradeButtonState(@NonNull UpgradeItemViewHolder holder, final DeviceUpgradeItem item) {
        setErrorViewVisible(holder, true);
        if (item.isHasNewVersion() && item.isOnline()) {
            enableUpgradeButton(holder, item);
        } else {
            disableUpgradeButton(holder, item);
        }
    }

    /**
     * Fills the collapsible change-log panel. An item with any gateway type, or with no change-log
     * text, hides both the panel and the unfold arrow, overriding the arrow bindDeviceActions
     * showed. When the language is set and is not zh-CN, the text is swapped for a fixed localized
     * hint. Device type 00A runs the text through parseChangeLog. The panel's open state comes
     * from the item's isShowDescription flag, so the state survives recycling.
     */
    public final void bindChangeLog(UpgradeItemViewHolder holder, final DeviceUpgradeItem entity) {
        if (entity == null || holder == null) {
            return;
        }

        String changeLog = entity.getChangeLogText();
        if (!TextUtils.isEmpty(entity.getGatewayType()) || TextUtils.isEmpty(changeLog)) {
            UpgradeItemViewHolder.getVersionDescLayout(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getUnfoldArrow(holder).setVisibility(View.GONE);
            return;
        }

        String language = LanguageHelper.getLanguage();
        if (!TextUtils.isEmpty(language) && !language.equals("zh-CN")) {
            changeLog = mContext.getString(
                com.huawei.smarthome.devicecontrolh5.R.string.new_device_version_found_with_special_hint_message);
        }
        if ("00A".equals(entity.getDeviceType())) {
            UpgradeItemViewHolder.getVersionDesText(holder).setText(parseChangeLog(changeLog));
        } else {
            UpgradeItemViewHolder.getVersionDesText(holder).setText(changeLog);
        }
        if (entity.isShowDescription()) {
            UpgradeItemViewHolder.getUnfoldArrow(holder).setImageResource(R.drawable.icon_arrow_scene_up);
            UpgradeItemViewHolder.getVersionDescLayout(holder).setVisibility(View.VISIBLE);
        } else {
            UpgradeItemViewHolder.getVersionDescLayout(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getUnfoldArrow(holder).setImageResource(R.drawable.icon_arrow_down);
        }
        UpgradeItemViewHolder.getUnfoldArrow(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger4.i(true, TAG, "configUnfoldVersion deviceName = ",
                    StringUtils3.maskText(entity.getDeviceName()), " position = ", holder.getAdapterPosition());
                // The tap flips the item's flag together with the panel, keeping the flag in step
                // with what is shown. The next bind of this item therefore restores the same open
                // or closed state.
                if (UpgradeItemViewHolder.getVersionDescLayout(holder).getVisibility() == View.VISIBLE) {
                    entity.setIsShowDescription(false);
                    UpgradeItemViewHolder.getUnfoldArrow(holder).setImageResource(R.drawable.icon_arrow_down);
                } else {
                    UpgradeItemViewHolder.getUnfoldArrow(holder).setImageResource(R.drawable.icon_arrow_scene_up);
                    entity.setIsShowDescription(true);
                }
                // Toggles from the panel's current visibility, which matches the branch just taken
                // above.
                UpgradeItemViewHolder.getVersionDescLayout(holder)
                    .setVisibility(UpgradeItemViewHolder.getVersionDescLayout(holder).getVisibility() == View.GONE
                        ? View.VISIBLE : View.GONE);
            }
        });
        adjustVersionWidth(holder);
    }

    /**
     * Widths are read inside a post to the version layout, so they are taken after layout has
     * measured the views. If the version width plus the arrow width plus 2 dp exceeds the info
     * layout, the version layout is narrowed to fit. Example: info 300 px, version 280, arrow 24
     * and 2 dp = 6 px gives 310 > 300, so the width becomes 300 - 24 - 6 = 270. A row that fits
     * keeps its width.
     */
    public final void adjustVersionWidth(final UpgradeItemViewHolder holder) {
        UpgradeItemViewHolder.getVersionLayout(holder).post(new Runnable() {
            @Override
            public void run() {
                int deviceInfoLayoutWidth = UpgradeItemViewHolder.getDeviceInfoLayout(holder).getWidth();
                int versionWidth = UpgradeItemViewHolder.getVersionLayout(holder).getWidth();
                int arrowWidth = UpgradeItemViewHolder.getUnfoldArrow(holder).getWidth();
                final int twoDp = DensityUtils2.dpToPxFor(mContext, 2.0f);
                if (versionWidth + arrowWidth + twoDp > deviceInfoLayoutWidth) {
                    ViewGroup.LayoutParams layoutParams = UpgradeItemViewHolder.getVersionLayout(holder)
                        .getLayoutParams();
                    layoutParams.width = deviceInfoLayoutWidth - arrowWidth - twoDp;
                    UpgradeItemViewHolder.getVersionLayout(holder).setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Runs after bindUpgradeResult, so for an offline item the disabled offline label replaces any
     * upgrade or result label. Online items stay as the earlier steps left them.
     */
    public final void bindOfflineState(UpgradeItemViewHolder holder, DeviceUpgradeItem item) {
        if (!item.isOnline()) {
            UpgradeItemViewHolder.getUpgradeButton(holder).setEnabled(false);
            UpgradeItemViewHolder.getUpgradeButton(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getUpgradeButton(holder)
                .setTextColor(ContextCompat.getColor(mContext, R.color.hilink_suit_distance_far));
            UpgradeItemViewHolder.getUpgradeButton(holder).setText(mContext.getString(R.string.device_outline));
        }
    }

    /**
     * Shows the nested list only when DeviceUpgradeUtils2 returns a non-empty list of sub-devices
     * with new versions; otherwise the container is hidden. Each bind builds a fresh layout
     * manager and adapter over a copy of those items, so a recycled holder does not display
     * another row's sub-devices. The shared mSubDeviceItems is refilled with the same items, so
     * after several binds it holds the items of the last row bound that had any.
     */
    public final void bindSubDevices(UpgradeItemViewHolder holder, DeviceUpgradeItem item) {
        if (item == null || holder == null) {
            return;
        }

        List<DeviceUpgradeItem> subDeviceItems = DeviceUpgradeUtils2.getItemsWithNewVersion(item.getSubDeviceInfos());
        if (CommonUtils2.isListEmpty(subDeviceItems)) {
            UpgradeItemViewHolder.getSubDeviceContainer(holder).setVisibility(View.GONE);
            return;
        }
        mSubDeviceItems.clear();
        mSubDeviceItems.addAll(subDeviceItems);

        UpgradeItemViewHolder.getSubDeviceContainer(holder).setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager layoutManager = new RecycleViewLinearLayoutManager(
            mContext, LinearLayoutManager.VERTICAL, false);
        UpgradeItemViewHolder.getSubDeviceRecycler(holder).setLayoutManager(layoutManager);
        SubDeviceRecyclerViewAdapter subDeviceRecyclerViewAdapter = new SubDeviceRecyclerViewAdapter(
            mContext, new CopyOnWriteArrayList<>(subDeviceItems));
        subDeviceRecyclerViewAdapter.setDeviceIdIconMap(mDeviceIdIconMap);
        UpgradeItemViewHolder.getSubDeviceRecycler(holder).setAdapter(subDeviceRecyclerViewAdapter);
        UpgradeItemViewHolder.getSubDeviceRecycler(holder).setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Attaches a button click that reports the position passed in at bind time. The listener field
     * itself is read at tap time. Nothing is attached when no button listener is set or the holder
     * lacks the button view.
     */
    public final void bindItemClick(UpgradeItemViewHolder holder, final int position) {
        if (mOnButtonClickListener == null || UpgradeItemViewHolder.getUpgradeButton(holder) == null) {
            return;
        }

        UpgradeItemViewHolder.getUpgradeButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnButtonClickListener.onButtonClick(position);
            }
        });
    }

    /**
     * Returns the default type for every position, so there is a single row layout and
     * onCreateViewHolder ignores its type argument.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return mUpgradeItemList != null && mUpgradeItemList.size() > 0 ? mUpgradeItemList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a context no strings or colors can be resolved, so the row is left unbound.
        if (mContext == null) {
            return;
        }
        DeviceUpgradeItem item = getItemEntity(position);
        if (item == null) {
            return;
        }
        // The button click is wired before bindViewHolder, so bindUpgradeResult can still replace
        // it for error code 1005.
        if (holder instanceof UpgradeItemViewHolder) {
            UpgradeItemViewHolder viewHolder = (UpgradeItemViewHolder) holder;
            bindItemClick((UpgradeItemViewHolder) holder, position);
            bindViewHolder(viewHolder, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // A null inflater means the constructor had no context, and then no holder is created.
        if (mLayoutInflater == null) {
            return null;
        }
        final View convertView = mLayoutInflater.inflate(R.layout.item_upgrade_all_device, viewGroup, false);
        return new UpgradeItemViewHolder(convertView);
    }

    /**
     * 获取数据list
     *
     * @return 数据list
     */
    public List<DeviceUpgradeItem> getUpgradeItemList() {
        // Returns the live list the rows are drawn from, so changes made through it reach the
        // adapter after a notify.
        return mUpgradeItemList;
    }

    /**
     * 设置数据
     *
     * @param upgradeItemList list列表数据
     */
    public void setUpgradeItemList(List<DeviceUpgradeItem> upgradeItemList) {
        // Only swaps the reference; the rows refresh once the caller issues a notify call.
        this.mUpgradeItemList = upgradeItemList;
    }

    /**
     * item的index
     *
     * @param index item的index
     * @return DeviceUpgradeItem 函数返回待升级设备实体类
     */
    public DeviceUpgradeItem getItemEntity(int index) {
        // Returns null with a warning, rather than throwing, for a null list or an index outside
        // 0..size-1. For a list of 3 items, index 3 or -1 gives null.
        if (mUpgradeItemList == null) {
            Logger4.w(true, TAG, "getItemEntity mUpgradeItemList is null");
            return null;
        }
        if (mUpgradeItemList.size() <= index || index < 0) {
            Logger4.w(true, TAG, "getItemEntity invalid index");
            return null;
        }
        return mUpgradeItemList.get(index);
    }

    /**
     * Keeps the error view and the upgrade-button view mutually exclusive. Normal mode shows the
     * button view and hides the error view; error mode does the reverse.
     */
    public final void setErrorViewVisible(UpgradeItemViewHolder holder, boolean isNormal) {
        if (isNormal) {
            UpgradeItemViewHolder.getErrorDescView(holder).setVisibility(View.GONE);
            UpgradeItemViewHolder.getUpgradeButtonView(holder).setVisibility(View.VISIBLE);
        } else {
            UpgradeItemViewHolder.getErrorDescView(holder).setVisibility(View.VISIBLE);
            UpgradeItemViewHolder.getUpgradeButtonView(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a message for the error code. An empty result switches the row to normal mode and
     * returns false, so the caller labels the button itself. A message switches the row to error
     * mode, shows the message and returns true, so the caller stops.
     */
    public final boolean bindErrorDesc(UpgradeItemViewHolder holder, DeviceUpgradeItem item) {
        String abnormalMessage = DeviceUpgradeUtils2.getAbnormalMessage(item.getErrorCode());
        if (TextUtils.isEmpty(abnormalMessage)) {
            setErrorViewVisible(holder, true);
            return false;
        }
        setErrorViewVisible(holder, false);
        UpgradeItemViewHolder.getErrorDetailText(holder).setText(abnormalMessage);
        return true;
    }

    /**
     * ViewHolder static class for {@link AllUpgradeRecyclerViewAdapter}
     */
    public static class UpgradeItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView updateIcon;

        public RelativeLayout blankLayout;

        public TextView nameText;

        public RelativeLayout topNotAppLayout;

        public RelativeLayout bottomNotAppLayout;

        public TextView homeNameText;

        public TextView versionText;

        public LinearLayout subVersionLayout;

        public TextView staVersionText;

        public TextView mcuVersionText;

        public TextView lowPowerDescText;

        public ProgressBar progressBar;

        public HwButton upgradeButton;

        public ImageView unfoldArrow;

        public LinearLayout versionDescLayout;

        public ImageView solidVersionArrow;

        public TextView versionDesText;

        public RelativeLayout subDeviceContainer;

        public RecyclerView subDeviceRecycler;

        public RelativeLayout deviceInfoLayout;

        public RelativeLayout versionLayout;

        public View upgradeButtonView;

        public View errorDescView;

        public TextView errorDetailText;

        /**
         * 构造函数
         *
         * @param itemView 渲染xml转化的view指针
         */
        public UpgradeItemViewHolder(View itemView) {
            // Each view is looked up once, when the row is inflated. The static getters below
            // return these fields, so the bind steps never search the view tree again.
            super(itemView);
            solidVersionArrow = itemView.findViewById(R.id.device_solid_version_arrow);
            topNotAppLayout = itemView.findViewById(R.id.rl_top_not_app);
            bottomNotAppLayout = itemView.findViewById(R.id.rl_bottum_not_app);
            updateIcon = itemView.findViewById(R.id.item_device_update_icon);
            blankLayout = itemView.findViewById(R.id.rl_blank);
            nameText = itemView.findViewById(R.id.item_device_update_name);
            homeNameText = itemView.findViewById(R.id.item_device_update_home_name);
            versionText = itemView.findViewById(R.id.item_device_update_version);
            upgradeButton = itemView.findViewById(R.id.item_device_update_iv_tips);
            progressBar = itemView.findViewById(R.id.item_device_update_progress_bar);
            unfoldArrow = itemView.findViewById(R.id.unfold_version_arrow);
            versionDescLayout = itemView.findViewById(R.id.ll_version_des);
            versionDesText = itemView.findViewById(R.id.tv_version_des);
            subVersionLayout = itemView.findViewById(R.id.item_sub_device_update_version_ll);
            staVersionText = itemView.findViewById(R.id.item_device_update_sta_version);
            mcuVersionText = itemView.findViewById(R.id.item_device_update_mcu_version);
            lowPowerDescText = itemView.findViewById(R.id.item_low_power_device_desc);
            subDeviceContainer = itemView.findViewById(R.id.sub_device_update_recycler_ll);
            subDeviceRecycler = itemView.findViewById(R.id.sub_device_update_recycler_view);
            deviceInfoLayout = itemView.findViewById(R.id.item_device_info_ll);
            versionLayout = itemView.findViewById(R.id.item_device_update_version_ll);
            upgradeButtonView = itemView.findViewById(R.id.upgrade_button);
            errorDescView = itemView.findViewById(R.id.error_desc_view);
            errorDetailText = itemView.findViewById(R.id.update_error_detail_desc);
        }

        public static TextView getVersionDesText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.versionDesText;
        }

        public static LinearLayout getVersionDescLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.versionDescLayout;
        }

        public static ImageView getUnfoldArrow(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.unfoldArrow;
        }

        public static RelativeLayout getSubDeviceContainer(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.subDeviceContainer;
        }

        public static RecyclerView getSubDeviceRecycler(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.subDeviceRecycler;
        }

        public static RelativeLayout getVersionLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.versionLayout;
        }

        public static RelativeLayout getDeviceInfoLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.deviceInfoLayout;
        }

        public static ImageView getUpdateIcon(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.updateIcon;
        }

        public static RelativeLayout getBlankLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder viewHolder) {
            return viewHolder.blankLayout;
        }

        public static TextView getNameText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.nameText;
        }

        public static RelativeLayout getTopNotAppLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.topNotAppLayout;
        }

        public static RelativeLayout getBottomNotAppLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.bottomNotAppLayout;
        }

        public static ImageView getSolidVersionArrow(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.solidVersionArrow;
        }

        public static ProgressBar getProgressBar(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.progressBar;
        }

        public static TextView getHomeNameText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.homeNameText;
        }

        public static LinearLayout getSubVersionLayout(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.subVersionLayout;
        }

        public static TextView getStaVersionText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.staVersionText;
        }

        public static TextView getMcuVersionText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.mcuVersionText;
        }

        public static TextView getVersionText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.versionText;
        }

        public static HwButton getUpgradeButton(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.upgradeButton;
        }

        public static View getUpgradeButtonView(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.upgradeButtonView;
        }

        public static View getErrorDescView(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.errorDescView;
        }

        public static TextView getErrorDetailText(AllUpgradeRecyclerViewAdapter.UpgradeItemViewHolder holder) {
            return holder.errorDetailText;
        }
    }

    /**
     * Setter method for deviceIdIconMap.
     *
     * @param deviceIdIconMap deviceIdIconMap
     */
    public void setDeviceIdIconMap(Map<String, String> deviceIdIconMap) {
        // Read by bindSubDevices each time it builds a nested adapter. Set it before the rows bind
        // so each sub-device list gets the map.
        this.mDeviceIdIconMap = deviceIdIconMap;
    }

    /**
     * 版本升级状态改变的监听接口
     */
    public interface OnUpgradingStateChangeListener {
        /**
         * 升级状态改变时调用的函数
         */
        void onUpgradingStateChanged();
    }

    /**
     * 设备item的点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * item点击事件的实现函数
         *
         * @param position item的位置
         */
        void onItemClick(int position);
    }

    /**
     * 按钮点击事件接口
     */
    public interface OnButtonClickListener {
        /**
         * 按钮点击事件的实现函数
         *
         * @param position 按钮的位置
         */
        void onButtonClick(int position);
    }

    /**
     * 按钮点击事件接口
     *
     * @param listener 按钮点击事件的实现函数
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        // Button clicks already attached read this field when tapped, so a new listener also
        // applies to rows already on screen. Rows bound while it was null get no button click
        // until they are bound again.
        this.mOnButtonClickListener = listener;
    }

    /**
     * item点击事件接口
     *
     * @param listener item点击事件的实现函数
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Row clicks already attached read this field when tapped. bindDeviceActions attaches no
        // row click while it is null, so set it before the rows bind.
        this.mOnItemClickListener = listener;
    }

    /**
     * 版本升级状态改变的监听接口
     *
     * @param listener 版本升级的监听接口参数
     */
    public void setUpgradingStateChangeListener(OnUpgradingStateChangeListener listener) {
        // Setting null turns off the upgrading callback at the end of bindViewHolder.
        this.mUpgradingStateChangeListener = listener;
    }
}
