/*
 * Binds a list of device entities to device cards. For each card it re-fetches the live entity by
 * id and draws the name, the icon, online or offline styling, a switch control (toggle animation,
 * speaker play button or eco button) and exactly one of three status areas: status text, headset
 * battery row or single battery row. onBindViewHolder runs a fixed sequence of setters, and any
 * later setter may switch the visible status area, so the last one to act wins. Three pieces of
 * state feed binding: the devices list from setData, the shared statusText and refreshedDeviceIds
 * from addRefreshedDevice, and personalDeviceInfoMap from updatePersonalDeviceInfo; the last two
 * request a redraw of the affected position. Taps on a switch go through handleSwitchClick, which
 * sends a switch command and falls back to the curtain command when that is not taken.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceManagerHelper;
import cafebabe.BatteryIconResources;
import cafebabe.DeviceLocalUtils;
import cafebabe.CountryCodeHelper;
import cafebabe.ThirdAppLauncher;
import cafebabe.DeviceInfoUtils2;
import cafebabe.NoNetworkToast;
import cafebabe.TaskExecutor2;
import cafebabe.DeviceDetailNavigator;
import cafebabe.DeviceUtil2;
import cafebabe.AppLogger;
import cafebabe.DeviceEntityManager;
import cafebabe.SpeakerPlayHelper;
import cafebabe.PicassoImageLoader;
import cafebabe.Throttle;
import cafebabe.DeviceCategoryManager2;
import cafebabe.ToastUtil5;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils3;
import cafebabe.DeviceOfflineClickBinder;
import cafebabe.TextSizeAdjuster;
import cafebabe.IconUrlHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.router.LingXiaoRouterInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeservice.entity.SpeakerMusicInfoEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.card.view.CoLottieAnimationView;
import com.huawei.smarthome.homeskill.render.room.bean.BatteryPercent;
import com.huawei.smarthome.homeskill.render.room.bean.PersonalDeviceInfo;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;

/**
 * Devices recycler view adapter.
 *
 */
public class DevicesRecyclerAdapter extends RecyclerView.Adapter<DevicesRecyclerAdapter.DeviceViewHolder> {
    public static final String TAG = "DevicesRecyclerAdapter";

    /**
     * Replaced as a whole by setData; only each element's device id is used when binding, because
     * the entity actually drawn is looked up again in DeviceEntityManager.
     */
    public List<AiLifeDeviceEntity> devices;

    public Context context;

    /**
     * One text shared by every refreshed device; each addRefreshedDevice call overwrites it, so
     * all ids in refreshedDeviceIds show the most recent value on their next bind.
     */
    public String statusText;

    /**
     * Called from onItemViewClick without a null check, so it must be set through
     * setOnItemClickListener before any card can be tapped.
     */
    public OnItemClickListener2 itemClickListener;
    /**
     * Created lazily by addRefreshedDevice and only ever appended to, so the same id can appear
     * more than once; contains() gives the same answer either way.
     */
    public List<String> refreshedDeviceIds;

    /**
     * Keyed by device id, created lazily in updatePersonalDeviceInfo and read per card in
     * bindPersonalDeviceStatus; a stored null value makes that card skip personal status.
     */
    public Map<String, PersonalDeviceInfo> personalDeviceInfoMap;

    /**
     * Constructor.
     *
     * @param context context
     */
    public DevicesRecyclerAdapter(Context context) {
        // Used for colour and dimension lookups and as the toast context in the curtain callback.
        this.context = context;
    }

    /**
     * Accepts 1 to 100 inclusive; 0, negative values and anything above 100 count as unknown, so a
     * level of 0 is shown as "--" by setBatteryItem.
     */
    private boolean isValidBatteryLevel(int batteryLevel) {
        return batteryLevel > 0 && batteryLevel <= 100;
    }

    /**
     * Hides the spinner that handleSwitchClick shows for smart speakers while a command is
     * pending.
     */
    public static void hideSwitchLoading(DeviceViewHolder holder) {
        holder.switchLoading.setVisibility(View.GONE);
    }

    /**
     * Result callback for controlDeviceSwitch. Only error code -1 on a smart speaker restores the
     * play icon and hides the spinner; other codes leave the pending visuals until the next bind.
     * View changes are posted to the main thread because Android views may only be touched there.
     */
    public static void onSwitchResult(AiLifeDeviceEntity hiLinkDevice, DeviceViewHolder holder, int errorCode,
        String message, String value) {
        AppLogger.info(true, TAG, "setOnclickEvent exe errorCode : ", errorCode);
        if (errorCode == -1 && ProductUtils.isSmartSpeaker(hiLinkDevice)) {
            TaskExecutor2.runOnMainThread(() -> {
                holder.switchButton.setImageResource(R.drawable.ic_music_play);
                hideSwitchLoading(holder);
            });
        }
    }

    /**
     * Has an effect only in big display mode; in default density it returns without touching the
     * view. It writes the given dp value, converted to pixels, into the first of four margin slots
     * and 0 into the rest, so marginPair 1 gives a 1 dp gap and 0 clears all margins.
     */
    private void setHeadsetItemBatteryMargin(View headsetItem, int marginPair) {
        if (!DensityUtils.isBigDisplayMode()) {
            AppLogger.info(true, TAG, "setHeadsetItemBatteryMargin is default density mode");
            return;
        }
        int arraySize = 4;
        int[] viewPadding = new int[arraySize];
        viewPadding[0] = DensityUtilsBase.dipToPx(marginPair);
        viewPadding[1] = 0;
        viewPadding[2] = 0;
        viewPadding[arraySize - 1] = 0;
        DensityUtils.updateMargin(headsetItem, viewPadding);
    }

