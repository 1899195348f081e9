/*
 * Accepts cross-device requests (listing connected devices, registering or unregistering a service
 * session, starting a cross-device task), checks them, wraps each in a BaseOperation and posts it
 * to a private handler thread, where OperationHandler calls the operation's perform method.
 * Request methods return 0 once the operation is queued and -1 on bad input or failed callback
 * registration; results reach the caller later through callbacks kept in the shared
 * CallbackRegistry2 instance. Every operation receives the same CommonDeviceManager, and release
 * tears down the thread, handler and device manager together.
 */
package com.huawei.diagnosis.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.CrossTaskCallback;
import cafebabe.CallbackRegistry2;
import cafebabe.ICommonCallback;
import cafebabe.JsonResultCallback;
import cafebabe.LogWrapper;

import com.huawei.diagnosis.operation.BaseOperation;
import com.huawei.diagnosis.operation.CrossDeviceOperation;
import com.huawei.diagnosis.operation.GetConnectedDevicesOperation;
import com.huawei.diagnosis.operation.StartCrossTaskOperation;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.io.Serializable;

/**
 * CrossDeviceManager
 *
 */
public class CrossDeviceManager {
    private static final String TAG = "CrossDeviceManager";

    /**
     * Built from the application context, so the manager keeps no reference to the shorter-lived
     * context passed to the constructor.
     */
    public CommonDeviceManager mDeviceManager;

    public OperationHandler mHandler;

    public HandlerThread mHandlerThread;

    public CallbackRegistry2 mCallbackRegistry;

    /**
     * 构造方法
     *
     * @param context Context
     */
    public CrossDeviceManager(Context context) {
        // The thread and handler are created first so that sendOperationMessage has a handler to
        // post to as soon as the constructor returns.
        ensureHandlerThread();
        mDeviceManager = new CommonDeviceManager(context.getApplicationContext());
        mCallbackRegistry = CallbackRegistry2.getInstance();
    }

    /**
     * getConnectedDevices
     * 获取已连接设备
     *
     * @param checkType 验证类型，信任设备列表是否需要进行账号的校验等信息的校验
     * @param serviceId 服务号
     * @param callback 回调函数
     * @return 0:成功；-1：失败
     */
    public int getConnectedDevices(int checkType, String serviceId, ICommonCallback callback) {
        if (TextUtils.isEmpty(serviceId) || callback == null) {
            LogWrapper.error(TAG, "getConnectedDevices: invalid params.");
            return -1;
        }
        // The caller's callback is stored in the registry under this wrapper's hash code, and the
        // wrapper, which was given the registry, is what travels with the operation.
        JsonResultCallback jsonCallback = new JsonResultCallback(mCallbackRegistry);
        boolean reg = mCallbackRegistry.register(jsonCallback.hashCode(), callback);
        if (!reg) {
            LogWrapper.error(TAG, "getConnectedDevices: register device found callback error.");
            return -1;
        }
        sendOperationMessage(new GetConnectedDevicesOperation(checkType, serviceId, mDeviceManager,
            jsonCallback));
        // 0 only means the request was queued; the device list arrives later through the
        // registered callback.
        return 0;
    }


    /**
     * Does its work only while mHandlerThread is null, so repeat calls keep the existing thread;
     * the thread is named after the class and its looper drives OperationHandler.
     */
    public final void ensureHandlerThread() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread(getClass().getSimpleName());
            mHandlerThread.start();
            mHandler = new OperationHandler(mHandlerThread.getLooper());
        }
    }

    /**
     * As a static nested class it holds no reference to the enclosing manager; everything it needs
     * comes from the message.
     */
    public static class OperationHandler extends Handler {
        public OperationHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogWrapper.info(TAG, "dispatch message in communication service");
            Bundle data = msg.getData();
            if (data == null) {
                LogWrapper.error(TAG, "bundle data null error");
                return;
            }
            // Reads the same "op_class" key that sendOperationMessage writes; a value there that
            // is not a BaseOperation is dropped without a log.
            Serializable tempOp = data.getSerializable("op_class");
            if (tempOp == null) {
                LogWrapper.error(TAG, "tempOp null error");
                return;
            }
            if (tempOp instanceof BaseOperation) {
                ((BaseOperation) tempOp).perform();
            }
        }
    }

    /**
     * registerSession
     * 注册session
     *
     * @param deviceId 设备Id
     * @param serviceId 服务Id
     * @return 0:成功；-1：失败
     */
    public int registerSession(String deviceId, String serviceId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            LogWrapper.error(TAG, "registerSession: invalid params.");
            return -1;
        }

        // registerSession and unregisterSession build the same operation type and differ only in
        // the first argument, 1 here and 2 in unregisterSession.
        sendOperationMessage(new CrossDeviceOperation(1, deviceId, mDeviceManager, serviceId));
        return 0;
    }

    /**
     * release
     * 资源释放
     */
    public void release() {
        // The thread is quit before the handler's looper is quit and its pending messages cleared;
        // each field is nulled, so a second release call skips every step.
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (mHandler != null) {
            mHandler.getLooper().quit();
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mDeviceManager != null) {
            mDeviceManager.release();
            mDeviceManager = null;
        }
    }

    /**
     * The message is sent to the handler, so the operation runs later on the handler thread
     * rather than on the caller's thread. Fails with
     * NullPointerException after release because mHandler is null.
     */
    public final void sendOperationMessage(BaseOperation op) {
        if (op == null) {
            LogWrapper.error(TAG, "sendOperationMessage: send operation error.");
            return;
        }
        // The operation rides in the message's Bundle under "op_class", the key OperationHandler
        // reads back.
        Bundle bundle = new Bundle();
        bundle.putSerializable("op_class", op);
        Message msg = mHandler.obtainMessage();
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * startCrossDeviceTask
     * 开始跨设备诊断功能
     *
     * @param localId 源设备Id
     * @param destId 目标设备Id
     * @param bundleName 包名
     * @param callback 回调函数
     * @return 0:成功；-1：失败
     */
    public int startCrossDeviceTask(String localId, String destId, String bundleName,
        ICommonCallback callback) {
        LogWrapper.info(TAG, "start crossdevice task");
        // Only a failed callback registration makes this return -1; the ids and bundle name go to
        // the operation as given, and the caller's callback is keyed by the hash code of the
        // CrossTaskCallback that the operation receives.
        CrossTaskCallback taskCallback = new CrossTaskCallback();
        boolean reg = mCallbackRegistry.register(taskCallback.hashCode(), callback);
        if (!reg) {
            LogWrapper.error(TAG, "startCrossDeviceTask register callback error");
            return -1;
        }
        sendOperationMessage(
            new StartCrossTaskOperation(localId, destId, bundleName, mDeviceManager, taskCallback));
        return 0;
    }

    /**
     * unregisterSession
     * 解除服务号的注册
     *
     * @param deviceId 设备Id
     * @param serviceId 服务Id
     * @return 0:成功；-1：失败
     */
    public int unregisterSession(String deviceId, String serviceId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            LogWrapper.error(TAG, "unregisterSession: invalid params.");
            return -1;
        }

        sendOperationMessage(new CrossDeviceOperation(2, deviceId, mDeviceManager, serviceId));
        return 0;
    }
}
