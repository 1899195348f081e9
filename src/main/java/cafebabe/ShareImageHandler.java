/*
 * Handles a plugin call that shares the image at filePath, taken from the JSON params, through
 * WeixinShareHelper. It answers the plugin callback with success or with failure -1111 plus a
 * toast.
 */
package cafebabe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.model.ShareBean;

/**
 * H5插件分享图片功能接口
 *
 */
public class ShareImageHandler implements PluginCallHandler2 {
    public static final String TAG = "w6c";

    @Override
    public void handleCall(String action, String params, final PluginCallback pluginCallback) {
        // Bad input returns without calling back, so the plugin caller gets no response.
        if (pluginCallback == null || TextUtils.isEmpty(params)) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            return;
        }
        final String filePath = JsonUtils3.getStringFromJsonString(params, "filePath");
        if (TextUtils.isEmpty(filePath)) {
            LogUtil4.warnWithFile(true, TAG, "filePath is empty.");
            return;
        }
        final Context context = AppGlobals.getAppContext();
        // Registration runs on every call, before the share starts.
        WeixinShareHelper.getInstance().registerWeChat(context);
        ShareResultListener callUpdateListener = new ShareResultListener() {
            @Override
            public void onSuccess(int errorCode, String errorMessage, String data) {
                CallbackResponder.callbackOperationSuccess(pluginCallback, "");
            }

            @Override
            public void onShareFailed() {
                ToastUtil5.showResourceAsync(context, R.string.shared_failed, 0);
                CallbackResponder.callbackFailure(pluginCallback, -1111, "share fail");
            }
        };
        ShareBean shareBean = new ShareBean();
        try {
            shareBean.setIsBitmap(true);
            // decodeFile returns null for a file it cannot decode, and that null is still set as
            // the thumb.
            shareBean.setThumb(BitmapFactory.decodeFile(filePath));
            WeixinShareHelper.getInstance().shareToWx(1, shareBean, true, callUpdateListener);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "decode error");
        }
    }
}
