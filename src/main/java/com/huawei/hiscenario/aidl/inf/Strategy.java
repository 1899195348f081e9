package com.huawei.hiscenario.aidl.inf;

import android.content.Context;

/**
 * Decides whether a target service is installed and exposes connect and disconnect notifications.
 */
public interface Strategy {
    /**
     * 目标服务是否安装成功。
     *
     * @param context 上下文
     * @return true 安装成功，false 安装失败。
     */
    boolean certificate(Context context);

    /**
     * <p>连接服务成功或失败后的接口回调
     */
    interface OnServiceConnectListener {
        /**
         * 服务连接成功后的回调。<br>
         */
        void onServiceConnected();

        /**
         * 服务连接失败后的回调。<br>
         */
        void onServiceDisconnected();
    }

}
