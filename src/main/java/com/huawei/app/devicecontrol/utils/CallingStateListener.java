package com.huawei.app.devicecontrol.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 电话状态监听器
 */
public class CallingStateListener extends PhoneStateListener {
    /**
     * 电话管理器
     */
    public TelephonyManager mTelephonyManager;

    /**
     * 是否在监听
     */
    public boolean isListened = false;

    /**
     * 当前通话状态监听器
     */
    public CallStateChangeListener mCallStateChangeListener;

    /**
     * 构造函数
     *
     * @param context context
     */
    public CallingStateListener(Context context) {
        if (context == null) {
            return;
        }
        Object telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyService instanceof TelephonyManager) {
            mTelephonyManager = (TelephonyManager) telephonyService;
        }
    }

    /**
     * 开始监听
     */
    public void startListening() {
        if (isListened) {
            return;
        }
        if (mTelephonyManager != null) {
            // The flag is set before the first callback so a re-entrant start call returns early.
            isListened = true;
            mTelephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
            // 开始监听时先回调一次当前通话状态
            onCallStateChanged(mTelephonyManager.getCallState(), "0");
        }
    }

    /**
     * 停止监听
     */
    public void stopListening() {
        if (!isListened) {
            return;
        }
        if (mTelephonyManager != null) {
            isListened = false;
            mTelephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // The system may pass an empty number when it is not allowed to expose it; the state
        // change is forwarded regardless of the number.
        if (mCallStateChangeListener != null) {
            mCallStateChangeListener.onStateChanged(state);
        }
    }

    /**
     * 设置通话状态改变监听器
     *
     * @param listener CallStateChangeListener
     */
    public void setOnCallStateChangedListener(CallStateChangeListener listener) {
        mCallStateChangeListener = listener;
    }

    /**
     * 通话状态改变事件监听
     */
    public interface CallStateChangeListener {
        /**
         * 通话来电/挂断回调
         *
         * @param callState 通话状态 {@link TelephonyManager#CALL_STATE_IDLE}|
         *                  {@link TelephonyManager#CALL_STATE_OFFHOOK}|
         *                  {@link TelephonyManager#CALL_STATE_RINGING}
         */
        void onStateChanged(int callState);
    }
}
