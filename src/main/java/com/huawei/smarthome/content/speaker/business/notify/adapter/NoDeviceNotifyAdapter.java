/*
 * Decides whether the screen with no bound device should show a one-time music library update
 * dialog, then builds and shows it. handle reads the library active time from the notice config
 * and stops if that time is empty or judged invalid by LibraryTimeUtil; otherwise
 * showLibraryUpdateDialog runs. That method shows nothing once the DbConfig flag
 * "old_device_shown" is true, and sets the flag right after showing, so the dialog appears at most
 * once per stored flag. Dialog text and the detail URL come from
 * LibraryUpdateUtil.getNoticeInfo("4"), and each button reports a BI event before dismissing.
 */
package com.huawei.smarthome.content.speaker.business.notify.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.libraryupdate.bean.MainDialogNoticeInfo;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryTimeUtil;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryUpdateUtil;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.dialog.MusicLibraryUpdateDialog;
import com.huawei.smarthome.content.speaker.business.notify.enums.LibraryUpdateOperate;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 无设备界面的消息通知弹窗
 */
public class NoDeviceNotifyAdapter implements NotifyAdapter {
    /**
     * Title size in sp; DensityUtils converts it to pixels for the current context before it
     * reaches the builder.
     */
    private static final int TEXT_SIZE = 20;

    private static final String TAG = "NoDeviceNotifyAdapter";

    /**
     * Used to build the dialog, convert the title size and launch pages; a null context makes
     * showLibraryUpdateDialog return before anything is built.
     */
    private Context mContext;

    /**
     * 构造函数
     */
    public NoDeviceNotifyAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void handle(IotNotifyConfigBean data) {
        // 如果有激活时间, 用激活时间弹窗
        String activeTime = LibraryUpdateUtil.getLibraryActiveTime(data);
        if (TextUtils.isEmpty(activeTime)) {
            Log.warn(TAG, "activeTime is empty");
            return;
        }

        // A true result means the active time is rejected, so no dialog is shown even though the
        // time string was present.
        boolean isInvalid = LibraryTimeUtil.isInValidDate(activeTime);
        if (isInvalid) {
            Log.warn(TAG, "invalid library active Time");
            return;
        }
        Log.info(TAG, "has active time, start show dialog");
        showLibraryUpdateDialog();
    }

    @Override
    public boolean isSupport(String libraryTypeId, String libraryTypeName) {
        // Only the type name is compared and the type id is ignored; TextUtils.equals returns
        // false for a null name.
        return TextUtils.equals("4", libraryTypeName);
    }

    private void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * All three buttons report a BI event with their operate value and then dismiss; only the
     * right button goes on to open another page, after the dialog is closed.
     */
    private MusicLibraryUpdateDialog getMusicLibraryUpdateDialog(
            MusicLibraryUpdateDialog.LibraryUpdateBuilder libraryUpdateBuilder) {
        // 点击同意授权
        MusicLibraryUpdateDialog musicLibraryUpdateDialog = (MusicLibraryUpdateDialog) libraryUpdateBuilder
                .setRightClickListener(
                        (dialog, which) -> {
                            BiReportUtil.biReportLibraryUpdate(true,
                                    LibraryUpdateOperate.TO_BIND.getValue(), TAG);
                            Log.info(TAG, "MusicLibraryUpdateDialog right button click");
                            dismissDialog(dialog);
                            handleRightClick();
                        })
                // 点击取消按钮
                .setLeftClickListener((dialog, which) -> {
                    BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.CLOSE.getValue(), TAG);
                    dismissDialog(dialog);
                    Log.info(TAG, "MusicLibraryUpdateDialog left button click");
                })
                // 我知道了
                .setCenterClickListener((dialog, which) -> {
                    BiReportUtil.biReportLibraryUpdate(true, LibraryUpdateOperate.KNOWN.getValue(), TAG);
                    dismissDialog(dialog);
                    Log.info(TAG, "MusicLibraryUpdateDialog center button click");
                }).setTitleSize(DensityUtils.sp2Px(mContext, TEXT_SIZE)).build();
        return musicLibraryUpdateDialog;
    }

    /**
     * The two bundle entries tell the launched React Native page how it was entered.
     */
    private void handleRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("joinType", "10");
        Log.info(TAG, "click KuGou image no bind");
        bundle.putString("jumpType", "kuGouMusic");
        ReactNativeActivityUtil.startKugouUserProcolPage(mContext, bundle);
    }

    private void showLibraryUpdateDialog() {
        String activity = TAG;

        if (mContext == null) {
            Log.warn(activity, "context is null");
            return;
        }

        // Once this flag is stored as true, every later call returns here, so the dialog shows
        // only once.
        boolean hasOldDevice = DbConfig.getBoolean("old_device_shown");
        Log.info(activity, "old device is shown");
        if (hasOldDevice) {
            return;
        }

        Log.info(activity, "showLibraryUpdateDialog");
        MusicLibraryUpdateDialog.LibraryUpdateBuilder libraryUpdateBuilder =
                new MusicLibraryUpdateDialog.LibraryUpdateBuilder(mContext);
        MusicLibraryUpdateDialog musicLibraryUpdateDialog = getMusicLibraryUpdateDialog(libraryUpdateBuilder);

        // 点击立即体验，打开更新详情页面
        MainDialogNoticeInfo noticeInfo = LibraryUpdateUtil.getNoticeInfo("4");

        // 参数赋值
        final String updateUrl = noticeInfo.getUpdateButtonUrl();
        musicLibraryUpdateDialog.setOpenDetailText(noticeInfo.getUpdateButtonText());
        // The click handler uses updateUrl as read when the dialog was built, and dismisses only
        // if the dialog is still showing before opening the web page.
        musicLibraryUpdateDialog.setOpenDetailClick((view) -> {
            Log.info(activity, "setOpenDetailClick");
            if (musicLibraryUpdateDialog.isShowing()) {
                musicLibraryUpdateDialog.dismiss();
            }
            LibraryUpdateUtil.openUpdateDetailWebPage(mContext, updateUrl, activity, false);
        });
        musicLibraryUpdateDialog.setUpdateText(noticeInfo.getUpdateText());
        musicLibraryUpdateDialog.setTitle(noticeInfo.getUpdateTitle());
        // With both set false, back and outside touches cannot close the dialog, so only its
        // buttons can.
        musicLibraryUpdateDialog.setCancelable(false);
        musicLibraryUpdateDialog.setCanceledOnTouchOutside(false);
        musicLibraryUpdateDialog.setShowTitle(true);
        musicLibraryUpdateDialog.setShowSubTitle(false);
        musicLibraryUpdateDialog.show();
        BiReportUtil.biReportLibraryUpdate(false, LibraryUpdateOperate.SHOW.getValue(), TAG);
        // Written after show(), so the flag is set as soon as the dialog appears, whether or not
        // any button is pressed.
        DbConfig.setBoolean("old_device_shown", true);
    }
}
