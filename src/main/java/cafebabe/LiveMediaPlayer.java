/*
 * Plays a live stream from a remote device through a plugin service. startPlayback blocks its
 * caller on this object's monitor while it binds the plugin service, if needed, and then prepares
 * the stream, waiting up to 10000 ms for each step. Each remote result comes in through
 * mPlayerRemoteCallback as a numeric code. The code is turned into a PlayStateMachine transition
 * and into calls on OperationCallback. A PlayHandler on its own HandlerThread runs delayed work:
 * the 20-second start timeout, start retries and player refreshes. release3 tears everything down,
 * unless a deferred stop is pending.
 */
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

public class LiveMediaPlayer {
    public static final String TAG = "xu6";
    public OperationCallback mPlayerCallback;
    public AiLifeDeviceEntity mDeviceEntity;
    public SurfaceCallback mSurfaceCallback;
    public DevicePlayerListener mPlayerInterface;
    public PluginMediaBinder mPluginMediaManager;
    public PlayStateMachine mPlayStateControl;
    /**
     * mPrepareSuccess is only the exit flag for the wait loop in syncPrepare. mPrepareResult holds
     * the prepare outcome that isPrepared reports.
     */
    public boolean mPrepareSuccess = false;
    public boolean mPrepareResult = false;
    public PlayHandler mPlayHandler;
    /**
     * Start attempts left in the current round. startPlay decrements it and resetRetryCount sets
     * it back to 1, so by default one retry is never reached unless this is raised first.
     */
    public int mPlayRetryMaxNum = 1;
    /**
     * True until the first startPlay of a round arms the timeout, so that retries within the round
     * don't push the timeout back.
     */
    public boolean mIsNewStartPlay = true;
    /**
     * mIsBindSuccess holds the bind outcome and mIsBind is the exit flag for waitForBind; both are
     * cleared at the start of syncBind.
     */
    public boolean mIsBindSuccess = false;
    public boolean mIsBind = false;
    public SurfaceData mSurfaceData;
    /**
     * Set by stopPlayDeferred. While it is true, release3 and remote code 207 only return the
     * state to 0 instead of releasing the player.
     */
    public boolean pendingStop = false;
    public int mResolution;

    /**
     * mIsBind is set before setBindReady so that the notifyAll inside it wakes waitForBind with
     * its exit flag already true.
     */
    public EnvironmentViewCallback mBindCallback = new EnvironmentViewCallback() {
        @Override
        public void onResult(int resultCode, String resultDesc, @Nullable Object event) {
            Logger3.info(true, TAG, "bind result = ", Integer.valueOf(resultCode));
            LiveMediaPlayer.this.mIsBind = true;
            LiveMediaPlayer.this.setBindReady(resultCode == 0);
        }
    };

    /**
     * Subscribed in the constructor and unsubscribed at the end of release3.
     */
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

    /**
     * Passed on every call to the player interface and surface callback. Remote results come back
     * here and are routed by kind to the status, failure and success handlers.
     */
    public DeviceCallback2 mPlayerRemoteCallback = new DeviceCallback2.Listener() {
        @Override
        public void onStatus(int code, String message) throws RemoteException {
            Logger3.info(true, TAG, "onStatus status = ", Integer.valueOf(code));
            LiveMediaPlayer.this.handlePlayStatus(code, message);
        }

        @Override
        public void onFailure(int code, String message, String detail) {
            Logger3.info(true, TAG, "onFailure errcode = ", Integer.valueOf(code));
            LiveMediaPlayer.this.handleRemoteCode(code, message, detail);
        }

        @Override
        public void onSuccess(int code, String message, String detail) {
            Logger3.info(true, TAG, "onSuccess errcode = ", Integer.valueOf(code));
            LiveMediaPlayer.this.handleRemoteCallback(code, message, detail);
        }
    };

    public LiveMediaPlayer(@Nullable AiLifeDeviceEntity aiLifeDeviceEntity, @Nullable OperationCallback operationCallback) {
        this.mDeviceEntity = aiLifeDeviceEntity;
        this.mPlayerCallback = operationCallback;
        // mPlayHandler is still null at this point, so ensureHandler starts a new thread for it.
        this.mPlayHandler = ensureHandler();
        this.mPlayStateControl = new PlayStateMachine();
        EventBus.subscribe(this.mEventCallback, 0, "remoteServiceDisconnected");
        Logger3.info(true, TAG, "constructor with parameter");
    }

