/*
 * Builds and drives one device card on the home page. The four-argument constructor finds the
 * card's views, sets their text size and background, and wires the tap handler; bindCard later
 * stores a DeviceGroup in mGroupBean and fills the card through the subclass's refreshContent. A
 * tap goes through onItemClick and onCardClick, which throttle repeats. A one-device group then
 * goes to jumpToDeviceDetail, which either handles the infrared entry locally or asks
 * CloudDataManager for the device and continues through doJump, updateLocalFlag and
 * judgePolicyStatus. The click paths read mGroupBean and mClassifyView, so bindCard and
 * setClassifyView must run before a tap can do more than log.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.BitmapUtils2;
import cafebabe.BlurUtils;
import cafebabe.BluetoothDeviceManager;
import cafebabe.CardAnimationController;
import cafebabe.CardItem;
import cafebabe.ClickFeedback;
import cafebabe.CloudDataManager;
import cafebabe.DarkModeUtil;
import cafebabe.DeepLinkState;
import cafebabe.DensityUtils;
import cafebabe.DesktopComplexityGuide;
import cafebabe.DeviceAddHelper3;
import cafebabe.DeviceCardController;
import cafebabe.DeviceGroup;
import cafebabe.DeviceLocalUtils;
import cafebabe.DeviceProfileManager2;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceStatusHelper;
import cafebabe.EntityModelRouter;
import cafebabe.EventBus;
import cafebabe.FeedbackFileUtils;
import cafebabe.FontScaleHelper;
import cafebabe.HomeDragUtils;
import cafebabe.HomeGroupManager;
import cafebabe.LocalDeviceCache;
import cafebabe.Logger;
import cafebabe.PackageUtils2;
import cafebabe.PicassoImageLoader;
import cafebabe.PreferenceUtils;
import cafebabe.DeviceManagerHelper;
import cafebabe.ScoreServiceHelper;
import cafebabe.ScreenSleepUtils;
import cafebabe.StepCostTracker;
import cafebabe.StringUtils;
import cafebabe.TaskExecutor;
import cafebabe.ThirdAppLauncher;
import cafebabe.Throttle;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.OfflineHelpActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.router.LingXiaoRouterInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homeservice.manager.device.DeviceRedPointManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.view.QuickMenuView;

import java.util.List;
import java.util.Map;
import cafebabe.SecurityUtils2;

/**
 * Subclasses supply refreshContent; everything else is shared. Only the four-argument constructor
 * looks up the child views, so the view fields stay null for holders built with the one-argument
 * form until a subclass assigns them.
 */
public abstract class BaseCardViewHolder extends PrimitiveSimpleAdapter.ViewHolder {
    /**
     * Holds the simple name of DevicesViewHolder, not of this class, and stays fixed, unlike mTAG,
     * which updateCardTag rewrites for each bound card.
     */
    public static final String TAG = DevicesViewHolder.class.getSimpleName();

    public ImageView mDeviceIcon;
    public final View mItemView;
    public ImageView mNewFlag;
    public ImageView mNull;
    public TextView mNvDevicesName;
    public String mProductId;
    /**
     * The card panel found in initViews; all background changes (blur, plain shape, tint, dark
     * folder colour) are applied to it.
     */
    public ConstraintLayout mRelativeLayout = null;
    public HomeGroupManager mHomeGroupManager;
    public ClassifyView mClassifyView;
    /**
     * The group last passed to bindCard, including null; onCardClick and hideOrShowItem read it,
     * so a card bound to null ignores taps.
     */
    public DeviceGroup mGroupBean;
    public Context mContext = null;
    public ConstraintLayout.LayoutParams mLayoutParams;
    /**
     * Starts as the class name and is replaced by a per-card tag in updateCardTag, so later logs
     * from this holder can be told apart.
     */
    public String mTAG = BaseCardViewHolder.class.getSimpleName();

    /**
     * Records only the item view: it neither finds child views nor sets the click listener.
     */
    public BaseCardViewHolder(View itemView){
        super(itemView);
        this.mItemView = itemView;
    }

    /**
     * 构造方法
     *
     * @param homeGroupManager homeGroupManager
     * @param view      View
     * @param context   Context
     * @param dataSize  int
     */
    public BaseCardViewHolder(HomeGroupManager homeGroupManager, View view, Context context, int dataSize) {
        super(view);
        // mTAG and the two image fields are set here again although their declarations already set
        // them; initViews then assigns the image fields from the layout.
        this.mTAG = BaseCardViewHolder.class.getSimpleName();
        this.mNull = null;
        this.mNewFlag = null;
        Logger.infoWithFile(true, this.mTAG, "DevicesViewHolder new");
        this.mHomeGroupManager = homeGroupManager;
        this.mItemView = view;
        // mContext must be set before initViews, because updateCardBackground reads it for
        // colours.
        this.mContext = context;
        // Views are found before the listener is attached, so a tap handled by onItemClick always
        // sees the looked-up fields.
        initViews(view, dataSize);
        setClickListener();
    }

