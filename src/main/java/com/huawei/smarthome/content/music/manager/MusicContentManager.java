/*
 * Keeps an in-memory snapshot of music zones and play tasks for each content device and pushes
 * each new snapshot to registered observers. Observers are added and removed as tasks on one async
 * chain (contentChain). Refreshes and device-event updates run on a second chain (taskChain). The
 * first registration starts listening to device events, device-list changes, room changes and the
 * default network. Removing the last observer stops that listening. Every change builds a fresh
 * immutable ContentSnapshot from DeviceMusicData values, swaps it into contentData only if it
 * differs from the current one, and then hands it to each observer through that observer's
 * Handler.
 */
package com.huawei.smarthome.content.music.manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;

import cafebabe.AppGlobals;
import cafebabe.AsyncExceptionHandler;
import cafebabe.CollectionUtils2;
import cafebabe.ComparableUtil;
import cafebabe.ContentDeviceManager;
import cafebabe.EventBus5;
import cafebabe.EventLogger;
import cafebabe.MusicContentUtils;
import cafebabe.RoomDataCache;
import cafebabe.StringHelper;
import cafebabe.StringUtil3;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.base.bean.RoomEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备的音乐内容的管理
 */
public final class MusicContentManager {
    public static final String TAG = "a";

    /**
     * Guards reassignment of contentChain, so two concurrent postContentTask calls cannot both
     * read the same previous future.
     */
    @NonNull
    public final Object contentLock = new Object();

    /**
     * Same role as contentLock, but for taskChain. The two chains are independent, so registration
     * work and data work can overlap.
     */
    @NonNull
    public final Object taskLock = new Object();

    /**
     * Tail of the observer-registration chain. Each postContentTask passes the current tail to
     * AsyncExceptionHandler and stores the returned future as the new tail.
     */
    public volatile CompletableFuture<?> contentChain;

    /**
     * Tail of the data-work chain that carries refreshes, room rebuilds and device-event updates.
     */
    public volatile CompletableFuture<?> taskChain;

    /**
     * True between startObserving and stopObserving. Event callbacks check it first, so nothing is
     * scheduled while no observer is registered.
     */
    public volatile boolean observing;

    /**
     * Timestamp of the most recently scheduled refresh. A queued refresh runs only if this still
     * equals the timestamp it was scheduled with.
     */
    public volatile long refreshTimestamp;

    /**
     * Keyed by the caller's observer. Registering the same observer again replaces its wrapper,
     * and therefore its handler. The concurrent map lets updateData iterate on taskChain while the
     * content chain adds or removes entries.
     */
    @NonNull
    public final Map<ContentDataObserver, ObserverWrapper> observers =
        new ConcurrentHashMap<ContentDataObserver, ObserverWrapper>();

    /**
     * Listener for raw bus events. onEvent keeps only those whose id is "deviceDataChanged".
     */
    @NonNull
    public final EventBus5.EventListener2 deviceDataListener = this::onEvent;

    /**
     * Receives new device-list snapshots and triggers a full refresh while observing.
     */
    @NonNull
    public final ContentDeviceManager.Observer eventCallback = this::setDeviceData;

    /**
     * Receives new room snapshots and triggers a rebuild of the existing content with fresh room
     * info.
     */
    @NonNull
    public final RoomDataCache.RoomDataObserver roomListener = this::setRoomData;

