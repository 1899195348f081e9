/*
 * Decides, for an IoT notification of type "1", whether to show a one-off music-library dialog and
 * which one. handle first checks the library activation time and the bound devices, then branches.
 * When LibraryUpdateUtil reports an old device and the current speaker is not new, it shows the
 * update dialog once per install, tracked by a boolean in DbConfig. Otherwise it shows the
 * new-device benefit dialog once per speaker, tracked by an AES-encrypted JSON array of
 * third-party device ids in DbConfig. Both dialogs report show and button events to BI reporting,
 * and their detail links open a web page or an in-app screen.
 */
package com.huawei.smarthome.content.speaker.business.notify.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.activedevice.ActiveDeviceAppConfig;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.ActiveDeviceInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.MainDialogNoticeInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryTimeUtil;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryUpdateUtil;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.dialog.MusicLibraryUpdateDialog;
import com.huawei.smarthome.content.speaker.business.notify.dialog.NewDeviceBenefitDialog;
import com.huawei.smarthome.content.speaker.business.notify.enums.LibraryUpdateOperate;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 音乐库变更通知
 *
 */
public class MusicLibChangeNotifyAdapter implements NotifyAdapter {
    private static final String TAG = MusicLibChangeNotifyAdapter.class.getSimpleName();

    /**
     * Fallback device name when there is no current speaker; it is also passed to both image
     * setters of the benefit dialog.
     */
    private static final String DEFAULT_STRING = "";

    /**
     * Title size in sp, converted to pixels with DensityUtils.sp2Px for both dialog builders.
     */
    private static final int TEXT_SIZE = 20;

    /**
     * Used to build the dialogs, read strings and start pages. If it is an Activity, the benefit
     * dialog checks that it is not finishing or destroyed before showing.
     */
    private Context mContext;

    public MusicLibChangeNotifyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isSupport(String speakerId, String type) {
        // Only the type is checked and speakerId is ignored, so a type "1" notification for any
        // speaker is handled.
        return TextUtils.equals("1", type);
    }

    @Override
    public void handle(IotNotifyConfigBean iotNotifyConfigBean) {
        // 检查音箱激活时间
        String libraryActiveTime = LibraryUpdateUtil.getLibraryActiveTime(iotNotifyConfigBean);
        // Each check below returns early, so no dialog appears unless the activation time is
        // present and valid and every bound device has an activation time.
        if (TextUtils.isEmpty(libraryActiveTime)) {
            Log.warn(TAG, "libraryActiveTime is empty");
            return;
        }
        if (LibraryTimeUtil.isInValidDate(libraryActiveTime)) {
            Log.warn(TAG, "invalid library active Time");
            return;
        }

        // 检查绑定设备
        List<ActiveDeviceInfo> activeDeviceInfo = ActiveDeviceAppConfig.getInstance().getActiveDeviceInfo();
        if (ObjectUtils.isEmptyList(activeDeviceInfo)) {
            Log.warn(TAG, "activeDeviceInfo is empty");
            return;
        }
        if (!LibraryUpdateUtil.allDeviceHasActiveTime(activeDeviceInfo)) {
            Log.warn(TAG, "device no active time");
            return;
        }

        // 判断是否有老设备
        if (LibraryUpdateUtil.hasOldDevice(libraryActiveTime, activeDeviceInfo)) {
            // 老设备，音乐库有更新时，显示更新Dialog
            if (LibraryUpdateUtil.isCurrentNewDevice(libraryActiveTime)) {
                // Even when an old device is bound, a current speaker that counts as new gets
                // neither dialog.
                Log.info(TAG, "current is new devices, no show dialog");
                return;
            }
            Log.info(TAG, "current is old device, show library update dialog");
            showLibraryUpdateDialog();
        } else {
            // 新设备，显示新设备Dialog
            Log.info(TAG, "only new device, show new device benefit dialog");
            showNewDeviceBenefitDialog();
        }
    }