    /**
     * Called at the end of bindCard, after mGroupBean, the tag, the background and the new-device
     * dot are set, so subclasses can rely on all of them.
     */
    public abstract void refreshContent();

    public void onUnbind() {
    }

    public QuickMenuView getQuickMenuView() {
        return null;
    }

    /**
     * Makes the empty placeholder transparent; it does nothing when the layout has no placeholder
     * view.
     */
    public void resetEmptyBackground() {
        if (this.mNull != null) {
            this.mNull.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.transparent));
        }
    }

    /**
     * 更新ProductId
     */
    public final void updateProductId(DeviceGroup deviceGroup) {
        // A missing group or node table gives "", which matches neither product-id special case in
        // loadIcon, so the icon is loaded from its URL with the loading placeholder.
        if (deviceGroup == null || deviceGroup.getDeviceNodeTable() == null) {
            this.mProductId = "";
        }else {
            this.mProductId = deviceGroup.getDeviceNodeTable().getProductId();
        }
    }

    /**
     * 关闭弹框
     *
     * @param dialog 弹框
     * @param position 弹框列表位置
     */
    @HAInstrumented
    public static void dismissDialog(DialogInterface dialog, int position) {
        // The click is reported even when dialog is null.
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, position);
    }

    /**
     * 关闭弹框并跳转红外页面
     *
     * @param dialog 弹框
     * @param position 弹框列表位置
     */
    @HAInstrumented
    public final void dismissAndGoInfrared(DialogInterface dialog, int position) {
        // The dialog is closed before the launch, so it does not stay over the remote controller
        // app.
        if (dialog != null) {
            dialog.dismiss();
        }
        goInfraredPage();
        ViewClickInstrumentation.clickOnDialog(dialog, position);
    }

    /**
     * 显示弹框，提示打开应用
     *
     * @param context 上下文
     */
    public final void showOpenOtherAppsDialog(final Context context) {
        // The dialog is built on the top activity; the passed context only supplies the strings.
        // With no top activity nothing is shown and the preference is not written.
        Activity currentAct = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentAct == null) {
            Logger.warnWithFile(true, TAG, " top activity is null");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(currentAct);
        // Not cancelable, so only the two buttons close it: cancel just dismisses, continue
        // dismisses and launches the remote controller.
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
            .setNegativeButton(context.getString(R.string.IDS_common_cancel),
                (dialog, which) -> dismissDialog(dialog, which));
        builder.setMessage(context.getString(R.string.speaker_open_other_apps))
            .setPositiveColorRes(R.color.speaker_delete)
            .setPositiveButton2(context.getString(R.string.IDS_common_go_on),
                (dialog, which) -> dismissAndGoInfrared(dialog, which));
        CustomDialog dialog = builder.create();
        DensityUtils.setWindowDefaultWidth(dialog.getWindow(), currentAct);
        dialog.show();
        // Marks the tip as shown; from then on jumpToDeviceDetail skips the dialog and shows a
        // toast before launching directly.
        PreferenceUtils.putInt(this.mContext, "KEY_TIP_POP_SHOW", 1);
    }

    /**
     * 在主线程展示打开应用提示弹框
     *
     * @param context 上下文
     */
    public final void postShowTipDialog(final Context context) {
        // Hands dialog creation to TaskExecutor.postToMain, so the dialog is built on the main
        // thread after the current call returns.
        TaskExecutor.postToMain(() -> showOpenOtherAppsDialog(context));
    }

    /**
     * 跳转红外遥控应用，未安装时进入离线帮助页或提示
     */
    public final void goInfraredPage() {
        // Three outcomes: launch the remote controller app, open the in-app offline help page, or
        // show a toast when neither applies.
        if (AppGlobals.getAppContext().getPackageManager() == null) {
            return;
        }
        Intent launchIntent = AppGlobals.getAppContext().getPackageManager()
            .getLaunchIntentForPackage("com.huawei.android.remotecontroller");
        if (launchIntent != null) {
            Logger.infoWithFile(true, mTAG, "BI goInfraredPage");
            BiReportEventUtil.reportGoInfrared(AppGlobals.getAppContext());
            // The card snapshot and the view are handed to CardAnimationController before the
            // activity starts.
            CardAnimationController.saveCardImage(mItemView);
            CardAnimationController.setView(mItemView);
            // FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context
            // rather than an activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Passes on how this app was entered, as read from the shared deep-link and shortcut
            // state.
            launchIntent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
            launchIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
            launchIntent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromMinus());
            if (AppGlobals.getInstance().isHasAnimationFromOs()) {
                // Reads mClassifyView without a null check, so setClassifyView must have run
                // whenever the OS animation flag is on.
                CardAnimationController.setAnimationFromOs(0, mClassifyView.getMainRecyclerView(), mItemView, true);
            }
            CardAnimationController.startActivitySafely(AppGlobals.getAppContext(), launchIntent);
        } else if (PackageUtils2.getInstance().hasRemoteControllerApp()) {
            Intent intent = new Intent();
            intent.setClassName(AppGlobals.getPackageName(), OfflineHelpActivity.class.getName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                Context appContext = AppGlobals.getAppContext();
                ActivityInstrumentation.instrumentStartActivity(intent);
                appContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.errorWithFile(true, mTAG, "not found activity");
            }
        } else {
            ToastUtil.showShortToastById(R.string.homecommon_sdk_offline_help_toast);
        }
    }

    /**
     * Clears the new-device mark after a tap. The dot view is hidden even when mHomeGroupManager
     * is null, but the stored red point is cleared only when it is set.
     */
    public void clearNewFlagOnClick(DeviceSelectItem mDeviceSelectItem) {
        if (mDeviceSelectItem == null) {
            return;
        }
        // 隐藏新设备标记
        if (mDeviceSelectItem.isNewDevice()) {
            Logger.infoWithFile(true, mTAG, "clearNewOnClickCard enter");
            if (this.mNewFlag != null) {
                HomeDragUtils.setNullImageBitmap(this.mNewFlag);
                this.mNewFlag.setVisibility(View.GONE);
            }
            if (this.mHomeGroupManager == null) {
                Logger.warnWithFile(true, mTAG, "clearNewOnClickCard mList is null");
                return;
            }
            // 清除红点
            DeviceRedPointManager.getInstance().clearRedPoint(mDeviceSelectItem.getHiLinkEntity());
        } else {
            Logger.infoWithFile(true, mTAG, "clearNewOnClickCard not match condition");
        }
    }

    /**
     * 设置动画
     */
    public final AnimatorListenerAdapter createAnimatorListener() {
        // Resets the card scale to 1 when the tap animation ends; Animator also calls
        // onAnimationEnd after a cancel, so an interrupted animation does not leave the card
        // shrunk.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Logger.infoWithFile(true, mTAG, "onAnimationEnd");
                if (mItemView != null) {
                    mItemView.setScaleX(1f);
                    mItemView.setScaleY(1f);
                }
            }
        };
    }

    /**
     * 跳转页面
     *
     * @param deviceGroup 卡片组
     */
    public final void jumpToDeviceDetail(final DeviceGroup deviceGroup) {
        // Clears the recorded entry point, so the detail page is treated as opened from the home
        // list.
        DeepLinkState.getInstance().resetStartState();
        // Relies on the caller passing a non-null group; onCardClick checks this before calling.
        DeviceSelectItem deviceSelectItem = deviceGroup.getDeviceNodeTable();
        Logger.logPerformance(mTAG, "Device Detail the start time");
        // Runs before every early return below, so the new-device dot disappears even when the
        // jump is blocked.
        clearNewFlagOnClick(deviceSelectItem);
        // Only accessory or wearable products that are local or profile devices need Bluetooth;
        // when it is off, the user gets a toast and no lookup starts.
        if (isProfileOrLocalDevice(deviceSelectItem)
            && DeviceManagerHelper.isAccessoryOrWearable(deviceSelectItem.getProductId())
            && !BluetoothDeviceManager.isBluetoothEnabled()) {
            ToastUtil.showShortToastById(this.mContext, R.string.smarthome_smarthome_open_bluetooth);
            return;
        }
        // The infrared entry never reaches the cloud lookup: the first tap shows the tip dialog,
        // later taps show a toast and launch the remote controller app.
        if (TextUtils.equals(deviceSelectItem.getId(), "infrared")) {
            if (PreferenceUtils.getInt(this.mContext, "KEY_TIP_POP_SHOW", 0) != 1) {
                // 展示弹框
                postShowTipDialog(this.mContext);
            } else {
                Object[] objects = {this.mContext.getString(R.string.feedback_homevision_issueitem_seven)};
                String tipText = this.mContext.getString(R.string.smarthome_jump_to_health_app_toast, objects);
                ToastUtil.showShortToastText(tipText);
                goInfraredPage();
            }
            return;
        }
        Logger.infoWithFile(true, mTAG, "msgOnItemClick");
        // accessToken无效时记录错误
        if (!HmsLoginManager.isAccessTokenValid()) {
            HmsLoginManager.increaseErrorCount(106);
        }
        // Asynchronous; the navigation decision is made in doJump when the callback returns the
        // result code and the entity.
        CloudDataManager.getInstance().getDeviceById(deviceSelectItem.getId(), (code, strResult, obj) -> {
            Logger.infoWithFile(true, mTAG, "getSingleHilinkDeviceEntityById errCode = ", code);
            StepCostTracker.recordStep(mTAG, "deviceJump", 1);
            doJump(code, obj, deviceSelectItem);
        });
    }

    public final void doJump(int code, Object obj, DeviceSelectItem deviceSelectItem) {
        // These three codes show the not-activated toast and stop; the log line describes them as
        // an authorization failure.
        if (code == 10002
            || code == 10004
            || code == 10007) {
            Logger.warnWithFile(true, TAG, "Unauthorized or insufficient permissions");
            ToastUtil.showShortToastById(R.string.speaker_not_activated);
            return;
        }
        // Any other non-zero code shows a not-found toast and may drop the device from the local
        // cache through handleHubDevice.
        if (code != 0) {
            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
            handleHubDevice(deviceSelectItem);
            Logger.warnWithFile(true, TAG, "device is not exit");
            return;
        }
        // Even with code 0, nothing happens unless the result is an AiLifeDeviceEntity.
        if (!(obj instanceof AiLifeDeviceEntity)) {
            Logger.warnWithFile(true, mTAG, "doJump obj is not kind of device entity");
            return;
        }
        boolean isSensitive;
        AiLifeDeviceEntity entity = (AiLifeDeviceEntity) obj;
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        Map<String, String> tagMap = entity.getDevTags();
        // Boolean.parseBoolean is true only for "true" in any case, so a missing tag, null, or
        // "yes" all count as not sensitive.
        if (tagMap != null && Boolean.parseBoolean(tagMap.get("sensitive"))) {
            isSensitive = true;
        } else {
            isSensitive = false;
        }
        Logger.infoWithFile(true, mTAG, "jump deviceId = ", StringUtils.maskText(entity.getDeviceId()),
            ", isSensitive = ", isSensitive);
        // Sensitive devices stop here: no local flag update and no navigation.
        if (isSensitive) {
            Logger.warnWithFile(true, mTAG, "doJump sensitive is true");
            return;
        }
        // With no device info the type is "", so updateLocalFlag returns without changing
        // anything.
        String deviceType = deviceInfo != null ? deviceInfo.getDeviceType() : "";
        updateLocalFlag(entity, deviceType);
        this.judgePolicyStatus(entity);
    }

    /**
     * Acts only on an online entity whose device type is "061" and which has a Device; all other
     * entities keep their local flag as it is.
     */
    public final void updateLocalFlag(AiLifeDeviceEntity entity, String deviceType) {
        if (entity == null
            || !"online".equalsIgnoreCase(entity.getStatus())
            || !TextUtils.equals("061", deviceType)) {
            return;
        }
        Device device = entity.getDevice();
        if (device == null) {
            return;
        }
        boolean isLocalDevice;
        String currentHilinkDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
        // Local by connection when the stored current device id is non-empty, equals this entity's
        // id, and the stored connect type is not -1.
        if (!TextUtils.isEmpty(currentHilinkDeviceId)
            && TextUtils.equals(currentHilinkDeviceId, entity.getDeviceId())
            && DataBaseApi.getConnectType() != -1) {
            isLocalDevice = true;
        } else {
            isLocalDevice = false;
        }
        boolean localFlag = entity.getIsLocalDevice();
        // The flag is set to false only when both checks fail. Example: no matching stored id but
        // getIsLocalDevice true gives setIsLocal(true).
        if (!isLocalDevice && !localFlag) {
            device.setIsLocal(false);
        } else {
            device.setIsLocal(true);
        }
    }

    /**
     * When the lookup failed, drops the device from LocalDeviceCache only if its product table
     * entry has device type id "001".
     */
    public final void handleHubDevice(DeviceSelectItem deviceSelectItem) {
        if (deviceSelectItem == null || TextUtils.isEmpty(deviceSelectItem.getProductId())) {
            return;
        }
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(deviceSelectItem.getProductId());
        if (entity != null && TextUtils.equals(entity.getDeviceTypeId(), "001")) {
            LocalDeviceCache.getInstance().deleteDeviceFromStorage(deviceSelectItem.getId());
        }
    }

    /**
     * True when the device id contains "local-card-" or a colon, or when the product maps to a
     * profile device type. Example: an id such as "AA:BB" gives true from the colon alone; null or
     * empty ids give false.
     */
    public final boolean isProfileOrLocalDevice(DeviceSelectItem deviceSelectItem) {
        boolean result = false;
        if (deviceSelectItem == null) {
            return false;
        }
        String deviceId = deviceSelectItem.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        if (deviceId.contains("local-card-") || deviceId.contains(":")
            || (ProductUtils.isProfileDevice(ProductUtils.getLocalDeviceType(deviceSelectItem.getProductId())))) {
            result = true;
        }
        return result;
    }

    /**
     * A policy alert posts an event to show the policy dialog and does not bind the detail view;
     * otherwise DeviceCardController binds the entity to this card view.
     */
    public final void judgePolicyStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger.warnWithFile(true, mTAG, "judgePolicyStatus entity is null");
            return;
        }
        // 策略状态为告警时弹出策略对话框
        if (SecurityUtils2.isPolicyAlert(aiLifeDeviceEntity)) {
            sendShowPolicyDialogEvent(aiLifeDeviceEntity.getDeviceId());
        } else {
            // 如果需要使用animation_from_os动画，保存系统动画需要的资源
            if (AppGlobals.getInstance().isHasAnimationFromOs() && mClassifyView != null) {
                Logger.warnWithFile(true, mTAG, "judgePolicyStatus entity pid is ",
                    aiLifeDeviceEntity.getProdId(), ", devId ",
                    StringUtils.maskText(aiLifeDeviceEntity.getDeviceId()));
                // The main list view is stored before bindEntityView runs; when mClassifyView is
                // null this step is skipped and binding still happens.
                DeviceProfileManager2.getInstance().recyclerView = mClassifyView.getMainRecyclerView();
            }
            DeviceCardController.getInstance().bindEntityView(aiLifeDeviceEntity, mItemView);
        }
    }


    /**
     * Returns "" for a missing group or node table, so callers can compare without null checks.
     */
    public final String getGroupDeviceId(DeviceGroup deviceGroup) {
        if (deviceGroup == null || deviceGroup.getDeviceNodeTable() == null) {
            return "";
        }
        return deviceGroup.getDeviceNodeTable().getDeviceId();
    }


    /**
     * Same empty-string rule as getGroupDeviceId, applied to the product id.
     */
    public final String getGroupProductId(DeviceGroup deviceGroup) {
        if (deviceGroup == null || deviceGroup.getDeviceNodeTable() == null) {
            return "";
        }
        return deviceGroup.getDeviceNodeTable().getProductId();
    }

    /**
     * Example: hashCode 12345, view type 2 and a group with sequence 3 give
     * "CARD_12345_type2_Group3"; a single card gives "..._Single3". A null mGroupBean keeps the
     * old tag.
     */
    public final void updateCardTag() {
        if (mGroupBean != null) {
            String postTag = mGroupBean.isGroup()
                ? "_Group" + mGroupBean.getSequenceNum() : "_Single" + mGroupBean.getSequenceNum();
            this.mTAG = "CARD_" + hashCode() + "_type" + getItemViewType() + postTag;
            Logger.infoWithFile(true, "Card", "card tag update", this.mTAG);
        }
    }

    /**
     * Only on non-Huawei devices. bindCard calls this right after setting the shape background, so
     * mRelativeLayout has a background to tint.
     */
    public final void tintCardBackground() {
        // 非华为手机默认背景替换为纯色
        if (!AppGlobals.isHuaweiDevice()) {
            Drawable cardBackground = mRelativeLayout.getBackground();
            DrawableCompat.wrap(cardBackground);
            DrawableCompat.setTint(cardBackground, ContextCompat.getColor(mContext, R.color.except_hw_phone_card_panel_bg));
        }
    }

    /**
     * An empty id posts nothing; otherwise the id travels in a Bundle under the policy entity key
     * with the event name used here.
     */
    public void sendShowPolicyDialogEvent(String aiLifeDeviceId) {
        if (TextUtils.isEmpty(aiLifeDeviceId)) {
            return;
        }
        Logger.infoWithFile(true, mTAG, "sendShowPolicyDialogEvent policy value is alert");
        Bundle alertBundle = new Bundle();
        alertBundle.putString("key_policy_hilinkdeviceentity_id", aiLifeDeviceId);
        EventBus.EventMessage event = new EventBus.EventMessage("show_policy_deivce_dialog", alertBundle);
        EventBus.post(event);
    }

    /**
     * Runs once at construction and only when blur is supported; when it is not, bindCard sets the
     * plain shape background instead.
     */
    public final void updateCardBackground(int dataSize) {
        if (!BlurUtils.isBlurSupported()) {
            return;
        }

        // 这些卡片类型不使用模糊背景，深色模式下改用文件夹卡片背景色
        if (dataSize == 3 || dataSize == 6 || dataSize == 7) {
            if (DarkModeUtil.isDarkMode()) {
                if (mRelativeLayout.getBackground() instanceof GradientDrawable) {
                    ((GradientDrawable) mRelativeLayout.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.dark_mode_folder_card_background));
                }
            }
            return;
        }
        BitmapUtils2.setDeviceCardBlurBackground(mRelativeLayout);
    }

    public final void initViews(View itemView, int dataSize) {
        // All views come from the item layout; any id missing from a given card layout leaves that
        // field null.
        this.mRelativeLayout = itemView.findViewById(R.id.smarthome_devices_1_listitem_top);
        this.mDeviceIcon = itemView.findViewById(R.id.smarthome_devices_listitem_icon1);
        this.mNvDevicesName = itemView.findViewById(R.id.smarthome_devices_1_listitem_name);
        ViewLayoutHelper.setTagForPrivacyInfoView(this.mNvDevicesName);
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // Only scales above 1.99 allow two lines. Example: 2.0 gives two lines; exactly 1.99 keeps
        // the layout default.
        if (systemFontScale > 1.99F) {
            this.mNvDevicesName.setMaxLines(2);
        }
        FontScaleHelper.applyDeviceNameTextSize(this.mNvDevicesName);
        this.mNewFlag = itemView.findViewById(R.id.smarthome_devices_1_listitem_device_new_flag);
        this.mNull = itemView.findViewById(R.id.smarthome_devices_1_listitem_device_empty);
        // Needs mRelativeLayout and mContext set, which is why it runs last.
        updateCardBackground(dataSize);
    }

    public final void setClickListener() {
        // The whole card is the click target; child views do not get their own listeners here.
        this.mItemView.setOnClickListener(this::onItemClick);
    }

    @HAInstrumented
    public final void onItemClick(View view) {
        Logger.infoWithFile(true, this.mTAG, "mItemView onclick start ");
        // Clears all entry-point flags before handling, so a jump started from this tap is not
        // reported as coming from the system UI, fast app, push or shortcut.
        DeepLinkState.getInstance().setStartFromSystemUi(false);
        DeepLinkState.getInstance().setStartFromFastApp(false);
        DeepLinkState.getInstance().setStartFromPush(false);
        AppGlobals.setIsStartFromShortcut(false);
        onCardClick();
        // Stored after onCardClick returns, so the time is recorded even when the tap was
        // throttled or rejected.
        EntityModelRouter.saveRawData("home_card_click_time", Long.toString(System.currentTimeMillis()));
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onCardClick() {
        // A throttled tap returns before any state change, including the app-state recovery below.
        if (Throttle.isThrottled()) {
            Logger.warnWithFile(true, this.mTAG, "cardItemClick click too fast");
            return;
        }
        DeviceAddHelper3.getInstance().recoverAppState();
        final DeviceGroup deviceGroup = this.mGroupBean;
        String productId = getGroupProductId(deviceGroup);
        // The product id is saved as last used before the null check; for a null group it is "".
        FeedbackFileUtils.setLastUseProductId(productId);
        if (deviceGroup == null || deviceGroup.getDeviceList() == null) {
            Logger.warnWithFile(true, this.mTAG, "cardItemClick Invalid parameter.");
            return;
        }
        DesktopComplexityGuide.getInstance().setSmartCategoryCount(deviceGroup);
        // 卡片单个设备处理
        if (deviceGroup.getDeviceList().size() == 1) {
            Logger.infoWithFile(true, this.mTAG, "device card item click");
            ClickFeedback.getInstance().performFeedback(false, -1);
            HomeDragUtils.startSingleTapUpAnimation(mItemView, createAnimatorListener());
            StepCostTracker.recordStep(mTAG, "deviceJump", 0);
            jumpToDeviceDetail(deviceGroup);
            // The first task is published on every single-device tap; the second only when the
            // device id equals the current random task device id.
            ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadyd2");
            String deviceId = getGroupDeviceId(deviceGroup);
            if (TextUtils.equals(deviceId, ScoreServiceHelper.getRandomTaskDeviceId())) {
                ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydd");
            }
        } else if (deviceGroup.getDeviceList().size() > 1) {
            if (mClassifyView == null) {
                Logger.warnWithFile(true, mTAG, "cardItemClick clickFolder ,mDevicesView is null");
                return;
            }
            boolean isScreenReaderEnabled = HomeDragUtils.isTalkBackEnabled(mContext);
            Logger.infoWithFile(true, this.mTAG, "cardItemClick clickFolder ,isScreenReaderEnabled = ", isScreenReaderEnabled);
            // 如果开启屏幕阅读器功能 也需要分组跳转
            if (isScreenReaderEnabled) {
                mClassifyView.onClickFolder(mItemView);
            }
        }
    }


    public ConstraintLayout getRelativeLayout() {
        return this.mRelativeLayout;
    }

    public void bindCard(DeviceGroup deviceGroup) {
        this.mGroupBean = deviceGroup;
        // mGroupBean is overwritten even with null, so a recycled card bound to null stops
        // reacting to taps.
        if (deviceGroup == null) {
            Logger.warnWithFile(true, mTAG, "updateCard return");
            return;
        }
        updateCardTag();
        if (!BlurUtils.isBlurSupported()) {
            // Without blur support the card gets the plain shape, then the tint for non-Huawei
            // devices; with blur support the constructor's background stays.
            this.mRelativeLayout.setBackgroundResource(R.drawable.shape_card_background);
            // 替换默认背景色
            tintCardBackground();
        }
        setNewFlag(this.mGroupBean);
        refreshContent();
        // The view tag becomes the group id, so the card can be found by group id from its view.
        this.mItemView.setTag(this.mGroupBean.getGroupId());
    }

    public void setNameText(String name) {
        this.mNvDevicesName.setText(name);
    }

    /**
     * Picks the icon in a fixed order: the two special icon paths first, then the infrared and
     * "24FH" product ids from mProductId, then the URL with the loading image. The local drawable
     * branches cancel any pending image request first.
     */
    public void loadIcon(CardItem cardItem, ImageView imageView) {
        if (cardItem == null || cardItem.getSingleCard() == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        String iconPath = cardItem.getIconPath();
        if ("com.huawei.android.remotecontroller.icon".equals(iconPath)) {
            PicassoImageLoader.cancelRequest(imageView);
            imageView.setImageResource(R.drawable.icon_infrared);
        } else if ("DEFAULT_VEHICLE_ICON_TAG".equals(iconPath)) {
            PicassoImageLoader.cancelRequest(imageView);
            imageView.setImageResource(R.drawable.default_vehicle_icon);
        } else if (TextUtils.equals(mProductId, "infrared")) {
            PicassoImageLoader.cancelRequest(imageView);
            imageView.setImageResource(R.drawable.icon_infrared);
        } else if (TextUtils.equals(mProductId, "24FH")) {
            PicassoImageLoader.setImageByUrlWithFallback(imageView, iconPath,
                    R.drawable.ic_nfc_card, R.drawable.ic_nfc_card);
        } else {
            PicassoImageLoader.setImageByUrlWithFallback(imageView, iconPath,
                    R.drawable.device_card_loading, R.drawable.device_card_loading);
        }
        // Offline icons are dimmed to 0.6 unless the card is speaker-like or in the listed product
        // set. Example: an offline speaker-like device stays at 1.0, any other offline device gets
        // 0.6.
        float alphaValue = cardItem.getSingleCard().isOnline() ? 1f : 0.6f;
        // 设备不在线为0.6透明度，满足该条件的设备在线、离线均为1.0透明度
        if (DeviceStatusHelper.isSpeakerLike(cardItem.getSingleCard())) {
            alphaValue = 1.0f;
        }
        if (ProdIdConstants.PHOENIX_OVERSEA_PRODUCT_LIST.contains(cardItem.getSingleCard().getProductId())) {
            alphaValue = 1.0f;
        }
        imageView.setAlpha(alphaValue);
    }


    /**
     * Fills at most four icons. Null entries are skipped without using a slot, and the loop stops
     * once cardItems runs out. Example: [a, null, b, c, d, e] with six items maps a, b, c, d to
     * slots 0 to 3 and stops at e.
     */
    public void bindDeviceIcons(DeviceGroup groupBean, List<CardItem> cardItems) {
        if (groupBean == null || cardItems == null) {
            return;
        }
        List<DeviceSelectItem> deviceSelectItemList = groupBean.getDeviceList();
        if (deviceSelectItemList == null) {
            return;
        }
        int index = 0;
        for (DeviceSelectItem deviceSelectItem : deviceSelectItemList) {
            if (deviceSelectItem == null) {
                continue;
            }
            if (index >= 4) {
                // 最多只显示四个设备
                break;
            }
            if (cardItems.size() > index) {
                // The slot is used even when updateDeviceIcon returns early for a missing entity,
                // so that item keeps its old icon path.
                updateDeviceIcon(cardItems, index, deviceSelectItem);
                index++;
            } else {
                Logger.infoWithFile(true, mTAG, "The index is greater than the total number ");
                break;
            }
        }
    }


    /**
     * Only changes the icon path for a few device kinds; for any other device, or when no URL
     * comes back, the item keeps its current path.
     */
    public final void updateDeviceIcon(List<CardItem> cardItems, int index, DeviceSelectItem deviceSelectItem) {
        AiLifeDeviceEntity aiLifeDeviceEntity = deviceSelectItem.getHiLinkEntity();
        if (aiLifeDeviceEntity == null) {
            Logger.infoWithFile(true, mTAG, "onItemSwitchClick entity is null");
            return;
        }
        if ("108M".equals(deviceSelectItem.getProductId())) {
            String rootUrl = IotHostManager.getInstance().getCloudUrlRootPath();
            String subUrl = ScreenSleepUtils.getProductImagePath(aiLifeDeviceEntity);
            // The path is built only when both parts are non-null, by appending the image path to
            // the cloud root.
            if (rootUrl != null && subUrl != null) {
                StringBuilder rootUrlBuilder = new StringBuilder(rootUrl);
                rootUrlBuilder.append(subUrl);
                cardItems.get(index).setIconPath(rootUrlBuilder.toString());
            }
        } else if (ProductUtils.isSmartSpeaker(deviceSelectItem.getProductId()) && isStereoSupported(aiLifeDeviceEntity)) {
            String url = SpeakerStereoManager.getSurroundSoundIconPath(aiLifeDeviceEntity);
            if (!TextUtils.isEmpty(url)) {
                cardItems.get(index).setIconPath(url);
            }
        } else {
            LingXiaoRouterInfo mainInfo = DeviceLocalUtils.getLingXiaoRouterInfo(aiLifeDeviceEntity);
            if (mainInfo != null && mainInfo.isLingXiaoRouter()) {
                String url = DeviceLocalUtils.getLingxiaoIconUrl(mainInfo.getLingXiaoCount(), aiLifeDeviceEntity);
                if (!TextUtils.isEmpty(url)) {
                    cardItems.get(index).setIconPath(url);
                }
            } else if ("347".equals(aiLifeDeviceEntity.getDeviceType())) {
                String url = ThirdAppLauncher.getCarIconUrl(aiLifeDeviceEntity);
                // Set without an emptiness check, unlike the other branches.
                cardItems.get(index).setIconPath(url);
            }
        }
    }

    /**
     * Returns true for every surround-sound profile version except "surround_sound_ver_1.0", which
     * must also be confirmed by SpeakerStereoManager.
     */
    public final boolean isStereoSupported(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (TextUtils.equals(SpeakerStereoManager.getSurroundSoundProfileVer(aiLifeDeviceEntity), "surround_sound_ver_1.0")) {
            return SpeakerStereoManager.getInstance().isStereoDevice(aiLifeDeviceEntity);
        }
        return true;
    }

    public void hideOrShowItem(boolean isHide) {
        // The placeholder and the card swap visibility; INVISIBLE keeps the card's space in the
        // layout, unlike GONE.
        if (isHide) {
            this.mNull.setVisibility(View.VISIBLE);
            this.mRelativeLayout.setVisibility(View.INVISIBLE);
        } else {
            this.mNull.setVisibility(View.INVISIBLE);
            this.mRelativeLayout.setVisibility(View.VISIBLE);
        }
        if (this.mGroupBean == null) {
            return;
        }
        Logger.infoWithFile(true, this.mTAG, "hideOrShowItem isHide =", isHide, " name =",
            StringUtils.maskText(this.mGroupBean.getName()));
    }

    public void setClassifyView(ClassifyView mClassifyView) {
        this.mClassifyView = mClassifyView;
    }

    /**
     * Only refreshes mProductId, which loadIcon reads for the infrared and "24FH" cases;
     * subclasses load the image itself.
     */
    public void setDeviceIcon(DeviceGroup deviceGroup) {
        updateProductId(deviceGroup);
    }

    /**
     * 更改newFlag的状态
     *
     * @param deviceGroup 卡片组
     */
    public void setNewFlag(DeviceGroup deviceGroup) {
        // A null group leaves the dot as it was and only logs an error.
        if (deviceGroup == null) {
            Logger.errorWithFile(true, this.mTAG, "setNewFlag groupBean is null");
            return;
        }
        /**设备新增显示小红点**/
        if (deviceGroup.isNewDevice()) {
            Logger.infoWithFile(true, this.mTAG, "setNewFlag device is new , name = ",
                StringUtils.maskText(deviceGroup.getName()));
            this.mNewFlag.setImageResource(R.drawable.shape_main_tab_red_dot);
            this.mNewFlag.setVisibility(View.VISIBLE);
            /**设备的样式细微差异**/
            if (deviceGroup.isGroup()) {
                DensityUtils.setBottomMargin(mNewFlag, 0.0F, true);
            } else {
                DensityUtils.setBottomMargin(mNewFlag, 6.0F, true);
            }
        } else {
            // The bitmap is released as well as hidden, matching the hiding path in
            // clearNewFlagOnClick.
            HomeDragUtils.setNullImageBitmap(this.mNewFlag);
            this.mNewFlag.setVisibility(View.GONE);
        }
    }
}
