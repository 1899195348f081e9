/*
 * Keeps one process-wide helper that creates a WeChat SDK API object for the app id, registers
 * that id with it, and can unregister it again. WeChatShareManager calls registerApp each time a
 * manager is built and sends its requests through the returned object.
 */
package com.huawei.smarthome.content.speaker.business.share.utils;

import android.content.Context;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信工具类,用于操作IWXAPI类
 *
 */
public class RegisterAppToWeChat {
    private static final String TAG = RegisterAppToWeChat.class.getSimpleName();
    /**
     * Volatile so that the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile RegisterAppToWeChat sRegisterAppToWeChat;
    private static final byte[] SHARE_LOCK = new byte[0];
    private IWXAPI mWxApi;
    private Context mContext;

    private RegisterAppToWeChat(Context context) {
        this.mContext = context;
    }

    /**
     * RegisterAppToWeChat单例模式获取对象
     *
     * @param context context
     * @return RegisterAppToWeChat实例
     */
    public static RegisterAppToWeChat getInstance(Context context) {
        // Only the first call constructs the instance, so the context passed then is the one kept;
        // contexts passed on later calls are not used.
        if (sRegisterAppToWeChat == null) {
            synchronized (SHARE_LOCK) {
                if (sRegisterAppToWeChat == null) {
                    sRegisterAppToWeChat = new RegisterAppToWeChat(context);
                }
            }
        }
        return sRegisterAppToWeChat;
    }

    /**
     * 通过Appid注册微信应用
     *
     * @return IWXAPI对象
     */
    public IWXAPI registerApp() {
        // With no stored context, whatever CommonLibUtil.getMatchedActivity returns is used and
        // kept in the field for later calls.
        if (mContext == null) {
            Log.warn(TAG, "registerApp mContext is null");
            mContext = CommonLibUtil.getMatchedActivity();
        }
        String appId = ShareMessageOption.getAppId(mContext);
        // Each call replaces any earlier API object with a new one; the app id comes from
        // ShareMessageOption.getAppId and is empty when it could not be read.
        mWxApi = WXAPIFactory.createWXAPI(mContext, appId, true);
        mWxApi.registerApp(appId);
        return mWxApi;
    }

    public void unRegisterApp() {
        if (mWxApi != null) {
            mWxApi.unregisterApp();
            Log.info(TAG, "unRegisterApp Wx..");
        }
        mWxApi = null;
    }
}