    private void showLibraryUpdateDialog() {
        if (mContext == null) {
            Log.warn(TAG, "context is null");
            return;
        }
        // The update dialog's shown flag is one global boolean, not a per-device one. After it is
        // shown once, it never appears again for any speaker.
        boolean isShow = DbConfig.getBoolean("old_device_shown");
        Log.info(TAG, "old device is shown:", isShow);
        if (isShow) {
            return;
        }
        Log.info(TAG, "showLibraryUpdateDialog");
        MusicLibraryUpdateDialog.LibraryUpdateBuilder updateBuilder = new MusicLibraryUpdateDialog.LibraryUpdateBuilder(
                mContext);
        MusicLibraryUpdateDialog musicLibraryUpdateDialog = getMusicLibraryUpdateDialog(updateBuilder);
        // The notice text, button label and detail URL come from the notice info for type "1", the
        // same type isSupport accepts.
        MainDialogNoticeInfo noticeInfo = LibraryUpdateUtil.getNoticeInfo("1");
        final String updateUrl = noticeInfo.getUpdateButtonUrl();

        musicLibraryUpdateDialog.setOpenDetailText(noticeInfo.getUpdateButtonText());
        // The detail button closes the dialog first, then opens the web page with the URL captured
        // when the dialog was built.
        musicLibraryUpdateDialog.setOpenDetailClick(view -> {
            Log.info(TAG, "setOpenDetailClick");
            if (musicLibraryUpdateDialog.isShowing()) {
                musicLibraryUpdateDialog.dismiss();
            }
            LibraryUpdateUtil.openUpdateDetailWebPage(mContext, updateUrl, TAG, false);
        });

        musicLibraryUpdateDialog.setUpdateText(noticeInfo.getUpdateText());
        musicLibraryUpdateDialog.setTitle(noticeInfo.getUpdateTitle());
        musicLibraryUpdateDialog.setShowTitle(true);
        musicLibraryUpdateDialog.setShowSubTitle(false);
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through its
        // buttons or the detail link.
        musicLibraryUpdateDialog.setCancelable(false);
        musicLibraryUpdateDialog.setCanceledOnTouchOutside(false);
        musicLibraryUpdateDialog.show();
        BiReportUtil.biReportLibraryUpdate(false, LibraryUpdateOperate.SHOW.getValue(), TAG);
        // The flag is set only after show(). A return on a null context leaves it unset, so the
        // dialog can still appear on a later notification.
        DbConfig.setBoolean("old_device_shown", true);
    }

