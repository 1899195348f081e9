/*
 * Binds one device card in the home list: it fills the name, description, icon, share flag,
 * quick-menu button and battery areas from the inherited mGroupBean, and turns taps on the quick
 * menu into switch commands. The constructor looks up the child views, attaches the quick-menu
 * click handler and adds a one-shot layout listener that widens the quick menu's touch area.
 * refreshContent then runs the update steps in a fixed order. Several of these steps share
 * descText: the description steps show it, and the battery and surround-sound steps may later hide
 * it in favour of batteryLayout or headsetPowerLayout. A tap goes from onQuickMenuClick to
 * handleLightStatusClick and then to a feedback animation, whose listener sends the switch command
 * through onItemSwitchClick when the animation starts.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.BatteryIconResources;
import cafebabe.BluetoothDeviceManager;
import cafebabe.CardItem;
import cafebabe.ClickFeedback;
import cafebabe.DeviceAddHelper3;
import cafebabe.DeviceCardController;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceGroup;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceInfoUtils2;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceStatusHelper;
import cafebabe.DeviceSyncManager;
import cafebabe.FastJsonUtils2;
import cafebabe.FontScaleHelper;
import cafebabe.HomeDragUtils;
import cafebabe.HomeGroupManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil4;
import cafebabe.PrivacyMaskUtil;
import cafebabe.ProductIdRegistry;
import cafebabe.ProfileSyncManager;
import cafebabe.ScoreServiceHelper;
import cafebabe.SecurityUtils2;
import cafebabe.SpeakerPlayHelper;

import com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.entity.router.LingXiaoRouterInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.entity.SpeakerMusicInfoEntity;
import com.huawei.smarthome.homeservice.entity.SurroundSoundParamsEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.view.QuickMenuView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页列表设备卡片视图类
 */
public class DeviceCardViewHolder extends DevicesViewHolder {
    /**
     * 电量信息布局
     */
    public LinearLayout batteryLayout = null;

    /**
     * 耳机电量展示布局
     */
    public LinearLayout headsetPowerLayout = null;

    /**
     * 电量状态图标
     */
    public ImageView batteryIcon = null;

    /**
     * 电池电量文本
     */
    public TextView batteryNumText = null;

    /**
     * 是否满足电量展示条件
     */
    public boolean healthBatteryEnabled = false;

    /**
     * 设备介绍描述
     */
    public TextView descText;

    /**
     * 设备共享标志图标
     */
    public ImageView shareFlagIcon = null;

    /**
     * 快捷菜单视图
     */
    public QuickMenuView quickMenuView = null;

    /**
     * 灵霄路由器标志图标
     */
    public ImageView lingxiaoIcon = null;

    /**
     * The order here matters: initViews must assign quickMenuView before the click handler and the
     * layout listener are attached, because both of those steps silently do nothing while
     * quickMenuView is null.
     */
    public DeviceCardViewHolder(HomeGroupManager groupManager, View itemView, Context context, int deviceViewType) {
        super(groupManager, itemView, context, deviceViewType);
        initViews();
        setupQuickMenuClickListener();
        registerLayoutListener();
    }

    /**
     * Makes the main icon visible, sizes it for the card's device type and loads the item's image.
     * If the inherited mLayoutParams is non-null it is applied last, so it replaces the params
     * that adjustIconLayoutParams set just before.
     */
    public final void showSingleIcon(CardItem cardItem) {
        mDeviceIcon.setVisibility(View.VISIBLE);
        adjustIconLayoutParams(cardItem);
        loadIcon(cardItem, mDeviceIcon);
        mDeviceIcon.setTop(4);
        if (mLayoutParams != null) {
            mDeviceIcon.setLayoutParams(mLayoutParams);
        }
    }

    /**
     * Home and MBB local router cards first try the fixed history-router icon; only when that does
     * not apply is the single icon loaded from the list, with the load-fail drawable as the
     * fallback.
     */
    public final void updateHomeMbbLocalIcon(List<CardItem> iconPathList, DeviceGroup deviceGroup) {
        if (processHistoryRouterIcon(deviceGroup)) {
            LogUtil4.info(true, mTAG, "Home&&Mbb processHistoryRouterIcon");
            return;
        }
        LogUtil4.info(true, mTAG, "Home&&Mbb updateHomeMbbLocalDeviceIcon");
        loadDeviceIcon(iconPathList, R.drawable.home_mbb_local_control_load_fail);
    }

    /**
     * Only ConstraintLayout params are adjusted; any other params type leaves the icon untouched.
     * A single card of dev type "347" gets the vehicle icon width with no start margin, and
     * everything else (including a null item) gets the standard width with a 12dp start margin.
     */
    public final void adjustIconLayoutParams(CardItem cardItem) {
        if (mDeviceIcon == null || mContext == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mDeviceIcon.getLayoutParams();
        if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        if (cardItem != null && cardItem.getSingleCard() != null &&
            "347".equals(cardItem.getSingleCard().getDevType())) {
            constraintLayoutParams.width
                = mContext.getResources().getDimensionPixelSize(R.dimen.vehicle_device_icon1_size);
            constraintLayoutParams.setMarginStart(0);
        } else {
            constraintLayoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.device_icon1_size);
            constraintLayoutParams.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
        }
        mDeviceIcon.setLayoutParams(constraintLayoutParams);
    }

    /**
     * Interconnect screen devices take their single icon from the list, with the generic device
     * image as the fallback.
     */
    public final void updateInterconnectIcon(List<CardItem> iconPathList) {
        LogUtil4.info(true, mTAG, "updateInterconnectDeviceIcon");
        loadDeviceIcon(iconPathList, R.drawable.device_img_default);
    }

    /**
     * A device that isDeviceDisplayable rejects keeps descText hidden and the method stops there.
     * Otherwise descText is shown before the text is known, so a null description leaves whatever
     * text it already had.
     */
    public final void setDescriptionText(DeviceGroup deviceGroup, DeviceSelectItem deviceNodeTable) {
        if (!isDeviceDisplayable(deviceNodeTable)) {
            return;
        }
        LayoutSizeUtil.setSize(descText, -2, -1);
        descText.setVisibility(View.VISIBLE);
        String text = DeviceStatusHelper.getDescription(deviceGroup, deviceNodeTable);
        if (text == null) {
            LogUtil4.warn(true, mTAG, "setText text is null");
            return;
        }
        updateDescription(deviceNodeTable, text.trim());
    }

