/*
 * Keeps a per-room view of music playback, rebuilt from the device snapshots that
 * MusicContentManager2 publishes, and lets callers watch that view or act on one room. Registering
 * and unregistering listeners are queued one after another through enqueue. The first listener
 * subscribes contentListener to the manager, and removing the last one unsubscribes it. Each new
 * snapshot is stored in contentData, turned into a room map by buildPlaybackZones, and pushed
 * through PostingObserver wrappers only when the map changed. sendAction finds the room in that
 * map, then reads the device's data from contentData to open a screen or send a playback command.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager;
import com.huawei.smarthome.content.music.manager.MusicContentManager2;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.music.ui.activity.front.FrontSelectZoneActivity;
import com.huawei.smarthome.homeskill.homesound.entity.ContentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public class MusicHouseController extends MusicContentManager3 {
    private static final String TAG = "rx7";
    /**
     * Guards only the read and replacement of pendingTask in enqueue.
     */
    private final Object lock = new Object();
    /**
     * Tells whether contentListener is subscribed to the manager; contentListener reads it while
     * queued tasks write it.
     */
    private volatile boolean registered;
    @NonNull
    private final Map<ContentDataListener, PostingObserver> observers = new ConcurrentHashMap<>();
    @NonNull
    private final MusicContentManager2.ContentObserver2 contentListener = new MusicContentManager2.ContentObserver2() {
        @Override
        public void onContentDataChanged(@NonNull MusicContentManager.ContentSnapshot data) {
            MusicHouseController.this.contentData = data;
            if (MusicHouseController.this.registered) {
                MusicHouseController musicHouseController = MusicHouseController.this;
                MusicContentData tmpData = musicHouseController.buildPlaybackZones(musicHouseController.contentData);
                if (!Objects.equals(tmpData, MusicHouseController.this.data)) {
                    MusicHouseController.this.data = tmpData;
                    for (PostingObserver observer : MusicHouseController.this.observers.values()) {
                        if (observer != null) {
                            observer.onDataChanged(MusicHouseController.this.data);
                        }
                    }
                }
            }
        }
    };
    /**
     * Latest raw snapshot; the action methods read per-device data and zones from here rather than
     * from data.
     */
    @NonNull
    private MusicContentManager.ContentSnapshot contentData;
    /**
     * Last room map built from contentData, returned by getData and searched by sendAction.
     */
    @NonNull
    private MusicContentData data;
    /**
     * Tail of the chain of queued registration changes, replaced only inside enqueue while holding
     * lock.
     */
    private volatile CompletableFuture<?> pendingTask;

    private static class Holder {
        private static final MusicHouseController INSTANCE = new MusicHouseController();

        private Holder() {
        }

        private static MusicHouseController get() {
            return INSTANCE;
        }
    }

    @NonNull
    public static MusicHouseController getInstance() {
        return Holder.get();
    }

    /**
     * Builds data up front so getData has a value before any listener registers.
     */
    private MusicHouseController() {
        MusicContentManager.ContentSnapshot contentData2 = MusicContentManager2.getInstance().getContentData();
        this.contentData = contentData2;
        this.data = buildPlaybackZones(contentData2);
    }

    @Override
    public void registerObserverWithHandler(@Nullable ContentDataListener observer, @Nullable Handler handler) {
        if (observer == null) {
            LogUtil4.warn(TAG, "registerObserver: illegal arguments");
            return;
        }
        // The looper is read here on the calling thread, before the work is queued, so the default
        // handler posts back to the registering thread; a thread without a looper falls back to
        // the main looper.
        Looper looper = OptionalUtils.getOrSupply(Looper.myLooper(), Looper::getMainLooper);
        enqueue(() -> addObserver(observer, handler, looper));
    }

    private void addObserver(ContentDataListener observer, Handler handler, Looper looper) {
        // A handler from the caller is used as given; otherwise an asynchronous handler on the
        // captured looper is created.
        PostingObserver postingObserver = new PostingObserver(observer,
                OptionalUtils.getOrSupply(handler, () -> HandlerCompat.createAsync(looper)));
        this.observers.put(observer, postingObserver);
        // For the first listener, contentData may be stale from the time spent unsubscribed, so it
        // is refreshed and rebuilt before subscribing.
        if (!this.registered) {
            this.contentData = MusicContentManager2.getInstance().getContentData();
            this.data = buildPlaybackZones(this.contentData);
            MusicContentManager2.getInstance().registerObserver(this.contentListener);
            this.registered = true;
        }
        // Every newly added listener gets the current map at once, even when contentListener was
        // already subscribed.
        postingObserver.onDataChanged(this.data);
    }

    @Override
    public void unregisterObserver(@Nullable ContentDataListener observer) {
        if (observer == null) {
            LogUtil4.warn(TAG, "unregisterObserver: illegal arguments");
        } else {
            enqueue(() -> removeObserver(observer));
        }
    }

    private void removeObserver(ContentDataListener observer) {
        if (this.observers.remove(observer) == null) {
            LogUtil4.warnWithFile(true, TAG, "unregisterObserver: observer does not exist");
        } else if (this.observers.isEmpty() && this.registered) {
            this.registered = false;
            MusicContentManager2.getInstance().unregisterObserver(this.contentListener);
        }
    }

    /**
     * While no listener is registered this value is not refreshed, so it can lag behind the
     * manager.
     */
    @Override
    @NonNull
    public MusicContentData getData() {
        return this.data;
    }

    @Override
    public void sendAction(int actionCode, @Nullable String roomId, @Nullable ResultCallback3 callback) {
        // A missing callback is replaced by one that logs, so the action methods can report
        // without null checks.
        ResultCallback3 cb = callback != null ? callback : (isSuccessful, message, extra) ->
                LogUtil4.infoWithFile(true, TAG, "sendAction: isSuccessful = ", isSuccessful, ", message = ", message);
        if (TextUtils.isEmpty(roomId)) {
            cb.onResultWithMessage(false, "roomId is empty");
            return;
        }
        // The room must be in the last built map. Codes 0, 1 and 2 open the main home, control
        // playback and open zone selection, and any other code fails.
        ContentEntity contentEntity = this.data.getContentEntity(roomId);
        if (contentEntity == null) {
            cb.onResultWithMessage(false, "contentData is null");
        } else if (actionCode == 0) {
            openMainHome(roomId, contentEntity, cb);
        } else if (actionCode == 1) {
            controlPlayback(roomId, contentEntity, cb);
        } else if (actionCode != 2) {
            cb.onResultWithMessage(false, "action is invalid");
        } else {
            openSelectZone(roomId, contentEntity, cb);
        }
    }

    private void openMainHome(@NonNull String roomId, @NonNull ContentEntity contentEntity, @NonNull ResultCallback3 callback) {
        String deviceId = contentEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResultWithMessage(false, "deviceId is empty");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device_id", deviceId);
        // getZoneByRoomId may return null, in which case the bundle carries no service_id.
        MusicZoneEntity zone = this.contentData.getDataByDevice(deviceId).getZoneByRoomId(roomId);
        if (!(zone == null || TextUtils.isEmpty(zone.getServiceId()))) {
            bundle.putString("service_id", zone.getServiceId());
        }
        bundle.putSerializable("otherDevice", DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId)));
        // The activity stack is unwound to the main activity before the event is posted, and
        // success is reported without waiting for any receiver.
        ActivityStackManager.getInstance().finishActivitiesUntil("com.huawei.smarthome.activity.MainActivity");
        EventBus4.post(new EventBus4.Event2("music_house_action_mainhome", bundle));
        callback.onResult(true);
    }

    private void openSelectZone(@NonNull String roomId, @NonNull ContentEntity entity, @NonNull ResultCallback3 callback) {
        MusicContentManager.DeviceMusicData deviceData = this.contentData.getDataByDevice(entity.getDeviceId());
        MusicZoneEntity zone = deviceData.getZoneByRoomId(roomId);
        // Flag bit 2 is added to the device's existing flags before asking for this zone's task;
        // controlPlayback uses the same lookup.
        MusicPlayTaskEntity task = deviceData.withFlags(deviceData.getFlags() | 2).getPlayTaskOfZone(zone);
        if (task == null || task.isFree()) {
            callback.onResultWithMessage(false, "playTask is invalid");
            return;
        }
        // The device and the task's service id are recorded as the current playback before the
        // activity starts.
        MusicContentManager2.getInstance().setCurrentPlayback(entity.getDeviceId(), task.getServiceId());
        // Intent.FLAG_ACTIVITY_NEW_TASK, required when starting an activity from an
        // application context.
        Intent intent = new Intent().setClassName(AppGlobals.getAppContext(), FrontSelectZoneActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only ActivityNotFoundException becomes a failed result; other exceptions reach the
        // caller.
        try {
            Context appContext = AppGlobals.getAppContext();
            ActivityInstrumentation.instrumentStartActivity(intent);
            appContext.startActivity(intent);
            callback.onResult(true);
        } catch (ActivityNotFoundException e) {
            callback.onResultWithMessage(false, "failed to start activity");
        }
    }

    private void controlPlayback(@NonNull String roomId, @NonNull ContentEntity entity, @NonNull ResultCallback3 callback) {
        MusicContentManager.DeviceMusicData deviceData = this.contentData.getDataByDevice(entity.getDeviceId());
        ContentDeviceEntity device = deviceData.getHostDevice();
        if (device == null) {
            callback.onResultWithMessage(false, "device is null");
            return;
        }
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(device);
        // The response callback is attached before the task is examined, and it reports success
        // only for HTTP status 200.
        requestEntity.setCallback((statusCode, headers, responseText) -> {
            LogUtil4.infoWithFile(true, TAG, "playPause: statusCode = ", statusCode, ", response is ",
                    responseText == null ? "null" : "not null");
            if (statusCode == 200) {
                callback.onResult(true);
            } else {
                callback.onResultWithMessage(false, "error response");
            }
        });
        MusicZoneEntity zone = deviceData.getZoneByRoomId(roomId);
        MusicPlayTaskEntity task = deviceData.withFlags(deviceData.getFlags() | 2).getPlayTaskOfZone(zone);
        // A missing task fails without sending anything. A free task, which openSelectZone
        // rejects, starts playback here.
        if (task == null) {
            callback.onResultWithMessage(false, "playTask is null");
        } else if (task.isFree()) {
            // The namespace comes from the device's play tasks read with no flags, and playback
            // starts on the task's zones.
            requestEntity.setNamespace(MusicUtils.getFreeTaskServiceId(deviceData.withNoFlags().getPlayTasks()));
            ConvergenceCloudHttp.startPlay(requestEntity, task.getZones());
        } else if (task.isFinished()) {
            ConvergenceCloudHttp.resetPlayList(requestEntity, task);
        } else {
            requestEntity.setNamespace(task.getServiceId());
            // A playing task is sent 0 and any task not playing is sent 1, with the task's own
            // service id as namespace.
            ConvergenceCloudHttp.deliverPlayControl(requestEntity, !task.isPlaying() ? 1 : 0);
        }
    }

    /**
     * Checks run in a fixed order, so an offline device hides any zone state; null means no error.
     */
    @Nullable
    private String getZoneErrorMessage(@NonNull ContentDeviceEntity device, @NonNull MusicZoneEntity zone) {
        if (!device.isOnline()) {
            return AppGlobals.getString3(R.string.music_content_error_device_unavailable);
        }
        if (zone.isZoneOffline()) {
            return AppGlobals.getString3(R.string.content_zone_offline);
        }
        if (zone.isZoneAbnormal()) {
            return AppGlobals.getString3(R.string.content_zone_abnormal);
        }
        return null;
    }

    @NonNull
    private MusicContentData buildPlaybackZones(@NonNull MusicContentManager.ContentSnapshot contentData2) {
        // Host devices are gathered first so they can be sorted, then each is looked up again by
        // id. Entries that are null or have no host device are skipped.
        List<ContentDeviceEntity> contentDeviceList = new ArrayList<>();
        for (MusicContentManager.DeviceMusicData data2 : contentData2.getContentDataList()) {
            if (!(data2 == null || data2.getHostDevice() == null)) {
                contentDeviceList.add(data2.getHostDevice());
            }
        }
        MusicContentUtils.sortDevices(contentDeviceList, false);
        Map<String, ContentEntity> zoneContentMap = new HashMap<>();
        // A room already filled by an earlier device in sort order is not overwritten.
        for (String deviceId : CollectionUtils2.transform(contentDeviceList, entity -> entity == null ? null : entity.getDeviceId())) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            MusicContentManager.DeviceMusicData deviceData = contentData2.getDataByDevice(deviceId);
            if (deviceData.isEmpty()) {
                continue;
            }
            ContentDeviceEntity device = deviceData.getHostDevice();
            if (device == null) {
                continue;
            }
            for (MusicZoneEntity zone : deviceData.getZones()) {
                // Zones without a room id are skipped. For example, if the sorted order is device
                // A then B and both have a zone in room r1, r1 keeps A's entry.
                if (zone != null && !TextUtils.isEmpty(zone.getRoomId()) && !zoneContentMap.containsKey(zone.getRoomId())) {
                    ContentEntity content = ContentEntity.builder().deviceId(device.getDeviceId())
                            .deviceError(getZoneErrorMessage(device, zone))
                            .playback(buildPlayback(deviceData.getPlayTaskOfZone(zone))).build();
                    zoneContentMap.put(zone.getRoomId(), content);
                }
            }
        }
        return new MusicContentData(zoneContentMap);
    }

    @Nullable
    private ContentEntity.PlaybackEntity buildPlayback(@Nullable MusicPlayTaskEntity task) {
        if (task == null) {
            return null;
        }
        // State 1 marks a playing task and 2 any other. Fields come from the metadata by JSON
        // path. positionDifference subtracts the current elapsedRealtime from the position, e.g.
        // position 30,000 at elapsedRealtime 1,000,000 gives -970,000.
        return ContentEntity.PlaybackEntity.builder().state(task.isPlaying() ? 1 : 2)
                .title(JsonUtil.extract(task.getMetadata(), "$.title"))
                .subtitle(JsonUtil.extract(task.getMetadata(), "$.artistName"))
                .artworkUrl(JsonUtil.extract(task.getMetadata(), "$.pictureUrl"))
                .duration(TimeUtil2.parseTimeMillis(JsonUtil.extract(task.getMetadata(), "$.length")))
                .position(task.getPlaybackPosition())
                .positionDifference(task.getPlaybackPosition() - SystemClock.elapsedRealtime()).build();
    }

    private void enqueue(@NonNull Runnable task) {
        // Reading and replacing pendingTask under lock hands each new task the tail that was
        // current when it was queued, so two callers cannot chain onto the same earlier task.
        synchronized (this.lock) {
            this.pendingTask = AsyncExceptionHandler.runAsyncWithHandler(task, this.pendingTask);
        }
    }

    /**
     * Delivers updates on the given handler; an update not yet delivered is dropped when a newer one arrives.
     */
    private static class PostingObserver implements ContentDataListener {
        @NonNull
        private final ContentDataListener delegate;
        @NonNull
        private final Handler handler;
        /**
         * Last posted delivery. It stays set after it runs, and removing an already-run runnable
         * from the handler has no effect.
         */
        @Nullable
        private Runnable pendingRunnable;

        PostingObserver(@NonNull ContentDataListener delegate2, @NonNull Handler handler2) {
            this.delegate = delegate2;
            this.handler = handler2;
        }

        @Override
        public void onDataChanged(@NonNull MusicContentData data) {
            // Cancelling the earlier post before posting the new one keeps at most one delivery
            // waiting per listener.
            Runnable old = this.pendingRunnable;
            if (old != null) {
                this.handler.removeCallbacks(old);
            }
            // The lambda captures the data argument, so each delivery carries the map passed to
            // this call.
            Runnable runnable = this.pendingRunnable = () -> this.delegate.onDataChanged(data);
            this.handler.post(runnable);
        }
    }
}
