/*
 * Wraps a diagnosis API behind static methods that require init to have completed. init obtains
 * the API with a ready listener; the listener sets initialized, and most task methods return with
 * a warning while it is false. Each task start replaces the shared deviceInfo and starts a named
 * task. Its callback turns results into calls on caller listeners or ResultCallback14, and some
 * callbacks also save the diagnose-opened preference. connectRemote stores the remote connector
 * that sendData and disconnectRemote later require.
 */
package cafebabe;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 遥侦引擎，用于初始化获取deiagApi， 业务使用该类可查看日志和异常处理
 */
public class DiagnosisEngine {
    public static final String TAG = "i23";

    /**
     * Assigned by init. The other methods use it only after initialized is set.
     */
    public static DiagnosisApi2 diagnosisApi;
    /**
     * Replaced by every task start. cancelDetect reads it and may see the value from the most
     * recent task of any kind.
     */
    public static DiagnosisDeviceInfo deviceInfo;

    /**
     * Set only by connectRemote and never cleared, including by disconnectRemote.
     */
    public static DetectResult remoteConnector;
    /**
     * Set only by onInitSuccess and never reset to false.
     */
    public static boolean initialized;

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 发送故障文件信息
     *
     * @param info       故障文件信息
     * @param dataStatus 传输状态回调
     */
    public static void sendData(String info, @NonNull TaskCallback2.Stub dataStatus) {
        // Requires an earlier connectRemote. When there is no connector, or the send throws
        // RemoteException, the failure is only logged and dataStatus is never called.
        if (remoteConnector == null) {
            DebugLogger.errorWithFlag(true, TAG, "remote platform is not connected.");
            return;
        }
        try {
            remoteConnector.send(info, dataStatus);
        } catch (RemoteException e) {
            DebugLogger.errorWithFlag(true, TAG, "send data failed.");
        }
    }

    /**
     * 保存是否打开远程诊断开关
     *
     * @param isOpened 打开或者关闭远程诊断开关
     */
    public static void setDiagnoseOpened(boolean isOpened) {
        // Only writes the preference; it starts or stops no diagnosis task.
        saveDiagnoseOpened(isOpened);
    }

    /**
     * 断开连接
     *
     * @param diagStatus 断开连接状态回调
     */
    public static void disconnectRemote(@NonNull TaskCallback2.Stub diagStatus) {
        // A missing connector or a RemoteException is only logged, and diagStatus receives no call
        // on these paths.
        if (remoteConnector == null) {
            DebugLogger.warnWithFlag(true, TAG, "disconnectRemoteConnection Connector null");
            return;
        }
        try {
            remoteConnector.disconnect(diagStatus);
        } catch (RemoteException e) {
            DebugLogger.errorWithFlag(true, TAG, "disconnect remote connection failed");
        }
    }

    /**
     * 中断诊断任务
     */
    public static void cancelDetect() {
        // Passes the deviceInfo from the latest task start to diagnosisApi.startDetection. A
        // response code of 0 is logged as success and any other code as failure; nothing is
        // reported to callers.
        if (!initialized) {
            DebugLogger.warnWithFlag(true, TAG, "DiagnosisEngine have not init.(cancelDetect)");
            return;
        }
        int rspCode = diagnosisApi.startDetection(deviceInfo);
        if (rspCode != 0) {
            DebugLogger.infoWithFlag(true, TAG, "cancel detection failed.");
        } else {
            DebugLogger.infoWithFlag(true, TAG, "cancel detection success.");
        }
    }

    /**
     * 开始诊断
     *
     * @param serialNum     工单号
     * @param progressReply 诊断状态回调
     */
    public static void startDetect(String serialNum, @NonNull TaskProgressListener progressReply) {
        if (!initialized) {
            DebugLogger.warnWithFlag(true, TAG, "DiagnosisEngine have not init.");
            return;
        }
        // A single detection task id. The remote callback wraps progressReply, so progress reaches
        // the caller's listener.
        List<String> detectTaskIds = new ArrayList<>(1);
        detectTaskIds.add("smarthomedetect");
        deviceInfo = new DiagnosisDeviceInfo("smarthome", 1);
        diagnosisApi.startDetectionWithCallback(detectTaskIds, 1, toRemoteCallback(progressReply),
            deviceInfo, serialNum);
    }

