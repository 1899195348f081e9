/*
 * Runs diagnosis tasks on a remote device through CommonDeviceManager. Start paths build a
 * DiagnosisDataEntity JSON from the command and open a connection. The connection callback then
 * sends it with a DispatchCallback, which routes replies by diagnosis type to the caller's
 * DetectCallback, wrapped in ProgressCallbackWrapper. Cancel paths send a cancel entity and stop
 * the connection afterwards. On start paths, a connection or send failure stops the connection and
 * completes the caller's callback with an error code.
 */
package cafebabe;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 操作类，对外提供启动远程检测，远程修复和取消远程检测等方法
 */
public class RemoteDeviceOperation {
    private static final String TAG = "RemoteDeviceOperation";

    /**
     * Outgoing requests use types 10, 11, 21 and 24; replies are matched in DispatchCallback
     * against 11, 12, 13, 14, 30, 31, 32, 33 and 51.
     */
    private static final String TASK_TYPE_START = "10";
    private static final String TASK_TYPE_CANCEL = "11";
    private static final String TASK_TYPE_PROCESS = "12";
    private static final String TASK_TYPE_FINISH = "13";
    private static final String TASK_TYPE_FETCH = "14";
    private static final String TASK_TYPE_FIX = "21";
    private static final String TASK_TYPE_DVALIDATION = "24";
    private static final String TASK_TYPE_FIX_PROCESS = "30";
    private static final String TASK_TYPE_FIX_FINISH = "31";
    private static final String TASK_TYPE_FINISH_FETCH = "32";
    private static final String TASK_TYPE_PROCESS_VALIDATION = "33";
    private static final String TASK_TYPE_DVALIDATION_FINISH = "51";

    /**
     * Every connection start, message send and stop goes through this manager with the same device
     * and task pair.
     */
    public CommonDeviceManager deviceManager;