    /**
     * Acts only when the list holds exactly one entry; with zero or two or more entries the icon's
     * visibility and image are left unchanged. A null single entry still makes the icon visible
     * but loads nothing into it.
     */
    public final void loadDeviceIcon(List<CardItem> iconPathList, int identifier) {
        if (iconPathList.size() != 1) {
            return;
        }
        mDeviceIcon.setVisibility(View.VISIBLE);
        CardItem cardItem = iconPathList.get(0);
        if (cardItem == null) {
            return;
        }
        // 加载设备图标
        DeviceImageHelper.setImageWithDefault(mDeviceIcon, cardItem.getIconPath(), identifier);
    }

    /**
     * 5G phone case devices get the light-style off drawable and all other devices the standard
     * switch-off drawable. The false flag is passed through to QuickMenuView unchanged.
     */
    public final void setQuickMenuOffImage(AiLifeDeviceEntity deviceEntity) {
        if (quickMenuView == null) {
            return;
        }
        if (ProductUtils.isFifthGenPhoneCaseDevice(deviceEntity)) {
            LogUtil4.info(true, mTAG, "5G phone case disable : ", deviceEntity.getProdId());
            quickMenuView.setImageResource(R.drawable.ic_btn_off_light, false);
        } else {
            quickMenuView.setImageResource(R.drawable.smarthome_device_switch_off, false);
        }
    }

    /**
     * This mirrors setQuickMenuOffImage with the on drawables. Both methods return at once when
     * the quick menu view is absent from the layout.
     */
    public final void setQuickMenuOnImage(AiLifeDeviceEntity deviceEntity) {
        if (quickMenuView == null) {
            return;
        }
        if (ProductUtils.isFifthGenPhoneCaseDevice(deviceEntity)) {
            LogUtil4.info(true, mTAG, "5G phone case enable : ", deviceEntity.getProdId());
            quickMenuView.setImageResource(R.drawable.ic_btn_on_light, false);
        } else {
            quickMenuView.setImageResource(R.drawable.smarthome_device_switch_on, false);
        }
    }

    /**
     * The description is written before updateHealthBatteryVisibility, updateBatteryStatus and
     * updateSurroundSoundBattery run, so those later steps can hide descText and show a battery
     * layout in its place. If the order were reversed, the description step would make descText
     * visible again.
     */
    @Override
    public void refreshContent() {
        updateDeviceName(mGroupBean);
        updateNameColor(mGroupBean);
        updateDescriptionText(mGroupBean);
        updateDescriptionColor(mGroupBean);
        setDeviceIcon(mGroupBean);
        updateSharedFlag(mGroupBean);
        updateQuickMenuStatus(mGroupBean);
        updateHealthBatteryVisibility(mGroupBean);
        updateBatteryStatus(mGroupBean);
        updateSurroundSoundBattery(mGroupBean.getDeviceNodeTable());
    }

    /**
     * The touch target grows by the container's bottom and right padding. For example, a hit rect
     * of (900, 20, 960, 80) with 16px bottom and 24px right padding becomes (900, 20, 984, 96). A
     * quick menu that is not VISIBLE gets no delegate from here.
     */
    @Override
    public void onUnbind() {
        if (quickMenuView != null && itemView != null && mRelativeLayout != null
            && quickMenuView.getVisibility() == View.VISIBLE) {
            // 扩大快捷菜单的点击区域
            Rect rect = new Rect();
            quickMenuView.getHitRect(rect);
            rect.bottom += mRelativeLayout.getPaddingBottom();
            rect.right += mRelativeLayout.getPaddingRight();
            mRelativeLayout.setTouchDelegate(new TouchDelegate(rect, quickMenuView));
        }
    }

