package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.BaseDiagnosisOperation;
import cafebabe.DeviceInfo;
import cafebabe.DiagnosisMessage;
import cafebabe.IdentityInfo;
import cafebabe.MessageParser;
import cafebabe.OperationResultSender;
import cafebabe.SendMessageResultListener;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

/**
 * 发送指令的操作请求类，其中会封装操作的设备和Command
 */
public class SendMessageOperation extends BaseDiagnosisOperation {
    /**
     * 操作的序列号
     */
    private static final long serialVersionUID = -245167921846734946L;

    private static final String TAG = "SendMessageOperation";

    private SendMessageResultCallback mReceiverCallback;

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
        if (TextUtils.isEmpty(mDeviceInfo) || TextUtils.isEmpty(mCommand)
            || mIdentityInfo == null || mCommonDeviceManager == null || mReceiverCallback == null) {
            return;
        }
        DiagnosisMessage message = new DiagnosisMessage(mCommand);
        mCommonDeviceManager.sendMessage(new DeviceInfo(mDeviceInfo), new IdentityInfo(mIdentityInfo),
            message, mReceiverCallback);
    }

    /**
     * 指令发送结果回调类
     */
    public static class SendMessageResultCallback implements SendMessageResultListener {
        private OperationResultSender resultSender;

        /**
         * 构造函数，用于发送结果到UI
         *
         * @param sender 传递消息的内部类
         */
        public SendMessageResultCallback(OperationResultSender sender) {
            resultSender = sender;
        }

        /**
         * 操作结果会在此方法中回调
         * 此处将结果发送到UI
         */
        @Override
        public final void onMessageResult(DiagnosisMessage command) {
            if (resultSender != null) {
                // The result sent is the parsed data of the reply. The command argument is
                // dereferenced without a check, so a null reply would throw here.
                resultSender.invokeRemote(hashCode(), "onResult", new Class[]{String.class},
                    MessageParser.parseData(command.getData()));
                // The entry is removed after the first reply, which makes this callback single use
                // under its hashCode key.
                resultSender.removeCallback(hashCode());
            }
        }
    }
}
