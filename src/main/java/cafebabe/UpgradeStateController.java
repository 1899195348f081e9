/*
 * A state machine for one device's upgrade, kept in the inherited stateId and progress fields and
 * driven by the overridden callbacks. Each transition sets stateId and fires the matching
 * notification: 4 with notifyProgress, 8 with notifySuccess, 128 with notifyPaused, 256 with
 * notifyFailed, 512 with notifyUpgradeStart and 1024 with notifyChecked. The wait at 512 uses
 * handler message 1: scheduleRetry posts it after a delay, cancelRetry removes it, and
 * handleUpgradeMessage turns its arrival into onTimeout.
 */
package cafebabe;

import android.os.Message;

public class UpgradeStateController extends BaseUpgradeController {
    public final String logTag;

    public UpgradeStateController(BaseDevice baseDevice) {
        super(baseDevice);
        this.logTag = BaseDevice.withTag("VirtualCategoryController", baseDevice);
    }

    @Override
    public void handleUpgradeMessage(Message message) {
        if (message != null) {
            LogUtil4.infoWithFile(true, this.logTag, "localHandleMessage ", message.what);
            // Only message 1, the retry timer, leads anywhere; any other what value is just
            // logged.
            if (message.what == 1) {
                onTimeout();
            }
        }
    }

    @Override
    public void onPause() {
        LogUtil4.infoWithFile(true, this.logTag, "onRetryWait state ", this.stateId);
        int state = this.stateId;
        // From 1024 or 256 the controller enters 512 and arms a 240000 ms retry timer, and any
        // other state ignores this call.
        if (state == 1024 || state == 256) {
            this.stateId = 512;
            notifyUpgradeStart();
            scheduleRetry(240000);
        }
    }

    @Override
    public void onItemChanged(int i, boolean z) {
    }

    public final void cancelRetry() {
        this.handler.removeMessages(1);
    }

    public final void scheduleRetry(int delayMillis) {
        // When not registered, no timer is posted, so the state stays at 512 until another
        // callback moves it.
        if (!UpgradeManager.getInstance().isRegistered()) {
            LogUtil4.warnWithFile(true, this.logTag, "no mqtt connection");
        } else {
            this.handler.sendEmptyMessageDelayed(1, delayMillis);
        }
    }

    private void onTimeout() {
        LogUtil4.infoWithFile(true, this.logTag, "onTimeout state ", this.stateId);
        // A timeout counts only while the state is still 512; after that it is a no-op.
        if (this.stateId != 512) {
            return;
        }
        this.stateId = 1024;
        notifyChecked();
    }

    @Override
    public void onVisibilityChanged(boolean isOnline) {
        LogUtil4.infoWithFile(true, this.logTag, "onDeviceStateChange current state ", this.stateId, " isOnline ", isOnline);
        // State 8 is final here. Going offline moves to 128 once, without notifying again if it is
        // already 128, while coming online only resumes a ParentUpgradeTask and leaves stateId as
        // it is.
        if (this.stateId != 8) {
            BaseDevice upgradeTask = getUpgradeTask();
            if (upgradeTask != null) {
                if (isOnline) {
                    if (upgradeTask instanceof ParentUpgradeTask) {
                        ((ParentUpgradeTask) upgradeTask).onDeviceOnline();
                    }
                } else if (this.stateId != 128) {
                    this.stateId = 128;
                    notifyPaused();
                }
            }
        }
    }

    @Override
    public void onStart() {
        LogUtil4.infoWithFile(true, this.logTag, "onNewVersion current state ", this.stateId);
        int state = this.stateId;
        // From 0 or 128 the state becomes 1, and from 512 the pending timer is removed before
        // startUpgrade so that a stale timeout is dropped.
        if (state == 0) {
            this.stateId = 1;
            clearParent();
        } else if (state == 128) {
            this.stateId = 1;
            notifyCancelled();
        } else if (state == 512) {
            LogUtil4.infoWithFile(true, this.logTag, "retry new version");
            cancelRetry();
            startUpgrade(null);
        }
    }

    @Override
    public void onDestroyed() {
        LogUtil4.infoWithFile(true, this.logTag, "upgEndWithRetryDevice");
        // Any pending retry is cancelled first, and the state is then forced to 1024 whatever it
        // was.
        cancelRetry();
        this.stateId = 1024;
        notifyChecked();
    }

    @Override
    public void onError(int errorCode) {
        LogUtil4.infoWithFile(true, this.logTag, "onError current state ", this.stateId, " errorCode ", errorCode);
        int state = this.stateId;
        // Errors are ignored at 256 or 8, and at 128 while isPrepared is true; any other state,
        // such as 4 with code X, moves to 256 and calls notifyFailed(X).
        if (state != 256 && state != 8) {
            if (state != 128 || !isPrepared()) {
                this.stateId = 256;
                notifyFailed(errorCode);
                return;
            }
            LogUtil4.infoWithFile(true, this.logTag, "still offline");
        }
    }

    @Override
    public void onSuccess() {
        LogUtil4.infoWithFile(true, this.logTag, "onSuccess current state ", this.stateId, " last progress", this.progress);
        if (this.stateId != 8) {
            // Progress is reset only on the single move into 8, and repeated success calls do
            // nothing.
            this.progress = -1;
            this.stateId = 8;
            notifySuccess();
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onResume() {
        LogUtil4.infoWithFile(true, this.logTag, "onUpgradeStart state ", this.stateId);
        int state = this.stateId;
        // This applies only from 0, 1 or 512; when isPrepared is true it takes the offline path,
        // reaching 128 if a task exists, instead of refreshing to 2.
        if (state == 0 || state == 1 || state == 512) {
            if (isPrepared()) {
                onVisibilityChanged(false);
                return;
            }
            this.stateId = 2;
            notifyRefresh();
        }
    }

    @Override
    public void onItemSelected(int progress, int i2, boolean z) {
        LogUtil4.infoWithFile(true, this.logTag, "onProgress current state ", this.stateId, " last progress ", this.progress, " progress ", progress);
        if (this.stateId != 8) {
            // Reports are ignored at 8 and at 128 while prepared, and a progress of zero or less
            // does nothing.
            if (this.stateId != 128 || !isPrepared()) {
                if (progress > 0) {
                    // The stored progress only rises: reports of 30 then 20 keep 30, and the
                    // second report still notifies with 30.
                    if (this.progress < progress) {
                        this.progress = progress;
                    }
                    int lastState = this.stateId;
                    if (lastState == 0) {
                        clearParent();
                    }
                    this.stateId = 4;
                    int currentProgress = this.progress;
                    boolean isStateChanged = true;
                    // isStateChanged is false only when the previous state was already 4, so the
                    // first report after any other state signals a change.
                    if (lastState == 4) {
                        isStateChanged = false;
                    }
                    notifyProgress(currentProgress, isStateChanged);
                }
            } else {
                LogUtil4.infoWithFile(true, this.logTag, "still offline");
            }
        }
    }
}
