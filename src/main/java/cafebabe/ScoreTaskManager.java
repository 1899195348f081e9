/*
 * A singleton that runs score-task requests on its own HandlerThread. Public methods check the
 * callback, pack their arguments into a Bundle and post a message; TaskHandler maps the message
 * code to a do/get method that calls ScoreTaskApi on that thread. It also listens on EventBus4 for
 * join and device events. While the score service switch is on, those events run
 * checkAndJoinTask2, which checks a trust list and local task state, records a status flag and
 * uploads the task as joined. Task query results are parsed from JSON, and full-list queries are
 * cached under "score_task_key".
 */
package cafebabe;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskTable;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.score.bean.TaskStatusInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ScoreTaskManager {
    /**
     * Guards the double-checked creation in getInstance. Because instance is volatile, a thread
     * that reads it without the lock sees a fully built object.
     */
    public static final Object lock = new Object();
    public static final String TAG = "gua";
    public static volatile ScoreTaskManager instance;
    /**
     * Set by setIsClickedVmallHome. checkAndJoinAllTasks2 joins "gpy2l9ymu1r6z8cadyd7" only while
     * this is true.
     */
    public boolean isClickedVmallHome = false;
    /**
     * Bound to the "ScoreThread" looper, so queued requests run one at a time, away from the
     * caller's thread.
     */
    public TaskHandler mHandler;
    public EventBus4.Listener taskListener;

    /**
     * The codes are 1002 task info, 1004 rule info, 1005 rule page, 1006 upload and 1007 rule
     * award detail, and the posting methods below use the same numbers.
     */
    public static class TaskHandler extends WeakHandler2<ScoreTaskManager> {
        public TaskHandler(ScoreTaskManager scoreTaskManager, @NonNull Looper looper) {
            super(scoreTaskManager, looper);
        }

        @Override
        public void handleMessage(ScoreTaskManager scoreTaskManager, Message message) {
            if (scoreTaskManager == null || message == null) {
                Logger4.error(getTag(), true, "scoreManager is null or msg is null, so return");
                return;
            }
            Object messageObj = message.obj;
            // Any messageObj that is not a ResultCallback14 becomes null, which the target methods log and
            // ignore.
            ResultCallback14 callback = messageObj instanceof ResultCallback14 ? (ResultCallback14) messageObj : null;
            int what = message.what;
            // Any other what code falls through and is ignored.
            if (what == 1005) {
                scoreTaskManager.doGetScoreRulePage(message.getData(), callback);
            } else if (what == 1007) {
                scoreTaskManager.getScoreRules(callback);
            } else if (what == 1004) {
                scoreTaskManager.fetchScoreRuleInfo(callback);
            } else if (what == 1002) {
                scoreTaskManager.doGetTaskInfo(message.getData(), callback);
            } else if (what == 1006) {
                scoreTaskManager.doUploadTaskResult(message.getData(), callback);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Subscribes to five event actions and starts a dedicated "ScoreThread". The looper of that
     * thread backs mHandler, so the thread must be started before the handler is built.
     */
    public ScoreTaskManager() {
        this.taskListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                ScoreTaskManager.this.onEventBusCallback(event);
            }
        };
        EventBus4.register(this.taskListener, 0, "join_task", "devices_changed", "bind_Device", "device_Added", "hms_get_sign_in_result_suc");
        HandlerThread handlerThread = new HandlerThread("ScoreThread");
        handlerThread.start();
        this.mHandler = new TaskHandler(this, handlerThread.getLooper());
    }

    public static ScoreTaskManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ScoreTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Queries the ids from SubsystemConstants.copyTaskIds. On success the raw result string
     * replaces "score_task_key" and "credit_task_changed" is posted; errors and null results are
     * dropped without a report.
     */
    public void refreshTaskInfo() {
        getTaskInfo(SubsystemConstants.copyTaskIds(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object result) {
                if (errorCode != 0 || result == null) {
                    return;
                }
                DataBaseApi.setInternalStorage("score_task_key", result.toString());
                EventBus4.post(new EventBus4.Event2("credit_task_changed"));
            }
        });
    }

    /**
     * Queues an upload; isComplete true sends task_status 1, false sends 2. A null callback means nothing
     * is sent and nothing is reported.
     */
    public void uploadScoreTask2(String taskId, boolean isComplete, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(taskId)) {
            Logger4.warnWithFile(true, TAG, "uploadScoreTask(): taskId is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        int taskStatus = 1;
        if (!isComplete) {
            taskStatus = 2;
        }
        // When mHandler is null the request is dropped and the callback is never called; each
        // posting method below behaves the same way.
        TaskHandler taskHandler = this.mHandler;
        if (taskHandler != null) {
            Message message = taskHandler.obtainMessage(1006);
            message.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putString("upload_score_task", taskId);
            bundle.putInt("task_status", taskStatus);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Prefers the id cached under "device_id". Otherwise it takes the first device of type "00A"
     * in the current home, caches that id and returns it. When nothing matches it returns "" and
     * leaves the cache unset.
     */
    public String getSpeakerDeviceId() {
        String internalStorage = DataBaseApi.getInternalStorage("device_id");
        if (!TextUtils.isEmpty(internalStorage)) {
            return internalStorage;
        }
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo != null && !deviceInfo.isEmpty()) {
            Iterator<DeviceInfoTable> it = deviceInfo.iterator();
            while (it.hasNext()) {
                DeviceInfoTable next = it.next();
                if (next != null) {
                    String deviceType = next.getDeviceType();
                    String homeId = next.getHomeId();
                    if (TextUtils.equals(deviceType, "00A") && TextUtils.equals(homeId, DataBaseApi.getCurrentHomeId())) {
                        DataBaseApi.setInternalStorage("device_id", next.getDeviceId());
                        return next.getDeviceId();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Chooses a device of type "00A" in three tiers and caches nothing. An online device in the
     * current home is returned at once; failing that, the first online device from any home;
     * failing that, the first offline device. Example: offline A, then online B in another home,
     * and no match in the current home gives B, because the online match overwrites A.
     */
    public String getTaskSpeakerDeviceId() {
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            return "";
        }
        Iterator<DeviceInfoTable> it = deviceInfo.iterator();
        String deviceId = "";
        boolean isOnlineFound = false;
        while (it.hasNext()) {
            DeviceInfoTable next = it.next();
            if (next != null) {
                String deviceType = next.getDeviceType();
                String homeId = next.getHomeId();
                if (TextUtils.equals(deviceType, "00A") && next.isOnline() && TextUtils.equals(homeId, DataBaseApi.getCurrentHomeId())) {
                    return next.getDeviceId();
                }
                // The isOnlineFound flag keeps the first online match from being overwritten by later online
                // ones.
                if (TextUtils.equals(deviceType, "00A") && next.isOnline() && !isOnlineFound) {
                    deviceId = next.getDeviceId();
                    isOnlineFound = true;
                }
                if (TextUtils.equals(deviceType, "00A") && !next.isOnline() && TextUtils.isEmpty(deviceId)) {
                    deviceId = next.getDeviceId();
                }
            }
        }
        return deviceId;
    }

    /**
     * Stops when taskId is not in Constants.TASK_ID_ARRAY, or when its lottery status is non-zero
     * and it was completed today. A status of 0 goes ahead even if the task was completed today.
     */
    public void checkAndJoinTask2(String taskId) {
        String[] strArr = Constants.TASK_ID_ARRAY;
        if (!Arrays.asList((String[]) strArr.clone()).contains(taskId)) {
            Logger4.warnWithFile(true, TAG, "task not in trust list so return");
            return;
        }
        int lotteryTaskStatus = ScoreAwardUtils.getLotteryTaskStatus(taskId);
        boolean isTodayTaskCompleted = ScoreAwardUtils.isTodayCompleteTask(taskId);
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "taskId = ", StringUtils3.maskText(taskId), " taskStatus = ", Integer.valueOf(lotteryTaskStatus), " isTodayCompleteTask=", Boolean.valueOf(isTodayTaskCompleted));
        if (lotteryTaskStatus != 0 && isTodayTaskCompleted) {
            return;
        }
        // The report with value 2 is sent before the device and network checks, so it is logged
        // even when no upload follows.
        BiReportHelper.reportScoreTask(taskId, ScoreAwardUtils.getLotteryTaskName(taskId), 2);
        // This id needs at least one device in the current home and skips the local flag. Every
        // other id records the flag before the network check, so the flag is saved even when
        // offline.
        if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd6")) {
            boolean hasMyDevice = hasMyDevice();
            Logger4.warnWithFile(true, tag, "isHasMyDevice = ", Boolean.valueOf(hasMyDevice));
            if (!hasMyDevice) {
                return;
            }
        } else {
            updateTaskStatusFlag(taskId);
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            return;
        }
        // On errorCode 0 "task_status_changed" is posted; any other code is only logged.
        uploadScoreTask2(taskId, false, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object result) {
                Logger4.warnWithFile(true, ScoreTaskManager.getTag(), "checkAndJoinTask() errCode = ", Integer.valueOf(errorCode), " taskId = ", StringUtils3.maskText(taskId));
                if (errorCode == 0) {
                    EventBus4.post(new EventBus4.Event2("task_status_changed"));
                }
            }
        });
    }

    /**
     * This method and the four after it run on ScoreThread and are reached only through
     * TaskHandler. A null callback is only logged, so nothing is reported back, and each passes 3
     * as the last argument to ScoreTaskApi.
     */
    public final void doGetScoreRulePage(Bundle bundle, ResultCallback14 callback) {
        if (bundle == null || callback == null) {
            Logger4.errorWithFile(true, TAG, "doGetScoreRuleInfo, data or callback is null");
        } else {
            ScoreTaskApi.getScorePayment(bundle.getString("pageIndex"), bundle.getInt("pageSize"), callback, 3);
        }
    }

    public final void getScoreRules(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "doGetScoreRuleInfo, callback is null");
        } else {
            ScoreTaskApi.getScoreRuleAwardDetail(callback, 3);
        }
    }

    public final void fetchScoreRuleInfo(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "doGetScoreRuleInfo, callback is null");
        } else {
            ScoreTaskApi.getScoreRuleV2(callback, 3);
        }
    }

    /**
     * Only the callback is checked here; the Bundle goes to ScoreTaskApi as received.
     */
    public final void doGetTaskInfo(Bundle bundle, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "doGetTaskInfo, callback is null");
        } else {
            ScoreTaskApi.getTaskInfo2(bundle, callback, 3);
        }
    }

    public final void doUploadTaskResult(Bundle bundle, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "doUploadScoreTask, callback is null");
        } else {
            ScoreTaskApi.doUploadScoreTask2(bundle, callback, 3);
        }
    }

    /**
     * pageIndex travels as a string and pageSize as an int, under the keys that doGetScoreRulePage
     * reads back.
     */
    public void getScoreRulePage(String pageIndex, int pageSize, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getScoreRuleInfo, callback is null");
            return;
        }
        TaskHandler taskHandler = this.mHandler;
        if (taskHandler != null) {
            Message message = taskHandler.obtainMessage(1005);
            message.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putInt("pageSize", pageSize);
            bundle.putString("pageIndex", pageIndex);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Sends 1007 with no Bundle; TaskHandler routes it to getScoreRules.
     */
    public void getScoreRuleAwardDetail(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getScoreRuleAwardDetailInfo, callback is null");
            return;
        }
        TaskHandler taskHandler = this.mHandler;
        if (taskHandler != null) {
            Message message = taskHandler.obtainMessage(1007);
            message.obj = callback;
            message.sendToTarget();
        }
    }

    /**
     * Sends 1004 with no Bundle; TaskHandler routes it to fetchScoreRuleInfo.
     */
    public void getScoreRuleInfo(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getScoreRuleInfo, callback is null");
            return;
        }
        TaskHandler taskHandler = this.mHandler;
        if (taskHandler != null) {
            Message message = taskHandler.obtainMessage(1004);
            message.obj = callback;
            message.sendToTarget();
        }
    }

    /**
     * A null or empty id array is still queued, since only the callback is checked here.
     */
    public void getTaskInfo(String[] strArr, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getTaskInfo, callback is null");
            return;
        }
        TaskHandler taskHandler = this.mHandler;
        if (taskHandler != null) {
            Message message = taskHandler.obtainMessage(1002);
            Bundle bundle = new Bundle();
            bundle.putStringArray("task_id_list", strArr);
            message.setData(bundle);
            message.obj = callback;
            message.sendToTarget();
        }
    }

    /**
     * Returns a fixed-size list backed by a copy of Constants.TASK_ID_ARRAY, so writes through the
     * list cannot change the constant.
     */
    public static List<String> getTrustTaskIds() {
        String[] strArr = Constants.TASK_ID_ARRAY;
        return Arrays.asList((String[]) strArr.clone());
    }

    /**
     * Walks the stored tasks for the "last_id" value and re-checks only entries with status 0
     * whose id is one of two ids; all other ids are skipped. A null result from the table is only
     * logged.
     */
    public void checkAndJoinAllTasks2() {
        ArrayList<LotteryTaskTable> allTasks = new LotteryTaskManager().getAllTasks(DataBaseApi.getInternalStorage("last_id"));
        if (allTasks == null) {
            Logger4.warnWithFile(true, TAG, "initCheckAndJoinAllTasks()");
            return;
        }
        Logger4.warnWithFile(true, TAG, "checkAndJoinAllTasks() allTasks.size() = ", Integer.valueOf(allTasks.size()));
        Iterator<LotteryTaskTable> it = allTasks.iterator();
        while (it.hasNext()) {
            LotteryTaskTable next = it.next();
            if (next != null && next.getStatus() == 0) {
                String taskId = next.getTaskId();
                if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd7")) {
                    if (this.isClickedVmallHome) {
                        checkAndJoinTask2("gpy2l9ymu1r6z8cadyd7");
                    }
                } else if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd6")) {
                    checkAndJoinTask2("gpy2l9ymu1r6z8cadyd6");
                }
            }
        }
    }

    public void setIsClickedVmallHome(boolean isClicked) {
        this.isClickedVmallHome = isClicked;
    }

    /**
     * True when the database returns at least one device for the stored "last_id" and the current
     * home.
     */
    public final boolean hasMyDevice() {
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId());
        return (deviceInfo == null || deviceInfo.isEmpty()) ? false : true;
    }

    /**
     * Updates a JSON list in internal storage: an existing entry for the id is set to "true", a
     * missing id is appended, and a new list is started when nothing parses. Example: stored [{a}]
     * with taskId b becomes [{a}, {b, "true"}].
     */
    public final void updateTaskStatusFlag(String taskId) {
        if (taskId == null) {
            return;
        }
        TaskStatusInfoBean taskStatusInfoBean = new TaskStatusInfoBean();
        taskStatusInfoBean.setTaskId(taskId);
        taskStatusInfoBean.setTaskStatus("true");
        List<TaskStatusInfoBean> parseList = FastJsonUtils2.parseList(DataBaseApi.getInternalStorage("score_task_status_flag"), TaskStatusInfoBean.class);
        boolean isNotFound = false;
        if (parseList != null) {
            Iterator<TaskStatusInfoBean> it = parseList.iterator();
            // isNotFound turns true only when the loop runs out without a match, which is what triggers the
            // append.
            while (true) {
                if (!it.hasNext()) {
                    isNotFound = true;
                    break;
                }
                TaskStatusInfoBean next = it.next();
                if (next != null && TextUtils.equals(next.getTaskId(), taskId)) {
                    next.setTaskStatus("true");
                    break;
                }
            }
            if (isNotFound) {
                parseList.add(taskStatusInfoBean);
            }
        } else {
            parseList = new ArrayList<>(10);
            parseList.add(taskStatusInfoBean);
        }
        DataBaseApi.setInternalStorage("score_task_status_flag", FastJsonUtils2.serializeToJson(parseList));
        if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadydf")) {
            DataBaseApi.setInternalStorage("bind_music_account_flag", "true");
        }
    }

    /**
     * Ignores every event while the score service switch is off. "join_task" needs a String
     * payload holding the task id. The three device actions all re-check the single device-bound
     * task.
     */
    public final void onEventBusCallback(EventBus4.Event2 event) {
        if (event == null) {
            return;
        }
        if (!ScoreServiceHelper.isScoreServiceEnabled()) {
            Logger4.warnWithFile(true, TAG, "onEventBusCallback ScoreSwitch closed");
            return;
        }
        String action = event.getAction();
        if (TextUtils.equals(action, "join_task")) {
            Object object = event.getObject();
            if (object instanceof String) {
                checkAndJoinTask2((String) object);
            }
        } else if (TextUtils.equals(action, "devices_changed") || TextUtils.equals(action, "bind_Device") || TextUtils.equals(action, "device_Added")) {
            checkAndJoinTask2("gpy2l9ymu1r6z8cadyd6");
        }
    }

    /**
     * Sends "r8dr9gldx2x011lplq2s" followed by the SubsystemConstants ids as one list. That is a
     * full-list query, so on success it also refreshes "score_task_key".
     */
    public void getAllTaskStatus(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        ArrayList arrayList = new ArrayList(10);
        arrayList.add("r8dr9gldx2x011lplq2s");
        arrayList.addAll(Arrays.asList(SubsystemConstants.copyTaskIds()));
        queryTasks(arrayList, callback);
    }

    /**
     * An empty id fails at once with -1 and "Error"; otherwise the single id is queried in
     * single-task form.
     */
    public void queryTask2(String taskId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(taskId)) {
            Logger4.warnWithFile(true, TAG, "taskId is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(taskId);
        queryTaskList(arrayList, callback, true);
    }

    /**
     * A null callback is only logged. An empty or null list reports -1 at once, with no query
     * made.
     */
    public void queryTasks(List<String> list, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
        } else if (list == null || list.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "taskIdList is empty");
            callback.onResult(-1, "Error", "");
        } else {
            queryTaskList(list, callback, false);
        }
    }

    /**
     * isSingleTask true returns only the first parsed entry. False returns the full list and also overwrites
     * the "score_task_key" cache.
     */
    public final void queryTaskList(List<String> list, final ResultCallback14 callback, final boolean isSingleTask) {
        // Each result from CommControl is answered with exactly one callback call. Errors, null
        // results and empty parses report -1 with null, and success reports 0 with "OK".
        CommControl.getInstance().queryTask(list, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object result) {
                if (errorCode == 0 && result != null) {
                    List parseList = FastJsonUtils2.parseList(result.toString(), TaskQueryEntity.class);
                    if (parseList == null || parseList.isEmpty()) {
                        Logger4.errorWithFile(true, ScoreTaskManager.getTag(), "queryTask(), onResult errorCode = ", Integer.valueOf(errorCode));
                        callback.onResult(-1, "Error", null);
                        return;
                    } else if (isSingleTask) {
                        callback.onResult(0, "OK", CommonUtils2.getOrNull(parseList, 0));
                        return;
                    } else {
                        DataBaseApi.setInternalStorage("score_task_key", result.toString());
                        callback.onResult(0, "OK", parseList);
                        return;
                    }
                }
                Logger4.errorWithFile(true, ScoreTaskManager.getTag(), "queryTask(), onResult errorCode = ", Integer.valueOf(errorCode));
                callback.onResult(-1, "Error", null);
            }
        }, 3);
    }
}
