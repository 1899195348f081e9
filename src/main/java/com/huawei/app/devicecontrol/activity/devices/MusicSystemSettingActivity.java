package com.huawei.app.devicecontrol.activity.devices;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.DensityUtils2;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceNameManager;
import cafebabe.DeviceTimerHelper;
import cafebabe.DeviceUpgradeManager;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.PreferenceUtils;
import cafebabe.PrivacySignManager;
import cafebabe.ReactBundleVersionUtil;
import cafebabe.SpeakerDeviceCleaner;
import cafebabe.ServiceChecker;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 音乐系统设置页面
 */
public class MusicSystemSettingActivity extends DeviceSettingActivity {
    /**
     * Log tag shared by the activity and by the nested PolicyLinkSpan.
     */
    public static final String TAG = MusicSystemSettingActivity.class.getSimpleName();

    public HwButton mLogoutServiceBtn;
    public TextView mAboutNotice;
    /**
     * Busy indicator shown while the stop-service chain runs; dismissDialog paths in
     * onDeleteDeviceResult and onStopServiceResult close it.
     */
    public LoadDialog mLoadDialog;
    /**
     * Both confirmation dialogs are built on their first show, reused afterwards and set back to
     * null in onDestroy.
     */
    public CustomDialog mRebootDialog;
    public CustomDialog mLogoutDialog;
    /**
     * These four rows are assigned in initSafeInfoItems; bindClickListeners dereferences them, so
     * it must run after that method.
     */
    public SettingItemView mOpenCodeAllowView;
    public SettingItemView mSafeInfoView;
    public SettingItemView mPersonalInfo;
    public SettingItemView mThirdSdk;

    /**
     * Link span that opens the information activity in the same package for its type key; the
     * context is read from the soft reference once, at construction, and then held in a plain
     * field.
     */
    public static class PolicyLinkSpan extends ClickableSpan {
        public String mType;
        public Context mContext;

        public PolicyLinkSpan(SoftReference<MusicSystemSettingActivity> activityRef, String type) {
            mType = type;
            mContext = activityRef.get();
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View view) {
            // If the referent was already gone at construction, mContext is null and a click only
            // records the analytics event.
            if (mContext == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // A click while the hosting BaseActivity reports no focus is logged and dropped, but
            // it is still recorded for analytics.
            if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                Logger4.warn(true, TAG, "isCurrentActivityHasFocus is false");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The target is named by class name inside the caller's package; the extras carry the
            // type key, the first locale of the current configuration and whether a language index
            // was set.
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(),
                "com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity");
            intent.putExtra("from", true);
            intent.putExtra("type", mType);
            intent.putExtra("local", ConfigurationCompat.getLocales(mContext.getResources().getConfiguration()).get(0));
            intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            // A missing target activity only logs; the analytics click below is recorded on both
            // paths.
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger4.error(true, TAG, "invalid activity");
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            if (paint == null) {
                return;
            }
            // super.updateDrawState applies the link colour and underline, so this call must come
            // first for the blue colour and the removed underline below to take effect.
            super.updateDrawState(paint);
            paint.setColor(ContextCompat.getColor(mContext, R.color.emui_functional_blue));
            paint.setUnderlineText(false);
        }
    }

