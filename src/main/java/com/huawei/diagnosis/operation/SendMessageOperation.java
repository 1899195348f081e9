/*
 * Operation that, when performed, sends the command string to a secondary device through
 * CommonDeviceManager, naming mIdentityInfo as the sender. Inputs are set by the constructor, and
 * the device, identity and manager fields come from DeviceIdentityOperation.
 * SendMessageResultCallback receives the reply MessageEntity and turns its data into a String with
 * MessageParser.parseData. It dispatches that String to the "onResult" callbacks registered in
 * CallbackRegistry2 under the callback's own hashCode, then unregisters that key.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.CallbackRegistry2;
import cafebabe.MessageEntity;
import cafebabe.MessageParser;
import cafebabe.ResultCallback25;
import cafebabe.WatchDeviceInfo;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

/**
 * 发送指令的操作请求类，其中会封装操作的设备和Command
 */
public class SendMessageOperation extends DeviceIdentityOperation {
    /**
     * 操作的序列号
     */
    private static final long serialVersionUID = -245167921846734946L;

    private static final String TAG = "SendMessageOperation";

    private SendMessageResultCallback mReceiverCallback;

    /**
     * The command text sent as the message payload; an empty or null value stops sendMessage
     * before anything is sent.
     */
    private String mCommand;

    /**
     * 构造函数，实现传参
     *
     * @param deviceInfo 连接的基础信息
     * @param identityInfo 发送消息者的设备信息
     * @param command 发送的指令
     * @param commonDeviceManager 发送发现指令
     * @param receiverCallback 指令的发送状态回调
     */
    public SendMessageOperation(String deviceInfo, String identityInfo, String command,
        CommonDeviceManager commonDeviceManager, SendMessageResultCallback receiverCallback) {
        mDeviceInfo = deviceInfo;
        mIdentityInfo = identityInfo;
        mCommand = command;
        mCommonDeviceManager = commonDeviceManager;
        mReceiverCallback = receiverCallback;
    }

    /**
     * 行为方法，代表此Operation执机行的方法
     */
    @Override
    public void perform() {
        sendMessage();
    }

    /**
     * 发送指令接口调用方法
     */
    private void sendMessage() {
        // Unlike ping, an empty command is also rejected; any failed check returns silently and
        // the callback never fires.
        if (TextUtils.isEmpty(mDeviceInfo) || TextUtils.isEmpty(mCommand)
            || mIdentityInfo == null || mCommonDeviceManager == null || mReceiverCallback == null) {
            return;
        }
        // The command travels as the payload of a MessageEntity built with fixed first two
        // arguments of 1.
        MessageEntity message = new MessageEntity(1, 1, mCommand);
        mCommonDeviceManager.sendMessageToSecondary(new WatchDeviceInfo(mDeviceInfo), new AppInfo2(mIdentityInfo),
            message, mReceiverCallback);
    }

    /**
     * 指令发送结果回调类
     */
    public static class SendMessageResultCallback implements ResultCallback25 {
        /**
         * When null, replies still arrive in onResult but are discarded.
         */
        private CallbackRegistry2 resultSender;

        /**
         * 构造函数，用于发送结果到UI
         *
         * @param sender 传递消息的内部类
         */
        public SendMessageResultCallback(CallbackRegistry2 sender) {
            resultSender = sender;
        }

        /**
         * 操作结果会在此方法中回调
         * 此处将结果发送到UI
         */
        @Override
        public final void onResult(MessageEntity command) {
            if (resultSender != null) {
                // The dispatched String is whatever MessageParser.parseData makes of the reply
                // data, keyed by this callback's hashCode, which must match the key used when the
                // receiver registered.
                resultSender.dispatchToCallbacks(hashCode(), "onResult", new Class[]{String.class},
                    MessageParser.parseData(command.getData()));
                resultSender.unregister(hashCode());
            }
        }
    }
}