    /**
     * 恢复缩放
     *
     * @param targetView targetView
     */
    public final void resetScaleWithAnimation(View targetView) {
        // Plays the tap animation on the card and, once it ends, forces both scale factors back to
        // 1.0 so the card is never left shrunk. A cancelled animation does not reset the scale
        // here.
        DeviceDetailNavigator.scaleTapAnimation(targetView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (targetView != null) {
                    targetView.setScaleX(1.0f);
                    targetView.setScaleY(1.0f);
                }
            }
        });
    }

    /**
     * Shows the badge only when the router info reports a LingXiao router and hides it otherwise.
     * The explicit hide matters because holders are recycled and may still show the badge from a
     * previous device. A null entity returns early and leaves the badge as it was.
     */
    public final void customizeLingXiaoIcon(DeviceViewHolder holder, final AiLifeDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            AppLogger.info(true, TAG, "customizeLingXiaoIcon entity is null");
            return;
        }
        LingXiaoRouterInfo lingxiaoRouterInfo = DeviceLocalUtils.getLingXiaoRouterInfo(hiLinkDevice);
        if (lingxiaoRouterInfo != null && lingxiaoRouterInfo.isLingXiaoRouter()) {
            holder.lingXiaoIconLayout.setVisibility(View.VISIBLE);
            holder.lingXiaoIcon.setImageResource(R.drawable.lingxiao_logo);
            return;
        }
        holder.lingXiaoIconLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the icon source by product: smart speakers get their icon from SpeakerStereoManager
     * by device id, LingXiao routers get one derived from their LingXiao count, and every other
     * device, including non-LingXiao routers, uses IconUrlHelper. A missing entity, device id or
     * product id yields an empty string.
     */
    public final String getDeviceIconUrl(AiLifeDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            AppLogger.warn(true, TAG, "getDeviceIconUrl::hiLinkDevice is null");
            return "";
        }
        String deviceId = hiLinkDevice.getDeviceId();
        String prodId = hiLinkDevice.getProdId();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(prodId)) {
            AppLogger.warn(true, TAG, "getDeviceIconUrl::deviceId or productId is empty");
            return "";
        }
        if (ProductUtils.isSmartSpeaker(prodId)) {
            return SpeakerStereoManager.getSoundIconById(deviceId);
        }
        if (ProductUtils.isRouterMbbDevice(prodId)) {
            LingXiaoRouterInfo lingXiaoRouterInfo = DeviceLocalUtils.getLingXiaoRouterInfo(hiLinkDevice);
            if (lingXiaoRouterInfo != null && lingXiaoRouterInfo.isLingXiaoRouter()) {
                int lingXiaoCount = lingXiaoRouterInfo.getLingXiaoCount();
                return DeviceLocalUtils.getLingxiaoIconUrl(lingXiaoCount, hiLinkDevice);
            }
            return IconUrlHelper.getDeviceIconUrl(prodId, deviceId);
        }
        return IconUrlHelper.getDeviceIconUrl(prodId, deviceId);
    }

    /**
     * Surround-capable products take their name from SpeakerStereoUtil, keyed by device id and
     * given the stored name; every other product keeps the stored name. A null entity or an empty
     * id yields an empty string.
     */
    public final String getDeviceDisplayName(AiLifeDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            AppLogger.warn(true, TAG, "deviceName hiLinkDevice is null");
            return "";
        }
        String deviceId = hiLinkDevice.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            AppLogger.warn(true, TAG, "deviceName deviceId is empty");
            return "";
        }
        String oldDeviceName = hiLinkDevice.getDeviceName();
        String deviceType = hiLinkDevice.getDeviceType();
        String prodId = hiLinkDevice.getProdId();
        return SpeakerStereoManager.isSupportedSurroundProduct(deviceType, prodId)
            ? SpeakerStereoUtil.getDeviceName(deviceId, oldDeviceName)
            : oldDeviceName;
    }

    /**
     * Toggle curtain
     *
     * @param hiLinkDevice hiLinkDevice
     * @return true if the sunshade command was sent
     */
    public final boolean toggleCurtain(AiLifeDeviceEntity hiLinkDevice) {
        // Only device type "01C" is handled; any other type returns false without sending a
        // command.
        if (!TextUtils.equals(hiLinkDevice.getDeviceType(), "01C")) {
            return false;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return false;
        }
        String trait;
        // A device reporting an opener state is sent the close trait, and any other device the
        // open trait, so repeated taps alternate between the two.
        if (DeviceUtil2.hasOpenerState(hiLinkDevice)) {
            trait = "sunshade_close";
        } else {
            trait = "sunshade_open";
        }
        // The same trait string is passed as both intent arguments. The call is asynchronous, so
        // the true returned below only means the command was sent; success or failure is reported
        // later by toast.
        aiLifeProxy.executeDeviceIntent(hiLinkDevice.getDeviceId(), trait, trait, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String message, String value) {
                AppLogger.info(true, TAG, "switch curtain errorCode : ", errorCode);
                if (errorCode == 0) {
                    ToastUtil5.showResourceAsync(getAdapterContext(DevicesRecyclerAdapter.this),
                        R.string.light_shade_executed_success, Toast.LENGTH_SHORT);
                } else {
                    ToastUtil5.showResourceAsync(getAdapterContext(DevicesRecyclerAdapter.this),
                        R.string.light_shade_executed_faild, Toast.LENGTH_SHORT);
                }
            }
        });
        return true;
    }

    /**
     * Static accessor that lets the anonymous callback in toggleCurtain reach the adapter's
     * context.
     */
    public static Context getAdapterContext(DevicesRecyclerAdapter adapter) {
        return adapter.context;
    }

    /**
     * Only device type "061" is affected. If the status text is already visible and the
     * single-battery layout is gone, nothing changes; otherwise the status text is forced visible
     * and both battery layouts are hidden. The headset layout's state is not part of the
     * early-return check.
     */
    public final void updateMbbStatusVisibility(@NonNull DeviceViewHolder holder, AiLifeDeviceEntity hiLinkDevice) {
        final boolean isMbbDevice = TextUtils.equals(hiLinkDevice.getDeviceType(), "061");
        if (isMbbDevice) {
            if (holder.statusText.getVisibility() == View.VISIBLE
                && holder.healthBatteryLayout.getVisibility() == View.GONE) {
                return;
            }
            showFirstHideOthers(holder.statusText, holder.headsetPowerLayout, holder.healthBatteryLayout);
        }
    }

    /**
     * A device is controllable unless it is a surround speaker whose role is "owner" or an
     * overseas cloud speaker; this decides whether a speaker card shows the play button.
     */
    public final boolean isControllable(AiLifeDeviceEntity hiLinkDevice) {
        boolean isOwnerStereoSpeaker = SpeakerStereoManager.isSurroundDeviceById(hiLinkDevice.getDeviceId())
            && TextUtils.equals(hiLinkDevice.getRole(), "owner");
        return !isOwnerStereoSpeaker && !ProductUtils.isOverseaOnCloudSpeaker(hiLinkDevice.getProdId());
    }

    /**
     * Counts as playing only when the parsed state equals 1; unparseable play info is treated as
     * not playing.
     */
    public final boolean isSpeakerPlaying(AiLifeDeviceEntity hiLinkDevice) {
        SpeakerMusicInfoEntity speakerPlayInfo = SpeakerPlayHelper.parseSpeakerPlayState(hiLinkDevice);
        if (speakerPlayInfo == null) {
            return false;
        }
        return speakerPlayInfo.getPlayState() == 1;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // Guards against a null list or a stale position, leaving the holder untouched.
        if (devices == null || position < 0 || position >= devices.size()) {
            return;
        }
        AiLifeDeviceEntity deviceEntityCloud = devices.get(position);
        if (deviceEntityCloud == null) {
            return;
        }
        // Draws the entity cached in DeviceEntityManager rather than the list element, so the card
        // reflects the latest device state; an id missing from the cache leaves the recycled
        // holder showing its previous device.
        AiLifeDeviceEntity hiLinkDevice = DeviceEntityManager.getDeviceById(deviceEntityCloud.getDeviceId());
        if (hiLinkDevice == null) {
            return;
        }
        holder.nameText.setText(getDeviceDisplayName(hiLinkDevice));
        setCardLayoutWidth(holder, hiLinkDevice);
        // Product "24FH" gets a fixed local drawable with a loading placeholder. Otherwise
        // loadCarIcon may handle the icon itself and returns true when it does; only when it
        // returns false is the URL from getDeviceIconUrl loaded.
        if (TextUtils.equals("24FH", hiLinkDevice.getProdId())) {
            PicassoImageLoader.setImageViewByIdWithPlaceholder(holder.iconView, R.drawable.ic_nfc_card,
                R.drawable.homeskill_device_loading_img);
        } else if (!ThirdAppLauncher.loadCarIcon(hiLinkDevice, holder.iconView)) {
            PicassoImageLoader.setImageByUrl(holder.iconView, getDeviceIconUrl(hiLinkDevice));
        } else {
            AppLogger.info(true, TAG, "loadCarDeviceIcon");
        }
        // A device added through addRefreshedDevice gets only click binding, the shared status text
        // and the MBB visibility fix. The return skips online/offline styling and the battery
        // views, so those keep whatever this holder last showed.
        if (!TextUtils.isEmpty(statusText) && refreshedDeviceIds.contains(hiLinkDevice.getDeviceId())) {
            bindItemClick(holder.itemView, position, hiLinkDevice);
            holder.statusText.setText(statusText);
            updateMbbStatusVisibility(holder, hiLinkDevice);
            return;
        }
        bindItemClick(holder.itemView, position, hiLinkDevice);
        holder.nameText.setRawInputType(-999);
        // Offline devices get the offline click handler on the switch button instead of the toggle
        // listener.
        if (!DeviceUtil2.isAvailableForControl(hiLinkDevice)) {
            DeviceOfflineClickBinder.setOfflineClickListener(holder.switchButton);
            setOfflineState(hiLinkDevice, holder);
        } else {
            bindLottieClick(holder, hiLinkDevice);
            setOnlineState(hiLinkDevice, holder);
        }
        // Sets the default status text, then resets the status area to text only. Every call below
        // may override the text or switch the visible area, so their order decides the final
        // display: personal status is applied after the headset power, and the MBB battery is
        // applied last.
        holder.statusText.setText(DeviceCategoryManager2.getQuickMenuInfo(hiLinkDevice.getDeviceId()));
        showFirstHideOthers(holder.statusText, holder.headsetPowerLayout, holder.healthBatteryLayout);
        setEcoButtonState(holder, hiLinkDevice);
        setHeadsetPower(holder, hiLinkDevice);
        bindPersonalDeviceStatus(holder, hiLinkDevice);
        customizeLingXiaoIcon(holder, hiLinkDevice);
        setMbbBatteryView(holder, hiLinkDevice);
        // Type "347" ends with an empty status text whatever earlier steps wrote;
        // setCardLayoutWidth gives this type a wider card.
        if ("347".equals(hiLinkDevice.getDeviceType())) {
            holder.statusText.setText("");
        }
    }

    @Override
    @NonNull
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_card, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * The left earbud reads battery index 0 and the right earbud index 1. Only the right item gets
     * the 1 dp margin, and only in big display mode.
     */
    public final void setHeadsetBatteryDisplay(LinearLayout headsetPowerLayout, BatteryPercent batteryPercent) {
        if (headsetPowerLayout == null) {
            AppLogger.warn(true, TAG, "setHeadsetBatteryDisplay parentView is null");
            return;
        }
        setBatteryItem(headsetPowerLayout.findViewById(R.id.headset_power_item_left), batteryPercent,
            R.drawable.ic_device_battery_earphone_left, 0);
        LinearLayout headsetItemRight = headsetPowerLayout.findViewById(R.id.headset_power_item_right);
        setBatteryItem(headsetItemRight, batteryPercent, R.drawable.ic_device_battery_earphone_right, 1);
        setHeadsetItemBatteryMargin(headsetItemRight, 1);
    }

    /**
     * arrayCode indexes both the battery array and the charging array, so each must have at least
     * arrayCode + 1 entries. With arrays of length 3 and arrayCode 3 the method returns and the
     * item keeps its previous content.
     */
    public final void setBatteryItem(
        LinearLayout leftLayout, BatteryPercent batteryPercent, int bgId, int arrayCode) {
        if (leftLayout == null
            || batteryPercent == null
            || batteryPercent.getArrayBattery() == null
            || batteryPercent.getArrayBattery().length <= arrayCode
            || batteryPercent.getChargingState() == null
            || batteryPercent.getChargingState().length <= arrayCode) {
            return;
        }
        ImageView itemIcon = leftLayout.findViewById(R.id.item_icon);
        if (itemIcon != null) {
            itemIcon.setImageResource(bgId);
        }
        ImageView chargingIcon = leftLayout.findViewById(R.id.charging_icon);
        LinearLayout rightTextLayout = leftLayout.findViewById(R.id.right_text_layout);
        setHeadsetItemBatteryMargin(chargingIcon, 0);
        setHeadsetItemBatteryMargin(rightTextLayout, 0);
        // A charging value of 1 shows the charging icon; any other value hides it.
        if (chargingIcon != null) {
            chargingIcon.setImageResource(R.drawable.ic_charging);
            Integer status = batteryPercent.getChargingState()[arrayCode];
            int chargingState = 1;
            boolean isCharging = status.intValue() == chargingState;
            chargingIcon.setVisibility(isCharging ? View.VISIBLE : View.GONE);
        }
        int colorSecondary = ContextCompat.getColor(context, R.color.emui_color_secondary);
        TextView percent = leftLayout.findViewById(R.id.item_power);
        TextView unit = leftLayout.findViewById(R.id.item_unit);
        if (percent == null || unit == null) {
            return;
        }
        percent.setTextColor(colorSecondary);
        unit.setTextColor(colorSecondary);
        Integer batteryArray = batteryPercent.getArrayBattery()[arrayCode];
        Object[] objects = new Object[] {"setHeadsetItemBatteryDisplay: battery is ", batteryArray};
        AppLogger.info(true, TAG, objects);
        // A valid level shows a text that already ends in "%", so the unit view is removed. An
        // invalid level shows "--" and makes the unit INVISIBLE, which keeps its space so the row
        // does not shift.
        if (isValidBatteryLevel(batteryArray)) {
            setBatteryText(percent, batteryArray);
            unit.setVisibility(View.GONE);
        } else {
            percent.setText("--");
            unit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies only to fifth-generation phone case devices. Offline, the off icon is shown and no
     * new listener is set, so the one set in onBindViewHolder stays. Online, taps go to
     * handleSwitchClick and the icon follows the switch state. The final three lines override
     * whatever visibility setOnlineState or setOfflineState chose.
     */
    public final void setEcoButtonState(DeviceViewHolder holder, AiLifeDeviceEntity entity) {
        if (entity == null || holder == null || !ProductUtils.isFifthGenPhoneCaseDevice(entity)) {
            return;
        }
        if (!DeviceUtil2.isAvailableForControl(entity)) {
            holder.switchButton.setImageResource(R.drawable.ic_btn_off_eco);
        } else {
            holder.switchButton.setOnClickListener(view -> onEcoButtonClick(holder, entity, view));
            holder.switchButton.setImageResource(
                DeviceUtil2.isSwitchOnState(entity) ? R.drawable.ic_btn_on_eco : R.drawable.ic_btn_off_eco);
        }
        holder.switchButton.setVisibility(View.VISIBLE);
        holder.lottieView.setVisibility(View.GONE);
        holder.switchLoading.setVisibility(View.GONE);
    }

    /**
     * Performs the switch action first, then reports the click to the analytics instrumentation.
     */
    @HAInstrumented
    public final void onEcoButtonClick(DeviceViewHolder holder, AiLifeDeviceEntity entity, View view) {
        handleSwitchClick(holder, entity);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Requires a non-null battery array, which bindPersonalDeviceStatus checks before calling.
     * Four or more entries show one combined earbud item from index 3 with a 20x10 dp icon and
     * hide the right item. Fewer entries show left (index 0) and right (index 1) with 12x12 dp
     * icons. The case always uses index 2. For [80, 75, 60, 78] the card shows 78% for the earbuds
     * and 60% for the case.
     */
    public final void setHeadsetBatteryDisplayByCount(
        LinearLayout headsetPowerLayout, BatteryPercent batteryPercent) {
        if (headsetPowerLayout == null) {
            AppLogger.warn(true, TAG, "setHeadsetBatteryDisplay parentView is null");
            return;
        }
        AppLogger.info(
            true,
            TAG,
            "setHeadsetBatteryDisplay battery length ",
            batteryPercent.getArrayBattery().length);
        LinearLayout headsetItemLeft = headsetPowerLayout.findViewById(R.id.headset_power_item_left);
        LinearLayout headsetItemRight = headsetPowerLayout.findViewById(R.id.headset_power_item_right);
        if (batteryPercent.getArrayBattery().length >= 4) {
            setBatteryIconSize(headsetItemLeft, true);
            int circleWidth = 3;
            setBatteryItem(
                headsetItemLeft, batteryPercent, R.drawable.ic_device_battery_earphone_left_right,
                circleWidth);
            headsetItemRight.setVisibility(View.GONE);
        } else {
            setBatteryIconSize(headsetItemLeft, false);
            setBatteryItem(headsetItemLeft, batteryPercent, R.drawable.ic_device_battery_earphone_left, 0);
            setBatteryItem(
                headsetItemRight, batteryPercent, R.drawable.ic_device_battery_earphone_right, 1);
            headsetItemRight.setVisibility(View.VISIBLE);
        }
        LinearLayout headsetItemBox = headsetPowerLayout.findViewById(R.id.headset_power_item_box);
        headsetItemBox.setVisibility(View.VISIBLE);
        setBatteryItem(
            headsetItemBox, batteryPercent, R.drawable.ic_device_battery_earphone_case, 2);
        setHeadsetItemBatteryMargin(headsetItemRight, 1);
        setHeadsetItemBatteryMargin(headsetItemBox, 1);
    }

    /**
     * Both branches write width and height, so a recycled holder that once got the large 20x10 dp
     * icon returns to 12x12 dp.
     */
    public final void setBatteryIconSize(LinearLayout headsetItemLeft, boolean increaseSize) {
        if (headsetItemLeft == null) {
            return;
        }
        ImageView leftItemIcon = headsetItemLeft.findViewById(R.id.item_icon);
        if (leftItemIcon == null || !(leftItemIcon.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftItemIcon.getLayoutParams();
        float width = increaseSize ? 20.0f : 12.0f;
        float height = increaseSize ? 10.0f : 12.0f;
        params.width = DensityUtilsBase.dipToPx(width);
        params.height = DensityUtilsBase.dipToPx(height);
        leftItemIcon.setLayoutParams(params);
    }

    /**
     * The position is captured when the card is bound and passed unchanged to the listener on
     * click.
     */
    public final void bindItemClick(View deviceItemCardRootly, int position, AiLifeDeviceEntity hiLinkDevice) {
        if (deviceItemCardRootly == null) {
            AppLogger.error(true, TAG, "device item card is null");
            return;
        }
        if (hiLinkDevice == null) {
            AppLogger.error(true, TAG, "hiLinkDevice is null");
            return;
        }
        deviceItemCardRootly.setOnClickListener(view -> onItemViewClick(deviceItemCardRootly, position, hiLinkDevice, view));
    }

    @HAInstrumented
    public final void onItemViewClick(View deviceItemCardRootly, int position, AiLifeDeviceEntity hiLinkDevice, View view) {
        // Throttled taps are dropped, but they are still reported to the analytics
        // instrumentation.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // 恢复缩放
        resetScaleWithAnimation(deviceItemCardRootly);
        itemClickListener.onItemClick(position, hiLinkDevice);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Applies only to device type "061". A level of 0 or more, together with an available IoT
     * network, shows the single-battery layout; otherwise the status text is shown. The level is
     * masked before logging. Because this runs last in onBindViewHolder, its choice of visible
     * area wins.
     */
    public final void setMbbBatteryView(@NonNull DeviceViewHolder holder, AiLifeDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            return;
        }
        final boolean isMbbDevice = TextUtils.equals(hiLinkDevice.getDeviceType(), "061");
        if (!isMbbDevice) {
            return;
        }
        int batteryLevel = DeviceInfoUtils2.getBatteryLevel(hiLinkDevice);
        Object[] objects = new Object[] {"setMbbBatteryView.batteryLevel:", StringUtils3.maskText(String.valueOf(batteryLevel))};
        AppLogger.info(true, TAG, objects);
        if (batteryLevel >= 0
            && com.huawei.smarthome.homeservice.manager.network.NetworkUtil.getIsIotNetworkAvailable()) {
            BatteryPercent batteryPercent = new BatteryPercent();
            batteryPercent.setMinBattery(batteryLevel);
            setOneBatteryStatus(holder, batteryPercent);
        } else {
            showFirstHideOthers(holder.statusText, holder.headsetPowerLayout, holder.healthBatteryLayout);
        }
    }

    /**
     * Switches to the text area and shows the status value carried by the personal device info.
     */
    public final void setNormalStatus(@NonNull DeviceViewHolder holder, PersonalDeviceInfo personalDeviceInfo) {
        if (holder == null || personalDeviceInfo == null) {
            AppLogger.warn(true, TAG, "setNormalStatus holder or personalDeviceInfo is null");
            return;
        }
        showFirstHideOthers(holder.statusText, holder.headsetPowerLayout, holder.healthBatteryLayout);
        holder.statusText.setText(personalDeviceInfo.getDeviceStatusValue());
    }

    @Override
    public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    /**
     * Dims the icon, animation and badge to 0.5 and the switch button to 0.4, and colours both
     * texts with the tertiary colour. A controllable smart speaker still shows its play button
     * while offline. Any other device shows the animation in its off state, or hides it entirely
     * when the device is not valid.
     */
    public final void setOfflineState(AiLifeDeviceEntity hiLinkDevice, DeviceViewHolder holder) {
        // When the device is offline, the control icon is displayed as disabled.
        setViewAlpha(holder.switchButton, false);
        holder.switchButton.setVisibility(View.GONE);
        holder.iconView.setAlpha(0.5f);
        holder.lottieView.setAlpha(0.5f);
        holder.lingXiaoIcon.setAlpha(0.5f);
        int disableColor = ContextCompat.getColor(context, R.color.emui_selector_text_tertiary);
        holder.nameText.setTextColor(disableColor);
        holder.statusText.setTextColor(disableColor);
        if (ProductUtils.isSmartSpeaker(hiLinkDevice) && isControllable(hiLinkDevice)) {
            // 处理智能音箱
            holder.switchButton.setImageResource(R.drawable.ic_music_play);
            holder.switchButton.setVisibility(View.VISIBLE);
            holder.lottieView.setVisibility(View.GONE);
            holder.switchLoading.setVisibility(View.GONE);
        } else {
            // Generic processing of other devices
            holder.lottieView.setVisibility(View.VISIBLE);
            holder.switchButton.setVisibility(View.GONE);
            if (!DeviceUtil2.isValidDevice(hiLinkDevice)) {
                holder.lottieView.setVisibility(View.GONE);
                return;
            }
            // When the device is offline, the toggle icon is displayed in grey.
            holder.lottieView.setAnimationResType(4);
            holder.lottieView.setDeviceStatus(false);
            holder.lottieView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener is attached to the complex container around the animation rather than to the
     * animation view.
     */
    public final void bindLottieClick(DeviceViewHolder holder, AiLifeDeviceEntity entity) {
        holder.lottieComplexView.setOnClickListener(view -> onCardSwitchClick(holder, entity, view));
    }

    @HAInstrumented
    public final void onCardSwitchClick(DeviceViewHolder holder, AiLifeDeviceEntity entity, View view) {
        handleSwitchClick(holder, entity);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A tap is ignored while the toggle animation is still running, and a toast is shown when
     * there is no network. Speakers show the music background and spinner before the command,
     * while other devices start the animation. If controlDeviceSwitch returns false, the curtain
     * toggle is tried next; it acts only on type "01C".
     */
    public final void handleSwitchClick(DeviceViewHolder holder, AiLifeDeviceEntity entity) {
        if (holder.lottieView.isAnimating()) {
            AppLogger.warn(true, TAG, "Playing Animation");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        // Set the playback status to animation

        if (ProductUtils.isSmartSpeaker(entity)) {
            holder.switchButton.setImageResource(R.drawable.ic_music_bg);
            holder.switchLoading.setVisibility(View.VISIBLE);
        } else {
            holder.lottieView.playStartAnimation();
        }
        // Generic processing of other devices
        if (DeviceUtil2.controlDeviceSwitch(entity, "",
            null,
            (errorCode, message, value) -> onSwitchResult(entity, holder, errorCode, message, value))) {
            return;
        }
        // Fall back to sunshade control
        toggleCurtain(entity);
    }

    /**
     * Restores full opacity and primary and secondary text colours, and makes the animation
     * container visible so a recycled holder that hid it shows it again. A controllable smart
     * speaker shows play or pause depending on isSpeakerPlaying. Other devices show the animation
     * in their on or off state, or hide its container when the device is not valid.
     */
    public final void setOnlineState(final AiLifeDeviceEntity hiLinkDevice, DeviceViewHolder holder) {
        setViewAlpha(holder.switchButton, true);
        holder.iconView.setAlpha(1.0f);
        holder.lottieView.setAlpha(1.0f);
        holder.lingXiaoIcon.setAlpha(1.0f);
        holder.lottieComplexView.setVisibility(View.VISIBLE);
        holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.emui_selector_text_primary));
        holder.statusText.setTextColor(
            ContextCompat.getColor(context, R.color.emui_selector_text_secondary));
        if (ProductUtils.isSmartSpeaker(hiLinkDevice) && isControllable(hiLinkDevice)) {
            holder.switchButton.setImageResource(
                isSpeakerPlaying(hiLinkDevice) ? R.drawable.ic_music_pause : R.drawable.ic_music_play);
            holder.lottieView.setVisibility(View.GONE);
            holder.switchButton.setVisibility(View.VISIBLE);
            holder.switchLoading.setVisibility(View.GONE);
        } else {
            holder.lottieView.setVisibility(View.VISIBLE);
            holder.switchButton.setVisibility(View.GONE);
            if (!DeviceUtil2.isValidDevice(hiLinkDevice)) {
                holder.lottieComplexView.setVisibility(View.GONE);
                return;
            }
            boolean isSwitchOnState = DeviceUtil2.isSwitchOnState(hiLinkDevice);
            holder.lottieView.setAnimationResType(4);
            holder.lottieView.setDeviceStatus(isSwitchOnState);
            if (!isSwitchOnState) {
                holder.statusText.setText(R.string.device_card_switch_off);
            }
        }
    }

    /**
     * 更新个性化设备信息
     *
     * @param deviceId deviceId
     * @param position position of item
     * @param deviceInfo deviceInfo
     */
    public void updatePersonalDeviceInfo(String deviceId, int position, PersonalDeviceInfo deviceInfo) {
        // Ignored while the list is empty or the id is empty. A position of -1 stores the info
        // without redrawing, so it appears on the card's next bind.
        if (devices == null || devices.isEmpty() || TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (personalDeviceInfoMap == null) {
            personalDeviceInfoMap = new HashMap<>();
        }
        personalDeviceInfoMap.put(deviceId, deviceInfo);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * The status flag selects the display: 1 shows the single battery, 3 shows the headset row
     * laid out by entry count, and 0 shows plain status text. Any other flag, or a missing entry,
     * leaves whatever earlier steps in onBindViewHolder displayed.
     */
    public final void bindPersonalDeviceStatus(@NonNull DeviceViewHolder holder,
        AiLifeDeviceEntity hiLinkDevice) {
        if (holder == null || hiLinkDevice == null) {
            AppLogger.warn(true, TAG, "holder or hiLinkDevice is null");
            return;
        }
        if (personalDeviceInfoMap == null || personalDeviceInfoMap.isEmpty()) {
            AppLogger.warn(true, TAG, "onBindViewHolder mPersonalDeviceInfoMap is empty");
            return;
        }
        PersonalDeviceInfo personalDeviceInfo = personalDeviceInfoMap.get(hiLinkDevice.getDeviceId());
        if (personalDeviceInfo == null) {
            AppLogger.warn(true, TAG, "onBindViewHolder personalDeviceInfo is null");
            return;
        }
        BatteryPercent batteryPercent = personalDeviceInfo.getBatteryPercent();
        Object[] objects = new Object[] {"personalDeviceInfo statusFlag is : ", personalDeviceInfo.getStatusFlag()};
        AppLogger.info(true, TAG, objects);
        switch (personalDeviceInfo.getStatusFlag()) {
            case 1:
                setOneBatteryStatus(holder, batteryPercent);
                return;
            case 3:
                if (batteryPercent == null || batteryPercent.getArrayBattery() == null) {
                    AppLogger.warn(true, TAG, "onBindViewHolder batteryPercent is null");
                    return;
                }
                showFirstHideOthers(holder.headsetPowerLayout, holder.statusText, holder.healthBatteryLayout);
                setHeadsetBatteryDisplayByCount(holder.headsetPowerLayout, batteryPercent);
                return;
            case 0:
                setNormalStatus(holder, personalDeviceInfo);
                return;
            default:
                break;
        }
    }

    /**
     * A minimum of -1 means unknown and leaves the status area unchanged. Otherwise the
     * single-battery layout is shown with an icon chosen for the level. The number is formatted
     * for the locale, then "%" is appended and the whole is wrapped as left-to-right, so 45 reads
     * "45%" even in right-to-left layouts.
     */
    public final void setOneBatteryStatus(@NonNull DeviceViewHolder holder, BatteryPercent batteryPercent) {
        if (batteryPercent == null) {
            AppLogger.warn(true, TAG, "setOneBatteryStatus batteryPercent is null");
            return;
        }
        if (holder == null) {
            AppLogger.warn(true, TAG, "setOneBatteryStatus holder is null");
            return;
        }
        int minBattery = batteryPercent.getMinBattery();
        if (minBattery == -1) {
            AppLogger.warn(true, TAG, "setOneBatteryStatus minBattery is error");
            return;
        }
        showFirstHideOthers(holder.healthBatteryLayout, holder.statusText, holder.headsetPowerLayout);
        holder.healthBatteryIcon.setImageResource(BatteryIconResources.getBatteryIconForLevel(minBattery));
        NumberFormat nf = NumberFormat.getInstance();
        if (nf != null) {
            StringBuffer sb = new StringBuffer(nf.format(minBattery));
            String batteryValue = sb.append("%").toString();
            holder.healthBatteryNum.setText(
                BidiFormatter.getInstance().unicodeWrap(batteryValue, TextDirectionHeuristicsCompat.LTR));
        }
    }

    /**
     * add refreshed device
     *
     * @param statusText status
     * @param deviceId deviceId
     */
    public void addRefreshedDevice(String statusText, String deviceId) {
        this.statusText = statusText;
        if (refreshedDeviceIds == null) {
            refreshedDeviceIds = new ArrayList<>();
        }
        refreshedDeviceIds.add(deviceId);
        // 更新指定项UI
        if (devices == null || devices.isEmpty()) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            AiLifeDeviceEntity hiLinkDevice = devices.get(i);
            if (hiLinkDevice == null || !TextUtils.equals(hiLinkDevice.getDeviceId(), deviceId)) {
                continue;
            }
            notifyItemChanged(i, i);
            return;
        }
    }

    /**
     * Enforces the rule that exactly one of the three status areas is visible; the first argument
     * decides which one.
     */
    public final void showFirstHideOthers(View firstView, View view1, View view2) {
        firstView.setVisibility(View.VISIBLE);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
    }

    /**
     * Applies only to accessory or wearable products whose quick menu info is a JSON object that
     * parses into battery data; otherwise the status area stays as set before. It shows the
     * headset row with the case item hidden, so only left and right earbuds appear.
     */
    public final void setHeadsetPower(DeviceViewHolder holder, AiLifeDeviceEntity hiLinkDevice) {
        if (holder == null) {
            return;
        }
        if (DeviceManagerHelper.isAccessoryOrWearable(hiLinkDevice.getProdId())) {
            String content = DeviceCategoryManager2.getQuickMenuInfo(hiLinkDevice.getDeviceId());
            if (TextUtils.isEmpty(content) || !FastJsonUtils.isJsonObject(content)) {
                return;
            }
            BatteryPercent batteryPercent = JsonUtils3.parseObjectOfClass(content, BatteryPercent.class);
            if (batteryPercent == null) {
                return;
            }
            showFirstHideOthers(holder.headsetPowerLayout, holder.statusText, holder.healthBatteryLayout);
            View headsetPowerBox = holder.headsetPowerLayout.findViewById(R.id.headset_power_item_box);
            headsetPowerBox.setVisibility(View.GONE);
            setHeadsetBatteryDisplay(holder.headsetPowerLayout, batteryPercent);
        }
    }

    /**
     * In the China region the digits come straight from String.valueOf; elsewhere the locale's
     * number format is used, which may change digit shapes. The "%" is appended after formatting
     * and the result is wrapped as left-to-right, so 85 becomes "85%".
     */
    public final void setBatteryText(TextView textView, int batteryValue) {
        NumberFormat nf = NumberFormat.getInstance();
        String percent = String.valueOf(batteryValue);
        if (nf != null && !CountryCodeHelper.isRegionChina()) {
            percent = nf.format(batteryValue);
        }
        StringBuffer sb =
            new StringBuffer(percent);
        String result = sb.append("%").toString();
        Object[] objects = new Object[] {"setTextBattery batteryValue = ", result};
        AppLogger.info(true, TAG, objects);
        textView.setText(
            BidiFormatter.getInstance().unicodeWrap(result, TextDirectionHeuristicsCompat.LTR));
    }

    /**
     * Controllable views get full opacity and others 0.4.
     */
    public final void setViewAlpha(View view, boolean isAvailableForControl) {
        if (view == null) {
            return;
        }
        if (isAvailableForControl) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.4f);
        }
    }

    /**
     * Type "347" gets an 80 dp card pulled 12 dp toward the start edge; every other type gets 56
     * dp with no start margin. Both branches write both values so recycled holders reset. Only
     * RelativeLayout parameters are adjusted.
     */
    public final void setCardLayoutWidth(
        @NonNull DeviceViewHolder holder, AiLifeDeviceEntity hiLinkDevice) {
        View deviceRootLayout = holder.deviceRootLayout;
        if (deviceRootLayout == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = deviceRootLayout.getLayoutParams();
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        if ("347".equals(hiLinkDevice.getDeviceType())) {
            params.width = context.getResources().getDimensionPixelSize(R.dimen.cs_80_dp);
            params.setMarginStart(-context.getResources().getDimensionPixelSize(R.dimen.cs_12_dp));
        } else {
            params.width = context.getResources().getDimensionPixelSize(R.dimen.cs_56_dp);
            params.setMarginStart(0);
        }
        holder.deviceRootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Set the data set of recyclerview.
     *
     * @param deviceList device list map
     */
    public void setData(List<AiLifeDeviceEntity> deviceList) {
        // Keeps the caller's list as is and redraws everything, so later changes to that list show
        // only after another notify.
        devices = deviceList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 deviceItemCardClickListener) {
        this.itemClickListener = deviceItemCardClickListener;
    }

    /**
     * The interface to listen the item in the list of the recycler view.
     */
    public interface OnItemClickListener2 {
        /**
         * Event Procedure to click the device item card.
         *
         * @param position position of the item in the adapter
         * @param hiLinkDevice AiLifeDeviceEntity
         */
        void onItemClick(int position, AiLifeDeviceEntity hiLinkDevice);
    }

    /**
     * view holder of device card
     *
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the left, right and case battery items; one of the three mutually exclusive status
         * areas.
         */
        public LinearLayout headsetPowerLayout;

        public ImageView healthBatteryIcon;

        /**
         * Single-battery area holding the level icon and the formatted percentage.
         */
        public LinearLayout healthBatteryLayout;

        public TextView healthBatteryNum;

        public TextView nameText;

        public TextView statusText;

        public ImageView iconView;

        /**
         * Shown instead of the toggle animation for smart speakers and eco buttons.
         */
        public ImageView switchButton;

        /**
         * Spinner shown while a speaker command is pending.
         */
        public HwProgressBar switchLoading;

        /**
         * Toggle animation; while it is animating, handleSwitchClick ignores taps.
         */
        public CoLottieAnimationView lottieView;

        /**
         * Resized per device type in setCardLayoutWidth.
         */
        public RelativeLayout deviceRootLayout;

        public RelativeLayout deviceCardLayout;

        /**
         * Tap target for the toggle; hidden for devices that are not valid.
         */
        public View lottieComplexView;

        public ImageView lingXiaoIcon;

        public View lingXiaoIconLayout;

        /**
         * Finds every view once per holder. When the limited font scale exceeds 1.99, the name may
         * wrap to two lines.
         */
        public DeviceViewHolder(@NonNull View deviceItemCard) {
            super(deviceItemCard);
            deviceCardLayout = deviceItemCard.findViewById(R.id.item_device_card_layout);
            nameText = deviceItemCard.findViewById(R.id.item_device_name);
            statusText = deviceItemCard.findViewById(R.id.item_device_status);
            deviceRootLayout = deviceItemCard.findViewById(R.id.item_device_rl);
            iconView = deviceItemCard.findViewById(R.id.item_container_device_icon);
            switchButton = deviceItemCard.findViewById(R.id.item_container_switch_btn);
            switchLoading = deviceItemCard.findViewById(R.id.item_container_switch_btn_loading);
            if (LanguageUtil.getLimitedFontScale() > 1.99F) {
                nameText.setMaxLines(2);
            }
            TextSizeAdjuster.setDeviceNameTextSize(nameText);
            TextSizeAdjuster.setCardTextSize(statusText);
            lottieView = deviceItemCard.findViewById(R.id.co_lottie_animation_view);
            lottieComplexView = deviceItemCard.findViewById(R.id.lottie_animation_view_complex);
            headsetPowerLayout = deviceItemCard.findViewById(R.id.headset_power_display_layout);
            healthBatteryLayout = deviceItemCard.findViewById(R.id.health_battery_layout);
            healthBatteryNum = deviceItemCard.findViewById(R.id.health_battery_num);
            healthBatteryIcon = deviceItemCard.findViewById(R.id.health_battery_icon);
            lingXiaoIconLayout = deviceItemCard.findViewById(R.id.smarthome_devices_router_lingxiao_icon_layout);
            lingXiaoIcon = deviceItemCard.findViewById(R.id.smarthome_devices_router_lingxiao_icon);
        }
    }
}
