/*
 * Tracks one device upgrade task as a bit-coded stateId and turns state changes into listener
 * callbacks, parent-list refreshes and result reports. Start requests go through startUpgradeFlow,
 * which picks startUpgrade or startDownload from the state; each runs an async command and routes
 * errors back through the handler thread. The notify methods call the live, weakly held listeners,
 * then refresh the parent view through updateState, and some also send a report asynchronously or
 * finish the controller. Subclasses receive handler messages through handleUpgradeMessage on the
 * looper of the UpgradeManager's upgrade handler. After release the task is null, so start calls
 * answer -1 and updates do nothing.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseUpgradeController implements ActionCallback, DiscoveryStateListener {
    /**
     * progress and errorCode start at -1 and are copied unchanged by fillState, while getProgress
     * returns progress only in state 4.
     */
    public int progress = -1;
    public int errorCode = -1;
    public long startTime = 0L;
    /**
     * Bound to the looper of UpgradeManager's upgrade handler, so the posted error dispatches and
     * the task.onResume and task.onPause calls run on that thread, not the caller's.
     */
    public final Handler handler = new Handler(UpgradeManager.getInstance().getUpgradeHandler().getLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            BaseUpgradeController.this.handleUpgradeMessage(message);
        }
    };
    /**
     * Bit-coded state that the is* checks mask; for example 599 is 1|2|4|16|64|512, so state 4
     * counts as in progress and state 8 does not.
     */
    public int stateId = 0;
    /**
     * Held as weak references, so the controller does not keep a callback reachable; getListeners
     * skips cleared entries and removeListener prunes some of them.
     */
    public List<WeakReference<TaskCallback>> listeners = new ArrayList<>(2);
    public final String tag;
    /**
     * Stays -1 until refreshUpgradeId copies the manager's running count; isRefreshState accepts
     * -1 in state 128.
     */
    public int upgradeId = -1;
    public boolean upgradeEnable = true;
    public BaseDevice upgradeTask;

    public abstract void handleUpgradeMessage(Message message);

    public BaseUpgradeController(BaseDevice upgradeTask) {
        this.upgradeTask = upgradeTask;
        this.tag = BaseDevice.appendTag("BaseController", upgradeTask);
    }

    /**
     * Both dispatchers forward to task.onError. They are posted to the handler so the error
     * reaches the task on the upgrade thread.
     */
    public static void dispatchUpgradeError(BaseDevice task, int errorCode) {
        task.onError(errorCode);
    }

    public static void dispatchDownloadError(BaseDevice task, int errorCode) {
        task.onError(errorCode);
    }

    private UpgradeCommand getCommand() {
        BaseDevice task = getUpgradeTask();
        if (task == null) {
            return null;
        }
        return task.getCommand();
    }

    /**
     * True only when a task exists and it reports itself offline.
     */
    public boolean isPrepared() {
        BaseDevice task = getUpgradeTask();
        return task != null && task.isOffline();
    }

    public boolean isInProgress() {
        return (this.stateId & 599) > 0;
    }

    public boolean isRefreshState() {
        LogUtil4.infoWithFile(true, "BaseController", "isRefreshState mStateId:", this.stateId, " ,mUpgradeId:", this.upgradeId);
        int state = this.stateId;
        // 630 is 2|4|16|32|64|512. State 128 qualifies only when upgradeId equals the waiting
        // count or is still -1; for example, upgradeId 3 with a waiting count of 3 gives true.
        return (state & 630) > 0 || (state == 128 && (isUpgradeIdMatched() || this.upgradeId == -1));
    }

    public boolean isUpgrading() {
        // 1312 is 32|256|1024, so states 32, 256 and 1024 count as upgrading and make
        // startUpgradeFlow choose startDownload.
        return (this.stateId & 1312) > 0;
    }

    public boolean isCancelState() {
        return this.stateId == 8;
    }

    public boolean isCancelStateAlt() {
        return this.stateId == 8;
    }

    public boolean isRetryState() {
        // 1448 is 8|32|128|256|1024, and a match also needs upgradeId to equal the waiting count.
        return (this.stateId & 1448) > 0 && isUpgradeIdMatched();
    }

    public boolean isNeedRefresh() {
        int state = this.stateId;
        // 1320 is 8|32|256|1024. State 128 needs the waiting-count match, and unlike
        // isRefreshState an upgradeId of -1 does not pass on its own.
        return (state & 1320) > 0 || (state == 128 && isUpgradeIdMatched());
    }

    public boolean isIdleState() {
        return this.stateId == 128;
    }

    /** Paused: the device went offline during the upgrade. */
    public boolean isPausedState() {
        return this.stateId == 128;
    }

    /** Complete: the upgrade ended (state 1024, reached on its end or its timeout). */
    public boolean isCompleteState() {
        return this.stateId == 1024;
    }

    /** Keeps whether the device may be upgraded and lets the parent list show the change. */
    public void setUpgradeEnable(boolean isEnable) {
        this.upgradeEnable = isEnable;
        updateState(false);
    }

    public boolean isStartable() {
        // Mirrors startUpgradeFlow: state 1 starts the upgrade, and the upgrading states retry
        // through startDownload.
        return this.stateId == 1 || isUpgrading();
    }

    public boolean isWaitingState() {
        // 84 is 4|16|64.
        return (this.stateId & 84) > 0;
    }

    public boolean isFailedState() {
        // 598 is 2|4|16|64|512, the in-progress mask without bit 1.
        return (this.stateId & 598) > 0;
    }

    public final void onStartUpgradeResult(BaseDevice task, ResultCallback14 resultCallback14, int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, this.tag, "startUpgrade errorCode ", errorCode);
        // The error reaches the task later on the handler thread, but resultCallback14 is called
        // at once, so the callback can run before the task sees the error.
        if (errorCode != 0) {
            this.handler.post(() -> dispatchUpgradeError(task, errorCode));
        }
        if (resultCallback14 != null) {
            resultCallback14.onResult(errorCode, msg, result);
        }
    }

    public final void reportUpgradeResult(int state, BaseDevice task) {
        reportUpgradeRecord(state, task);
        // The event record is always sent. The device-result report is skipped when reporting is
        // disabled, and buildUpgradeReport may hand it null.
        if (!CustCommUtil.isReportDisabled()) {
            DeviceReportHelper2.reportDeviceUpdateResult(buildUpgradeReport(state, task));
        }
    }

    public final void onStartDownloadResult(BaseDevice task, ResultCallback14 resultCallback14, int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, this.tag, "retryStartDownload startCheck errorCode ", errorCode);
        if (errorCode != 0) {
            this.handler.post(() -> dispatchDownloadError(task, errorCode));
        }
        if (resultCallback14 != null) {
            resultCallback14.onResult(errorCode, msg, result);
        }
    }

    public void startUpgrade(ResultCallback14 resultCallback14) {
        // Answers -1 with an empty message when there is no task or no command. Otherwise it posts
        // task.onResume before starting the async upgrade, whose result goes through
        // onStartUpgradeResult.
        BaseDevice task = getUpgradeTask();
        if (task == null) {
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", null);
            }
            return;
        }
        UpgradeCommand command = getCommand();
        if (command == null) {
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", null);
            }
            return;
        }
        this.handler.post(() -> task.onResume());
        command.startUpgradeAsync((errorCode, msg, result) -> onStartUpgradeResult(task, resultCallback14, errorCode, msg, result));
    }

    public void notifyPauseChanged(boolean isPaused) {
        // Iterates a snapshot from getListeners, so a callback that adds or removes listeners does
        // not disturb the loop.
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onChanged(isPaused);
            }
        }
    }

    public final void reportUpgradeRecord(int state, BaseDevice task) {
        // Only state 8 records 0; every other state, including 32 and 256, records 1. failedReason
        // takes the current errorCode field.
        int updateResult = state == 8 ? 0 : 1;
        ForwardingRecord forwardingRecord = new ForwardingRecord();
        forwardingRecord.setIsSaveLog(true);
        forwardingRecord.setUuid("");
        forwardingRecord.setDeviceId(task.getDeviceId());
        forwardingRecord.setDeviceTypeId(task.getProductId());
        forwardingRecord.setUpdateResult(updateResult);
        forwardingRecord.setFailedReason(this.errorCode);
        forwardingRecord.setCurrentDeviceFirmwareVersion(task.getCurrentVersion());
        VersionInfo version = task.getVersion();
        // The target firmware version stays unset when the task has no version info.
        if (version != null) {
            forwardingRecord.setTargetDeviceFirmwareVersion(version.getVersion());
        }
        EventReporter.reportDeviceUpgradeResult(forwardingRecord);
    }

    public final boolean refreshUpgradeId() {
        LogUtil4.infoWithFile(true, "BaseController", "refreshUpgradeId");
        int runningCount = UpgradeManager.getInstance().getRunningCount();
        // Example: upgradeId 2 with a running count of 3 gives true, and upgradeId becomes 3.
        // notifyProgress uses this result to skip item-level updates while the id is unchanged.
        boolean isChanged = runningCount != this.upgradeId;
        LogUtil4.infoWithFile(true, "BaseController", "refreshUpgradeId upgradeId:", runningCount, " , mUpgradeId:", this.upgradeId, ", isChanged:", isChanged);
        this.upgradeId = runningCount;
        return isChanged;
    }

    public void addListener(TaskCallback taskCallback) {
        if (taskCallback != null) {
            // Duplicates are not checked, so a callback added twice receives each event twice.
            this.listeners.add(new WeakReference<>(taskCallback));
        }
    }

    public void notifyStarted() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onStart();
            }
        }
    }

    public void notifyFailed(int errorCode) {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onError(errorCode);
            }
        }
        updateState(false);
        // reportResultAsync reads stateId when it is called, so the report carries whatever state
        // was set before this method ran.
        reportResultAsync();
    }

    public void notifyCancelled() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onCancel();
            }
        }
        // Cancellation notifies the task's parent through finishController instead of sending a
        // result report.
        finishController();
    }

    public void notifyPaused() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onResume();
            }
        }
        updateState(false);
    }

    public void notifyProgress(int progress, boolean isForceNotify) {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onProgress(progress);
            }
        }
        notifyParentChanged();
        // The item-level parent update happens only when the id changed or isForceNotify forces it.
        if (refreshUpgradeId() || isForceNotify) {
            updateState(true);
        }
    }

    public void notifyDownloadStart() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onStop();
            }
        }
        notifyParentChanged();
        refreshUpgradeId();
        updateState(true);
    }

    public void notifyChecked() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onFinish();
            }
        }
        updateState(false);
    }

    public void notifyUpgradeStart() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onPause();
            }
        }
        // buildUpgradeReport measures the duration from startTime and builds nothing while it is
        // 0.
        this.startTime = System.currentTimeMillis();
        refreshUpgradeId();
        updateState(true);
    }

    /**
     * A container notifies itself, any other task notifies its parent, and a task without a parent
     * notifies nothing. isItemLevel selects the item-level notification.
     */
    public void updateState(boolean isItemLevel) {
        BaseDevice task = getUpgradeTask();
        if (task != null) {
            if (task.isContainer()) {
                if (isItemLevel) {
                    task.notifyParentItemChanged(task);
                } else {
                    task.notifyParentChanged(task);
                }
            } else {
                BaseDevice parent = task.getParent();
                if (parent != null) {
                    if (isItemLevel) {
                        parent.notifyParentItemChanged(task);
                    } else {
                        parent.notifyParentChanged(task);
                    }
                }
            }
        }
    }

    public final void finishController() {
        BaseDevice task = getUpgradeTask();
        if (task != null) {
            task.notifyParentUpgrade();
        }
    }

    public void notifySuccess() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onSuccess();
            }
        }
        updateState(false);
        reportResultAsync();
    }

    public void notifyTimeout() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onTimeout();
            }
        }
        updateState(false);
        reportResultAsync();
    }

    public final void reportResultAsync() {
        BaseDevice task = getUpgradeTask();
        if (task == null) {
            return;
        }
        // No report is sent for a task that still needs initialisation.
        if (task.isNeedInit()) {
            return;
        }
        // Captured here so a state change before the pool thread runs does not alter the reported
        // state.
        final int state = this.stateId;
        ThreadPoolUtils2.execute(() -> reportUpgradeResult(state, task));
    }

    public void notifyRefresh() {
        for (TaskCallback taskCallback : getListeners()) {
            if (taskCallback != null) {
                taskCallback.onReady();
            }
        }
        // Restarts the duration clock and the upgrade id before the item-level update, then
        // notifies the parent upgrade.
        this.startTime = System.currentTimeMillis();
        refreshUpgradeId();
        updateState(true);
        finishController();
    }

    public final void startDownload(ResultCallback14 resultCallback14) {
        BaseDevice task = getUpgradeTask();
        if (task == null) {
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", null);
            }
            return;
        }
        UpgradeCommand command = getCommand();
        if (command == null) {
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", null);
            }
            return;
        }
        // Resets the device's control status before posting task.onPause and starting the version
        // check.
        DeviceUpgradeManager.resetDeviceControlStatus(task.getDeviceId());
        this.handler.post(() -> task.onPause());
        command.checkVersionAsync((errorCode, msg, result) -> onStartDownloadResult(task, resultCallback14, errorCode, msg, result));
    }

    public void clearParent() {
        BaseDevice parentTask = getParentTask();
        if (parentTask != null) {
            parentTask.onNewDevice(getUpgradeTask());
        }
    }

    public void startUpgradeFlow(ResultCallback14 resultCallback14) {
        LogUtil4.infoWithFile(true, this.tag, "startUpgrade ", this.stateId);
        // Any state other than 1 or an upgrading state answers -50006 without touching the
        // command.
        if (this.stateId == 1) {
            startUpgrade(resultCallback14);
            return;
        }
        if (isUpgrading()) {
            startDownload(resultCallback14);
            return;
        }
        if (resultCallback14 != null) {
            resultCallback14.onResult(-50006, "", null);
        }
    }

    public final DeviceAddInfo buildUpgradeReport(int state, BaseDevice task) {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null || task == null) {
            return null;
        }
        long start = this.startTime;
        // A startTime of 0 means the run was never started or was already reported, so no report
        // is built.
        if (start <= 0) {
            return null;
        }
        String causeCode = getCauseCode(state);
        if (TextUtils.isEmpty(causeCode)) {
            return null;
        }
        String packageVersionName = DeviceUpgradeManager.getPackageVersionName(appContext);
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        DeviceAddInfo deviceUpgradeReport = new DeviceAddInfo();
        deviceUpgradeReport.setUserId(internalStorage);
        deviceUpgradeReport.setAppVersion(packageVersionName);
        deviceUpgradeReport.setProductId(task.getProductId());
        deviceUpgradeReport.setCauseCode(causeCode);
        deviceUpgradeReport.setDuration(System.currentTimeMillis() - start);
        // Resetting startTime makes a second report for the same run return null. Example: a start
        // at 10000 ms and a report at 70000 ms give a duration of 60000 ms.
        this.startTime = 0;
        DeviceInfoEntity deviceInfo = DeviceApi.getDeviceInfo(task.getDeviceId());
        // Model and serial come from the device info. Without it, only the model is filled, from
        // the product entry or as empty, and the serial stays unset.
        if (deviceInfo != null) {
            deviceUpgradeReport.setDeviceModel(deviceInfo.getModel());
            deviceUpgradeReport.setDeviceSn(deviceInfo.getSn());
        } else {
            MainHelpEntity deviceEntity = DeviceController.getDeviceEntity(task.getProductId());
            if (deviceEntity != null) {
                deviceUpgradeReport.setDeviceModel(deviceEntity.getDeviceModel());
            } else {
                deviceUpgradeReport.setDeviceModel("");
            }
        }
        return deviceUpgradeReport;
    }

    public void removeListener(TaskCallback taskCallback) {
        // Walks from the front, dropping cleared references it passes, and stops at the first
        // entry for this callback. A duplicate later in the list stays registered.
        if (taskCallback != null && !this.listeners.isEmpty()) {
            Iterator<WeakReference<TaskCallback>> it = this.listeners.iterator();
            while (it.hasNext()) {
                WeakReference<TaskCallback> next = it.next();
                if (next != null) {
                    TaskCallback taskCallback2 = next.get();
                    if (taskCallback2 == null) {
                        it.remove();
                    } else if (taskCallback2 == taskCallback) {
                        it.remove();
                        return;
                    }
                }
            }
        }
    }

    public void release() {
        // After this, getUpgradeTask returns null, so starts answer -1 and the notify and report
        // paths skip the task.
        this.listeners.clear();
        this.upgradeTask = null;
    }

    public void onDestroyed() {
    }

    public void fillState(UpgradeState stateInfo) {
        if (stateInfo != null) {
            // Copies the raw progress field, which can differ from getProgress outside state 4.
            stateInfo.setState(this.stateId);
            stateInfo.setErrorCode(this.errorCode);
            stateInfo.setProgress(this.progress);
        }
    }

    public void notifyParentChanged() {
        BaseDevice parentTask = getParentTask();
        // Only a ParentUpgradeTask parent recomputes its progress; any other parent, or none, is
        // ignored.
        if (parentTask instanceof ParentUpgradeTask) {
            ((ParentUpgradeTask) parentTask).refreshProgress();
        }
    }

    public final BaseDevice getParentTask() {
        BaseDevice task = getUpgradeTask();
        if (task == null) {
            return null;
        }
        return task.getParent();
    }

    public int getProgress() {
        int state = this.stateId;
        // Example: state 4 with progress 37 gives 37, state 16 gives 100, and any other state
        // gives 0 whatever progress holds.
        if (state == 4) {
            return this.progress;
        }
        if (state == 16) {
            return 100;
        }
        return 0;
    }

    public final String getCauseCode(int state) {
        // Only 8, 32 and 256 yield a cause. The empty string for any other state makes
        // buildUpgradeReport return null.
        if (state == 8) {
            return "SUCCESS";
        }
        if (state == 32) {
            return "TIMEOUT";
        }
        if (state == 256) {
            return "FAIL";
        }
        return "";
    }

    public BaseDevice getUpgradeTask() {
        return this.upgradeTask;
    }

    public int getState() {
        return this.stateId;
    }

    // snapshot of the listeners that are still alive
    public final List<TaskCallback> getListeners() {
        TaskCallback taskCallback;
        if (this.listeners.isEmpty()) {
            return new ArrayList<>();
        }
        List<TaskCallback> arrayList = new ArrayList<>(this.listeners.size());
        for (WeakReference<TaskCallback> weakReference : this.listeners) {
            if (!(weakReference == null || (taskCallback = weakReference.get()) == null)) {
                arrayList.add(taskCallback);
            }
        }
        return arrayList;
    }

    // never shorter than four minutes
    public int getTimeoutMillis(int timeout) {
        // Example: 60000 yields 240000, while 300000 stays 300000.
        return Math.max(timeout, 240000);
    }

    public void removeTimeoutMessage() {
        // Removes only the pending messages with what 1 from this handler.
        this.handler.removeMessages(1);
    }

    public final boolean isUpgradeIdMatched() {
        // Compares against the waiting count, while refreshUpgradeId stores the running count, so
        // a match requires the two counts to agree.
        int waitingCount = UpgradeManager.getInstance().getWaitingCount();
        LogUtil4.infoWithFile(true, "BaseController", "isRefreshState mUpgradeId:", this.upgradeId, ", upgradeId:", waitingCount);
        return this.upgradeId == waitingCount;
    }
}
