/*
 * Takes the result of loading the share image for one ContentInfoBean and turns it into a launch
 * of the share screen from DiscoverVideoActivity. A success is passed to BitmapSharingRunnable on
 * the UI thread together with the bean; handleSharingResponse builds the share Intent from a
 * bitmap and the bean; a failure shows a toast. Every branch of handleSharingResponse and
 * onRequestFailure clears the activity's mIsSharing flag, so showSharing accepts the next share.
 */
package com.huawei.smarthome.discovery.activity;

import android.os.Bundle;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import cafebabe.BitmapSharingRunnable;
import cafebabe.RequestCallback;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.ContentInfoBean;
import com.huawei.smarthome.operation.R;

import cafebabe.LogUtil4;

/**
 * 分享回调
 */
public final class SharingRequestCallback implements RequestCallback {
    private static final java.lang.String TAG = "DiscoverVideoActivity";
    final DiscoverVideoActivity activity;
    final ContentInfoBean bean;

    SharingRequestCallback(DiscoverVideoActivity activity, ContentInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    /**
     * 请求成功结果的处理回调
     *
     * @param errCode 错误码
     * @param response 入参
     */
    @Override
    public final void onRequestSuccess(int errCode, Object response) {
        // The response and bean go to BitmapSharingRunnable through runOnUiThread, so the
        // follow-up work runs on the activity's UI thread.
        this.activity.runOnUiThread(new BitmapSharingRunnable(this, response, bean));
    }

    /**
     * 处理请求失败的回调
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    @Override
    public final void onRequestFailure(int errCode, Object errMsg) {
        activity.mIsSharing = false;
        ToastUtil.showToast(R.string.IDS_plugin_share_share_failure);
        LogUtil4.error(true, TAG, "onRequestFailure sharing failed");
    }

    public static void handleSharingResponse(com.huawei.smarthome.discovery.activity.SharingRequestCallback callback, Object response, com.huawei.smarthome.discovery.bean.ContentInfoBean bean) {
        // Once the activity is finishing or destroyed, no share screen is opened and only the flag
        // is cleared.
        if (!callback.activity.isFinishing() && !callback.activity.isDestroyed()) {
            if (!(response instanceof android.graphics.Bitmap)) {
                callback.activity.mIsSharing = false;
                com.huawei.smarthome.common.lib.utils.ToastUtil.showToast(R.string.IDS_plugin_share_share_failure);
                LogUtil4.error(true, TAG, "onRequestSuccess sharing failed, response not instanceof Bitmap");
            } else {
                // An immutable ARGB_8888 copy is scaled and centre-cropped to 200×200, which keeps
                // the bitmap placed in the Intent small.
                android.graphics.Bitmap bitmap = ((android.graphics.Bitmap) response).copy(android.graphics.Bitmap.Config.ARGB_8888, false);
                android.graphics.Bitmap bitmap1 = android.media.ThumbnailUtils.extractThumbnail(bitmap, 200, 200);

                // showSharing checked that the bean's sharing data was not null before creating
                // this callback.
                ContentInfoBean.Sharing sharing = bean.getSharing();

                Bundle bundle = new Bundle();
                bundle.putString("title", bean.getContentName());
                bundle.putString("description", sharing.getSharingDescribe());
                bundle.putString("url", sharing.getSharingLinkUrl());
                bundle.putParcelable("bitmap", bitmap1);
                bundle.putString("share_from_discover_video", "true");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The share screen is addressed by class name, so a missing activity throws
                // ActivityNotFoundException, which is only logged.
                intent.setClassName(callback.activity, "com.huawei.smarthome.activity.ShareActivity");
                intent.putExtras(bundle);

                try {
                    callback.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil4.error(true, TAG, "activity not found");
                }
                // Cleared whether or not the share screen started.
                callback.activity.mIsSharing = false;
            }
        } else {
            callback.activity.mIsSharing = false;
        }
    }
}
