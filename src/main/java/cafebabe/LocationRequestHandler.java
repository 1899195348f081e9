/*
 * Answers a plugin call with the device location as JSON, either at once from the location manager
 * or after waiting for a "current_location_changed" event. handleCall checks its input and stores
 * the callback, then requestLocation checks coarse-location permission and, when no location is
 * available yet, arms a 15-second timer before registering the event listener. The listener and
 * the timer task race under this object's monitor. Whichever first finds timeoutTimer set clears
 * it, cancels the timer, unregisters the listener and sends the one reply, success or a "timeout"
 * failure, so the other then does nothing.
 */
package cafebabe;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定位handler
 *
 */
public class LocationRequestHandler implements PluginCallHandler2 {
    public static final String TAG = "o0a";
    /**
     * Set only by the timer task and reset to false each time a new wait is armed; the listener
     * reads it once without the lock as an early exit and again under the lock before replying.
     */
    public boolean timedOut;
    /**
     * A later handleCall replaces this, so any reply still pending goes to the newest callback.
     */
    public PluginCallback callback = null;
    /**
     * Non-null only while a wait is in progress; both reply paths test and clear it under the
     * monitor, which is what limits each wait to a single reply.
     */
    public Timer timeoutTimer = null;
    public final EventBus4.Listener locationListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                LogUtil4.errorWithFile(true, TAG, "onEvent event is null");
                return;
            }
            // Unsynchronized quick check; the deciding test is repeated inside the synchronized
            // block below.
            if (LocationRequestHandler.this.timedOut) {
                LogUtil4.errorWithFile(true, LocationRequestHandler.TAG, "timeout");
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.warnWithFile(true, LocationRequestHandler.TAG, "TextUtils.isEmpty(action)");
            } else if (TextUtils.equals(action, "current_location_changed")) {
                // The event carries no location, so it is read from the manager; if it is still
                // null the listener stays registered and waits for the next event or the timeout.
                Location location = LocationManager2.getInstance().getLocation();
                if (location != null) {
                    synchronized (LocationRequestHandler.this) {
                        // A null timer means this wait has already been answered or was never
                        // armed, so a second event cannot send a second success.
                        if (LocationRequestHandler.this.timedOut || LocationRequestHandler.this.timeoutTimer == null) {
                            return;
                        }
                        LocationRequestHandler.this.timeoutTimer.cancel();
                        LocationRequestHandler.this.timeoutTimer = null;
                        EventBus4.unregister(LocationRequestHandler.this.locationListener);
                        CallbackResponder.callbackOperationSuccess(LocationRequestHandler.this.callback, FastJsonUtils2.serializeToJson(location));
                    }
                }
            }
        }
    };

    /**
     * 处理定位请求
     *
     * @param sessionId      sessionId
     * @param requestBody    requestBody
     * @param pluginCallback 回调
     */
    @Override
    public void handleCall(String sessionId, String requestBody, PluginCallback pluginCallback) {
        LogUtil4.info(TAG, "RequestLocationHandler enter");
        // Every failure in this class reports code -1111 and differs only in its message.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(requestBody) || pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1111, "param is invalid");
            return;
        }
        // Stored before requestLocation because every reply path, including the timer task, reads
        // the callback from this field.
        this.callback = pluginCallback;
        requestLocation();
    }

    @NonNull
    public final Timer createTimeoutTimer() {
        final Timer timer = new Timer();
        // Runs once, 15000 ms after scheduling.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The flag is set before the failure callback so events arriving during it are
                // dropped. The listener is unregistered.
                synchronized (LocationRequestHandler.this) {
                    // A timer replaced by a newer request, or already cancelled by a successful
                    // event, no longer matches the field and must not report a timeout.
                    if (LocationRequestHandler.this.timeoutTimer != timer) {
                        return;
                    }
                    LocationRequestHandler.this.timedOut = true;
                    LocationRequestHandler.this.timeoutTimer = null;
                    timer.cancel();
                    EventBus4.unregister(LocationRequestHandler.this.locationListener);
                    CallbackResponder.callbackFailure(LocationRequestHandler.this.callback, -1111, "timeout");
                }
            }
        }, 15000);
        return timer;
    }

    public final void requestLocation() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; any other value fails
        // the call at once, without a timer or listener.
        if (ContextCompat.checkSelfPermission(AppGlobals.getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            LogUtil4.info(TAG, true, "RequestLocationHandler no permission");
            CallbackResponder.callbackFailure(this.callback, -1111, "permissionDeny");
            return;
        }
        LocationManager2.resetInstance();
        Location location = LocationManager2.getInstance().getLocation();
        // A location that is already available is returned directly, so no timer is created and no
        // listener is registered.
        if (location != null) {
            CallbackResponder.callbackOperationSuccess(this.callback, FastJsonUtils2.serializeToJson(location));
            return;
        }
        synchronized (this) {
            // Cancels a timer left from an earlier request; if its task is already running, the
            // identity check inside it makes it return.
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
            }
            this.timedOut = false;
            this.timeoutTimer = createTimeoutTimer();
        }
        // Registered only after timeoutTimer is set, because the listener ignores events while the
        // field is null.
        EventBus4.register(this.locationListener, 0, "current_location_changed");
    }
}