    /**
     * Network callback registered on the default network while observing. It re-reads all content
     * whenever a network becomes available.
     */
    @NonNull
    public final ConnectivityManager.NetworkCallback networkCallback =
        new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // The callback can still fire after stopObserving has run but before
                // unregistration takes effect. This check drops such late calls.
                if (observing) {
                    scheduleRefresh();
                }
            }
        };

    /**
     * Latest device snapshot. It is replaced by setDeviceData and read by onEvent and
     * refreshContentData.
     */
    @NonNull
    public ContentDeviceManager.ContentDeviceData deviceData;

    /**
     * Latest room snapshot. It is replaced by setRoomData and read by buildContentData to rename
     * zones after rooms.
     */
    @NonNull
    public RoomDataCache.RoomDataSnapshot roomData;

    // 音乐内容数据
    @NonNull
    public volatile ContentSnapshot contentData;

    /**
     * Builds the first snapshot synchronously from whatever device and room data the two caches
     * hold at construction. Entries with a null key or value are skipped, so getData never needs
     * to wait for a refresh.
     */
    public MusicContentManager() {
        deviceData = ContentDeviceManager.getInstance().getData();
        roomData = RoomDataCache.getInstance().getData();
        Map<String, DeviceMusicData> dataMap = new HashMap<>();
        for (Map.Entry<String, ContentDeviceEntity> each : deviceData.getContentDeviceMap().entrySet()) {
            if (each == null || each.getKey() == null || each.getValue() == null) {
                continue;
            }
            // Each device's content is parsed here with parseContentEntity. refreshContentData
            // uses loadContent instead.
            MusicContentUtils.ContentEntity2 content = MusicContentUtils.parseContentEntity(each.getValue());
            dataMap.put(each.getKey(), buildContentData(each.getValue(), content.getZones(), content.getPlayTasks()));
        }
        contentData = new ContentSnapshot(dataMap);
    }
    /**
     * 获取单例
     *
     * @return instance
     */
    @NonNull
    public static MusicContentManager getInstance() {
        // The holder class is only initialised on first access, so the manager and its initial
        // snapshot are built lazily.
        return InstanceHolder.getInstance();
    }

    /**
     * Creates an async Handler on the calling thread's Looper, falling back to the main Looper
     * when the calling thread has none. Observer callbacks therefore arrive on the registering
     * thread when it loops.
     */
    public static Handler createMainHandler() {
        return HandlerCompat.createAsync(StringHelper.getOrSupply(Looper.myLooper(), Looper::getMainLooper));
    }

    /**
     * 注册IContentDataObserver， 通过Handler调用回调
     *
     * @param observer IContentDataObserver
     */
    public void registerObserver(@Nullable ContentDataObserver observer) {
        // A null handler makes registerObserverOn create one for the calling thread.
        registerObserverOn(observer, null);
    }

    /**
     * 注册IContentDataObserver， 通过Handler调用回调
     *
     * @param observer IContentDataObserver
     * @param callbackHandler Handler
     */
    public void registerObserverOn(@Nullable ContentDataObserver observer, @Nullable Handler callbackHandler) {
        if (observer == null) {
            EventLogger.warn(true, TAG, "registerObserver: illegal arguments");
            return;
        }
        // The handler is resolved here, on the caller's thread, before the task is queued.
        // Looper.myLooper() must see the registering thread, not the async worker that runs
        // addObserverNow.
        Handler handler = StringHelper.getOrSupply(callbackHandler, () -> createMainHandler());
        // Registration runs on contentChain, so a register followed by an unregister from the same
        // caller is queued in that order.
        postContentTask(() -> addObserverNow(observer, handler));
    }

    /**
     * 取消注册IContentDataObserver
     *
     * @param observer IContentDataObserver
     */
    public void unregisterObserver(@Nullable ContentDataObserver observer) {
        if (observer == null) {
            EventLogger.warn(true, TAG, "unregisterObserver: illegal arguments");
            return;
        }

        // Removal is queued on the same chain as registration, after any earlier add for this
        // observer.
        postContentTask(() -> removeObserver(observer));
    }

    /**
     * 获取内容数据快照
     *
     * @return ContentSnapshot
     */
    @NonNull
    public ContentSnapshot getData() {
        // contentData is volatile and each snapshot is immutable, so the caller gets one
        // consistent view across all devices without locking.
        return contentData;
    }

    /**
     * Holds the singleton. The JVM initialises INSTANCE once, on first use of this class.
     */
    public static class InstanceHolder {
        public static final MusicContentManager INSTANCE = new MusicContentManager();
        public static MusicContentManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 是音乐内容数据的观察者
     */
    @FunctionalInterface
    public interface ContentDataObserver {
        /**
         * Called on the Handler the observer was registered with, and only with the newest
         * snapshot pending at the time the callback runs.
         */
        void onContentDataChanged(@NonNull MusicContentManager.ContentSnapshot data);
    }

    /**
     * Wraps one observer and its handler, and coalesces notifications. A new snapshot cancels a
     * callback that is posted but not yet run. For example, three updates arriving before the
     * handler's looper gets a turn produce a single call carrying the third snapshot.
     */
    public static class ObserverWrapper implements ContentDataObserver {
        @NonNull
        public final ContentDataObserver observer;

        @NonNull
        public final Handler handler;

        /**
         * Last runnable posted to the handler. It is not cleared after running, and
         * removeCallbacks on a runnable that has already run does nothing.
         */
        @Nullable
        public Runnable pendingTask;

        public ObserverWrapper(@NonNull ContentDataObserver observer, @NonNull Handler handler) {
            this.observer = observer;
            this.handler = handler;
        }

        @NonNull
        public Handler getCallbackHandler() {
            return handler;
        }

        @Override
        public synchronized void onContentDataChanged(@NonNull ContentSnapshot data) {
            // Synchronized because updateData and addObserverNow can call this from different
            // threads. Without it, two posts could race and both survive, or one cancel could
            // miss.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            // Captures this snapshot now, so the observer gets the data that was current when this
            // call was made, even if contentData changes before the post runs.
            pendingTask = () -> notifyObserver(data);
            handler.post(pendingTask);
        }

        public final void notifyObserver(ContentSnapshot data) {
            observer.onContentDataChanged(data);
        }
    }

    // the list/map is unmodifiable
    @SuppressWarnings({"abstractclassname"})
    public static class DeviceMusicData {
        // EMPTY is the "no device" value: null host, empty lists and maps, and flags 1. isEmpty
        // compares against it with full equality, so an instance built with flags 0 and no content
        // does not count as empty.
        @SuppressWarnings({"all"})
        public static final DeviceMusicData EMPTY = new DeviceMusicData(null, null, null);

        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @Nullable
        public final ContentDeviceEntity hostDevice;

        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Collection<MusicZoneEntity> zones;

        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Collection<MusicPlayTaskEntity> playTasks;

        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Map<String, MusicZoneEntity> zoneMap;

        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Map<String, MusicPlayTaskEntity> playTaskMap;

        // bit 1: hide harmony tasks; bit 2: generate tasks for zones without a valid task
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public final int flags;

        // The default flags value 1 hides tasks for which isHarmonyTask is true and leaves
        // synthetic task generation off.
        public DeviceMusicData(@Nullable ContentDeviceEntity hostDevice,
            @Nullable Collection<MusicZoneEntity> zones, @Nullable Collection<MusicPlayTaskEntity> playTasks) {
            this(hostDevice, zones, playTasks, 1);
        }

        // Copies and sorts both input collections, indexes valid tasks by serviceId, then indexes
        // zones and drops zone-to-task links that point outside the task index. Order matters:
        // playTaskMap has to be built first, so a zone linking to a filtered or hidden task has
        // its playTask cleared. That clearing, and the names set by resolveTaskNames, mutate the
        // passed-in entities themselves, which is why callers pass JSON copies of entities that
        // are already inside a snapshot.
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public DeviceMusicData(@Nullable ContentDeviceEntity hostDevice, @Nullable Collection<MusicZoneEntity> zones,
            @Nullable Collection<MusicPlayTaskEntity> playTasks, int flags) {
            // set hostDevice
            this.hostDevice = hostDevice;
            this.flags = flags;

            // init zones
            List<MusicZoneEntity> zoneTmp = zones == null ? new ArrayList<MusicZoneEntity>() : new ArrayList<>(zones);
            // Sorting the copies gives zones and playTasks a fixed order, so equals and hashCode
            // on these lists do not depend on input order. Where two entries share a serviceId,
            // the later one in sorted order wins in the maps below.
            zoneTmp.sort(ComparableUtil.naturalOrder());
            this.zones = Collections.unmodifiableList(zoneTmp);

            // init playTasks
            List<MusicPlayTaskEntity> playTaskTmp =
                playTasks == null ? new ArrayList<MusicPlayTaskEntity>() : new ArrayList<>(playTasks);
            playTaskTmp.sort(ComparableUtil.naturalOrder());
            this.playTasks = Collections.unmodifiableList(playTaskTmp);

            // init playTaskMap
            Map<String, MusicPlayTaskEntity> playTaskMapTmp = new HashMap<>();
            // A task needs a serviceId and a non-empty zone list to be indexed. Other tasks stay
            // in playTasks but are unreachable through the map-based getters.
            for (MusicPlayTaskEntity task : this.playTasks) {
                if (task == null || task.getServiceId() == null || TextUtils.isEmpty(task.getZoneList())) {
                    // invalid task
                    continue;
                }
                // Bit 1 hides tasks for which isHarmonyTask is true. withNoFlags rebuilds without
                // this bit, so callers that must see every task can find them.
                if ((flags & 1) != 0 && task.isHarmonyTask()) {
                    // hidden harmony task
                    continue;
                }
                playTaskMapTmp.put(task.getServiceId(), task);
            }

            // init zoneMap
            Map<String, MusicZoneEntity> zoneMapTmp = new HashMap<>();
            // Zones without a serviceId are skipped. Later zones with an already seen serviceId
            // overwrite earlier ones.
            for (MusicZoneEntity zone : this.zones) {
                if (zone == null || zone.getServiceId() == null) {
                    // invalid zones
                    continue;
                }

                zoneMapTmp.put(zone.getServiceId(), zone);
                // A zone keeps its playTask link only if the linked id is present in the filtered
                // task map.
                if (zone.getPlayTask() == null || playTaskMapTmp.get(zone.getPlayTask()) == null) {
                    // no task or invalid task
                    zone.setPlayTask(null);
                    // Without bit 2 the zone is left with no task. With it, zoneToPlayTask may
                    // supply one, which is added under its own serviceId when that id is non-null.
                    if ((flags & 2) == 0) {
                        continue;
                    }

                    // zone without task or zone with invalid task
                    MusicPlayTaskEntity syntheticTask = MusicContentUtils.zoneToPlayTask(zone);
                    if (syntheticTask != null && syntheticTask.getServiceId() != null) {
                        playTaskMapTmp.put(syntheticTask.getServiceId(), syntheticTask);
                    }
                }
            }
            // The maps are wrapped unmodifiable after building, so they can be shared through
            // getZoneMap and getPlayTaskMap without copying.
            this.zoneMap = Collections.unmodifiableMap(zoneMapTmp);
            this.playTaskMap = Collections.unmodifiableMap(playTaskMapTmp);

            // resolve task names
            resolveTaskNames();
        }

        // Derives each indexed task's name from its zones, for example zones named "Living" and
        // "Bed" give "Living+Bed". Zones not in zoneMap, or with a null name, are left out. If no
        // names remain, the task keeps the name it already had.
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public final void resolveTaskNames() {
            for (MusicPlayTaskEntity task : getPlayTasks()) {
                if (task == null) {
                    continue;
                }

                // get Zones of the task
                List<MusicZoneEntity> taskZones = getZonesOfTask(task);
                List<String> zoneNames = new ArrayList<>();
                for (MusicZoneEntity zone : taskZones) {
                    if (zone == null || zone.getName() == null) {
                        continue;
                    }
                    zoneNames.add(zone.getName());
                }
                // Zone names are joined with "+" in the order that task.getZones() lists the zone
                // ids.
                String resolvedTaskName = StringUtil3.join(zoneNames, "+");
                if (TextUtils.isEmpty(resolvedTaskName)) {
                    continue;
                }

                // set task name
                task.setName(resolvedTaskName);
            }
        }

        @Nullable
        public ContentDeviceEntity getHostDevice() {
            return hostDevice;
        }

        @Nullable
        public String getHostDeviceId() {
            return hostDevice == null ? null : hostDevice.getDeviceId();
        }

        @NonNull
        public List<MusicZoneEntity> getZones() {
            // Returns only the indexed (valid) zones, in hash-map order rather than sorted order,
            // as a new list on each call.
            return new ArrayList<>(zoneMap.values());
        }

        @NonNull
        public List<MusicPlayTaskEntity> getPlayTasks() {
            // Same as getZones, but for the indexed tasks, including any synthetic ones added
            // under bit 2.
            return new ArrayList<>(playTaskMap.values());
        }

        @NonNull
        public Map<String, MusicZoneEntity> getZoneMap() {
            return zoneMap;
        }

        @NonNull
        public Map<String, MusicPlayTaskEntity> getPlayTaskMap() {
            return playTaskMap;
        }

        // deep copy through JSON
        @NonNull
        public Map<String, MusicPlayTaskEntity> copyPlayTaskMap() {
            // The JSON round trip gives callers entity objects they can change or pass to the
            // DeviceMusicData constructor without touching this instance. If parsing fails, an
            // empty map is returned instead of null.
            return StringHelper.getOrSupply(JsonUtil.parseObject(JsonUtil.toJsonString(playTaskMap),
                new TypeReference<Map<String, MusicPlayTaskEntity>>() {}), Collections::emptyMap);
        }

        // deep copy through JSON
        @NonNull
        public Map<String, MusicZoneEntity> copyZoneMap() {
            return StringHelper.getOrSupply(JsonUtil.parseObject(JsonUtil.toJsonString(zoneMap),
                new TypeReference<Map<String, MusicZoneEntity>>() {}), Collections::emptyMap);
        }

        @Nullable
        public MusicZoneEntity getZoneById(@Nullable String serviceId) {
            // Looks up only valid zones. A zone removed by the constructor's filter gives null
            // here even though it is still in zones.
            return serviceId == null ? null : zoneMap.get(serviceId);
        }

        @Nullable
        public MusicZoneEntity getZoneByRoomId(@Nullable String roomId) {
            if (roomId == null) {
                return null;
            }
            // Returns the first zone, in hash-map iteration order, whose roomId equals roomId. If
            // several zones share a room, which one is returned is not fixed.
            return CollectionUtils2.find(zoneMap.values(),
                (zone) -> matchesId1(roomId, zone));
        }

        @Nullable
        public MusicZoneEntity getZoneByName(@Nullable String zoneName) {
            if (zoneName == null) {
                return null;
            }
            return CollectionUtils2.find(zoneMap.values(),
                (zone) -> matchesName1(zoneName, zone));
        }

        @Nullable
        public MusicPlayTaskEntity getPlayTaskById(@Nullable String serviceId) {
            return serviceId == null ? null : playTaskMap.get(serviceId);
        }

        @Nullable
        public MusicPlayTaskEntity getPlayTaskOfZone(@Nullable MusicZoneEntity zone) {
            if (zone == null) {
                return null;
            }
            // Prefers the task the zone links to. Otherwise it uses a task whose serviceId equals
            // the zone's own serviceId. Null when neither exists.
            return StringHelper.firstNonNull(getPlayTaskById(zone.getPlayTask()),
                getPlayTaskById(zone.getServiceId()));
        }

        @Nullable
        public MusicPlayTaskEntity getPlayTaskByZoneId(@Nullable String zoneId) {
            return getPlayTaskOfZone(getZoneById(zoneId));
        }

        @NonNull
        public List<MusicZoneEntity> getZonesOfTask(@Nullable MusicPlayTaskEntity task) {
            if (task == null) {
                return Collections.emptyList();
            }

            List<MusicZoneEntity> mTaskZones = new ArrayList<>();
            // Keeps the task's zone order and skips ids that have no valid zone, so the result can
            // be shorter than task.getZones().
            for (String serviceId : task.getZones()) {
                MusicZoneEntity zone = getZoneById(serviceId);
                if (zone != null) {
                    mTaskZones.add(zone);
                }
            }
            return mTaskZones;
        }

        public int getFlags() {
            return flags;
        }

        @NonNull
        public DeviceMusicData withFlags(int flags) {
            // Rebuilds from the stored, unfiltered sorted lists, so changing flags can bring back
            // tasks that were hidden earlier. The rebuild runs the constructor again, which resets
            // playTask links and task names on those same entities.
            return new DeviceMusicData(hostDevice, zones, playTasks, flags);
        }

        @NonNull
        public DeviceMusicData withNoFlags() {
            return withFlags(0);
        }

        public boolean canEqual(Object other) {
            return other instanceof DeviceMusicData;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal instances hash alike. The null checks only
            // matter for subclasses, because this constructor never leaves a field null.
            int result = flags + 59;
            result = result * 59 + (hostDevice == null ? 43 : hostDevice.hashCode());
            result = result * 59 + (zones == null ? 43 : zones.hashCode());
            result = result * 59 + (playTasks == null ? 43 : playTasks.hashCode());
            result = result * 59 + (zoneMap == null ? 43 : zoneMap.hashCode());
            result = result * 59 + (playTaskMap == null ? 43 : playTaskMap.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof DeviceMusicData)) {
                return false;
            }
            DeviceMusicData data = (DeviceMusicData) other;
            // The canEqual check in both directions keeps equals symmetric if a subclass narrows
            // equality.
            if (!data.canEqual(this)) {
                return false;
            }
            if (flags != data.flags) {
                return false;
            }
            if (hostDevice == null ? data.hostDevice != null : !hostDevice.equals(data.hostDevice)) {
                return false;
            }
            if (zones == null ? data.zones != null : !zones.equals(data.zones)) {
                return false;
            }
            if (playTasks == null ? data.playTasks != null : !playTasks.equals(data.playTasks)) {
                return false;
            }
            if (zoneMap == null ? data.zoneMap != null : !zoneMap.equals(data.zoneMap)) {
                return false;
            }
            return playTaskMap == null ? data.playTaskMap == null : playTaskMap.equals(data.playTaskMap);
        }

        public boolean isEmpty() {
            // True only for content equal to EMPTY, which includes flags equal to 1. A
            // withNoFlags() copy of empty data is therefore not isEmpty.
            return equals(EMPTY);
        }

        // targetName must be non-null. getZoneByName and getZoneByRoomId check their argument
        // before using these predicates.
        public static boolean matchesName1(String targetName, MusicZoneEntity zone) {
            return zone != null && targetName.equals(zone.getName());
        }

        public static boolean matchesId1(String targetId, MusicZoneEntity zone) {
            return zone != null && targetId.equals(zone.getRoomId());
        }
    }

    /**
     * An immutable map from device id to that device's music data. A new instance is built for
     * every change, so a reference obtained from getData never changes underneath its holder.
     */
    public static class ContentSnapshot {
        @NonNull
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public final Map<String, DeviceMusicData> dataMap;

        public ContentSnapshot(@Nullable Map<String, DeviceMusicData> dataMap) {
            // Copies the input, so later changes to the caller's map do not reach the snapshot. A
            // null input gives an empty snapshot.
            this.dataMap = dataMap == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(dataMap));
        }

        public boolean canEqual(Object other) {
            return other instanceof ContentSnapshot;
        }

        @NonNull
        public List<DeviceMusicData> getContentDataList() {
            return new ArrayList<>(dataMap.values());
        }

        @NonNull
        public Map<String, DeviceMusicData> getContentDataMap() {
            return dataMap;
        }

        @NonNull
        public DeviceMusicData getDataByDevice(@Nullable String deviceId) {
            // Never returns null. Unknown or null device ids give EMPTY, so callers test isEmpty()
            // instead of checking for null.
            return deviceId == null ? DeviceMusicData.EMPTY
                : StringHelper.firstNonNull(dataMap.get(deviceId), DeviceMusicData.EMPTY);
        }

        @Override
        public int hashCode() {
            return 59 + (dataMap == null ? 43 : dataMap.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof ContentSnapshot)) {
                return false;
            }
            ContentSnapshot snapshot = (ContentSnapshot) other;
            if (!snapshot.canEqual(this)) {
                return false;
            }
            return dataMap == null ? snapshot.dataMap == null : dataMap.equals(snapshot.dataMap);
        }
    }
    /**
     * Called from addObserverNow when the first observer arrives. It subscribes to the four event
     * sources and then queues one full refresh, because data may have changed while nothing was
     * listening.
     */
    public final void startObserving() {
        EventLogger.flowLog(true, TAG, "startObserving: start observing");
        // start listen to device data event
        EventBus5.getInstance().addListener(deviceDataListener);

        // start listen to device availability event
        ContentDeviceManager.getInstance().registerObserverDefault(eventCallback);

        // start listen to room data event
        RoomDataCache.getInstance().registerObserver(roomListener);

        // start listen to network change event
        ConnectivityManager connectivityManager =
            ContextCompat.getSystemService(AppGlobals.getAppContext(), ConnectivityManager.class);
        // Without a ConnectivityManager, observing still works, but there is no refresh when a
        // network returns.
        if (connectivityManager == null) {
            EventLogger.warn(true, TAG, "startObserving: connectivityManager is null");
        } else {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }

        // Set only after all registrations. Callbacks that fire while registering see false and
        // are ignored, and the refresh queued next covers them.
        observing = true;

        // refresh contentData once
        this.scheduleRefresh();
    }

    /**
     * Called from removeObserver when the last observer leaves. contentData keeps its last value,
     * so a later registration gets it right away before the startup refresh replaces it.
     */
    public final void stopObserving() {
        // Cleared before unregistering, so callbacks already in flight stop scheduling work
        // straight away.
        observing = false;
        EventLogger.flowLog(true, TAG, "stopObserving: stop observing");
        // stop listen to device data event
        EventBus5.getInstance().removeListener(deviceDataListener);

        // stop listen to device availability event
        ContentDeviceManager.getInstance().unregisterObserver(eventCallback);

        // stop listen to room data event
        RoomDataCache.getInstance().unregisterObserver(roomListener);

        // stop listen to network change event
        ConnectivityManager connectivityManager =
            ContextCompat.getSystemService(AppGlobals.getAppContext(), ConnectivityManager.class);
        if (connectivityManager == null) {
            EventLogger.warn(true, TAG, "stopObserving: connectivityManager is null");
        } else {
            connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    /**
     * Passes the current chain tail and stores the returned future as the new tail, all under
     * contentLock, so each task is handed the future of the task submitted just before it.
     */
    public final void postContentTask(@NonNull Runnable r) {
        synchronized (contentLock) {
            contentChain = AsyncExceptionHandler.runAsyncWithHandler(r, contentChain);
        }
    }

    public final void logPlayTaskMeta(MusicPlayTaskEntity playTask) {
        // Logs the title from the task's JSON metadata together with play state and progress. It
        // returns quietly when the metadata does not parse.
        JSONObject metaData = JsonUtil.parseObject(playTask.getMetadata());
        if (metaData == null) {
            return;
        }
        EventLogger.flowLog(true, TAG, "logMusicMeta title: ", metaData.getString("title"),
            " isPlay: ", playTask.isPlaying(), " progress: ", playTask.getProgress());
    }

    public final void addObserverNow(ContentDataObserver observer, Handler handler) {
        ObserverWrapper wrapper = new ObserverWrapper(observer, handler);
        // Added before startObserving, so when the startup refresh reaches updateData this
        // observer is already in the map.
        observers.put(observer, wrapper);
        if (!observing) {
            startObserving();
        }
        // Pushes the current snapshot straight away, so a new observer gets data even if no
        // further change ever happens. Later changes arrive through updateData.
        synchronized (wrapper) {
            wrapper.onContentDataChanged(contentData);
        }
    }

    public final void removeObserver(ContentDataObserver observer) {
        // The map's remove returns the removed wrapper. A null result means this observer was
        // never registered or was already removed, and observing is left unchanged.
        ContentDataObserver obs = observers.remove(observer);
        if (obs == null) {
            EventLogger.warn(true, TAG, "unregisterObserver: observer does not exist");
        } else if (observers.isEmpty() && observing) {
            stopObserving();
        }
    }

    public final void onEvent(String eventId, String value) {
        EventLogger.flowLog(true, TAG, "mEventCallback.onEvent");
        // Bus events arrive even when no one is listening. This check skips JSON parsing until
        // observing starts.
        if (!observing) {
            // early return for common case
            return;
        }
        if (eventId != null && "deviceDataChanged".equals(eventId)) {
            // The device id is at "$.devId" inside the event's "$.body". Only devices that exist
            // in the current device snapshot are handled.
            String data = JsonUtil.extract(value, "$.body");
            String deviceId = JsonUtil.extract(data, "$.devId");
            if (deviceData.getContentDevice(deviceId) == null) {
                EventLogger.warn(true, TAG, "mEventCallback.onEvent: deviceId is invalid: ",
                    StringUtils3.maskText(deviceId));
                return;
            }
            EventLogger.flowLog(true, TAG, "mEventCallback.onEvent: deviceId is exist: ",
                StringUtils3.maskText(deviceId));
            DeviceDataChangeEntity dataChange = JsonUtil.parseObject(data, DeviceDataChangeEntity.class);
            if (dataChange == null) {
                EventLogger.warn(true, TAG, "mEventCallback.onEvent: dataChange is null");
                return;
            }
            // Parsing happens on the bus's thread, but the update is queued on taskChain. Device
            // updates, refreshes and room rebuilds then run in the order they were submitted.
            postTask(() -> dispatchDeviceDataChange(dataChange));
        }
    }

    public final void dispatchDeviceDataChange(DeviceDataChangeEntity dataChange) {
        onDeviceDataChange(dataChange);
    }

    /**
     * Applies a partial update from one device event. Each zone or play-task service is merged
     * into a copy of the matching entity. Other service types are ignored. If any single service
     * cannot be merged, the whole event is dropped and a full refresh is scheduled, so a
     * half-applied event never reaches the snapshot.
     */
    public final void onDeviceDataChange(@NonNull DeviceDataChangeEntity dataChange) {
        if (dataChange == null) {
            EventLogger.warn(true, TAG, "onDeviceDataChange: dataChange is null");
            return;
        }
        EventLogger.flowLog(true, TAG, "onDeviceDataChange: ", StringUtils3.maskText(dataChange.getDeviceId()));
        // get device data
        DeviceMusicData data = contentData.getDataByDevice(dataChange.getDeviceId());
        // Events for a device with no content in the current snapshot are ignored. The next full
        // refresh will load it.
        if (data.isEmpty()) {
            EventLogger.warn(true, TAG, "onDeviceDataChange: contentData is empty");
            return;
        }
        List<ServiceEntity> services = dataChange.getServices();
        if (services == null || services.isEmpty()) {
            EventLogger.warn(true, TAG, "onDeviceDataChange: services is empty");
            return;
        }
        Map<String, MusicZoneEntity> zones = new HashMap<>();
        Map<String, MusicPlayTaskEntity> playTasks = new HashMap<>();
        // Results are collected by serviceId before anything is applied. If a service id repeats
        // within one event, the last one wins.
        for (ServiceEntity service : services) {
            if (service == null || service.getServiceId() == null) {
                // service or serviceId is invalid
                EventLogger.warn(true, TAG, "service or serviceId is invalid");
                continue;
            }

            EventLogger.flowLog(true, TAG, "service type is: ", service.getServiceType(), "service id: ",
                service.getServiceId());
            if (MusicContentUtils.isZoneService(service)) {
                // service is zone
                MusicZoneEntity zoneService = resolveZone(data, service);
                if (zoneService == null) {
                    EventLogger.warn(true, TAG, "onDeviceDataChange: zone is null");
                    // Returns without applying the zones and tasks collected so far. The refresh
                    // reloads the whole device from its source.
                    this.scheduleRefresh();
                    return;
                }

                // set zone
                String zoneServiceId = service.getServiceId();
                EventLogger.flowLog(true, TAG, "service is zone: ", zoneService.getPlayTask(),
                    " zoneName: ", StringUtils3.maskText(zoneService.getName()),
                    " playState: ", zoneService.getPlayState());
                zones.put(zoneServiceId, zoneService);
            } else if (MusicContentUtils.isPlayTaskService(service)) {
                // service is playTask
                EventLogger.flowLog(true, TAG, "service is playtask");
                MusicPlayTaskEntity taskService = resolvePlayTask(data, service);
                if (taskService == null) {
                    EventLogger.warn(true, TAG, "onDeviceDataChange: playTask is null");
                    this.scheduleRefresh();
                    return;
                }

                // set play task
                String playTaskServiceId = service.getServiceId();
                playTasks.put(playTaskServiceId, taskService);
                logPlayTaskMeta(taskService);
            }
        }
        // Merges the collected zones and tasks over this device's current entities and publishes
        // the result.
        this.updateContentData(data, zones, playTasks);
    }

    // 该函数确保Task的兼容性，兼容性失败则刷新
    @Nullable
    public final MusicPlayTaskEntity resolvePlayTask(@NonNull DeviceMusicData data, @NonNull ServiceEntity service) {
        // resolve data
        JSONObject serviceData = JsonUtil.parseObject(service.getData());
        // Builds the updated task by applying the service's JSON fields to the entity returned by
        // source.deepCopy(). The source is looked up without flags, so tasks hidden by bit 1 can
        // still be updated. Null means the caller must fall back to a full refresh.
        if (serviceData == null || serviceData.isEmpty()) {
            EventLogger.warn(true, TAG, "resolvePlayTask: serviceData is empty");
            return null;
        }

        // get source
        MusicPlayTaskEntity source = data.withNoFlags().getPlayTaskById(service.getServiceId());
        if (source == null) {
            EventLogger.warn(true, TAG, "resolvePlayTask: source is null");
            return null;
        }

        // resolve
        JSONObject updates = new JSONObject(serviceData).fluentRemove("name").fluentRemove("taskId");
        MusicPlayTaskEntity target = source.deepCopy();
        // A fill failure is reported as null, which the caller turns into a full refresh instead
        // of storing an entity that was only partly filled.
        if (!MusicContentUtils.fillPlayTaskFromJson(updates, target)) {
            EventLogger.warn(true, TAG, "resolvePlayTask: failed to update play task");
            return null;
        }
        return target;
    }

    // 该函数确保Zone的兼容性，兼容性失败则刷新
    @Nullable
    public final MusicZoneEntity resolveZone(@NonNull DeviceMusicData data, @NonNull ServiceEntity service) {
        // resolve data
        JSONObject serviceData = JsonUtil.parseObject(service.getData());
        // Does for zones what resolvePlayTask does for tasks. The lookup is also made without
        // flags.
        if (serviceData == null || serviceData.isEmpty()) {
            EventLogger.warn(true, TAG, "resolveZone: serviceData is empty");
            return null;
        }

        // get source
        MusicZoneEntity source = data.withNoFlags().getZoneById(service.getServiceId());
        if (source == null) {
            EventLogger.warn(true, TAG, "resolveZone: source is null");
            return null;
        }

        // resolve
        JSONObject updates = new JSONObject(serviceData).fluentRemove("name").fluentRemove("description");
        MusicZoneEntity target = source.deepCopy();
        if (!MusicContentUtils.fillZoneFromJson(updates, target)) {
            EventLogger.warn(true, TAG, "resolveZone: failed to update zone");
            return null;
        }
        return target;
    }

    // zones and playTasks only update part of the content data
    // deviceMusicData is zoneMap's and playTaskMap's source
    public final void updateContentData(DeviceMusicData deviceMusicData, Map<String, MusicZoneEntity> zones,
        Map<String, MusicPlayTaskEntity> playTasks) {
        // For example, with current zones {z1, z2} and an update {z2'}, the rebuilt device has
        // {z1, z2'}. Tasks merge the same way. Every other device's data is carried over
        // unchanged.
        EventLogger.flowLog(true, TAG, "updateContentData");

        // update DeviceMusicData
        DeviceMusicData data = deviceMusicData.withNoFlags();

        // copy old zones and playTasks
        Map<String, MusicZoneEntity> oldZones = new HashMap<>(data.copyZoneMap());
        // Using withNoFlags first means hidden tasks are in the copied base too. Rebuilding with
        // default flags hides them again instead of dropping them.
        Map<String, MusicPlayTaskEntity> oldTasks = new HashMap<>(data.copyPlayTaskMap());

        // update zones and playTasks
        oldZones.putAll(zones);
        // Incoming entities replace old ones with the same serviceId. Entities the event did not
        // mention are kept as they were.
        oldTasks.putAll(playTasks);

        // build device data
        DeviceMusicData newData = buildContentData(data.getHostDevice(), oldZones.values(), oldTasks.values());

        // build contentData
        Map<String, DeviceMusicData> dataMap = new HashMap<>(contentData.getContentDataMap());
        // The host id is non-null here because onDeviceDataChange has already rejected empty data.
        dataMap.put(newData.getHostDeviceId(), newData);

        // update content data
        updateData(new ContentSnapshot(dataMap));
    }

    /**
     * Publishes a snapshot and notifies all observers, unless it equals the current one. Equality
     * is deep, down to the zone and task entities, so repeated refreshes with identical content
     * send no callbacks.
     */
    public final void updateData(@NonNull ContentSnapshot data) {
        EventLogger.flowLog(true, TAG, "updateData start");
        if (Objects.equals(data, contentData)) {
            EventLogger.debug(TAG, "updateData: data not changed");
            return;
        }

        // The volatile write comes before the notifications, so an observer that calls getData
        // from its callback sees at least this snapshot.
        contentData = data;
        for (ObserverWrapper obs : observers.values()) {
            if (obs != null) {
                obs.onContentDataChanged(contentData);
            }
        }
    }

    /**
     * Same chaining as postContentTask, but on taskChain under taskLock.
     */
    public final void postTask(@NonNull Runnable r) {
        synchronized (taskLock) {
            taskChain = AsyncExceptionHandler.runAsyncWithHandler(r, taskChain);
        }
    }

    /**
     * Debounces refreshes. Each call records a new timestamp, and only the task whose timestamp is
     * still current does the work. For example, calls at t1 and t2 queue two tasks: the t1 task
     * finds t2 stored and returns, and the t2 task reloads. elapsedRealtimeNanos is monotonic, so
     * wall-clock changes do not affect this.
     */
    public final void scheduleRefresh() {
        long ts = SystemClock.elapsedRealtimeNanos();
        refreshTimestamp = ts;
        postTask(() -> refreshContentData(ts));
    }

    public final void refreshContentData(long ts) {
        // A refresh that has already passed this check still runs to completion even if a newer
        // one is scheduled. The newer one runs afterwards on the same chain.
        if (refreshTimestamp != ts) {
            EventLogger.warn(true, TAG, "refreshContentData: mRefreshTimestamp changed");
            return;
        }
        EventLogger.flowLog(true, TAG, "refreshContentData: refresh content data");
        Map<String, DeviceMusicData> newDataMap = new HashMap<>();
        for (Map.Entry<String, ContentDeviceEntity> each : deviceData.getContentDeviceMap().entrySet()) {
            // build new contentData of each device
            if (each == null || each.getKey() == null || each.getValue() == null) {
                continue;
            }
            // Reloads each device's content using loadContent and rebuilds it with the current
            // room data. Devices missing from deviceData are dropped from the new snapshot.
            MusicContentUtils.ContentEntity2 content = MusicContentUtils.loadContent(each.getValue());
            newDataMap.put(each.getKey(), buildContentData(each.getValue(), content.getZones(), content.getPlayTasks()));
        }

        // update data
        ContentSnapshot data = new ContentSnapshot(newDataMap);
        updateData(data);
    }

    /**
     * Applies new room info without reloading content. Each device is rebuilt from JSON copies of
     * its unflagged entities, so renaming never changes objects inside the published snapshot.
     */
    public final void onRoomDataChange() {
        // With empty room data the rebuild is skipped and zones keep the room names they already
        // have.
        if (roomData.isEmpty()) {
            EventLogger.warn(true, TAG, "onRoomDataChange: room data is empty");
            return;
        }
        Map<String, DeviceMusicData> dataMap = new HashMap<>();
        for (Map.Entry<String, DeviceMusicData> dataEntry : contentData.getContentDataMap().entrySet()) {
            if (dataEntry == null || dataEntry.getKey() == null || dataEntry.getValue() == null) {
                continue;
            }
            DeviceMusicData source = dataEntry.getValue().withNoFlags();
            Collection<MusicZoneEntity> oldZones = source.copyZoneMap().values();
            Collection<MusicPlayTaskEntity> oldTasks = source.copyPlayTaskMap().values();
            dataMap.put(dataEntry.getKey(), buildContentData(source.getHostDevice(), oldZones, oldTasks));
        }
        updateData(new ContentSnapshot(dataMap));
    }

    /**
     * Turns raw zones and tasks into DeviceMusicData for one device. Zones are renamed from room
     * data first, and only for devices where isRoleOwner is true. The collections are handed to
     * the constructor, which changes the entities in them, so callers pass fresh or copied
     * entities.
     */
    @NonNull
    public final DeviceMusicData buildContentData(@Nullable ContentDeviceEntity device,
        @NonNull Collection<MusicZoneEntity> oldZones, @NonNull Collection<MusicPlayTaskEntity> oldTasks) {
        if (device == null) {
            // early return
            return DeviceMusicData.EMPTY;
        }

        // update roomName
        if (device.isRoleOwner()) {
            // Room data is looked up by the device's home id, so each device is matched against
            // rooms in its own home.
            applyRoomInfo(oldZones, roomData.getHomeRoomData(device.getHomeId()));
        }

        // init device data
        return new DeviceMusicData(device, oldZones, oldTasks);
    }

    /**
     * Matches each zone to a room, first by roomId and then by zone name. For a match, every
     * non-empty room field overwrites the zone's id, description, name and room type. For example,
     * a zone named "Kitchen" with an unknown roomId that matches a room by name takes that room's
     * id, so later rebuilds match it by id.
     */
    public final void applyRoomInfo(@NonNull Collection<MusicZoneEntity> zones,
        @NonNull RoomDataCache.HomeRoomData info) {
        // set roomName
        for (MusicZoneEntity zone : zones) {
            if (zone == null) {
                continue;
            }

            // Both lookups are evaluated before firstNonNull picks one, so the name lookup runs
            // even when the id lookup succeeds.
            RoomEntity room = StringHelper.firstNonNull(info.getRoomById(zone.getRoomId()),
                info.findRoomByName(zone.getName()));
            if (room == null) {
                continue;
            }

            if (!TextUtils.isEmpty(room.getId())) {
                zone.setRoomId(room.getId());
            }
            if (!TextUtils.isEmpty(room.getAlias())) {
                zone.setDescription(room.getAlias());
            }
            if (!TextUtils.isEmpty(room.getName())) {
                zone.setName(room.getName());
            }
            if (!TextUtils.isEmpty(room.getRoomType())) {
                zone.setRoomType(room.getRoomType());
            }
        }
    }

    /**
     * Stores the latest device snapshot even while not observing. A full refresh is only scheduled
     * while observing, because the device list itself may have changed.
     */
    public final void setDeviceData(ContentDeviceManager.ContentDeviceData data) {
        deviceData = data;
        if (observing) {
            this.scheduleRefresh();
        }
    }

    /**
     * Room changes only rebuild content already loaded, on taskChain, so the rebuild is ordered
     * after any device update already queued.
     */
    public final void setRoomData(RoomDataCache.RoomDataSnapshot data) {
        roomData = data;
        if (observing) {
            postTask(() -> onRoomDataChange());
        }
    }
}