    /**
     * Message 1 is the start timeout, 2 refreshes the player, 3 retries startPlay. Any other value
     * is only logged.
     */
    public static class PlayHandler extends WeakHandler2<LiveMediaPlayer> {
        public PlayHandler(LiveMediaPlayer player, @NonNull Looper looper) {
            super(player, looper);
        }

        @Override
        public void handleMessage(LiveMediaPlayer player, Message message) {
            if (player == null || message == null) {
                Logger3.warn(true, LiveMediaPlayer.TAG, "manager or msg is null");
                return;
            }
            int what = message.what;
            if (what == 1) {
                player.onPlayTimeout();
            } else if (what == 2) {
                player.pausePlayer();
            } else if (what != 3) {
                Logger3.warn(true, LiveMediaPlayer.TAG, "other msg");
            } else {
                player.startPlay();
            }
        }
    }

    /**
     * Creates the handler and its thread only once; release3 quits the looper and clears the
     * field.
     */
    public final PlayHandler ensureHandler() {
        if (this.mPlayHandler == null) {
            HandlerThread handlerThread = new HandlerThread("LiveMediaPlayer");
            handlerThread.start();
            this.mPlayHandler = new PlayHandler(this, handlerThread.getLooper());
        }
        return this.mPlayHandler;
    }