    /**
     * 快捷菜单点击动效过程回调
     *
     * @param deviceGroup 设备数据
     * @return 动画接口实列
     */
    public final AnimatorListenerAdapter createLightStatusListener(DeviceGroup deviceGroup) {
        // The switch command is sent when the feedback animation starts, not after it ends. The
        // end callback then restores the button's scale to 1 and hides the masking view that
        // covers the card.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                onItemSwitchClick(deviceGroup);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LogUtil4.info(true, mTAG, "mLightStatusView onAnimationEnd");
                quickMenuView.setScaleX(1f);
                quickMenuView.setScaleY(1f);
                mItemView.findViewById(R.id.smarthome_devices_masking).setVisibility(View.GONE);
                // Playable speakers keep showing a loading state after the animation, until a
                // later refresh changes the icon.
                if (DeviceStatusHelper.isSpeakerPlayable(deviceGroup)) {
                    LogUtil4.info(true, mTAG, "setQuickMenuView speaker loading");
                    quickMenuView.setLoadingProgress(true);
                }
            }
        };
    }

    /**
     * The Lingxiao badge is only updated for single-icon cards. With any other icon count,
     * lingxiaoIcon keeps its previous visibility, and a null entity also leaves it unchanged.
     */
    public final void updateLingxiaoRouterIcon(DeviceGroup deviceGroup, List<CardItem> iconPathList) {
        DeviceSelectItem deviceNodeTable = deviceGroup.getDeviceNodeTable();
        if (iconPathList.size() == 1) {
            AiLifeDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
            if (deviceEntity == null) {
                LogUtil4.info(true, mTAG, "setDeviceIcon entity is null");
                return;
            }
            LingXiaoRouterInfo lingXiaoInfo = LocalRouterHelper.getLingXiaoRouterInfo(deviceEntity);
            if (lingXiaoInfo != null && lingXiaoInfo.isLingXiaoRouter()) {
                // 若是灵霄路由器
                lingxiaoIcon.setImageResource(R.drawable.lingxiao_logo);
                lingxiaoIcon.setVisibility(View.VISIBLE);
            } else {
                lingxiaoIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the description line from the status text and the room name. Three product groups
     * (the camera check, accessories or wearables, and full-house music hosts) show only the
     * status, and descInfo stays "" in that case. Personal devices without a room, or any device
     * without a room on non-domestic builds, go through handleDeviceStatus. When there is a room
     * and a status, and the device either lacks direct control or is online, the two are joined.
     * For example, status "On" and room "Kitchen" give "On | Kitchen". Every other case shows the
     * room name alone.
     */
    public final void updateDescription(DeviceSelectItem deviceNodeTable, String description) {
        if (deviceNodeTable == null) {
            LogUtil4.error(true, mTAG, "deviceNodeTable is null");
            return;
        }
        // The text is cleared first so that a branch that sets nothing, such as an empty room with
        // an empty status on domestic builds, leaves the line blank instead of showing the
        // previous device's text.
        descText.setText("");
        String roomName = deviceNodeTable.getRoomName();
        LogUtil4.info(true, mTAG, "setDescText name = ",
                PrivacyMaskUtil.maskSensitive(deviceNodeTable.getDeviceName()),
                " productId = ", deviceNodeTable.getProductId(),
                " devId = ", PrivacyMaskUtil.maskSensitive(deviceNodeTable.getId()),
                " description = ", description, " roomName = ", PrivacyMaskUtil.maskSensitive(roomName));
        String deviceStatus = DeviceStatusHelper.getStatusText(deviceNodeTable, description);
        String descInfo = "";
        if (DeviceUtils.isSupportDindingCamera(deviceNodeTable.getProductId())
                || DeviceManagerHelper.isAccessoryOrWearable(deviceNodeTable.getProductId())
                || ProductUtils.isFullHouseMusicHost(deviceNodeTable.getDevType())) {
            descText.setText(deviceStatus);
        } else if (TextUtils.isEmpty(roomName)) {
            LogUtil4.error(true, mTAG, "roomName is null");
            if (AiLifeDeviceHelper.isPersonalDeviceById(deviceNodeTable.getDeviceId())
                    || !CustCommUtil.isDomesticVersion()) {
                handleDeviceStatus(deviceNodeTable, deviceStatus);
            } else if (!TextUtils.isEmpty(deviceStatus)) {
                descText.setText(deviceStatus);
                descInfo = deviceStatus;
            }
        } else if (!TextUtils.isEmpty(deviceStatus)
                   && (!isSupportDirectCtrl(deviceNodeTable.getProductId()) || deviceNodeTable.isOnline())) {
            descInfo = deviceStatus + " | " + roomName;
            // A status of exactly one space shows only the room name on screen. descInfo still
            // carries the joined form, for example " | Kitchen", and that is what
            // setCardDescription receives.
            roomName = !TextUtils.equals(deviceStatus, " ") ? deviceStatus + " | " + roomName : roomName;
            descText.setText(roomName);
        } else {
            descText.setText(roomName);
            descInfo = roomName;
        }
        // The stereo manager gets the final word on descText for this device id, using descInfo as
        // the base text.
        SpeakerStereoManager.setCardDescription(deviceNodeTable.getDeviceId(), descInfo, descText, mContext);
    }

    /**
     * A negative level, or an unavailable IoT network, hides the battery row and shows descText
     * instead. Otherwise the battery row replaces the description. For example, level 85 picks the
     * level-85 icon and shows "85" formatted by the shared NumberFormat plus "%", wrapped as
     * left-to-right so that right-to-left locales keep the percent sign after the number.
     */
    public final void updateBatteryLevel(int batteryLevel) {
        LogUtil4.info(true, mTAG, "batteryLevel", SecurityUtils2.maskText(String.valueOf(batteryLevel)),
                "getIsIotNetworkAvailable:", NetworkUtil.getIsIotNetworkAvailable());
        if (batteryLevel < 0 || !NetworkUtil.getIsIotNetworkAvailable()) {
            hideBatteryLayout();
            return;
        }
        // 设备卡片布局显示设备电量信息
        batteryLayout.setVisibility(View.VISIBLE);
        descText.setVisibility(View.GONE);
        batteryIcon.setImageResource(BatteryIconResources.getBatteryIconForLevel(batteryLevel));
        batteryNumText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
        StringBuffer batteryNum = new StringBuffer(ProductIdRegistry.numberFormat.format(batteryLevel)).append("%");
        batteryNumText.setText(BidiFormatter.getInstance().unicodeWrap(
            batteryNum.toString(), TextDirectionHeuristicsCompat.LTR));
    }

    /**
     * For devices using the default profile, the raw values "0" and "1" become the not-connected
     * and connected strings, and any other value is shown as is. For other devices an empty name
     * leaves descText unchanged, and a non-empty name is also passed to the stereo manager as the
     * card description.
     */
    public final void handleDeviceStatus(DeviceSelectItem deviceNodeTable, String deviceShowName) {
        if (deviceNodeTable == null) {
            LogUtil4.warn(true, mTAG, "handleStatusInfo deviceNodeTable is null");
            return;
        }
        if (ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceNodeTable.getDevType(),
                deviceNodeTable.getProductId())) {
            // 离线/在线状态
            if (TextUtils.equals(deviceShowName, "0")) {
                descText.setText(R.string.smarthome_smarthome_devices_device_not_connected);
            } else if (TextUtils.equals(deviceShowName, "1")) {
                descText.setText(R.string.smarthome_smarthome_devices_device_connected);
            } else {
                descText.setText(deviceShowName);
            }
        } else {
            if (!TextUtils.isEmpty(deviceShowName)) {
                descText.setText(deviceShowName);
                SpeakerStereoManager.setCardDescription(deviceNodeTable.getDeviceId(),
                    deviceShowName, descText, mContext);
            }
        }
    }

    /**
     * 初始化耳机布局
     */
    public void inflateHeadsetPowerLayout() {
        // The presence of the left earphone item shows that the layout has already been inflated
        // into headsetPowerLayout. Without this check, every refresh of a surround-sound card
        // would append another copy.
        if (headsetPowerLayout.findViewById(R.id.headset_power_item_left) != null) {
            return;
        }
        int headsetPowerInfoLayoutId;
        // System font scales above 1.99 use the two-line layout. For example, a scale of 2.0 picks
        // headset_power_info_two_line_hor, while 1.5 picks headset_power_info_hor.
        if (LanguageUtil.getSystemFontScale() > 1.99F) {
            headsetPowerInfoLayoutId = R.layout.headset_power_info_two_line_hor;
        } else {
            headsetPowerInfoLayoutId = R.layout.headset_power_info_hor;
        }
        LayoutInflater.from(mContext).inflate(
                headsetPowerInfoLayoutId, headsetPowerLayout, true);
    }

    /**
     * Every view lookup here reads the shared item layout. A view missing from a particular card
     * layout stays null, which is why most later methods check their views first.
     */
    public final void initViews() {
        descText = itemView.findViewById(R.id.smarthome_devices_1_listitem_desc);
        FontScaleHelper.applyCsTextSize(descText);
        quickMenuView = itemView.findViewById(R.id.smarthome_devices_1_listitem_ligth_status);
        batteryLayout = itemView.findViewById(R.id.health_battery_layout);
        headsetPowerLayout = itemView.findViewById(R.id.headset_power_display_layout);
        batteryIcon = itemView.findViewById(R.id.health_battery_icon);
        // In layouts for the special languages the battery icon is mirrored horizontally by a 180
        // degree rotation around the Y axis.
        if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
            batteryIcon.setRotationY(180.0f);
        }
        batteryNumText = itemView.findViewById(R.id.health_battery_num);
        shareFlagIcon = itemView.findViewById(R.id.smarthome_devices_1_listitem_device_share_flag);
        // Outside the Chinese, Bo and Uighur languages, the share badge is widened to 24dp and
        // switched to the share_flag_en drawable, presumably because that image is wider than the
        // default one.
        if (!(LanguageUtil.isChinaLanguage() || LanguageUtil.isBoLanguage()
            || LanguageUtil.isUighur())) {
            ViewGroup.LayoutParams layoutParams = shareFlagIcon.getLayoutParams();
            layoutParams.width = LayoutSizeUtil.dpToPxFor(mContext, 24.0f);
            shareFlagIcon.setLayoutParams(layoutParams);
            shareFlagIcon.setImageResource(R.drawable.share_flag_en);
        }
        lingxiaoIcon = itemView.findViewById(R.id.smarthome_devices_router_lingxiao_icon);
    }

    /**
     * A layout without a quick menu simply gets no click handler.
     */
    public final void setupQuickMenuClickListener() {
        if (quickMenuView != null) {
            quickMenuView.setOnClickListener(this::onQuickMenuClick);
        }
    }

    /**
     * The listener removes itself in its first callback, so onUnbind's touch-delegate expansion
     * runs once after the first layout pass, when getHitRect returns real bounds. If the listener
     * were left registered, it would rebuild the delegate on every layout pass.
     */
    public final void registerLayoutListener() {
        if (quickMenuView == null) {
            return;
        }
        ViewTreeObserver viewTreeObserver = quickMenuView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                quickMenuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onUnbind();
            }
        });
    }

    /**
     * Besides returning false for special-type ids, health devices and the listed oversea
     * Bluetooth products, this method also hides descText for them. A null node returns false and
     * leaves descText as it is.
     */
    public final boolean isDeviceDisplayable(DeviceSelectItem deviceNodeTable) {
        if (deviceNodeTable == null) {
            return false;
        }
        if (DeviceManagerHelper.isSpecialTypeId(deviceNodeTable.getDevType())
            || DeviceManagerHelper.isHealthDeviceOfType(deviceNodeTable.getDevType(), deviceNodeTable.getProductId())
            || (CustCommUtil.isOverseaVersion()
                && ProdIdConstants.PHOENIX_OVERSEA_BT_LIST.contains(deviceNodeTable.getProductId()))) {
            descText.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * This method returns without doing anything when headsetPowerLayout or descText is missing,
     * even though it only touches batteryLayout and descText itself.
     */
    public final void hideBatteryLayout() {
        if (headsetPowerLayout == null || descText == null) {
            return;
        }
        if (batteryLayout.getVisibility() == View.VISIBLE) {
            batteryLayout.setVisibility(View.GONE);
        }
        descText.setVisibility(View.VISIBLE);
    }

    /**
     * Looks for the flag "supportDirectCtrl" in the product's option string from the local device
     * table, split on '|'. For example, "a| supportDirectCtrl |b" splits into "a", "
     * supportDirectCtrl " and "b", and the trimmed middle token matches, so the result is true. An
     * empty product id, an unknown product or an empty option string gives false.
     */
    public final boolean isSupportDirectCtrl(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(prodId);
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceOption = mainHelpEntity.getDeviceOption();
        if (TextUtils.isEmpty(deviceOption)) {
            return false;
        }

        String[] splits = deviceOption.split("\\|");
        if (splits == null || splits.length == 0) {
            return false;
        }
        for (String item : splits) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.trim(), "supportDirectCtrl")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The analytics click hook is called on both paths, so a tap blocked by the sprite-pay state
     * is still recorded as a click, but it sends no switch command.
     */
    @HAInstrumented
    public final void onQuickMenuClick(View view) {
        if (quickMenuView.getIsSpritePay()) {
            LogUtil4.warn(true, mTAG, "is sprite pay return");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        LogUtil4.info(true, mTAG, "mLightStatusView onclick start ");
        handleLightStatusClick();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Special device events stop the method before the new-device flag is cleared. Otherwise the
     * flag is cleared first, and then a pending policy alert opens the policy dialog event in
     * place of the switch command.
     */
    public final void onItemSwitchClick(DeviceGroup deviceGroup) {
        DeviceSelectItem deviceNodeTable = deviceGroup.getDeviceNodeTable();
        if (deviceNodeTable == null) {
            LogUtil4.warn(true, mTAG, "onItemSwitchClick single node is null");
            return;
        }
        AiLifeDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
        if (deviceEntity == null) {
            LogUtil4.warn(true, mTAG, "onItemSwitchClick entity is null");
            return;
        }
        if (DeviceStatusHelper.isSpecialDeviceEvent(deviceEntity)) {
            return;
        }
        clearNewFlagOnClick(deviceNodeTable);
        if (SecurityUtils2.isPolicyAlert(deviceEntity)) {
            sendShowPolicyDialogEvent(deviceEntity.getDeviceId());
        } else {
            DeviceCardController.getInstance().onItemSwitchClick(deviceEntity, quickMenuView);
        }
    }

    /**
     * Returns true only after it has put the MBB device icon on mDeviceIcon for a history router
     * product. A null group or node returns false and changes nothing.
     */
    public final boolean processHistoryRouterIcon(DeviceGroup deviceGroup) {
        boolean isHistoryRouterIcon = false;
        if (deviceGroup == null) {
            return isHistoryRouterIcon;
        }
        DeviceSelectItem deviceNodeTable = deviceGroup.getDeviceNodeTable();
        if (deviceNodeTable == null) {
            return isHistoryRouterIcon;
        }
        if (SecurityUtils2.isHistoryRouterDevice(deviceNodeTable.getProductId())) {
            DeviceImageHelper.setMbbDeviceIcon(false, mDeviceIcon);
            isHistoryRouterIcon = true;
        }
        return isHistoryRouterIcon;
    }

    /**
     * App state is recovered before anything else. A network check result of -10 shows the
     * no-network toast and stops. Only single-device groups play the feedback animation that sends
     * the switch. If the quick menu is hidden for the device, the tap goes to the card's own click
     * instead. The join task is published for every other path, including multi-device groups, but
     * not when the no-network toast or the card-click path returned first.
     */
    public final void handleLightStatusClick() {
        DeviceAddHelper3.getInstance().recoverAppState();
        if (DeviceManager.checkNetworkState() == -10) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            return;
        }
        DeviceGroup bean = mGroupBean;
        if (bean != null && bean.getDeviceList().size() == 1) {
            if (DeviceStatusHelper.isQuickMenuHidden(bean.getDeviceNodeTable())) {
                mItemView.performClick();
                LogUtil4.info(true, mTAG, " not support lightStatus click");
                return;
            }
            // Click feedback fires right before the animation, so the switch command that
            // createLightStatusListener sends on animation start follows the feedback.
            ClickFeedback.getInstance().performFeedback(true, 1);
            // 设备卡片反馈动画
            HomeDragUtils.startClickQuickMenuAnimation(mItemView, quickMenuView, createLightStatusListener(bean));
        }
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadyd2");
    }

    /**
     * 获取快捷菜单View
     *
     * @return 快捷菜单View
     */
    @Override
    public QuickMenuView getQuickMenuView() {
        // This can be null when the item layout has no quick-menu view.
        return quickMenuView;
    }

    /**
     * Always makes the button visible. A disabled button is dimmed to 0.4 alpha and forced to the
     * standard off drawable, which updateOfflineQuickMenu may then replace or hide.
     */
    public final void refreshQuickMenuStatus(boolean isEnable) {
        LogUtil4.info(true, mTAG, "refreshQuickMenuStatus isEnable = ", isEnable);
        quickMenuView.setVisibility(View.VISIBLE);
        quickMenuView.setEnabled(isEnable);
        if (isEnable) {
            quickMenuView.setAlpha(1.0F);
        } else {
            quickMenuView.setAlpha(0.4F);
            quickMenuView.setImageResource(R.drawable.smarthome_device_switch_off, false);
        }
    }

    /**
     * The battery row is only ever shown here, never hidden. It needs a connected Bluetooth
     * accessory or wearable without its own quick menu, plus healthBatteryEnabled set to true;
     * that field starts as false.
     */
    public final void updateHealthBatteryVisibility(DeviceGroup groupBean) {
        DeviceSelectItem deviceNodeTable = groupBean.getDeviceNodeTable();
        boolean isBluetoothAccessoryDevice = DeviceManagerHelper.isAccessoryOrWearable(deviceNodeTable.getProductId())
            && !BluetoothDeviceManager.hasAccessoryQuickMenu(deviceNodeTable.getProductId());
        if (BluetoothDeviceManager.isConnected(deviceNodeTable.getId()) 
            && isBluetoothAccessoryDevice && healthBatteryEnabled) {
            batteryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when it has drawn a special icon itself, so that setDeviceIcon skips the normal
     * composite. Oversea interconnect single devices use the list icon. Product "113E" uses the
     * cloud image 113E/113E_G.png while its description contains the light-on string. Product
     * "24FH" uses a fixed icon path.
     */
    public final boolean setSpecialDeviceIcon(DeviceGroup deviceGroup, List<CardItem> iconPathList) {
        DeviceSelectItem deviceNodeTable = deviceGroup.getDeviceNodeTable();
        if (CustCommUtil.isOverseaVersion()) {
            String productId = deviceNodeTable.getProductId();
            boolean isInterconnectDevice = !deviceGroup.isGroup() &&
                                ProductUtils.isInterconnectDevice(productId);
            // 针对互联大屏设备，设置大屏对应的图标
            if (isInterconnectDevice && CustCommUtil.isOverseaVersion()) {
                updateInterconnectIcon(iconPathList);
                return true;
            }
        }
        // 门磁需根据设备状态刷新图标
        if ("113E".equals(deviceNodeTable.getProductId())
            && deviceGroup.getDescription(mContext) != null
            && deviceGroup.getDescription(mContext).contains(mContext.getResources().getString(R.string.seven_light_on))) {
            // 如果描述包含亮灯状态则显示亮灯的图标
            String sevenDoorMagnetImgURL = IotHostManager.getInstance().getCloudUrlRootPath()
                + "113E/113E_G.png";
            CardItem cardItem = new CardItem();
            cardItem.setIconPath(sevenDoorMagnetImgURL);
            cardItem.setSingleCard(deviceNodeTable);
            showSingleIcon(cardItem);
            return true;
        }
        // NFC在加载时需要根据设备个数加载对应的图标
        if ("24FH".equals(deviceNodeTable.getProductId())) {
            LogUtil4.info(true, mTAG, "NFCLocalDeviceIcon");
            // The copies list has one "24FH" entry per device in the group, and only its first
            // entry is used. For example, three devices give a path of "24FH", and an empty device
            // list gives "".
            List<String> nfcIconList = Collections.nCopies(
                    deviceGroup.getDeviceList().size(), "24FH");
            CardItem cardItem = new CardItem();
            cardItem.setIconPath(nfcIconList != null && nfcIconList.size() > 0 ? nfcIconList.get(0) : "");
            cardItem.setSingleCard(deviceNodeTable);
            showSingleIcon(cardItem);
            return true;
        }
        return false;
    }

    /**
     * Local router and repeater cards under Home and MBB management, and direct-control products,
     * always use the secondary color. Products "113B" to "113E" switch to the fault color when
     * their description mentions low battery, tamper or a device call. Everything else falls
     * through to the online and offline rule in setOfflineTextColor.
     */
    public final void updateDescriptionColor(DeviceGroup bean) {
        if (bean == null) {
            return;
        }
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
            && (TextUtils.equals(bean.getGroupId(), "local_router")
            || LocalRouterHelper.isRepeaterId(bean.getGroupId()))) {
            if (descText != null) {
                descText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
                LogUtil4.info(true, mTAG, "Home&&Mbb set text color");
            }
            return;
        }
        String productId = bean.getDeviceNodeTable().getProductId();
        if (isSupportDirectCtrl(productId)) {
            if (descText != null) {
                descText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
                LogUtil4.info(true, mTAG, "isSupportDirectCtrl set text color");
            }
            return;
        }
        boolean isSevenDoorMagnet = "113B".equals(productId)
            || "113C".equals(productId);
        boolean isSevenGasSensor = "113D".equals(productId)
            || "113E".equals(productId);
        if ((isSevenDoorMagnet || isSevenGasSensor) && (bean.getDescription(mContext)
                .contains(mContext.getString(R.string.IDS_plugin_battery_power_low))
            || bean.getDescription(mContext).contains(mContext.getString(R.string.seven_door_tamper))
                || bean.getDescription(mContext).contains(mContext.getString(R.string.seven_device_call)))) {
            descText.setTextColor(ContextCompat.getColor(
                AppGlobals.getAppContext(), R.color.device_card_desc_color_fault));
        } else {
            setOfflineTextColor(bean);
        }
    }

    /**
     * A null group leaves the description untouched; otherwise its own node is used for both
     * arguments.
     */
    public final void updateDescriptionText(DeviceGroup groupBean) {
        if (groupBean == null) {
            return;
        }
        setDescriptionText(groupBean, groupBean.getDeviceNodeTable());
    }

    /**
     * For example, an offline speaker is drawn in the secondary color, an online device that
     * isOnline2 accepts is also secondary, and an online device that isOnline2 rejects is
     * tertiary.
     */
    public final void setOfflineTextColor(DeviceGroup entity) {
        DeviceSelectItem deviceNodeTable = entity.getDeviceNodeTable();
        // 离线的扬声器或在线可用的设备显示次要颜色，其余显示浅灰色
        int textColor = ((!deviceNodeTable.isOnline() && DeviceStatusHelper.isSpeakerDevice(deviceNodeTable))
            || (deviceNodeTable.isOnline() && DeviceStatusHelper.isOnline2(entity)))
            ? R.color.emui_color_secondary : R.color.emui_color_tertiary;
        descText.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), textColor));
    }

    /**
     * The shown name comes from DeviceStatusHelper rather than directly from the node, and the log
     * masks it.
     */
    public final void updateDeviceName(DeviceGroup groupBean) {
        groupBean.getDeviceNodeTable();
        String name = DeviceStatusHelper.getDeviceShowName(groupBean);
        LogUtil4.info(true, mTAG, "setDeviceName name = ", PrivacyMaskUtil.maskSensitive(name));
        mNvDevicesName.setText(name);
    }

    /**
     * Margins change only in the larger display density mode, where the view's top margin becomes
     * the given dp converted to pixels and its other margins become 0. In the default density the
     * view is left unchanged.
     */
    public void setViewMargin(View v, int top) {
        if (v == null) {
            return;
        }
        if (!LayoutSizeUtil.isDensityBigger()) {
            LogUtil4.info(true, mTAG, "setHeadsetItemBatteryMargin is default density mode");
            return;
        } else {
            LayoutSizeUtil.setAllMargins(v, new int[]{LayoutSizeUtil.dpToPx(top), 0, 0, 0});
        }
    }

    /**
     * For each pair entry, the entry whose role matches this unit's role takes the unit's own
     * level as value, and every other entry uses its reported voltage. The "LEFT_CENTER" and
     * "RIGHT_CENTER" channels fill the left and right earphone items, and the right item also gets
     * a 1dp top margin in the larger density mode. Null entries and unknown channels are skipped.
     * The charging-box item is hidden after the loop in every case.
     */
    public final void setHeadsetBatteryDisplay(LinearLayout displayLayout, List<SurroundSoundEntity.PairDevice> list, 
            int value, String role) {
        if (displayLayout == null || list == null) {
            return;
        }
        for (SurroundSoundEntity.PairDevice pairDevice : list) {
            int voltage;
            if (pairDevice == null) {
                continue;
            } else if (TextUtils.equals(role, pairDevice.getRole())) {
                // 自身的电量通过soundUnit的电量取
                voltage = value;
            } else {
                // 对端的电量通过pair的对象去取
                voltage = pairDevice.getVoltage();
            }
            if (TextUtils.equals(pairDevice.getChannel(), "LEFT_CENTER")) {
                LogUtil4.info(true, mTAG, "setItemBatteryDisplay left channel battery: ", voltage);
                LinearLayout earphoneLeftLayout = displayLayout.findViewById(R.id.headset_power_item_left);
                setEarphoneBattery(earphoneLeftLayout, voltage, R.drawable.ic_device_battery_earphone_left);
            } else if (TextUtils.equals(pairDevice.getChannel(), "RIGHT_CENTER")) {
                LogUtil4.info(true, mTAG, "setItemBatteryDisplay right channel battery: ", voltage);
                LinearLayout earphoneRightLayout = displayLayout.findViewById(R.id.headset_power_item_right);
                setEarphoneBattery(earphoneRightLayout, voltage, R.drawable.ic_device_battery_earphone_right);
                setViewMargin(earphoneRightLayout, 1);
            } else {
                LogUtil4.warn(true, mTAG, "setItemBatteryDisplay channel is error");
            }
        }
        // 隐藏充电盒电量
        LinearLayout boxLayout = displayLayout.findViewById(R.id.headset_power_item_box);
        boxLayout.setVisibility(View.GONE);
    }

    /**
     * The name starts in the tertiary color with the icon at half alpha. Online devices become
     * primary only when isOnline2 accepts them. Offline devices become primary when isOnline2
     * accepts them or when they are speakers. PHOENIX oversea products and direct-control products
     * are always shown as primary. The chosen alpha is applied to both the device icon and the
     * Lingxiao badge.
     */
    public final void updateNameColor(DeviceGroup entity) {
        LogUtil4.info(true, mTAG, "setNameColor isOnline=", entity.getDeviceNodeTable().isOnline(),
                " Sequence=", entity.getSequenceNum());
        DeviceSelectItem deviceNodeTable = entity.getDeviceNodeTable();
        int titleColor = R.color.emui_color_tertiary;
        float iconAlpha = 0.5F;
        if (deviceNodeTable.isOnline()) {
            if (DeviceStatusHelper.isOnline2(entity)) {
                titleColor = R.color.home_color_text_primary;
                iconAlpha = 1.0F;
            }
            LogUtil4.info(true, mTAG, "setNameColor else branch");
        } else {
            if (DeviceStatusHelper.isOnline2((entity)) || DeviceStatusHelper.isSpeakerDevice(deviceNodeTable)) {
                titleColor = R.color.home_color_text_primary;
                iconAlpha = 1.0F;
            }
        }
        // PHOENIX海外产品或支持直连控制的设备，仍旧需要正常显示名称
        if (ProdIdConstants.PHOENIX_OVERSEA_PRODUCT_LIST.contains(deviceNodeTable.getProductId()) ||
            isSupportDirectCtrl(deviceNodeTable.getProductId())) {
            titleColor = R.color.home_color_text_primary;
            iconAlpha = 1.0F;
        }
        mNvDevicesName.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), titleColor));
        mDeviceIcon.setAlpha(iconAlpha);
        lingxiaoIcon.setAlpha(iconAlpha);
    }

    /**
     * The two checks are independent. A 5G phone case gets the light-style off drawable, and a
     * direct-control product then hides the button entirely, even though refreshQuickMenuStatus
     * has just made it visible.
     */
    public final void updateOfflineQuickMenu(AiLifeDeviceEntity deviceEntity) {
        String prodId = deviceEntity.getProdId();
        if (ProductUtils.isFifthGenPhoneCaseDevice(deviceEntity)) {
            LogUtil4.info(true, mTAG, "5G phone case offline : ", prodId);
            quickMenuView.setImageResource(R.drawable.ic_btn_off_light, false);
        }
        if (isSupportDirectCtrl(prodId)) {
            LogUtil4.info(true, mTAG, "dual-connected: set quick menu status hide, prodId=", prodId);
            quickMenuView.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the quick-menu state in priority order. A sensitive quick-menu device is hidden. An
     * offline quick-menu device is disabled. An online quick-menu device shows the off or on image
     * according to its switch state. A smart speaker that is not a Huawei BLE speaker, on a build
     * that is not an emulator, shows the surround play switch. Anything else is hidden.
     */
    public final void updateQuickMenuStatus(DeviceGroup groupBean) {
        DeviceSelectItem deviceNodeTable = groupBean.getDeviceNodeTable();
        boolean isQuickMenuOn = false;
        boolean isQuickMenuDevice = false;
        if (deviceNodeTable != null) {
            isQuickMenuOn = deviceNodeTable.isQuickMenuOn();
            isQuickMenuDevice = deviceNodeTable.isQuickMenuDevice();
        }
        HiLinkDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
        Map<String, String> tags = new HashMap<>();
        if (deviceEntity != null) {
            tags = deviceEntity.getDevTags();
        }
        // Only a "sensitive" tag whose value parses as true counts; a missing tag map or any other
        // value is treated as not sensitive.
        boolean isSensitive = tags != null && Boolean.parseBoolean(tags.get("sensitive"));
        if (deviceEntity != null && isQuickMenuDevice && isSensitive) {
            LogUtil4.info(true, mTAG, "isSensitiveDevice ", deviceEntity.getProdId());
            quickMenuView.setVisibility(View.GONE);
        } else {
            LogUtil4.info(true, mTAG, "isQuickMenuOn: ", isQuickMenuDevice, isQuickMenuOn);
            if (isQuickMenuDevice && !deviceNodeTable.isOnline()) {
                refreshQuickMenuStatus(false);
                AiLifeDeviceEntity deviceEntity1 = deviceNodeTable.getHiLinkEntity();
                LogUtil4.info(true, mTAG, "device is not Online : ", deviceNodeTable.getProductId());
                if (deviceEntity1 == null) {
                    LogUtil4.warn(true, mTAG, "deviceEntity is null");
                    return;
                }
                updateOfflineQuickMenu(deviceEntity1);
            } else if (isQuickMenuDevice && !isQuickMenuOn) {
                refreshQuickMenuStatus(true);
                setQuickMenuOffImage(deviceNodeTable.getHiLinkEntity());
                LogUtil4.info(true, mTAG, "device switch is off-state : ",
                    deviceNodeTable.getProductId());
            } else if (isQuickMenuDevice && isQuickMenuOn) {
                refreshQuickMenuStatus(true);
                setQuickMenuOnImage(deviceNodeTable.getHiLinkEntity());
                LogUtil4.info(true, mTAG, "device switch is on-state : ",
                    deviceNodeTable.getProductId());
            } else if (ProductUtils.isSmartSpeaker(deviceNodeTable.getHiLinkEntity())) {
                // By Java precedence this reads as (entity present and BLE speaker) or emulator,
                // so on an emulator every smart speaker hides its button.
                if (deviceNodeTable.getHiLinkEntity() != null && ProductUtils
                    .isHwBleSpeaker(deviceNodeTable.getHiLinkEntity().getProdId())
                    || AppEnvironment2.isEmulator()) {
                    LogUtil4.info(true, mTAG,
                        "oversea and lite: set quick menu status hide.");
                    quickMenuView.setVisibility(View.GONE);
                    return;
                }
                updateSurroundSwitchStatus(deviceNodeTable, isSensitive);
            } else {
                LogUtil4.info(true, mTAG, "else: set quick menu status hide : ",
                    PrivacyMaskUtil.maskLegacy(deviceNodeTable.getDeviceId()));
                quickMenuView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The superclass binds first. A group with no icons stops here, while a single icon is made
     * visible before any branch runs.
     */
    @Override
    public void setDeviceIcon(DeviceGroup deviceGroup) {
        super.setDeviceIcon(deviceGroup);
        if (deviceGroup == null) {
            return;
        }
        List<CardItem> iconPathList = deviceGroup.getIcon();
        int arraySize = iconPathList.size();
        if (arraySize == 0) {
            return;
        }

        if (arraySize == 1) {
            mDeviceIcon.setVisibility(View.VISIBLE);
        }

        // Because && binds tighter than ||, a local card id takes this path even when Home and MBB
        // local management is off. These cards also always hide the Lingxiao badge.
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
            && LocalRouterHelper.isRouterOrCpe(deviceGroup.getGroupId())
            || LocalRouterHelper.isLocalCardId(deviceGroup.getGroupId())) {
            LogUtil4.info(true, mTAG, "Home&&Mbb setDeviceIcon ",
                SecurityUtils2.maskText(deviceGroup.getGroupId()));
            updateHomeMbbLocalIcon(iconPathList, deviceGroup);
            lingxiaoIcon.setVisibility(View.GONE);
            return;
        }

        // 若设备是灵霄路由器则显示对应标志
        updateLingxiaoRouterIcon(deviceGroup, iconPathList);
        // Without a special icon, the first list entry is applied through showSingleIcon. The
        // list is known to be non-empty at this point.
        if (!setSpecialDeviceIcon(deviceGroup, iconPathList)) {
            // 加载拼接图
            bindDeviceIcons(deviceGroup, iconPathList);
            showSingleIcon(iconPathList.get(0));
        }
    }

    /**
     * A shared device shows the badge unless its home type is "SNSGroup"; a null node counts as
     * not shared.
     */
    public final void updateSharedFlag(DeviceGroup groupBean) {
        boolean isSharedDevice = false;
        String deviceHomeType = "";
        DeviceSelectItem deviceNodeTable = groupBean.getDeviceNodeTable();
        if (deviceNodeTable != null) {
            isSharedDevice = deviceNodeTable.isSharedDevice();
            deviceHomeType = deviceNodeTable.getHomeType();
        }
        if (isSharedDevice && !TextUtils.equals("SNSGroup", deviceHomeType)) {
            shareFlagIcon.setVisibility(View.VISIBLE);
        } else {
            shareFlagIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only devices whose type is "061" get a battery reading. A card whose plugin is still
     * downloading shows the description instead of the battery. Any other type, or a null group,
     * node or entity, leaves the battery views unchanged.
     */
    public final void updateBatteryStatus(DeviceGroup groupBean) {
        if (groupBean == null) {
            return;
        }
        DeviceSelectItem deviceNodeTable = groupBean.getDeviceNodeTable();
        if (deviceNodeTable == null) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
        if (deviceEntity == null) {
            return;
        }
        if (!TextUtils.equals(deviceEntity.getDeviceType(), "061")) {
            return;
        }
        DeviceCardItemEntity deviceCardItemEntity
            = DeviceSyncManager.getInstance().findDeviceCard(deviceEntity.getDeviceId());
        if (deviceCardItemEntity != null && deviceCardItemEntity.isPluginDownloading()) {
            hideBatteryLayout();
            return;
        }
        updateBatteryLevel(DeviceInfoUtils2.getBatteryLevel(deviceEntity));
    }

    /**
     * A parsed play state of 1 shows the pause drawable. Any other state, or a null parse result,
     * shows the play drawable.
     */
    public final void updatePlayPauseIcon(DeviceSelectItem deviceNodeTable, QuickMenuView switchIcon) {
        SpeakerMusicInfoEntity speakerInfoEntity
            = SpeakerPlayHelper.parseSpeakerPlayState(deviceNodeTable.getHiLinkEntity());
        if (speakerInfoEntity != null && speakerInfoEntity.getPlayState() == 1) {
            switchIcon.setImageResource(R.drawable.speaker_ic_pause, true);
        } else {
            switchIcon.setImageResource(R.drawable.speaker_ic_play, true);
        }
    }

    /**
     * Offline devices hide the earphone row and show the offline status text. Online devices
     * always hide the single battery row. A negative level then falls back to descText, and any
     * other level shows the earphone row, inflates it once and fills both channels from the parsed
     * pair list.
     */
    public final void updateSurroundBattery(SurroundSoundEntity surroundData, int value, 
            boolean isDeviceOnline) {
        if (surroundData == null || batteryLayout == null || headsetPowerLayout == null
            || descText == null) {
            return;
        }
        if (isDeviceOnline) {
            batteryLayout.setVisibility(View.GONE);
            if (value < 0) {
                headsetPowerLayout.setVisibility(View.GONE);
                descText.setVisibility(View.VISIBLE);
                return;
            }
            headsetPowerLayout.setVisibility(View.VISIBLE);
            // 初始化动态布局
            inflateHeadsetPowerLayout();
            descText.setVisibility(View.GONE);
            // 设置展示的电量
            List<SurroundSoundEntity.PairDevice> list =
                FastJsonUtils2.parseList(surroundData.getPair(), SurroundSoundEntity.PairDevice.class);
            setHeadsetBatteryDisplay(headsetPowerLayout, list, value, surroundData.getRole());
        } else {
            headsetPowerLayout.setVisibility(View.GONE);
            descText.setVisibility(View.VISIBLE);
            descText.setText(mContext.getResources().getString(R.string.home_mbb_offline_status));
        }
    }

    /**
     * Resets the row first: it sets the side-specific icon, hides the charging icon and makes the
     * unit text visible. Values outside 0 to 100 show "--". For example, 101 or -1 show "--",
     * while 57 shows "57", and on non-domestic builds the shared NumberFormat formats that number.
     */
    public final void setEarphoneBattery(LinearLayout earphoneLayout, int value, int drawableId) {
        if (earphoneLayout == null) {
            return;
        }
        ImageView imgView = earphoneLayout.findViewById(R.id.item_icon);
        if (imgView != null) {
            imgView.setImageResource(drawableId);
        }
        ImageView chargingIcon = earphoneLayout.findViewById(R.id.charging_icon);
        LinearLayout rightTextLayout = earphoneLayout.findViewById(R.id.right_text_layout);
        setViewMargin(chargingIcon, 0);
        setViewMargin(rightTextLayout, 0);
        if (chargingIcon != null) {
            chargingIcon.setImageResource(R.drawable.ic_charging);
            chargingIcon.setVisibility(View.GONE);
        }

        int iconColor = ContextCompat.getColor(mContext, R.color.emui_color_secondary);
        TextView powerText = earphoneLayout.findViewById(R.id.item_power);
        TextView unitText = earphoneLayout.findViewById(R.id.item_unit);
        LayoutSizeUtil.setSmallTextSize(powerText);
        LayoutSizeUtil.setSmallTextSize(unitText);
        // The text-size calls above run before this null check, so they can receive null views.
        if (powerText == null || unitText == null) {
            return;
        }
        powerText.setTextColor(iconColor);
        unitText.setTextColor(iconColor);
        unitText.setVisibility(View.VISIBLE);
        if (value < 0 || value > 100) {
            powerText.setText("--");
        } else {
            String batteryStr = String.valueOf(value);
            if (!CustCommUtil.isDomesticVersion()) {
                batteryStr = ProductIdRegistry.numberFormat.format(value);
            }
            powerText.setText(batteryStr);
        }
    }

    /**
     * Only surround-sound products continue past the entity check. The card also needs a
     * services-derived params entity with non-empty speaker data. The unit's own level is read
     * from the "voltage" key of the battery JSON, and -1 is used when that key is absent, which
     * updateSurroundBattery treats as no reading.
     */
    public final void updateSurroundSoundBattery(DeviceSelectItem deviceNodeTable) {
        if (deviceNodeTable == null) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
        if (!SpeakerStereoManager.isSurroundSoundProduct(deviceEntity)) {
            return;
        }
        SurroundSoundParamsEntity paramsEntity = AiLifeDeviceHelper.buildSurroundSoundParams(deviceEntity.getServices());
        if (paramsEntity == null) {
            LogUtil4.warn(true, mTAG, "setSurroundSoundBatteryValues paramsEntity is null");
            return;
        }
        if (TextUtils.isEmpty(paramsEntity.getSpeakerData())) {
            return;
        }
        SurroundSoundEntity surroundData = FastJsonUtils2.parseObjectOfClass(
            paramsEntity.getSurroundSoundData(), SurroundSoundEntity.class);
        int batteryVal = FastJsonUtils2.getIntOrDefault(
            FastJsonUtils2.parseJsonObject(paramsEntity.getBatteryData()), "voltage", -1);
        updateSurroundBattery(surroundData, batteryVal, deviceNodeTable.isOnline());
    }

    /**
     * A surround-sound secondary unit makes the button INVISIBLE, so it keeps its space in the
     * card. A sensitive device makes it GONE. Otherwise the button is shown with the play or pause
     * icon, disabled and dimmed to 0.4 alpha while the device is offline.
     */
    public final void updateSurroundSwitchStatus(DeviceSelectItem deviceNodeTable, boolean isSensitiveDevice) {
        if (deviceNodeTable == null || quickMenuView == null) {
            LogUtil4.warn(true, mTAG, "deviceNodeTable or mSwitchIcon is null");
            return;
        }
        if (SpeakerStereoManager.isSurroundDeviceById(deviceNodeTable.getDeviceId())
                && SpeakerStereoManager.isSecondaryById(deviceNodeTable.getDeviceId())) {
            LogUtil4.info(true, mTAG, "setSurroundSoundSwitchStatus::surround sound secondary");
            quickMenuView.setVisibility(View.INVISIBLE);
        } else if (isSensitiveDevice) {
            LogUtil4.info(true, mTAG, "isSensitiveDevice, prodId is ", deviceNodeTable.getDevType());
            quickMenuView.setVisibility(View.GONE);
        } else {
            LogUtil4.info(true, mTAG, "switch icon visible : ", deviceNodeTable.getProductId());
            quickMenuView.setVisibility(View.VISIBLE);
            if (!deviceNodeTable.isOnline()) {
                quickMenuView.setEnabled(false);
                quickMenuView.setAlpha(0.4F);
                updatePlayPauseIcon(deviceNodeTable, quickMenuView);
            } else {
                quickMenuView.setEnabled(true);
                quickMenuView.setAlpha(1.0F);
                updatePlayPauseIcon(deviceNodeTable, quickMenuView);
            }
        }
    }
}
