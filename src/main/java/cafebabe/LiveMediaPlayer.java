package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.concurrent.TimeUnit;

/**
 * Drives one device's live stream through a plugin service. The work is binding to the plugin,
 * preparing, starting, pausing and stopping, and it tracks progress with integer states in
 * PlayStateMachine. Remote results arrive through mPlayerRemoteCallback, and retries and timeouts
 * run on a private handler thread.
 */
public class LiveMediaPlayer {
    public static final String TAG = "xu6";
    public OperationCallback mPlayerCallback;
    public AiLifeDeviceEntity mDeviceEntity;
    public SurfaceCallback mSurfaceCallback;
    public DevicePlayerListener mPlayerInterface;
    public PluginMediaBinder mPluginMediaManager;
    public PlayStateMachine mPlayStateControl;
    public boolean mPrepareSuccess = false;
    public boolean mPrepareResult = false;
    public PlayHandler mPlayHandler;
    public int mPlayRetryMaxNum = 1;
    public boolean mIsNewStartPlay = true;
    public boolean mIsBindSuccess = false;
    public boolean mIsBind = false;
    public SurfaceData mSurfaceData;
    public boolean pendingStop = false;
    public int mResolution;

    public EnvironmentViewCallback mBindCallback = new EnvironmentViewCallback() {
        @Override
        public void onResult(int resultCode, String resultDesc, @Nullable Object event) {
            // mIsBind is set whatever the result code, so a failed bind still wakes syncBind. Only
            // code 0 marks the bind as successful.
            Logger3.info(true, TAG, "bind result = ", Integer.valueOf(resultCode));
            LiveMediaPlayer.this.mIsBind = true;
            LiveMediaPlayer.this.setBindReady(resultCode == 0);
        }
    };

