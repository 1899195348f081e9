/*
 * Operation that, when performed, asks CommonDeviceManager to start a connection to the device
 * described by mDeviceInfo on behalf of the requester in mIdentityInfo. Those fields and
 * mCommonDeviceManager come from DeviceIdentityOperation and are set by the constructor.
 * PingResultCallback receives the manager's int result, reduces it to "success" or "fail", and
 * dispatches it as the String argument of "onResult" on callbacks registered in CallbackRegistry2
 * under the callback's own hashCode. It then drops that registration.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.CallbackRegistry2;
import cafebabe.IntListener;
import cafebabe.WatchDeviceInfo;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

/**
 * Ping的操作请求类
 */
public class PingDeviceOperation extends DeviceIdentityOperation {
    /**
     * 操作的序列号
     */
    private static final long serialVersionUID = -235479191642564631L;

    private static final String TAG = "PingDeviceOperation";

    private PingResultCallback mPingCallback;

    /**
     * 构造函数，实现传参
     *
     * @param deviceInfo 连接的基础信息
     * @param identityInfo ping请求者的设备信息
     * @param commonDeviceManager 发送发现指令
     * @param pingCallback 指令的发送状态回调
     */
    public PingDeviceOperation(String deviceInfo, String identityInfo, CommonDeviceManager commonDeviceManager,
        PingResultCallback pingCallback) {
        mDeviceInfo = deviceInfo;
        mIdentityInfo = identityInfo;
        mCommonDeviceManager = commonDeviceManager;
        mPingCallback = pingCallback;
    }

    /**
     * 行为方法，代表此Operation执机行的方法
     */
    @Override
    public void perform() {
        ping();
    }

    /**
     * 发起的Ping操作
     */
    private void ping() {
        // Any missing input makes ping return silently, so the callback is never invoked and
        // whoever waits on "onResult" gets no result.
        if (TextUtils.isEmpty(mDeviceInfo) || mIdentityInfo == null || mCommonDeviceManager == null
            || mPingCallback == null) {
            return;
        }
        mCommonDeviceManager.startConnection(new WatchDeviceInfo(mDeviceInfo), new AppInfo2(mIdentityInfo), mPingCallback);
    }

    /**
     * Ping结果回调类
     */
    public static class PingResultCallback implements IntListener {
        /**
         * When null, onProgressChanged still runs but the result is discarded.
         */
        private CallbackRegistry2 resultSender;

        /**
         * 回调类构造函数，用于发送结果到UI
         *
         * @param sender 传递消息的内部类
         */
        public PingResultCallback(CallbackRegistry2 sender) {
            resultSender = sender;
        }

        /**
         * 操作结果会在此方法中回调， 此处将结果发送到UI
         *
         * @param errorCode - ping结果码。 <ul> <li>0 - Ping 成功。</li> <li>其他 - Ping 失败。</li> </ul>
         */
        @Override
        public final void onProgressChanged(int errorCode) {
            String callBack = "";
            // Only 0 counts as success; any other code, e.g. 1 or -1, is reported as "fail".
            if (0 == errorCode) {
                callBack = "success";
            } else {
                callBack = "fail";
            }
            if (resultSender != null) {
                // The registry key is this callback's hashCode, so the receiver must have been
                // registered under the same callback object; the entry is removed right after
                // dispatching.
                resultSender.dispatchToCallbacks(hashCode(), "onResult", new Class[]{String.class}, callBack);
                resultSender.unregister(hashCode());
            }
        }
    }
}
