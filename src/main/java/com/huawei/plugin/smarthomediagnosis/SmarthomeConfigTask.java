/*
 * Asks the cloud to set a remote help agent for the current home and reports the outcome to a
 * DeviceStatusListener. performConfig stores a main-looper handler in a static field, obtains the
 * shared CrossDeviceEngine and tries onCreateSessionSuccess at once; the engine's onReady callback
 * posts a message that tries it again. mCreateSession lets only the first try with a non-null
 * engine run startConfigTask. That method reads the home id, the value stored under KEY_TRANS_ID
 * and the agent account, and sends them through CloudApi2.
 */
package com.huawei.plugin.smarthomediagnosis;

import static cafebabe.DebugLogger.errorWithFlag;
import static cafebabe.DebugLogger.infoWithFlag;
import static cafebabe.DebugLogger.warnWithFlag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cafebabe.CloudApi2;
import cafebabe.CrossDeviceEngine;
import cafebabe.DeviceListUtil;
import cafebabe.DeviceStatusListener;
import cafebabe.ReadyCallback;
import cafebabe.RequestCallback2;
import cafebabe.SkillResultCallback;
import cafebabe.TaskInfo3;
import cafebabe.WeakReferenceHandler;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 智能家居设备修复接入插件
 */
public class SmarthomeConfigTask extends ConfigTask {
    private static final String TAG = SmarthomeConfigTask.class.getSimpleName();

    /**
     * Set only when the constructor's callback is a DeviceStatusListener; when it stays null,
     * cloud results are only logged.
     */
    private DeviceStatusListener mTaskCallback;
    private static final String KEY_TRANS_ID = "key_trans_id";
    /**
     * Static, so it is shared by all instances and replaced on each performConfig; onReady posts
     * to whichever handler was stored last.
     */
    private static Handler sMyHandler;
    private static volatile CrossDeviceEngine sCrossDeviceEngine = null;
    /**
     * Per-instance guard so the cloud request is sent once even though onCreateSessionSuccess is
     * reached twice.
     */
    private boolean mCreateSession = false;
    private ReadyCallback mCallback = new ReadyCallback() {
        @Override
        public void onReady() {
            infoWithFlag(true, TAG, "CrossDeviceEngine start...");
            // Works only because performConfig stores sMyHandler before getSdkInstance is called
            // with this callback.
            sMyHandler.sendEmptyMessage(ConfigTaskHandler.MSG_CREATE_SESSION_SUCCESS);
        }
    };

    public SmarthomeConfigTask(Context context, Context pluginContext, SkillResultCallback callback,
                               TaskInfo3 taskInfo) {
        super(context, pluginContext, callback, taskInfo);
        infoWithFlag(true, TAG, "CrossDeviceEngine start...");
        if (callback instanceof DeviceStatusListener) {
            this.mTaskCallback = (DeviceStatusListener) callback;
        }
    }

    /**
     * Reached directly from performConfig and again on the main looper after onReady; the later
     * call only logs a warning.
     */
    private void onCreateSessionSuccess() {
        if (sCrossDeviceEngine == null) {
            errorWithFlag(true, TAG, "sCrossDeviceEngine is null.");
            return;
        }

        if (mCreateSession) {
            warnWithFlag(true, TAG, "already create session");
            return;
        }
        mCreateSession = true;
        startConfigTask();
    }

    private void startConfigTask() {
        String gateWayId = DataBaseApi.getCurrentHomeId();
        // The request takes a list, but only the current home id is ever put in it.
        List<String> gatewayList = new ArrayList<>();
        gatewayList.add(gateWayId);
        String configId = DataBaseApi.getInternalStorage(KEY_TRANS_ID);
        String account = DataBaseApi.getInternalStorage("agent_account");
        CloudApi2.getInstance().setRemoteHelpAgent(
            gatewayList, configId, account, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object reason) {
                    infoWithFlag(true, TAG, "addAgentByAccount failed, status code is", statusCode);
                    if (mTaskCallback == null) {
                        warnWithFlag(true, TAG, "startConfig failed: callback null.");
                        return;
                    }
                    // Failure is reported with code -1 and an empty message, the same shape as a
                    // rejected success.
                    mTaskCallback.onResult(getTaskId(), -1, "");
                }

                @Override
                public void onRequestSuccess(int statusCode, Object data) {
                    infoWithFlag(true, TAG, "addAgentByAccount success, status code is", statusCode);
                    if (mTaskCallback == null) {
                        warnWithFlag(true, TAG, "callback is null.");
                        return;
                    }
                    // Success needs both status 200 and a non-null body; for example 200 with null
                    // data reports -1.
                    if (200 == statusCode && data != null) {
                        mTaskCallback.onResult(getTaskId(), 0, "");
                    } else {
                        mTaskCallback.onResult(getTaskId(), -1, "");
                    }
                }
            });
    }

    /**
     * Runs messages on the looper given at construction; handleMessage ignores a message when the
     * task reference or message is null.
     */
    public static class ConfigTaskHandler extends WeakReferenceHandler<SmarthomeConfigTask> {
        private static final int MSG_CREATE_SESSION_SUCCESS = 1001;

        public ConfigTaskHandler(SmarthomeConfigTask reference, Looper looper) {
            super(reference, looper);
        }

        @Override
        public void handleMessage(SmarthomeConfigTask reference, Message msg) {
            if (msg == null || reference == null) {
                infoWithFlag(true, TAG, "msg is null");
                return;
            }
            infoWithFlag(true, TAG, "RepairTaskHandler: receive msg: id = ", msg.what);
            if (msg.what == MSG_CREATE_SESSION_SUCCESS) {
                reference.onCreateSessionSuccess();
            }
        }
    }

    @Override
    public void performConfig() {
        infoWithFlag(true, TAG, "perform config");
        // Must come before getSdkInstance so an onReady that fires during that call can post to
        // this handler.
        sMyHandler = new ConfigTaskHandler(this, Looper.getMainLooper());
        sCrossDeviceEngine = DeviceListUtil.getSdkInstance(new WeakReference<>(mPluginContext).get(), mCallback);
        // Immediate try; if the engine was returned non-null, the config request goes out now and
        // the later onReady message only hits the mCreateSession guard.
        onCreateSessionSuccess();
    }
}