    /**
     * sync to remote callback.
     *
     * @param localCallback local callback
     * @return DetectRepairCallback
     */
    @NonNull
    public static DetectRepairCallback.RemoteDetectCallback toRemoteCallback(
        @NonNull TaskProgressListener localCallback) {
        // Forwards each of the four remote events to the local listener with its arguments
        // unchanged. An exception the listener throws propagates to the remote side.
        return new DetectRepairCallback.RemoteDetectCallback() {
            @Override
            public void onStart(String taskId, String startCode) throws RemoteException {
                localCallback.onStart(taskId, startCode);
            }

            @Override
            public void onProcess(String taskId, String processCode) throws RemoteException {
                localCallback.onProcess(taskId, processCode);
            }

            @Override
            public void onComplete(String completedTaskId, String taskCode) throws RemoteException {
                localCallback.onComplete(completedTaskId, taskCode);
            }

            @Override
            public void onCancel(String cancelledTaskId) throws RemoteException {
                localCallback.onCancel(cancelledTaskId);
            }
        };
    }

    /**
     * 初始化获取deiagApi
     *
     * @param service 用于初始化的上下文
     */
    public static void init(Context service) {
        // A null context returns silently, leaving initialized false so every later task call is
        // refused.
        if (service == null) {
            return;
        }
        DebugLogger.setLogProxy(new LogAdapter2());
        // The API invokes this when ready. Until then initialized stays false even though
        // diagnosisApi may already be assigned.
        ReadyListener readyListener = () -> onInitSuccess();
        diagnosisApi = DiagnosisApi2.getInstance(new WeakReference<Context>(service).get(), readyListener,
            service.getPackageName());
    }

    /**
     * The only place initialized becomes true.
     */
    public static void onInitSuccess() {
        DebugLogger.infoWithFlag(true, TAG, "init DiagnosisEngine success.");
        initialized = true;
    }

    /**
     * 开启远程诊断配置日志上报权限
     *
     * @param result 状态回调
     */
    public static void repeatCollectLog(ResultCallback14 result) {
        if (null == result) {
            return;
        }
        // A caller that arrives before the ready callback gets one 200 ms grace wait. If still not
        // ready it returns without calling result. An interrupt during the wait is logged, the
        // interrupt flag is restored, and it returns without starting the task.
        if (!initialized) {
            // 未初始化先等待200ms
            try {
                Thread.sleep(200);
                if (!initialized) {
                    DebugLogger.warnWithFlag(true, TAG, "DiagnosisEngine have not init.");
                    return;
                }
            } catch (InterruptedException e) {
                DebugLogger.errorWithFlag(true, TAG, "repeatCollectLog: wait sleep error");
                Thread.currentThread().interrupt();
                return;
            }
        }
        deviceInfo = new DiagnosisDeviceInfo("smarthome", 1);
        TaskCallback2.Stub taskCallback = new TaskCallback2.Stub() {
            @Override
            public void onProcess(String taskId, String processCode) throws RemoteException {
                // do nothing
            }

            @Override
            public void onComplete(String completedTaskId, String taskCode) throws RemoteException {
                // Success is judged by completedTaskId equal to "0", not by taskCode. On failure
                // the diagnose-opened preference is cleared before result is told -1.
                if (TextUtils.equals(completedTaskId, String.valueOf(0))) {
                    result.onResult(0, "start collect log successfully.", "");
                    DebugLogger.infoWithFlag(true, TAG, "start collect log successfully.");
                } else {
                    setDiagnoseOpened(false);
                    result.onResult(-1, "failed to start collect log!", "");
                    DebugLogger.infoWithFlag(true, TAG, "failed to start collect log!");
                }
            }

            @Override
            public void onCancel(String cancelledTaskId) throws RemoteException {
                // A cancel clears the preference but never calls result.
                setDiagnoseOpened(false);
                DebugLogger.infoWithFlag(true, TAG, "sdk cancel collect mode!");
            }
        };
        diagnosisApi.startTask("logcollect", "remotelogcheck",
            taskCallback, deviceInfo, "");
    }