    public EventBus.EventBusCallback mEventCallback = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                Logger3.warn(true, TAG, "event is null");
            } else {
                LiveMediaPlayer.this.handleEventCallback(event);
            }
        }
    };

    public DeviceCallback2 mPlayerRemoteCallback = new DeviceCallback2.Listener() {
        @Override
        public void onStatus(int i, String str) throws RemoteException {
            Logger3.info(true, TAG, "onStatus status = ", Integer.valueOf(i));
            LiveMediaPlayer.this.handlePlayStatus(i, str);
        }

        @Override
        public void onFailure(int i, String str, String str2) {
            Logger3.info(true, TAG, "onFailure errcode = ", Integer.valueOf(i));
            LiveMediaPlayer.this.handleRemoteCode(i, str, str2);
        }

        @Override
        public void onSuccess(int i, String str, String str2) {
            Logger3.info(true, TAG, "onSuccess errcode = ", Integer.valueOf(i));
            LiveMediaPlayer.this.handleRemoteCallback(i, str, str2);
        }
    };

    public LiveMediaPlayer(@Nullable AiLifeDeviceEntity aiLifeDeviceEntity, @Nullable OperationCallback operationCallback) {
        this.mDeviceEntity = aiLifeDeviceEntity;
        this.mPlayerCallback = operationCallback;
        this.mPlayHandler = ensureHandler();
        this.mPlayStateControl = new PlayStateMachine();
        EventBus.subscribe(this.mEventCallback, 0, "remoteServiceDisconnected");
        Logger3.info(true, TAG, "constructor with parameter");
    }

    /**
     * Runs on the player's own thread. Message 1 is the play timeout, 2 refreshes the player, and
     * 3 retries a start.
     */
    public static class PlayHandler extends WeakHandler2<LiveMediaPlayer> {
        public PlayHandler(LiveMediaPlayer player, @NonNull Looper looper) {
            super(player, looper);
        }

        @Override
        public void handleMessage(LiveMediaPlayer player, Message message) {
            // The player is held weakly, so it can be null here once it has been collected.
            if (player == null || message == null) {
                Logger3.warn(true, LiveMediaPlayer.TAG, "manager or msg is null");
                return;
            }
            int i = message.what;
            if (i == 1) {
                player.onPlayTimeout();
            } else if (i == 2) {
                player.pausePlayer();
            } else if (i != 3) {
                Logger3.warn(true, LiveMediaPlayer.TAG, "other msg");
            } else {
                player.startPlay();
            }
        }
    }

    public final PlayHandler ensureHandler() {
        if (this.mPlayHandler == null) {
            HandlerThread handlerThread = new HandlerThread("LiveMediaPlayer");
            handlerThread.start();
            this.mPlayHandler = new PlayHandler(this, handlerThread.getLooper());
        }
        return this.mPlayHandler;
    }

    public boolean startPlayback() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine == null) {
            Logger3.warn(true, TAG, "mPlayStateControl == null");
            return false;
        } else if (!isAvailableState()) {
            Logger3.warn(true, TAG, "has been preparing or playing");
            // If a play is already preparing or playing, the call returns true without starting a
            // second one.
            return true;
        } else {
            resetPlayState();
            String commonPluginService = PluginManager2.getPluginDbConfig().getBinderAction(this.mDeviceEntity.getProdId());
            if (TextUtils.isEmpty(commonPluginService)) {
                Logger3.warn(true, TAG, "binder action is null with product = ", this.mDeviceEntity.getProdId());
                return false;
            }
            // State 1 is set before binding, so a repeated call during the blocking bind sees a
            // busy state and returns early.
            this.mPlayStateControl.setPlayState(1);
            // The bind is skipped when the service is already bound. Both the bind and the prepare
            // block the calling thread for up to 10 s each, so this method must not run on a
            // thread that delivers their callbacks.
            if (this.mPluginMediaManager.isBound(commonPluginService) || syncBind(10000L)) {
                return syncPrepare(10000L);
            }
            resetPlayState();
            return false;
        }
    }

    public void pausePlay() {
        if (this.mPlayerInterface == null || this.mPlayStateControl == null) {
            Logger3.warn(true, TAG, "pausePlay mPlayerInterface is null");
        } else if (!this.mPlayStateControl.canTransitionTo(5)) {
            Logger3.info(true, TAG, "status invalid");
        } else {
            this.mPlayStateControl.setPlayState(5);
            this.mPlayerInterface.pausePlay(this.mDeviceEntity, this.mPlayerRemoteCallback);
        }
    }

    public void pausePlayer() {
        DevicePlayerListener deviceListener2 = this.mPlayerInterface;
        if (deviceListener2 != null) {
            deviceListener2.refreshPlayer(this.mDeviceEntity, this.mPlayerRemoteCallback);
        }
    }

    public void reset() {
        pausePlay();
        resetPlayState();
    }

    public void resetPlayState() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine != null) {
            playStateMachine.setPlayState(0);
        }
    }

    /**
     * If a deferred stop is pending, this call only resets the state and clears the flag, so the
     * first release after stopPlayDeferred keeps the player usable. Otherwise it drops every
     * reference, releases the surface, quits the handler thread and unsubscribes. Later calls then
     * find null fields.
     */
    public void release3() {
        if (this.pendingStop) {
            this.mPlayStateControl.setPlayState(0);
            this.pendingStop = false;
            return;
        }
        this.mDeviceEntity = null;
        this.mSurfaceCallback = null;
        this.mPlayerInterface = null;
        this.mBindCallback = null;
        this.mPlayerCallback = null;
        this.mPluginMediaManager = null;
        this.mPlayStateControl = null;
        SurfaceData surfaceData = this.mSurfaceData;
        if (surfaceData != null) {
            if (surfaceData.getSurface() != null) {
                this.mSurfaceData.getSurface().release();
            }
            this.mSurfaceData = null;
        }
        PlayHandler playHandler = this.mPlayHandler;
        if (playHandler != null && playHandler.getLooper() != null) {
            try {
                // quitSafely lets messages that are already due finish running, then stops the
                // thread. Queued delayed messages are dropped.
                this.mPlayHandler.getLooper().quitSafely();
            } catch (IllegalStateException unused) {
                Logger3.error(true, TAG, "handler quit exception");
            }
            this.mPlayHandler = null;
        }
        EventBus.unsubscribe(this.mEventCallback);
    }

    /**
     * States -1, 0 and 5 allow a new startPlayback. A null state machine counts as busy.
     */
    public boolean isAvailableState() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine != null) {
            Logger3.info(true, TAG, "isAvailableState state = ", Integer.valueOf(playStateMachine.getState()));
            return this.mPlayStateControl.getState() == -1 || this.mPlayStateControl.getState() == 0 || this.mPlayStateControl.getState() == 5;
        }
        return false;
    }

    public boolean isPlaying() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine != null) {
            Logger3.info(true, TAG, "isPlaying state = ", Integer.valueOf(playStateMachine.getState()));
            return this.mPlayStateControl.getState() == 4;
        }
        return false;
    }

    public boolean isStarting() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine != null) {
            Logger3.info(true, TAG, "isStarting state = ", Integer.valueOf(playStateMachine.getState()));
            return this.mPlayStateControl.getState() == 3;
        }
        return false;
    }

    public final boolean syncBind(long j) {
        Logger3.info(true, TAG, "syncBind in");
        setBindReady(false);
        this.mIsBind = false;
        String commonPluginIntentAction = PluginManager2.getPluginDbConfig().getPluginName(this.mDeviceEntity.getProdId());
        String commonPluginService = PluginManager2.getPluginDbConfig().getBinderAction(this.mDeviceEntity.getProdId());
        this.mPluginMediaManager.bindRemoteService(commonPluginIntentAction, commonPluginService, 5, this.mBindCallback);
        // The deadline is fixed before waiting, so time lost to wakeups shortens each later wait
        // rather than restarting the full period.
        long nanos = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(j);
        synchronized (this) {
            waitForBind(j, nanos, j);
        }
        // The flag is cleared after the wait, so a bind callback that comes after a timeout cannot
        // end a later wait early.
        this.mIsBind = false;
        Logger3.info(true, TAG, "bind result = ", Boolean.valueOf(isBound()));
        return isBound();
    }

    // Must be called while holding this object's monitor.
    public final void waitForBind(long timeout, long deadline, long waitMillis) {
        // The loop exits when the bind callback sets mIsBind or when the deadline passes. Waking
        // from wait alone does not end it, so spurious wakeups and interrupts simply loop again.
        // If timeout is zero or negative, there is no deadline and the loop waits until the
        // callback arrives.
        while (!this.mIsBind) {
            try {
                wait(waitMillis);
                if (timeout <= 0) {
                    Logger3.warn(true, TAG, "timeout is less than zero");
                    continue;
                }
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    break;
                }
                // The remaining time is rounded up by one millisecond, so the last wait never
                // becomes wait(0). wait(0) would block with no limit. For example, 2.4 ms
                // remaining gives toMillis 2 plus 1, so the next wait is 3 ms.
                waitMillis = TimeUnit.NANOSECONDS.toMillis(remaining) + 1;
            } catch (InterruptedException unused) {
                Logger3.error(true, TAG, "InterruptedException");
            }
        }
    }

    public void startPlay() {
        String str = TAG;
        Logger3.info(true, str, "startPlay in mPlayRetryMaxNum ", Integer.valueOf(this.mPlayRetryMaxNum));
        if (this.mPlayerInterface == null) {
            handlePlayFailure(9005, "mPlayerInterface is null", buildDeviceInfo(), false);
        } else if (!this.mPlayStateControl.canTransitionTo(3)) {
            Logger3.warn(true, str, "state change invalid");
        } else {
            if (this.mIsNewStartPlay) {
                Logger3.info(true, str, "startPlay mIsNewStartPlay = true");
                // The 20 s timeout is armed only on the first attempt of a play session. Retries
                // scheduled by code 20201 reuse the same deadline, and resetRetryCount re-arms it
                // for the next session.
                sendDelayedMessage(1, 20000L);
                this.mIsNewStartPlay = false;
            }
            int i = this.mPlayRetryMaxNum;
            // Each start uses up one retry. Once the budget is spent, the failure is reported
            // locally instead of calling the remote side again. The budget defaults to 1 and is
            // restored by resetRetryCount.
            if (i <= 0) {
                handlePlayFailure(20201, "retry max", buildDeviceInfo(), false);
                return;
            }
            this.mPlayRetryMaxNum = i - 1;
            this.mPlayStateControl.setPlayState(3);
            this.mPlayerInterface.startPlay(this.mDeviceEntity, this.mPlayerRemoteCallback);
        }
    }

    public void stopPlay() {
        clearMessages();
        if (this.mPlayerInterface == null || this.mPlayStateControl == null) {
            Logger3.warn(true, TAG, "stopPlay mPlayerInterface is null");
        } else if (!this.mPlayStateControl.canTransitionTo(6)) {
        } else {
            this.mPlayStateControl.setPlayState(6);
            this.mPlayerInterface.stopPlay(this.mDeviceEntity, this.mPlayerRemoteCallback);
        }
    }

    /**
     * The stop is marked as pending so that the remote code 207 or release3 can return the state
     * to 0 instead of tearing the player down.
     */
    public void stopPlayDeferred() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine != null && playStateMachine.getState() != 0) {
            this.pendingStop = true;
            stopPlay();
        }
    }

    public void setPluginMediaManager(PluginMediaBinder pluginMediaBinder) {
        this.mPluginMediaManager = pluginMediaBinder;
    }

    public void setPlayerInterface(DevicePlayerListener deviceListener2) {
        this.mPlayerInterface = deviceListener2;
    }

    public void onSurfaceReady() {
        SurfaceCallback surfaceCallback = this.mSurfaceCallback;
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceReady(this.mDeviceEntity, this.mSurfaceData, this.mPlayerRemoteCallback);
        }
    }

    public void onSurfaceDestroyed() {
        if (this.mSurfaceCallback != null) {
            Logger3.warn(true, TAG, "surfaceDestroyed");
            this.mSurfaceCallback.onSurfaceDestroyed(this.mDeviceEntity, this.mSurfaceData, this.mPlayerRemoteCallback);
        }
    }

    public void onSurfaceChanged() {
        SurfaceCallback surfaceCallback = this.mSurfaceCallback;
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceChanged(this.mDeviceEntity, this.mSurfaceData, this.mPlayerRemoteCallback);
        }
    }

    /**
     * A null argument is ignored and the current device is kept.
     */
    public void setDeviceEntity(@Nullable AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        this.mDeviceEntity = aiLifeDeviceEntity;
    }

    public void setPlayerCallback(OperationCallback operationCallback) {
        this.mPlayerCallback = operationCallback;
    }

    public void setSurfaceData(SurfaceData surfaceData) {
        this.mSurfaceData = surfaceData;
    }

    public void setSurfaceCallback(SurfaceCallback surfaceCallback) {
        this.mSurfaceCallback = surfaceCallback;
    }

    public void setResolution(int i) {
        this.mResolution = i;
    }

    public void setPlayRetryMaxNum(int i) {
        this.mPlayRetryMaxNum = i;
    }

    public SurfaceData getSurfaceData() {
        return this.mSurfaceData;
    }

    public final boolean syncPrepare(long j) {
        setPrepareReady(false);
        this.mPrepareSuccess = false;
        DevicePlayerListener deviceListener2 = this.mPlayerInterface;
        if (deviceListener2 == null) {
            Logger3.warn(true, TAG, "syncPrepare mPlayerInterface = null");
            resetPlayState();
            return false;
        }
        deviceListener2.preparePlay(this.mDeviceEntity, this.mResolution, this.mPlayerRemoteCallback);
        long j2 = j;
        long nanos = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(j);
        synchronized (this) {
            // This loop mirrors waitForBind, but the exit flag is mPrepareSuccess. Remote codes
            // 100 and 200 set that flag and wake the caller. Only code 100 sets mPrepareResult to
            // true, so after a 200 isPrepared reports false.
            while (!this.mPrepareSuccess) {
                try {
                    wait(j2);
                    if (j > 0) {
                        long nanos2 = nanos - System.nanoTime();
                        if (nanos2 <= 0) {
                            break;
                        }
                        j2 = TimeUnit.NANOSECONDS.toMillis(nanos2) + 1;
                    }
                } catch (InterruptedException unused) {
                    Logger3.error(true, TAG, "InterruptedException");
                }
            }
        }
        // The flag is cleared after the wait so a late success from this attempt cannot end the
        // wait of the next syncPrepare early.
        this.mPrepareSuccess = false;
        Logger3.info(true, TAG, "prepare result = ", Boolean.valueOf(isPrepared()));
        if (!isPrepared()) {
            resetPlayState();
        }
        return isPrepared();
    }

    public final void sendDelayedMessage(int i, long j) {
        // A delayed message of the same type that is already queued is removed first, so at most
        // one of each type is pending.
        cancelMessage(i);
        if (this.mPlayHandler == null) {
            return;
        }
        Message obtain = Message.obtain();
        obtain.what = i;
        boolean sendMessageDelayed = this.mPlayHandler.sendMessageDelayed(obtain, j);
        Object[] objArr = new Object[6];
        objArr[0] = "sendMessageDelayed messageType is ";
        objArr[1] = Integer.valueOf(i);
        objArr[2] = " isSendSuccess is ";
        objArr[3] = Boolean.valueOf(sendMessageDelayed);
        objArr[4] = " delayMillis is ";
        objArr[5] = Long.valueOf(j);
        Logger3.info(true, TAG, objArr);
    }

    public final void cancelMessage(int i) {
        if (this.mPlayHandler == null) {
            return;
        }
        if (this.mPlayHandler.hasMessages(i)) {
            this.mPlayHandler.removeMessages(i);
        }
    }

    public final void clearMessages() {
        PlayHandler playHandler = this.mPlayHandler;
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void onPlayTimeout() {
        Logger3.info(true, TAG, "handle start play timeout");
        handlePlayFailure(9002, "play timeout", buildDeviceInfo(), false);
    }

    public final void updatePlayerState(int i) {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine == null) {
            Logger3.warn(true, TAG, "updatePlayerState mPlayStateControl == null");
        } else if (playStateMachine.canTransitionTo(i)) {
            this.mPlayStateControl.setPlayState(i);
        }
    }

    public final void setBindReady(boolean z) {
        synchronized (this) {
            this.mIsBindSuccess = z;
            notifyAll();
        }
    }

    public final void setPrepareReady(boolean z) {
        synchronized (this) {
            this.mPrepareResult = z;
            notifyAll();
        }
    }

    public final boolean isBound() {
        return this.mIsBindSuccess;
    }

    public final boolean isPrepared() {
        return this.mPrepareResult;
    }

    public final void handleRemoteCallback(int i, String str, String str2) {
        if (i == 100) {
            this.mPrepareSuccess = true;
            setPrepareReady(true);
            updatePlayerState(2);
        } else if (i == 102) {
            handlePlaySuccess(i, str, str2);
            // After a start succeeds, a refresh is queued to run immediately on the handler
            // thread.
            sendDelayedMessage(2, 0L);
        } else if (i == 106) {
            handlePlayResult(i, str, str2);
        } else if (i != 107) {
            Logger3.warn(true, TAG, "other code");
        } else {
            release3();
        }
    }

    public final void handleRemoteCode(int i, String str, String str2) {
        if (i == 200) {
            this.mPrepareSuccess = true;
            setPrepareReady(false);
        } else if (i == 206) {
            handlePlayResult(i, str, str2);
        } else if (i == 207) {
            // Code 207 is acted on only when a deferred stop is waiting for it.
            if (!this.pendingStop) {
                return;
            }
            this.mPlayStateControl.setPlayState(0);
            this.pendingStop = false;
        } else if (i == 202 || i == 20202 || i == 20203 || i == 20204 || i == 20205) {
            handlePlayFailure(i, str, str2, true);
        } else if (i != 203) {
            if (i != 20201) {
                Logger3.warn(true, TAG, "other code");
                return;
            }
            // Code 20201 schedules another start attempt after 100 ms. startPlay then checks the
            // retry budget.
            sendDelayedMessage(3, 100L);
        } else {
            // Code 203 schedules the pausePlayer refresh after 50 ms.
            sendDelayedMessage(2, 50L);
        }
    }

    public final void handlePlayStatus(int i, String str) {
        updatePlayStatus(i, str);
    }

    public final String buildDeviceInfo() {
        JSONObject jSONObject = new JSONObject();
        HiLinkDeviceEntity deviceEntity = this.mDeviceEntity;
        if (deviceEntity != null) {
            jSONObject.put("deviceId", deviceEntity.getDeviceId());
        }
        return JsonUtil.parseObjectToString(jSONObject);
    }

    public final void handleEventCallback(EventBus.Event event) {
        Logger3.info(true, TAG, "handleEventCallback in");
        if (TextUtils.equals(event.getAction(), "remoteServiceDisconnected")) {
            Object object = event.getObject();
            if (!(object instanceof String)) {
                Logger3.warn(true, TAG, "componentName invalid");
            } else if (TextUtils.equals(PluginManager2.getPluginDbConfig().getBinderAction(this.mDeviceEntity.getProdId()), (String) object)) {
                handlePlayStatus(9003, buildDeviceInfo());
            }
        }
    }

    public final void updatePlayStatus(int i, String str) {
        String str2 = TAG;
        Logger3.info(true, str2, "updatePlayStatus status = ", Integer.valueOf(i));
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, str2, "updatePlayStatus mPlayerCallback is invalid");
        } else if (isPlaying()) {
            this.mPlayerCallback.onError(i, str);
            updatePlayerState(5);
        } else if (i == 9003) {
            this.mPlayerCallback.onError(i, str);
            resetRetryCount();
            resetPlayState();
        }
    }

    public final void handlePlaySuccess(int i, String str, String str2) {
        resetRetryCount();
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, TAG, "handlePlaySuccess mPlayerCallback is invalid");
        } else if (!isStarting()) {
        } else {
            updatePlayerState(4);
            this.mPlayerCallback.onSuccess(i, str, str2);
        }
    }

    public final void handlePlayResult(int i, String str, String str2) {
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, TAG, "handlePlaySuccess mPlayerCallback is invalid");
        } else if (i == 106) {
            resetRetryCount();
            this.mPlayerCallback.onSuccess(i, str, str2);
        } else if (i == 206) {
            this.mPlayerCallback.onFailure(i, str, str2);
        } else {
            Logger3.warn(true, TAG, "other errcode = ", Integer.valueOf(i));
        }
    }

    public final void handlePlayFailure(int i, String str, String str2, boolean z) {
        resetRetryCount();
        Logger3.info(true, TAG, "handlePlayFailure errcode = ", Integer.valueOf(i), ", isFromRemote = ", Boolean.valueOf(z));
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, TAG, "handlePlayFailure mPlayerCallback is invalid");
            if (this.mPlayStateControl != null) {
                this.mPlayStateControl.setPlayState(-1);
            }
            return;
        } else if (!z) {
            Logger3.info(true, TAG, "internal status invalid");
            this.mPlayerCallback.onFailure(i, str, str2);
        } else if (!isStarting()) {
            Logger3.warn(true, TAG, "other failure status");
        } else {
            this.mPlayerCallback.onFailure(i, str, str2);
        }
        // The state is set to -1 even when the failure is not reported. isAvailableState treats -1
        // as idle, so a new startPlayback is allowed.
        this.mPlayStateControl.setPlayState(-1);
    }

    /**
     * Clears all queued messages, which also disarms the play timeout. It then marks the next
     * start as a new session and restores a single retry.
     */
    public final void resetRetryCount() {
        clearMessages();
        this.mIsNewStartPlay = true;
        setPlayRetryMaxNum(1);
    }
}