    /**
     * Formats the notice from a template with the two trimmed phrases, then attaches link spans,
     * blue colour spans and finally one background span over the whole text.
     */
    private void setupNoticeText() {
        mAboutNotice = findViewById(R.id.settings_about_music_system_notice);
        String user_agreement = getString(R.string.music_system_about_user_license_agreement).trim();
        String policy_statement = getString(R.string.music_system_about_user_privacy_statement).trim();
        String textAll = getString(R.string.app_about_notice_agreement_policy_new, user_agreement, policy_statement);
        SpannableString policyAgreement = new SpannableString(textAll);
        setUserAgreementSpan(policyAgreement, user_agreement);
        setPrivacyPolicySpan(policyAgreement, policy_statement);
        int indexOfUserAgreement = policyAgreement.toString().indexOf(user_agreement);
        // When the phrase is not found the span falls back to start 0. For example, a missing
        // 8-character phrase colours characters 0 to 8. indexOf finds only the first occurrence.
        indexOfUserAgreement = indexOfUserAgreement != -1 ? indexOfUserAgreement : 0;
        int agreementColor = ContextCompat.getColor(this, R.color.emui_functional_blue);
        policyAgreement.setSpan(new ForegroundColorSpan(agreementColor),
            indexOfUserAgreement, indexOfUserAgreement + user_agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int indexOfPrivacy = policyAgreement.toString().indexOf(policy_statement);
        indexOfPrivacy = indexOfPrivacy != -1 ? indexOfPrivacy : 0;
        policyAgreement.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_functional_blue)),
            indexOfPrivacy, indexOfPrivacy + policy_statement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without the notice view, the spans are built but never shown.
        if (mAboutNotice != null) {
            int emui10M = ContextCompat.getColor(this, R.color.hm_common_emui_background_color);
            SoftReference<TextView> weakTextView = new SoftReference<>(mAboutNotice);
            policyAgreement.setSpan(new MyBackgroundSpan(emui10M, weakTextView), 0, policyAgreement.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mAboutNotice.setText(policyAgreement);
            // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it
            // the links do not react.
            mAboutNotice.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setupCopyright() {
        TextView aboutCopyright = findViewById(R.id.about_copyright);
        String patternCopyright = getString(R.string.setting_about_copyright_normal);
        // Locale.ROOT keeps the two year numbers in plain digits whatever the device locale.
        aboutCopyright.setText(String.format(Locale.ROOT, patternCopyright, 2021, 2025));
    }

    private void setupLogoutButton() {
        mLogoutServiceBtn = findViewById(R.id.logout_service_btn);
        // A tap only opens the confirmation dialog; the service is stopped in onLogoutConfirm.
        mLogoutServiceBtn.setOnClickListener(this::onLogoutClick);
    }

    /**
     * Attaches the privacy-policy link at the first occurrence of the phrase, or at 0 when it is
     * absent, the same way setUserAgreementSpan does for the agreement.
     */
    private void setPrivacyPolicySpan(SpannableString policyAgreement, String policyStatement) {
        int indexOf = policyAgreement.toString().indexOf(policyStatement);
        indexOf = indexOf != -1 ? indexOf : 0;
        PolicyLinkSpan privacySpan = new PolicyLinkSpan(new SoftReference<>(this), "private_policy_info_musicHost");
        policyAgreement.setSpan(privacySpan, indexOf, indexOf + policyStatement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setUserAgreementSpan(SpannableString policyAgreement, String userAgreement) {
        int agreeIndex = policyAgreement.toString().indexOf(userAgreement);
        agreeIndex = agreeIndex != -1 ? agreeIndex : 0;
        PolicyLinkSpan agreeSpan = new PolicyLinkSpan(new SoftReference<>(this), "user_agreement_info_musicHost");
        policyAgreement.setSpan(agreeSpan, agreeIndex, agreeIndex + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * initExpandViews must run before addVersionItem, because addView appends and the version row
     * should follow the extended rows. initSafeInfoItems must run before bindClickListeners, which
     * uses the fields it assigns.
     */
    private void initMusicSystemViews() {
        initExpandViews();
        initSafeInfoItems();
        // 显示软件版本号
        addVersionItem();
        // 显示版权声明
        setupCopyright();
        // 展示开关
        setupAutoUpgradeSwitch();
        // 停止服务按钮
        setupLogoutButton();
        // show 隐私协议
        showPrivacyAndAgreement();
        // 初始化listener
        bindClickListeners();
    }

    /**
     * 重启结果回调,仅记录日志
     */
    public static void onResetResult(int errorCode, String errorMsg, Object obj) {
        // Only the error code is logged; the message and the object are ignored and nothing is
        // shown to the user.
        Logger4.info(true, TAG, "reset errorCode = ", errorCode);
    }

    /**
     * 停止音乐系统服务弹框取消按钮点击回调
     *
     * @param dialog 弹出框
     * @param which  基于0开始 取消/确认按钮的位置下标
     */
    @HAInstrumented
    public static void onLogoutCancelClick(DialogInterface dialog, int which) {
        // The dismiss is skipped for a null dialog, but the analytics event is still recorded.
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 重启弹框取消按钮点击回调
     *
     * @param dialog 弹出框
     * @param which  基于0开始 取消/确认按钮的位置下标
     */
    @HAInstrumented
    public static void onRebootCancelClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 重新认证回调,成功时Toast提示
     */
    public static void onReauthResult(int errorCode, String msg, Object obj) {
        // Only code 0 shows a toast; a failure stays silent.
        if (errorCode == 0) {
            ToastUtil.showShortToastById(R.string.music_system_reauth_success);
        }
    }

    private void bindClickListeners() {
        mOpenCodeAllowView.setOnClickListener(this::onOpenCodeAllowClick);
        mSafeInfoView.setOnClickListener(this::onSafeInfoClick);
        mPersonalInfo.setOnClickListener(this::onPersonalInfoClick);
        mThirdSdk.setOnClickListener(this::onThirdSdkClick);
    }

    /**
     * Builds the stop-service confirmation once; the negative button only dismisses it, and the
     * red positive button runs onLogoutConfirm.
     */
    public final void showMusicLogoutDialog() {
        if (mLogoutDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setNegativeButtonRes(R.string.dialog_cancel, MusicSystemSettingActivity::onLogoutCancelClick)
                .setTitleRes(R.string.dialog_area_title)
                .setMessageRes(R.string.music_system_logout_service_content)
                .setPositiveColorRes(R.color.emui_functional_red)
                .setPositiveButtonRes(R.string.btn_stop, this::onLogoutConfirm);
            mLogoutDialog = builder.create();
        }
        // The width is re-applied on every show, so a cached dialog matches the current window
        // size.
        DensityUtils2.setWindowDefaultWidth(mLogoutDialog.getWindow(), this);
        mLogoutDialog.show();
    }

    public final void showRebootDialog() {
        // 当前固件升级中
        if (isUpgrading()) {
            ToastUtil.showShortToastById(R.string.music_system_status_upgrading);
            return;
        }
        if (mRebootDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                .setCancelable(false)
                .setNegativeButtonRes(R.string.dialog_cancel, MusicSystemSettingActivity::onRebootCancelClick)
                .setTitleRes(R.string.music_system_reboot)
                .setMessageRes(R.string.music_system_reboot_content)
                .setPositiveColorRes(R.color.emui_functional_red)
                .setPositiveButtonRes(R.string.music_system_reboot_confirm, this::onRebootConfirm);
            mRebootDialog = builder.create();
        }
        DensityUtils2.setWindowDefaultWidth(mRebootDialog.getWindow(), this);
        mRebootDialog.show();
    }

    /**
     * 展示加载按钮dialog
     */
    public final void showLoadDialog() {
        // The dialog is created lazily and its message is reset on every show.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }
        mLoadDialog.setMessage(R.string.hw_otherdevices_setting_delete_device_wait_tip);
        mLoadDialog.show();
    }

    /**
     * Throttles re-authentication using the stored next-allowed time in epoch milliseconds. If
     * 150000 ms remain, that gives 150 s, and ceil(150/60F) = 3 gives a three-minute plural toast.
     * If 500 ms remain, the integer division gives 0, and max(0, 1) shows one second.
     */
    public final void reauthenticate() {
        long activeTime = getNextActiveTime() - System.currentTimeMillis();
        if (activeTime > 0) {
            activeTime = activeTime / 1000;
            if (activeTime >= 60) {
                ToastUtil.showShortToast(this, getResources()
                    .getQuantityString(R.plurals.frequent_opration_new,
                        (int) Math.ceil(activeTime / 60F), (int) Math.ceil(activeTime / 60F)));
            } else {
                int time = (int) Math.max(activeTime, 1);
                ToastUtil.showShortToast(this, getResources()
                    .getQuantityString(R.plurals.frequent_opration_new_second, time, time));
            }
            return;
        }
        // The next allowed time is saved before the request is sent, so a failed attempt also
        // locks the row for five minutes.
        saveNextActiveTime(System.currentTimeMillis() + (5 * 60 * 1000));
        DeviceTimerHelper.reAuthDevice(deviceEntity, (errorCode, message, o) -> {
            onReauthResult(errorCode, message, o);
        });
    }

    /**
     * 关闭加载按钮dialog
     */
    public final void dismissLoadDialog() {
        // The method returns early when there is no dialog or it is not showing. runOnUiThread
        // lets result callbacks call it from any thread and runs at once when already on the UI
        // thread.
        if (mLoadDialog == null || !mLoadDialog.isShowing()) {
            return;
        }
        runOnUiThread(() -> {
            dismissLoadDialogOnUi();
        });
    }

    public final void stopMusicSystemService() {
        // Without a network the failure toast is shown and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToastById(this, R.string.IDS_plugin_skytone_feedback_failed);
            return;
        }
        // The busy dialog stays up until onDeleteDeviceResult fails or onStopServiceResult
        // arrives.
        showLoadDialog();
        SpeakerDeviceCleaner.deleteDevicesByProductId("ZF0D", code -> {
            onDeleteDeviceResult(code);
        });
    }

    /**
     * 删除从设备
     */
    public final void removeSubDevices() {
        // Walks all HiLink devices and, for each non-null one of type "A15" whose role is not
        // "owner", asks DeviceNameManager to delete it for the member. One Handler, bound to the
        // calling thread's looper, is shared by all the calls, and none of them is awaited.
        ArrayList<AiLifeDeviceEntity> subDevices = DeviceInfoUtils.getAllHilinkDeviceEntity();
        if (subDevices == null || subDevices.size() == 0) {
            return;
        }
        Handler worker = new Handler();
        for (AiLifeDeviceEntity device : subDevices) {
            if (device == null) {
                continue;
            }
            if ("A15".equals(device.getDeviceType())
                && !"owner".equals(device.getRole())) {
                DeviceNameManager.deleteDeviceForMember(this, worker, device);
            }
        }
    }

    /**
     * 获取重新认证下次可点击时间
     *
     * @return 到点时间
     */
    public final long getNextActiveTime() {
        // Reads the timestamp written by saveNextActiveTime.
        return PreferenceUtils.getLong(this, "nextActiveTime");
    }

    public final void showPrivacyAndAgreement() {
        // The container is made visible before its text is filled in by setupNoticeText.
        findViewById(R.id.music_system_privacy_and_agreement).setVisibility(View.VISIBLE);
        // 初始化隐私协议
        setupNoticeText();
    }

    /**
     * Owners keep the defaults. For non-owners the switch row is hidden, and the inherited update
     * item is dimmed to 0.38 alpha and made neither clickable nor enabled.
     */
    public final void setupAutoUpgradeSwitch() {
        LinearLayout autoUpgradeView = findViewById(R.id.autoupgrade_switch_item);
        boolean owner = DeviceEntityManager.isOwner(deviceEntity);
        if (!owner) {
            autoUpgradeView.setVisibility(View.GONE);
            deviceUpdateItem.setItemTextAndImageAlpha(0.38F);
            deviceUpdateItem.setClickable(false);
            deviceUpdateItem.setEnabled(false);
        }
    }

    public final void setupReauthView(View rootView) {
        // The row is always shown; the owner check happens at tap time in onReauthClick.
        View reauthView = rootView.findViewById(R.id.music_system_reauth_root);
        reauthView.setOnClickListener(this::onReauthClick);
        reauthView.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the safety block and keeps references to its rows; the personal-info divider and the
     * whole third-SDK row are hidden.
     */
    public final void initSafeInfoItems() {
        View safeItem = findViewById(R.id.react_device_safeInfo_layout);
        safeItem.setVisibility(View.VISIBLE);
        mOpenCodeAllowView = safeItem.findViewById(R.id.hw_react_device_setting_open_code_allow);
        mSafeInfoView = safeItem.findViewById(R.id.hw_react_device_setting_safe_information);
        mPersonalInfo = safeItem.findViewById(R.id.hw_react_device_personal_information_list);
        mPersonalInfo.setSettingItemLineVisible(View.GONE);
        mThirdSdk = safeItem.findViewById(R.id.hw_react_device_third_sdk);
        mThirdSdk.setVisibility(View.GONE);
    }

    /**
     * 添加软件版本号模块
     */
    public final void addVersionItem() {
        // The version row is added only when ServiceChecker.isRestricted() returns true.
        if (!ServiceChecker.isRestricted()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View versionView = inflater.inflate(R.layout.music_system_setting_version_layout, null);
        ViewGroup expandLayout = getExpandContainer();
        // Without a container the row is still configured below but never attached.
        if (expandLayout != null) {
            expandLayout.addView(versionView);
        }
        SettingItemView versionItem = versionView.findViewById(R.id.music_host_version_name);
        versionItem.setOnClickListener(null);
        versionItem.setSettingItemLineVisible(View.GONE);
        String deviceVersion = ReactBundleVersionUtil.getVersionCodeString("ZF0D");
        String contentVersion = ReactBundleVersionUtil.getVersionCodeString("contentMusic");
        // The value joins the device bundle version and the content bundle version with
        // File.separator, which is "/" on Android, e.g. "x/y".
        versionItem.setItemValue(deviceVersion + File.separator + contentVersion);
    }

    public final boolean isUpgrading() {
        // Reads a fresh record for this device id from the database and converts it, rather than
        // relying on the cached deviceEntity's state.
        return DeviceUpgradeManager.isUpgradingBySystemState(HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceEntity.getDeviceId())));
    }

    public final void openCodeAllow() {
        Intent intent = new Intent(this, ReactDeviceOpenCodeAllowActivity.class);
        // The device entity is serialized to JSON and AES-encrypted before it is passed under
        // "otherDevice".
        String entity = JsonUtils3.serializeToJson(deviceEntity);
        intent.putExtra("otherDevice", AesCryptUtils.aesEncrypt(entity));
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void openReactPage(String pageType) {
        // The same pageType string is sent as both the page flag and the loading URL, together
        // with the product id.
        Intent intent = new Intent(this, ReactPageLoadingActivity.class);
        intent.putExtra("key_product_id", deviceEntity.getProdId());
        intent.putExtra("page_flag", pageType);
        intent.putExtra("loading_url", pageType);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @HAInstrumented
    public final void onRebootClick(View view) {
        showRebootDialog();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击停止音乐系统服务按钮回调
     *
     * @param view 当前控件
     */
    @HAInstrumented
    public final void onLogoutClick(View view) {
        showMusicLogoutDialog();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 重新认证点击回调
     */
    @HAInstrumented
    public final void onReauthClick(View view) {
        // Non-owners get a toast and no re-authentication is attempted.
        if (DeviceEntityManager.isOwner(deviceEntity)) {
            reauthenticate();
        } else {
            ToastUtil.showShortToastById(R.string.member_family_no_this_operation_need_owner_operation);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onOpenCodeAllowClick(View view) {
        openCodeAllow();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 初始化view
     */
    public final void initExpandViews() {
        // Inflates the reboot and re-authenticate rows into the expand container. If the container
        // is missing, the method returns before either row is wired.
        LayoutInflater inflater = LayoutInflater.from(this);
        View extendItems = inflater.inflate(R.layout.music_system_extend_layout, null);
        ViewGroup explore = getExpandContainer();
        if (explore == null || extendItems == null) {
            return;
        }
        explore.addView(extendItems);
        View rebootView = extendItems.findViewById(R.id.music_system_reboot_root);
        // Only owners can reach the reboot dialog; for other users the row is hidden.
        if (DeviceEntityManager.isOwner(deviceEntity)) {
            rebootView.setOnClickListener(this::onRebootClick);
        } else {
            rebootView.setVisibility(View.GONE);
        }
        setupReauthView(extendItems);
    }

    @HAInstrumented
    public final void onSafeInfoClick(View view) {
        openReactPage("device_safe_info");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onPersonalInfoClick(View view) {
        openReactPage("device_personal_info_list");
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onThirdSdkClick(View view) {
        openReactPage("third_sdk");
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each of the three dialog fields is passed to the inherited updateDialog after a
        // configuration change, so a visible dialog can adapt to the new configuration.
        updateDialog(mRebootDialog);
        updateDialog(mLogoutDialog);
        updateDialog(mLoadDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deviceEntity comes from the parent's onCreate. Many methods here dereference it, so the
        // activity finishes before any view setup when it is null.
        if (deviceEntity == null) {
            finish();
            return;
        }
        initMusicSystemViews();
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and cleared, and the activity is unregistered from
        // CloudDeviceService, before the parent teardown runs.
        if (mRebootDialog != null) {
            mRebootDialog.dismiss();
            mRebootDialog = null;
        }
        if (mLogoutDialog != null) {
            mLogoutDialog.dismiss();
            mLogoutDialog = null;
        }
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
        CloudDeviceService.getInstance().unregisterListener(this);
        super.onDestroy();
    }

    /**
     * 停止音乐系统服务确认按钮点击回调
     *
     * @param dialog 弹出框
     * @param which  基于0开始 取消/确认按钮的位置下标
     */
    @HAInstrumented
    public final void onLogoutConfirm(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Sub-device removal is started first but not awaited; the network check and the delete
        // chain follow immediately.
        removeSubDevices();
        stopMusicSystemService();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 重启确认按钮点击回调
     *
     * @param dialog 弹出框
     * @param which  基于0开始 取消/确认按钮的位置下标
     */
    @HAInstrumented
    public final void onRebootConfirm(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The restart result is only logged in onResetResult, so the user gets no further feedback
        // after confirming.
        restartDevice();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    // 下面3个方法只在停止服务点击系列有使用
    public final void dismissLoadDialogOnUi() {
        mLoadDialog.dismiss();
    }

    /**
     * Last step of the stop chain: on code 0 the activity returns result code 6 and finishes;
     * otherwise it logs and stays open.
     */
    public final void onStopServiceResult(int errorCode, String errorMsg, Object obj) {
        dismissLoadDialog();
        if (errorCode == 0) {
            setResult(6);
            finish();
        } else {
            Logger4.error(true, TAG, "stop music system service error");
        }
    }

    /**
     * Second step of the stop chain: a delete failure closes the busy dialog, while success logs
     * out the music host, whose result goes to onStopServiceResult.
     */
    public final void onDeleteDeviceResult(int errorCode) {
        if (errorCode != 0) {
            Logger4.info(true, TAG, "delete device fail");
            dismissLoadDialog();
        } else {
            Logger4.info(true, TAG, "delete device success");
            PrivacySignManager.getInstance().logoutMusicHost(false, (errorCode2, errorMsg, obj) -> onStopServiceResult(errorCode2, errorMsg, obj));
        }
    }

    public final void restartDevice() {
        // Single-entry map sized 1 holding "restart" set to 0, sent as the value of the "restart"
        // property.
        Map<String, Object> value = new HashMap<>(1);
        value.put("restart", 0);
        CloudDeviceService.getInstance().modifyDeviceProperty(
            deviceEntity,
            "restart",
            value,
            (errorCode, errorMsg, obj) -> onResetResult(errorCode, errorMsg, obj)
        );
    }

    public final void saveNextActiveTime(long nextActiveTime) {
        // Epoch-millisecond time before which reauthenticate refuses to run; read back by
        // getNextActiveTime.
        PreferenceUtils.putLong(this, "nextActiveTime", nextActiveTime);
    }
}