    /**
     * 开启远程日志上报权限，用于向云侧日志中心上报日志
     *
     * @param serialNum    工单号
     * @param logCallback: 状态回调
     */
    public static void startCollectLog(String serialNum, @NonNull TaskProgressListener logCallback) {
        if (!initialized) {
            DebugLogger.warnWithFlag(true, TAG, "DiagnosisEngine have not init.");
            return;
        }
        deviceInfo = new DiagnosisDeviceInfo("smarthome", 1);
        TaskCallback2.Stub taskCallback = new TaskCallback2.Stub() {
            @Override
            public void onProcess(String taskId, String processCode) throws RemoteException {
                DebugLogger.infoWithFlag(true, TAG, "startCollectLog#onProcess status: ", processCode);
                // Process code "0" marks remote log collection as open; any other code marks it
                // closed. The preference is saved before the caller's listener runs.
                if (TextUtils.equals(processCode, "0")) {
                    // 远程日志收集开始
                    setDiagnoseOpened(true);
                } else {
                    // 远程日志收集结束
                    setDiagnoseOpened(false);
                }
                logCallback.onProcess(taskId, processCode);
            }

            @Override
            public void onComplete(String completedTaskId, String taskCode) throws RemoteException {
                logCallback.onComplete(completedTaskId, taskCode);
            }

            @Override
            public void onCancel(String cancelledTaskId) throws RemoteException {
                logCallback.onCancel(cancelledTaskId);
            }
        };
        diagnosisApi.startTask("logcollect", "remotelog",
            taskCallback, deviceInfo, serialNum);
    }

    /**
     * 开启远程配置通道，用于云侧远程推送开关或配置信息
     *
     * @param result: 用于返回启动接口调用成功失败信息，非任务执行结果
     */
    public static void startSceneConfig(ResultCallback14 result) {
        // Both a null result and an uninitialized engine return without calling result.
        if (null == result) {
            return;
        }
        if (!initialized) {
            DebugLogger.warnWithFlag(true, TAG, "DiagnosisEngine have not init.");
            return;
        }
        deviceInfo = new DiagnosisDeviceInfo("smarthome", 1);
        TaskCallback2.Stub taskCallback = new TaskCallback2.Stub() {
            @Override
            public void onProcess(String taskId, String processCode) throws RemoteException {
                DebugLogger.infoWithFlag(true, TAG, "start scene config status: ", processCode);
            }

            @Override
            public void onComplete(String completedTaskId, String taskCode) throws RemoteException {
                // Reports only whether the config channel started, judged by completedTaskId equal
                // to "0". The message texts are the same as those of the log-collection start.
                if (TextUtils.equals(completedTaskId, String.valueOf(0))) {
                    DebugLogger.infoWithFlag(true, TAG, "start remote scene config success");
                    result.onResult(0, "start collect log successfully.", "");
                } else {
                    DebugLogger.infoWithFlag(true, TAG, "start remote scene config failed");
                    result.onResult(-1, "failed to start collect log!", "");
                }
            }

            // Cancels are ignored, so result gets no call when the task is cancelled.
            @Override
            public void onCancel(String cancelledTaskId) throws RemoteException {
                // do nothing
            }
        };
        diagnosisApi.startTask("config",
            "smarthomeconfig", taskCallback, deviceInfo, "");
    }

    /**
     * 连接远程运维平台
     *
     * @param serialNum         工单号
     * @param dataTransmit      数据传输回调
     * @param diagStatus        连接远程运维平台状态回调
     * @param dataTransReceiver 数据接收回调
     */
    public static void connectRemote(String serialNum, String dataTransmit,
        @NonNull TaskCallback2.Stub diagStatus, ReceiverCallback.Stub dataTransReceiver) {
        // Uninitialized calls return without notifying diagStatus.
        if (!initialized) {
            DebugLogger.warnWithFlag(true, TAG, "DiagnosisEngine have not init.");
            return;
        }
        try {
            // The connector is stored before connect runs, so a later sendData or
            // disconnectRemote can use it even when connect throws.
            remoteConnector = diagnosisApi.getRemoteResult(serialNum, true);
            remoteConnector.connect(dataTransmit, diagStatus, dataTransReceiver);
        } catch (RemoteException e) {
            DebugLogger.errorWithFlag(true, TAG, "create remote connection failed.");
        }
    }

    /**
     * Stored under "isDiagnoseOpened" in the app-context preferences. Every change in this class
     * goes through setDiagnoseOpened.
     */
    public static void saveDiagnoseOpened(boolean isOpened) {
        PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "isDiagnoseOpened", isOpened);
    }
}