    private MusicLibraryUpdateDialog getMusicLibraryUpdateDialog(MusicLibraryUpdateDialog.LibraryUpdateBuilder updateBuilder) {
        // All three buttons report an event and dismiss the dialog: left reports CLOSE, right
        // reports TO_BIND and then opens the agreement page, and center reports KNOWN. The cast
        // relies on this builder's build() returning a MusicLibraryUpdateDialog.
        return (MusicLibraryUpdateDialog) updateBuilder
                .setLeftClickListener((dialogInterface, i) -> {
                    BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.CLOSE.getValue(), TAG);
                    dismissDialog(dialogInterface);
                    Log.info(TAG, "MusicLibraryUpdateDialog left button click");
                })
                .setRightClickListener((dialogInterface, i) -> {
                    BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.TO_BIND.getValue(), TAG);
                    Log.info(TAG, "MusicLibraryUpdateDialog right button click");
                    dismissDialog(dialogInterface);
                    // Dismissing before handleRightClick means the page starts with the dialog
                    // already closed.
                    handleRightClick();
                })
                .setCenterClickListener((dialogInterface, i) -> {
                    BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.KNOWN.getValue(), TAG);
                    dismissDialog(dialogInterface);
                    Log.info(TAG, "MusicLibraryUpdateDialog center button click");
                })
                .setTitleSize(DensityUtils.sp2Px(mContext, TEXT_SIZE))
                .build();
    }

    private void dismissDialog(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void handleRightClick() {
        // The bundle passes fixed joinType and jumpType values to the React Native user-agreement
        // page.
        Bundle bundle = new Bundle();
        bundle.putString("joinType", "10");
        Log.info(TAG, "click KuGou image no bind");
        bundle.putString("jumpType", "kuGouMusic");
        ReactNativeActivityUtil.startKugouUserProcolPage(mContext, bundle);
    }

    private void showNewDeviceBenefitDialog() {
        if (mContext == null) {
            Log.warn(TAG, "mContext is null");
            return;
        }
        // Only an Activity context can be checked for finishing or destruction; any other context
        // passes straight through.
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()) {
                Log.warn(TAG, "activity is destroyed");
                return;
            }
        }
        Log.info(TAG, "showNewDeviceBenefitDialog");

        // Per-speaker gate: the dialog is skipped when the current speaker's id is already
        // recorded. It is also skipped when that cannot be determined, as isCurrentDeviceShown
        // returns true in those cases.
        boolean isShown = isCurrentDeviceShown();
        if (isShown) {
            Log.info(TAG, "current speaker is shown");
            return;
        }
        NewDeviceBenefitDialog.NewDeviceBenefitBuilder benefitBuilder = new NewDeviceBenefitDialog.NewDeviceBenefitBuilder(
                mContext);
        NewDeviceBenefitDialog benefitDialog = (NewDeviceBenefitDialog) benefitBuilder
                .setCenterClickListener((dialogInterface, i) -> {
                    Log.info(TAG, "center button click");
                    BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.KNOWN.getValue(), TAG);
                    dismissDialog(dialogInterface);
                })
                .setTitleSize(DensityUtils.sp2Px(mContext, TEXT_SIZE))
                .build();
        benefitDialog.setHuaWeiImage(DEFAULT_STRING);
        benefitDialog.setHuaWeiLibraryText(mContext.getString(R.string.huawei_music_library));
        String string = ResUtil.getInstance().getString(R.string.new_device_benefit_huawei_music);
        // The resource string is a format pattern whose argument is the current speaker's name, or
        // the empty fallback when there is no current speaker.
        String huaWeiGift = String.format(Locale.ENGLISH, string, getCurrentDeviceName());
        benefitDialog.setHuaWeiGiftText(huaWeiGift);
        benefitDialog.setKugouImage(DEFAULT_STRING);
        benefitDialog.setKuGouLibraryText(mContext.getString(R.string.kugou_music_library));

        KuGouBindStatus kuGouBindStatus = KuGouManager.getInstance().getKuGouBindStatus();
        // Only the BIND status gets the already-bound description; every other status gets the
        // not-bound text.
        String kugouDesc = kuGouBindStatus == KuGouBindStatus.BIND
                ? mContext.getString(R.string.new_device_benefit_has_bind_kugou)
                : mContext.getString(R.string.new_device_benefit_not_bind_kugou);
        benefitDialog.setKuGouDescText(kugouDesc);
        benefitDialog.setTitle(mContext.getString(R.string.new_device_benefit_title));
        benefitDialog.setShowTitle(true);
        benefitDialog.setShowSubTitle(false);
        benefitDialog.setCancelable(false);
        benefitDialog.setCanceledOnTouchOutside(false);
        benefitDialog.setOpenDetailClick(view -> openNewDeviceDetailPage(benefitDialog));
        benefitDialog.show();
        BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.SHOW.getValue(), TAG);
        // Recorded only after show(), so the id list grows only when the dialog actually displays.
        setCurrentDeviceShown();
    }

    private void openNewDeviceDetailPage(NewDeviceBenefitDialog benefitDialog) {
        Log.info(TAG, "benefitDialog openLibraryScreen");
        if (benefitDialog.isShowing()) {
            benefitDialog.dismiss();
        }
        MainDialogNoticeInfo noticeInfo = LibraryUpdateUtil.getNoticeInfo("1");
        String updateUrl = noticeInfo.getUpdateNewDeviceUrl();
        // An empty new-device URL falls back to the in-app library screen. Otherwise the web page
        // opens with a last argument of true, where the update dialog passes false.
        if (TextUtils.isEmpty(updateUrl)) {
            LibraryUpdateUtil.openLibraryScreen(mContext, TAG);
        } else {
            LibraryUpdateUtil.openUpdateDetailWebPage(mContext, updateUrl, TAG, true);
        }
    }

    private String getCurrentDeviceName() {
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        String deviceName = DEFAULT_STRING;
        if (currentSpeaker != null) {
            deviceName = currentSpeaker.getDevName();
        }
        return deviceName;
    }

    private boolean isCurrentDeviceShown() {
        String savedStr = DbConfig.getString("currentDeviceShown");
        if (TextUtils.isEmpty(savedStr)) {
            return false;
        }
        // The stored value is AES-encrypted JSON, such as the encrypted form of ["a","b"]. An
        // empty decrypt result is treated as nothing shown yet.
        String content = AesCryptUtils.aesDecrypt(savedStr);
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // 获取已显示过弹窗的设备Id列表
        List<String> listFromSp;
        try {
            listFromSp = JSON.parseArray(content, String.class);
        } catch (JSONException | NumberFormatException e) {
            Log.error(TAG, "parse shown devices error: string len: ",
                    savedStr.length(), ", value len: ", content.length());
            // A stored list that cannot be parsed counts as shown, so the benefit dialog stays
            // hidden while the value is unreadable. Only the lengths are logged, not the content.
            return true;
        }
        if (listFromSp == null) {
            return false;
        }
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "currentSpeaker is null");
            // A missing current speaker, or one without a third-party id, also counts as shown,
            // because there is no id to match against the list.
            return true;
        }
        if (TextUtils.isEmpty(currentSpeaker.getThirdDeviceId())) {
            Log.warn(TAG, "currentSpeaker.getThirdDeviceId() is empty");
            return true;
        }
        // Example: with ["a","b"] stored, a current id of "b" returns true and the dialog is
        // skipped, while "c" returns false and the dialog may show.
        return listFromSp.contains(currentSpeaker.getThirdDeviceId());
    }

    /**
     * 将当前设备Id加入已显示列表并保存
     */
    private void setCurrentDeviceShown() {
        // Reads the same key as isCurrentDeviceShown. A missing, undecryptable or unparsable value
        // starts a fresh list, which replaces the stored value when saved.
        String savedStr = DbConfig.getString("currentDeviceShown");
        List<String> listFromSp;
        if (TextUtils.isEmpty(savedStr)) {
            listFromSp = new ArrayList<>();
        } else {
            String content = AesCryptUtils.aesDecrypt(savedStr);
            if (TextUtils.isEmpty(content)) {
                listFromSp = new ArrayList<>();
            } else {
                try {
                    listFromSp = JSON.parseArray(content, String.class);
                } catch (JSONException | NumberFormatException e) {
                    Log.error(TAG, "parse shown devices error2: string len: ",
                            savedStr.length(), ", value len: ", content.length());
                    listFromSp = null;
                }
            }
            if (listFromSp == null) {
                listFromSp = new ArrayList<>();
            }
        }
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "currentSpeaker is null");
            return;
        }
        if (TextUtils.isEmpty(currentSpeaker.getThirdDeviceId())) {
            Log.warn(TAG, "currentSpeaker ThirdDeviceId is empty");
            return;
        }
        // The showNewDeviceBenefitDialog path calls this only after isCurrentDeviceShown returned
        // false, so the id is normally not listed yet.
        listFromSp.add(currentSpeaker.getThirdDeviceId());
        // The whole list is serialized and encrypted again on each save; for example ["a"] becomes
        // ["a","c"] before encryption.
        DbConfig.setString("currentDeviceShown",
                AesCryptUtils.aesEncrypt(JSON.toJSONString(listFromSp)));
    }
}
