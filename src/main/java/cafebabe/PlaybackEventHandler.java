/*
 * Contract for reacting to playback lifecycle events. Every event method returns an int. Most also
 * receive the app info and half receive the watch device info. Several also get a listener or
 * callback to report through, and a void release method completes it.
 */
package cafebabe;

public interface PlaybackEventHandler {
    int onBuffer(AppInfo2 appInfo, DeviceMessageListener deviceMessageListener);

    int onComplete(WatchDeviceInfo watchDeviceInfo, AppInfo2 appInfo);

    int onError(PlanListListener planListListener);

    int onPause(WatchDeviceInfo watchDeviceInfo, AppInfo2 appInfo, IntListener intListener);

    int onPlayCommand(WatchDeviceInfo watchDeviceInfo, AppInfo2 appInfo, MessageEntity messageEntity, NumericCallback numericCallback);

    int onPrepared(WatchDeviceInfo watchDeviceInfo, AppInfo2 appInfo, DeviceMessageListener deviceMessageListener);

    int onResume(WatchDeviceInfo watchDeviceInfo, AppInfo2 appInfo);

    int onSeek(AppInfo2 appInfo, MessageEntity messageEntity, NumericCallback numericCallback);

    int onStart(AppInfo2 appInfo);

    int onStop(AppInfo2 appInfo);

    void release();
}