    /**
     * Returns true without doing anything when a start is already running. Otherwise it moves to
     * state 1, binds if needed, then prepares; any failure returns false with the state reset to
     * 0. mDeviceEntity and mPluginMediaManager are used without null checks, so both must be set
     * first.
     */
    public boolean startPlayback() {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine == null) {
            Logger3.warn(true, TAG, "mPlayStateControl == null");
            return false;
        } else if (!isAvailableState()) {
            Logger3.warn(true, TAG, "has been preparing or playing");
            return true;
        } else {
            resetPlayState();
            String commonPluginService = PluginManager2.getPluginDbConfig().getBinderAction(this.mDeviceEntity.getProdId());
            if (TextUtils.isEmpty(commonPluginService)) {
                Logger3.warn(true, TAG, "binder action is null with product = ", this.mDeviceEntity.getProdId());
                return false;
            }
            // State 1 is not one that isAvailableState accepts, so a second call during the
            // blocking bind and prepare returns true early.
            this.mPlayStateControl.setPlayState(1);
            // If the service is already bound, the bind step is skipped. Otherwise the caller can
            // block for up to 10 s to bind plus 10 s to prepare.
            if (this.mPluginMediaManager.isBound(commonPluginService) || syncBind(10000L)) {
                return syncPrepare(10000L);
            }
            // Returns to state 0 so that a later startPlayback is accepted again.
            resetPlayState();
            return false;
        }
    }

    /**
     * The pause request is sent only if the state machine allows state 5; the state is set before
     * the remote call returns.
     */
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

    /**
     * Runs on the handler thread for message 2 and asks the remote side to refresh, not to pause.
     */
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
     * With a deferred stop pending, this only returns the state to 0 and clears the flag.
     * Otherwise it drops every collaborator and releases the surface.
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
        // Once this is null, startPlayback and the is* queries return false, so a released
        // instance cannot be restarted.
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
                // quitSafely stops the thread after messages that are already due. Once the field
                // is null, sendDelayedMessage and clearMessages do nothing.
                this.mPlayHandler.getLooper().quitSafely();
            } catch (IllegalStateException unused) {
                Logger3.error(true, TAG, "handler quit exception");
            }
            this.mPlayHandler = null;
        }
        EventBus.unsubscribe(this.mEventCallback);
    }

    /**
     * A new start is accepted only from -1 (after a failure), 0 (reset) or 5 (paused).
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

    public final boolean syncBind(long timeoutMillis) {
        Logger3.info(true, TAG, "syncBind in");
        // Both flags are cleared before the bind request so that a result left over from an
        // earlier bind cannot end this wait.
        setBindReady(false);
        this.mIsBind = false;
        String commonPluginIntentAction = PluginManager2.getPluginDbConfig().getPluginName(this.mDeviceEntity.getProdId());
        String commonPluginService = PluginManager2.getPluginDbConfig().getBinderAction(this.mDeviceEntity.getProdId());
        this.mPluginMediaManager.bindRemoteService(commonPluginIntentAction, commonPluginService, 5, this.mBindCallback);
        // The deadline uses nanoTime so that wall-clock changes do not shorten or stretch the
        // wait.
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        synchronized (this) {
            waitForBind(timeoutMillis, deadline, timeoutMillis);
        }
        // Cleared again so that the next syncBind starts from an unset exit flag.
        this.mIsBind = false;
        Logger3.info(true, TAG, "bind result = ", Boolean.valueOf(isBound()));
        return isBound();
    }

    // Must be called while holding this object's monitor.
    public final void waitForBind(long timeout, long deadline, long waitMillis) {
        // Wakes on notifyAll or on a timeout. Example: with a timeout of 10000 and a spurious wake
        // after 3000 ms, about 7000 ms remain, so the next wait is 7001 ms. With a non-positive
        // timeout the deadline is never checked, so the loop runs until the bind callback arrives.
        // An interrupt is logged and the wait goes on.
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
                // The +1 keeps waitMillis above zero; wait(0) would block until a notify with no
                // time limit.
                waitMillis = TimeUnit.NANOSECONDS.toMillis(remaining) + 1;
            } catch (InterruptedException unused) {
                Logger3.error(true, TAG, "InterruptedException");
            }
        }
    }

    /**
     * Example with the default count of 1: the first call arms the timeout, drops the count to 0,
     * sets state 3 and asks the remote side to start. If the remote side replies 20201, message 3
     * calls this method again after 100 ms, finds 0 attempts left and reports failure 20201.
     */
    public void startPlay() {
        String tag = TAG;
        Logger3.info(true, tag, "startPlay in mPlayRetryMaxNum ", Integer.valueOf(this.mPlayRetryMaxNum));
        if (this.mPlayerInterface == null) {
            handlePlayFailure(9005, "mPlayerInterface is null", buildDeviceInfo(), false);
        } else if (!this.mPlayStateControl.canTransitionTo(3)) {
            Logger3.warn(true, tag, "state change invalid");
        } else {
            if (this.mIsNewStartPlay) {
                Logger3.info(true, tag, "startPlay mIsNewStartPlay = true");
                // onPlayTimeout fires after 20 s unless resetRetryCount clears the message first,
                // on success, failure or a status code of 9003.
                sendDelayedMessage(1, 20000L);
                this.mIsNewStartPlay = false;
            }
            int retriesLeft = this.mPlayRetryMaxNum;
            if (retriesLeft <= 0) {
                handlePlayFailure(20201, "retry max", buildDeviceInfo(), false);
                return;
            }
            this.mPlayRetryMaxNum = retriesLeft - 1;
            this.mPlayStateControl.setPlayState(3);
            this.mPlayerInterface.startPlay(this.mDeviceEntity, this.mPlayerRemoteCallback);
        }
    }

    public void stopPlay() {
        // All pending messages, the timeout included, are removed even if the stop transition is
        // then refused.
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
     * Nothing happens in state 0. Otherwise the flag is set before stopPlay, so that the stop
     * reply 207 or a later release3 only resets the state.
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

    public void setPlayerInterface(DevicePlayerListener playerInterface) {
        this.mPlayerInterface = playerInterface;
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

    public void setResolution(int resolution) {
        this.mResolution = resolution;
    }

    public void setPlayRetryMaxNum(int retryMaxNum) {
        this.mPlayRetryMaxNum = retryMaxNum;
    }

    public SurfaceData getSurfaceData() {
        return this.mSurfaceData;
    }

    /**
     * Sends preparePlay with the current resolution and waits as waitForBind does, up to
     * timeoutMillis. A failed or timed-out prepare returns the state to 0 and returns false.
     */
    public final boolean syncPrepare(long timeoutMillis) {
        setPrepareReady(false);
        this.mPrepareSuccess = false;
        DevicePlayerListener playerInterface = this.mPlayerInterface;
        if (playerInterface == null) {
            Logger3.warn(true, TAG, "syncPrepare mPlayerInterface = null");
            resetPlayState();
            return false;
        }
        playerInterface.preparePlay(this.mDeviceEntity, this.mResolution, this.mPlayerRemoteCallback);
        long waitMillis = timeoutMillis;
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        synchronized (this) {
            // This loop mirrors waitForBind, but the exit flag is mPrepareSuccess. Remote codes
            // 100 and 200 set that flag and wake the caller. Only code 100 sets mPrepareResult to
            // true, so after a 200 isPrepared reports false.
            while (!this.mPrepareSuccess) {
                try {
                    wait(waitMillis);
                    if (timeoutMillis > 0) {
                        long remaining = deadline - System.nanoTime();
                        if (remaining <= 0) {
                            break;
                        }
                        waitMillis = TimeUnit.NANOSECONDS.toMillis(remaining) + 1;
                    }
                } catch (InterruptedException unused) {
                    Logger3.error(true, TAG, "InterruptedException");
                }
            }
        }
        // Cleared so that the next syncPrepare does not leave its loop at once.
        this.mPrepareSuccess = false;
        Logger3.info(true, TAG, "prepare result = ", Boolean.valueOf(isPrepared()));
        if (!isPrepared()) {
            resetPlayState();
        }
        return isPrepared();
    }

    /**
     * Any pending message of the same type is removed first, so each type has at most one pending
     * message and calling this again restarts its delay.
     */
    public final void sendDelayedMessage(int what, long delayMillis) {
        cancelMessage(what);
        if (this.mPlayHandler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        boolean sendMessageDelayed = this.mPlayHandler.sendMessageDelayed(message, delayMillis);
        Object[] objArr = new Object[6];
        objArr[0] = "sendMessageDelayed messageType is ";
        objArr[1] = Integer.valueOf(what);
        objArr[2] = " isSendSuccess is ";
        objArr[3] = Boolean.valueOf(sendMessageDelayed);
        objArr[4] = " delayMillis is ";
        objArr[5] = Long.valueOf(delayMillis);
        Logger3.info(true, TAG, objArr);
    }

    public final void cancelMessage(int what) {
        if (this.mPlayHandler == null) {
            return;
        }
        // Only the given message type is removed; clearMessages removes all of them.
        if (this.mPlayHandler.hasMessages(what)) {
            this.mPlayHandler.removeMessages(what);
        }
    }

    public final void clearMessages() {
        PlayHandler playHandler = this.mPlayHandler;
        if (playHandler != null) {
            // A null token makes removeCallbacksAndMessages remove every pending message and
            // callback on this handler.
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the handler thread 20 s after the first startPlay of a round. It reports failure
     * 9002 as an internal failure, which always reaches the callback.
     */
    public final void onPlayTimeout() {
        Logger3.info(true, TAG, "handle start play timeout");
        handlePlayFailure(9002, "play timeout", buildDeviceInfo(), false);
    }

    /**
     * A transition the state machine refuses is dropped without a log.
     */
    public final void updatePlayerState(int state) {
        PlayStateMachine playStateMachine = this.mPlayStateControl;
        if (playStateMachine == null) {
            Logger3.warn(true, TAG, "updatePlayerState mPlayStateControl == null");
        } else if (playStateMachine.canTransitionTo(state)) {
            this.mPlayStateControl.setPlayState(state);
        }
    }

    /**
     * Sets the result and wakes waiters while holding the monitor that syncBind waits on.
     */
    public final void setBindReady(boolean isReady) {
        synchronized (this) {
            this.mIsBindSuccess = isReady;
            notifyAll();
        }
    }

    /**
     * Same pattern for syncPrepare; code 200 calls this with false, so a failed prepare also wakes
     * the waiter at once.
     */
    public final void setPrepareReady(boolean isReady) {
        synchronized (this) {
            this.mPrepareResult = isReady;
            notifyAll();
        }
    }

    public final boolean isBound() {
        return this.mIsBindSuccess;
    }

    public final boolean isPrepared() {
        return this.mPrepareResult;
    }

    /**
     * Code 100 means prepared: it ends the syncPrepare wait with a true result and moves to state
     * 2. Code 102 reports the start, then refreshes the player at once through message 2. Code 106
     * is forwarded and code 107 releases the player.
     */
    public final void handleRemoteCallback(int code, String message, String detail) {
        if (code == 100) {
            this.mPrepareSuccess = true;
            setPrepareReady(true);
            updatePlayerState(2);
        } else if (code == 102) {
            handlePlaySuccess(code, message, detail);
            sendDelayedMessage(2, 0L);
        } else if (code == 106) {
            handlePlayResult(code, message, detail);
        } else if (code != 107) {
            Logger3.warn(true, TAG, "other code");
        } else {
            release3();
        }
    }

    /**
     * Code 200 ends the prepare wait with a false result and 206 is forwarded. Code 207 completes
     * a deferred stop. Codes 202 and 20202 to 20205 are remote start failures. Code 20201 retries
     * startPlay after 100 ms and 203 refreshes the player after 50 ms.
     */
    public final void handleRemoteCode(int code, String message, String detail) {
        if (code == 200) {
            this.mPrepareSuccess = true;
            setPrepareReady(false);
        } else if (code == 206) {
            handlePlayResult(code, message, detail);
        } else if (code == 207) {
            if (!this.pendingStop) {
                return;
            }
            this.mPlayStateControl.setPlayState(0);
            this.pendingStop = false;
        } else if (code == 202 || code == 20202 || code == 20203 || code == 20204 || code == 20205) {
            handlePlayFailure(code, message, detail, true);
        } else if (code != 203) {
            if (code != 20201) {
                Logger3.warn(true, TAG, "other code");
                return;
            }
            sendDelayedMessage(3, 100L);
        } else {
            sendDelayedMessage(2, 50L);
        }
    }

    public final void handlePlayStatus(int code, String message) {
        updatePlayStatus(code, message);
    }

    /**
     * Produces a JSON object with a deviceId entry, or an empty object when no device is set.
     */
    public final String buildDeviceInfo() {
        JSONObject jSONObject = new JSONObject();
        HiLinkDeviceEntity deviceEntity = this.mDeviceEntity;
        if (deviceEntity != null) {
            jSONObject.put("deviceId", deviceEntity.getDeviceId());
        }
        return JsonUtil.parseObjectToString(jSONObject);
    }

    /**
     * Reacts only when the disconnected component equals this product's binder action; it is then
     * treated as status 9003.
     */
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

    /**
     * While playing, any status is reported as an error and the state moves to 5. Otherwise only
     * 9003 is reported, and it also resets the retry round and the state; other codes are dropped.
     */
    public final void updatePlayStatus(int code, String message) {
        String tag = TAG;
        Logger3.info(true, tag, "updatePlayStatus status = ", Integer.valueOf(code));
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, tag, "updatePlayStatus mPlayerCallback is invalid");
        } else if (isPlaying()) {
            this.mPlayerCallback.onError(code, message);
            updatePlayerState(5);
        } else if (code == 9003) {
            this.mPlayerCallback.onError(code, message);
            resetRetryCount();
            resetPlayState();
        }
    }

    public final void handlePlaySuccess(int code, String message, String detail) {
        // Called before the checks, so the start timeout is cancelled even when nothing is
        // reported.
        resetRetryCount();
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, TAG, "handlePlaySuccess mPlayerCallback is invalid");
        } else if (!isStarting()) {
        } else {
            updatePlayerState(4);
            this.mPlayerCallback.onSuccess(code, message, detail);
        }
    }

    /**
     * Forwards 106 as a success, which also ends the retry round, and 206 as a failure; other
     * codes are only logged.
     */
    public final void handlePlayResult(int code, String message, String detail) {
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, TAG, "handlePlaySuccess mPlayerCallback is invalid");
        } else if (code == 106) {
            resetRetryCount();
            this.mPlayerCallback.onSuccess(code, message, detail);
        } else if (code == 206) {
            this.mPlayerCallback.onFailure(code, message, detail);
        } else {
            Logger3.warn(true, TAG, "other errcode = ", Integer.valueOf(code));
        }
    }

    /**
     * Internal failures (timeout, retry limit, missing player interface) are always reported.
     * Remote failures are reported only while in state 3. The state ends at -1, which
     * isAvailableState accepts, so startPlayback can be called again.
     */
    public final void handlePlayFailure(int code, String message, String detail, boolean isFromRemote) {
        resetRetryCount();
        Logger3.info(true, TAG, "handlePlayFailure errcode = ", Integer.valueOf(code), ", isFromRemote = ", Boolean.valueOf(isFromRemote));
        if (this.mPlayerCallback == null) {
            Logger3.warn(true, TAG, "handlePlayFailure mPlayerCallback is invalid");
            if (this.mPlayStateControl != null) {
                this.mPlayStateControl.setPlayState(-1);
            }
            return;
        } else if (!isFromRemote) {
            Logger3.info(true, TAG, "internal status invalid");
            this.mPlayerCallback.onFailure(code, message, detail);
        } else if (!isStarting()) {
            Logger3.warn(true, TAG, "other failure status");
        } else {
            this.mPlayerCallback.onFailure(code, message, detail);
        }
        this.mPlayStateControl.setPlayState(-1);
    }

    /**
     * Ends the current start round: it removes every pending message, re-arms the timeout for the
     * next startPlay and allows one attempt again.
     */
    public final void resetRetryCount() {
        clearMessages();
        this.mIsNewStartPlay = true;
        setPlayRetryMaxNum(1);
    }
}