    /**
     * 构造函数
     *
     * @param deviceManager 分布式通信模块
     */
    public RemoteDeviceOperation(CommonDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /**
     * 启动一个远程检测任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param command 诊断命令
     */
    public void startRemoteDetect(WatchDeviceInfo device, AppInfo2 task, BaseCommand command) {
        ErrorLogger.info(TAG, "startRemoteDetect");
        startRemoteTask(device, task, command, TASK_TYPE_START);
    }

    /**
     * 启动一个远程修复任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param command 诊断命令
     */
    public void startRemoteRepair(WatchDeviceInfo device, AppInfo2 task, BaseCommand command) {
        ErrorLogger.info(TAG, "startRemoteRepair");
        // Detect and repair differ only in the request type, 10 versus 21.
        startRemoteTask(device, task, command, TASK_TYPE_FIX);
    }

    /**
     * 取消远程检测任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param processId 正在执行的检测命令id
     */
    public void cancelRemoteDetect(WatchDeviceInfo device, AppInfo2 task, int processId) {
        ErrorLogger.info(TAG, "cancelRemoteDetect");
        cancelRemoteTask(device, task, processId, TASK_TYPE_CANCEL);
    }

    /**
     * 取消远程修复任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param processId 正在执行的检测命令id
     */
    public void cancelRemoteRepair(WatchDeviceInfo device, AppInfo2 task, int processId) {
        ErrorLogger.info(TAG, "cancelRemoteRepair");
        // Cancelling a repair sends type 24 instead of the 11 used for detection.
        cancelRemoteTask(device, task, processId, TASK_TYPE_DVALIDATION);
    }

    /**
     * 启动一个远程任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param command 诊断命令
     * @param taskType 执行的命令类型
     */
    public void startRemoteTask(WatchDeviceInfo device, AppInfo2 task, BaseCommand command, String taskType) {
        ErrorLogger.info(TAG, "startRemoteTask");
        // Missing arguments end the call here; the command's process callback is not notified.
        if (command == null || device == null || task == null) {
            ErrorLogger.error(TAG, "invalid arguments");
            return;
        }

        // Item names are the keys of the command's diagnosis records; a null map sends an empty
        // item list.
        List<String> itemArray = new ArrayList<>(6);
        Map<String, BaseNamePair> itemMap = command.getDiagnosisRecords();
        if (itemMap != null) {
            itemArray.addAll(itemMap.keySet());
        }

        // The wrapper makes sure the caller gets an onProcess before onComplete, even if the
        // remote never reports progress.
        DetectCallback callback = new ProgressCallbackWrapper(command.getProcessCallback());
        DiagnosisDataEntity entity = new DiagnosisDataEntity(command.getPid(), command.getScene(), taskType,
            itemArray, command.getItemExtraInfo());
        startRemoteTaskInternal(device, task, entity.toJson(), callback);
    }

    /**
     * 内部启动远程检测，修复任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param command 待执行的诊断命令
     * @param callback 命令执行结果回调
     */
    public void startRemoteTaskInternal(WatchDeviceInfo device, AppInfo2 task, String command,
        DetectCallback callback) {
        // A null callback, device or task, or an empty command string, returns without calling the
        // callback.
        if (callback == null || device == null || task == null || command.isEmpty()) {
            ErrorLogger.error(TAG, "invalid arguments");
            return;
        }

        DispatchCallback dispatcher = new DispatchCallback(device, task, callback);
        MessageEntity request = new MessageEntity(1, 1, command);

        int ret = deviceManager.startConnection(device, task,
            resultCode -> onStartConnected(device, task, callback, request, dispatcher, resultCode));
        ErrorLogger.debug(TAG, "startRemoteTask: resultCode =" + ret);
        // A non-zero return means the connection did not start. The connection is stopped for any
        // code except 2, and the caller receives onComplete with "-1", not the returned code.
        if (ret != 0) {
            if (ret != 2) {
                deviceManager.stopConnection(device, task);
            }
            callback.onComplete(String.valueOf(-1), "");
        }
    }

    public final void onStartConnected(WatchDeviceInfo device, AppInfo2 task, DetectCallback callback,
        MessageEntity request, DispatchCallback dispatcher, int resultCode) {
        // Runs when the connection attempt finishes. A non-zero code stops the connection and is
        // passed to onComplete as a string, so 5 becomes "5".
        if (resultCode != 0) {
            ErrorLogger.error(TAG, "startRemoteTask: start connection err " + resultCode);
            deviceManager.stopConnection(device, task);
            callback.onComplete(String.valueOf(resultCode), "");
            return;
        }

        // Replies arrive later through the dispatcher; only an immediate send error ends the task
        // here.
        int sendRet = deviceManager.sendMessageToSecondary(device, task, request, dispatcher);
        if (sendRet != 0) {
            ErrorLogger.error(TAG, "sendMessageToSecondary: send err " + sendRet);
            deviceManager.stopConnection(device, task);
            callback.onComplete(String.valueOf(sendRet), "");
        }
    }

    /**
     * 取消一个远程已经启动的诊断任务
     *
     * @param device 设备连接信息
     * @param task 任务信息
     * @param processId 进程ID
     * @param command 命令类型
     */
    public final void cancelRemoteTask(WatchDeviceInfo device, AppInfo2 task, int processId, String command) {
        ErrorLogger.info(TAG, "cancelRemoteTask");
        // The cancel entity carries the running process id and the scene read from the task's
        // extra info.
        DiagnosisDataEntity cancelEntity = new DiagnosisDataEntity(processId, getDetectScene(task), command);
        MessageEntity request = new MessageEntity(1, 1, cancelEntity.toJson());
        // Any reply to the cancel closes the connection, and its contents are ignored.
        ResultCallback25 callback = new ResultCallback25() {
            @Override
            public void onResult(MessageEntity message) {
                deviceManager.stopConnection(device, task);
            }
        };

        int ret = deviceManager
            .startConnection(device, task, resultCode -> onQueryConnected(device, task, request, callback, resultCode));
        if (ret != 0) {
            deviceManager.stopConnection(device, task);
        }
    }

    public final void onQueryConnected(WatchDeviceInfo device, AppInfo2 task, MessageEntity request,
        ResultCallback25 callback, int resultCode) {
        if (resultCode != 0) {
            ErrorLogger.error(TAG, "queryRemoteDeviceData: start connection err");
            deviceManager.stopConnection(device, task);
            return;
        }

        // The connection is stopped right after sending, whatever the send result, and the
        // callback stops it again if a reply arrives.
        deviceManager.sendMessageToSecondary(device, task, request, callback);
        deviceManager.stopConnection(device, task);
    }

    /**
     * Reads the integer scene field from the task's extra info JSON; invalid JSON or a missing
     * field gives 0.
     */
    public final int getDetectScene(AppInfo2 task) {
        int scene = 0;
        String extraInfo = task.getExtraInfo();
        try {
            JSONObject jAppInfo = new JSONObject(extraInfo);
            scene = jAppInfo.optInt("scene", 0);
        } catch (JSONException e) {
            ErrorLogger.error(TAG, "getDetectScene: JSONException");
        }

        return scene;
    }

    /**
     * 执行进度通知包装类
     */
    public static class ProgressCallbackWrapper implements DetectCallback {
        public DetectCallback delegate;
        /**
         * Set by the first onProcess and never reset, so one wrapper tracks one task run.
         */
        public boolean processed = false;

        /**
         * 构造函数
         *
         * @param callback 实际的回调接口
         */
        public ProgressCallbackWrapper(DetectCallback callback) {
            delegate = callback;
        }

        @Override
        public void onCancel(String msg) {
            delegate.onCancel(msg);
        }

        /**
         * Example: a connection failure calls onComplete("-1", "") while processed is false, so
         * the delegate first receives onProcess("-1", "").
         */
        @Override
        public void onComplete(String resultCode, String feedback) {
            // 没有PROCESS时补发一个
            if (!processed) {
                delegate.onProcess(resultCode, feedback);
            }
            delegate.onComplete(resultCode, feedback);
        }

        @Override
        public void onProcess(String resultCode, String feedback) {
            processed = true;
            delegate.onProcess(resultCode, feedback);
        }

        @Override
        public void onStart(String resultCode, String feedback) {
            delegate.onStart(resultCode, feedback);
        }
    }

    /**
     * 分布式Callback，用于接收诊断命令执行结果并分发
     */
    public class DispatchCallback implements ResultCallback25 {
        public WatchDeviceInfo session;
        public AppInfo2 task;
        public DetectCallback listener;

        /**
         * 构造函数
         *
         * @param session 设备SESSION信息
         * @param task 任务信息
         * @param callback 命令执行结果回调
         */
        public DispatchCallback(WatchDeviceInfo session, AppInfo2 task, DetectCallback callback) {
            this.session = session;
            this.task = task;
            listener = callback;
        }

        @Override
        public void onResult(MessageEntity message) {
            dispatchOperation(message);
        }

        /**
         * 结果回调分发
         *
         * @param message 收到的结果数据
         */
        public final void dispatchOperation(MessageEntity message) {
            // If any piece is missing, the message is dropped without notifying anyone.
            if (session == null || task == null || message == null || listener == null) {
                ErrorLogger.error(TAG, "dispatchOperation: entity is null");
                return;
            }
            ErrorLogger.debug(TAG, "dispatchOperation: receive data diagnosisType " + message.getType());
            // Type 2 messages carry a file; they complete with "success" and the file content,
            // without parsing any command data.
            if (message.getType() == 2) {
                listener.onComplete("success", message.getFileContent());
                return;
            }
            // 解析消息数据，获取子类型
            ResultDataEntity resultEntity = new ResultDataEntity(message.getCommandData());
            // Routing by sub-type: 11 reports a cancel and stops the connection, and 12 maps to
            // onStart. Types 13, 31 and 32 map to onProcess, while 14, 30, 33, 51 and unknown
            // types map to onComplete with status and result. Example: a type 13 reply gives
            // onProcess(taskId, result).
            switch (resultEntity.getDiagnosisType()) {
                case TASK_TYPE_CANCEL:
                    listener.onCancel(resultEntity.getResult());
                    deviceManager.stopConnection(session, task);
                    break;
                case TASK_TYPE_PROCESS:
                    listener.onStart(resultEntity.getTaskId(), resultEntity.getStatus());
                    break;
                case TASK_TYPE_FINISH:
                case TASK_TYPE_FIX_FINISH:
                case TASK_TYPE_FINISH_FETCH:
                    listener.onProcess(resultEntity.getTaskId(), resultEntity.getResult());
                    break;
                case TASK_TYPE_FETCH:
                case TASK_TYPE_FIX_PROCESS:
                case TASK_TYPE_PROCESS_VALIDATION:
                case TASK_TYPE_DVALIDATION_FINISH:
                    listener.onComplete(resultEntity.getStatus(), resultEntity.getResult());
                    break;
                default:
                    ErrorLogger.info(TAG, "dispatchOperation: default option");
                    listener.onComplete(resultEntity.getStatus(), resultEntity.getResult());
                    break;
            }
        }
    }
}
