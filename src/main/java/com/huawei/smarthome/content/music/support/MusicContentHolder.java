/*
 * Keeps the current whole-house music snapshot (default device, zones, play tasks, error state)
 * and pushes each new one to registered observers. Registering the first observer subscribes to
 * device events, default-device changes, room changes and network changes, and each of these leads
 * to refreshData or an incremental update. Removing the last observer tears those subscriptions
 * down. Refreshes and incremental updates run one at a time on a one-thread priority executor
 * under mDataLock. They fetch cloud data through latch-bridged async requests with retries, build
 * a new Snapshot and hand it to onDataChange, which publishes only when something differs from the
 * current snapshot.
 */
package com.huawei.smarthome.content.music.support;

import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import cafebabe.AppContext2;
import cafebabe.AppContextHolder;
import cafebabe.DeviceEventManager;
import cafebabe.EntityJsonUpdater;
import cafebabe.EventDispatcher;
import cafebabe.LogUtil;
import cafebabe.MusicDataParser;
import cafebabe.MusicDeviceManager;
import cafebabe.NetworkStateUtil;
import cafebabe.PriorityRunnable;
import cafebabe.RoomManager;
import cafebabe.ValueHolder;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.base.bean.RoomEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 全屋设备音乐数据持有者。
 *
 */
public final class MusicContentHolder {
    /**
     * Combined with the " [ Music ] " prefix to form the log tag used throughout this class.
     */
    static final String TAG = MusicContentHolder.class.getSimpleName();

    // 用于 observer 相关操作（注册、注销）的锁
    private final Object observerLock = new Object();

    // 用于刷新数据时标志和取标志的锁
    private final Object refreshLock = new Object();

    // 用于控制非原子性操作访问数据成员的锁
    final Object mDataLock = new Object();

    /**
     * Core size 0 and maximum 1 over an unbounded priority queue give at most one worker thread,
     * which runs tasks one at a time and ends after 30 idle seconds. Waiting tasks leave the queue
     * in the order PriorityRunnable's comparison gives. This class uses priority 3 for observer
     * (un)registration, 2 for device-event updates and 1 for refreshes.
     */
    private final ExecutorService mExecutor = new ThreadPoolExecutor(
        0, 1, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<>());
    /**
     * Copy-on-write, so onDataChange can iterate and notify without holding observerLock while
     * registrations change the set; as a set it also rejects a second registration of the same
     * observer.
     */
    private final Set<Observer> observers = new CopyOnWriteArraySet<>();
    /**
     * True from the end of first-observer setup until the last observer is removed; every callback
     * and device event checks it, so nothing refreshes while nobody listens.
     */
    private volatile boolean observing;
    /**
     * Coalesces refresh requests: each refreshData call sets it and queues a task, and the first
     * queued task to run after it was set clears it and does the work.
     */
    private volatile boolean refreshPending;
    /**
     * Set once the first snapshot is published, so a newly registered observer gets the current
     * data at once instead of waiting for the next change.
     */
    private volatile boolean dataLoaded;

    /**
     * 全屋设备音乐数据。
     */
    @NonNull
    public volatile Snapshot data = Snapshot.EMPTY;

    /**
     * Routes device events to onDeviceEvent with this holder; kept in a field so the same instance
     * is added at registration and removed at unregistration.
     */
    private final DeviceEventManager.EventListener playbackListener = (event, body) -> onDeviceEvent(this, event, body);
    /**
     * Keeps deviceInfo current and refreshes only when the updated entity is the present default
     * device and someone is observing.
     */
    private final MusicDeviceManager.DeviceCallback deviceCallback = new MusicDeviceManager.DeviceCallback() {
        @Override
        public final void onDeviceInfoChanged(@NonNull MusicDeviceManager.DeviceInfo info) {
            deviceInfo = info;
        }

        @Override
        public final void onDeviceUpdated(@NonNull String entityId) {
            if (observing && entityId.equals(deviceInfo.deviceId)) {
                refreshData();
            }
        }
    };
    /**
     * Stores the new room info first, even when not observing, so the next onDataChange names
     * zones from the latest rooms.
     */
    private final RoomManager.RoomCallback roomCallback = new RoomManager.RoomCallback() {
        @Override
        public final void onRoomInfoChanged(@NonNull RoomManager.RoomInfo info) {
            roomInfo = info;
            if (!observing) {
                return;
            }

            // 刷新数据
            refreshData();
        }
    };
    /**
     * Both gaining and losing the default network trigger a refresh; refreshData checks
     * connectivity first and publishes NETWORK_UNAVAILABLE or real data accordingly.
     */
    private final NetworkCallback networkCallback = new NetworkCallback() {
        @Override
        public final void onAvailable(Network network) {
            if (!observing) {
                return;
            }

            // 刷新数据
            refreshData();
        }

        @Override
        public final void onLost(Network network) {
            if (!observing) {
                return;
            }

            // 刷新数据
            refreshData();
        }
    };
    /**
     * Seeded from the managers' current values at construction, so refreshData and onDataChange
     * have device and room info before any callback arrives.
     */
    @NonNull
    private volatile MusicDeviceManager.DeviceInfo deviceInfo = MusicDeviceManager.getInstance().deviceInfo;
    @NonNull
    private volatile RoomManager.RoomInfo roomInfo = RoomManager.getInstance().roomInfo;

    /**
     * 全屋设备音乐数据监听器。
     */
    @FunctionalInterface
    public interface Observer {
        /**
         * 全屋设备音乐数据发生改变。
         *
         * @param data 全屋设备音乐数据快照。
         */
        void onChanged(@NonNull Snapshot data);
    }

    /**
     * 全屋设备音乐数据错误码。
     */
    public enum ErrorCode {
        /**
         * 智能设备离线。
         */
        DEVICE_UNAVAILABLE,

        /**
         * 互联网不可用。
         */
        NETWORK_UNAVAILABLE,

        /**
         * 媒资服务不可用。
         */
        SERVICE_UNAVAILABLE
    }

    /**
     * 全屋设备音乐数据快照。
     */
    public static final class Snapshot {
        /**
         * 未加载数据的快照。
         */
        public static final Snapshot EMPTY = new Snapshot(null, null, null, null, true);

        /**
         * 全屋设备音乐数据错误码。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @Nullable
        public final ErrorCode errorCode;

        /**
         * 默认音乐设备。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @Nullable
        public final ContentDeviceEntity device;

        /**
         * 全屋设备音乐分区映射。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Map<String, MusicZoneEntity> zonesById;

        /**
         * 全屋设备音乐分区列表。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @Nullable
        private final List<MusicZoneEntity> zoneList;

        /**
         * 全屋设备播放任务映射。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Map<String, MusicPlayTaskEntity> playTasksById;

        /**
         * 全屋设备播放任务列表。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @Nullable
        private final List<MusicPlayTaskEntity> playTaskList;

        /**
         * 不过滤协商任务的全屋设备音乐数据快照。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @Nullable
        private Snapshot unfilteredCopy;

        /**
         * Wraps the given lists in unmodifiable views and indexes them by service id. With filter
         * true, negotiated (isHarmonyTask) tasks are left out of playTasksById but stay in
         * playTaskList, so unfiltered() can rebuild them. The constructor then edits the shared
         * entities: it renames tasks and clears zone-to-task links.
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        private Snapshot(
            @Nullable ErrorCode errorCode,
            @Nullable ContentDeviceEntity device,
            @Nullable List<MusicZoneEntity> zoneList,
            @Nullable List<MusicPlayTaskEntity> playTaskList,
            boolean filter) {
            this.errorCode = errorCode;
            this.device = device;

            Map<String, MusicZoneEntity> zones = new HashMap<>();
            // A view, not a copy: changes to the caller's list would show through, and
            // unfiltered() passes this same view to its own snapshot.
            this.zoneList = zoneList == null ? null : Collections.unmodifiableList(zoneList);
            if (this.zoneList != null) {
                for (MusicZoneEntity zone : this.zoneList) {
                    if ((zone != null) && (zone.getServiceId() != null)) {
                        // Zones without a service id are dropped; when two share an id, the later
                        // one in the list wins.
                        zones.put(zone.getServiceId(), zone);
                    }
                }
            }

            Map<String, MusicPlayTaskEntity> tasks = new HashMap<>();
            this.playTaskList = playTaskList == null ? null : Collections.unmodifiableList(playTaskList);
            if (this.playTaskList != null) {
                for (MusicPlayTaskEntity task : this.playTaskList) {
                    if ((task == null) || (task.getServiceId() == null)) {
                        continue;
                    }

                    // 过滤无效任务
                    if (TextUtils.isEmpty(task.getZoneList())) {
                        // Tasks with an empty zone list are dropped in filtered and unfiltered
                        // snapshots alike, so zonesForTask never sees them through these maps.
                        continue;
                    }

                    // Only the filtered snapshot drops these; isFilteredTask repeats the same
                    // tests so zone links to them survive.
                    if (filter && task.isHarmonyTask()) { // 过滤协商任务
                        continue;
                    }

                    tasks.put(task.getServiceId(), task);
                }
            }

            this.zonesById = Collections.unmodifiableMap(zones);
            // Both maps must be assigned before the two steps below, which look up zones and tasks
            // through them.
            this.playTasksById = Collections.unmodifiableMap(tasks);

            // 补全媒资任务中的媒资名称
            fillTaskNames();

            // 取消媒资和关联任务的联系
            unlinkMissingZones();
        }

        /**
         * 获取不过滤协商任务的全屋设备音乐数据快照。
         *
         * @return 不过滤协商任务的全屋设备音乐数据快照。
         */
        @NonNull
        public final Snapshot unfiltered() {
            // Built on first call and cached. It shares errorCode, device and the same list views,
            // and so the same entity objects, which its constructor renames and unlinks again.
            if (unfilteredCopy == null) {
                unfilteredCopy = new Snapshot(errorCode, device, zoneList, playTaskList, false);
            }

            return unfilteredCopy;
        }

        /**
         * 从全屋设备音乐数据快照中获取播放任务关联的媒资列表。
         *
         * @param task 播放任务。
         * @return 播放任务关联的媒资列表。
         */
        @NonNull
        public final List<MusicZoneEntity> zonesForTask(@Nullable MusicPlayTaskEntity task) {
            // Returns zones in the order their ids appear in the task's zone list. Example: zone
            // list ["z1","z9","z2"] with z9 absent from this snapshot gives [zone z1, zone z2].
            if (task == null) {
                return Collections.emptyList();
            }

            // The task's zone list is a JSON array string of zone service ids; a null parse result
            // yields no zones.
            List<String> ids = JsonUtil.parseArray(task.getZoneList(), String.class);
            if (ids == null) {
                return Collections.emptyList();
            }

            List<MusicZoneEntity> tasks = new ArrayList<>();
            for (String id : ids) {
                // Null ids and ids unknown to this snapshot are skipped; a repeated id adds the
                // same zone twice.
                MusicZoneEntity zone = id == null ? null : zonesById.get(id);
                if (zone != null) {
                    tasks.add(zone);
                }
            }

            return tasks;
        }

        /**
         * 深拷贝全屋设备音乐媒资映射。
         *
         * @return 全屋设备音乐媒资映射。
         */
        @NonNull
        public final Map<String, MusicZoneEntity> copyZones() {
            // Each value is rebuilt through toBuilder().build() instead of being reused;
            // applyServiceUpdates overlays changed services on this result. Entries with a null
            // key or value are skipped.
            Map<String, MusicZoneEntity> map = new HashMap<>();
            for (Entry<String, MusicZoneEntity> entry : zonesById.entrySet()) {
                if ((entry == null) || (entry.getKey() == null) || (entry.getValue() == null)) {
                    continue;
                }

                map.put(entry.getKey(), entry.getValue().toBuilder().build());
            }

            return map;
        }

        /**
         * 深拷贝全屋设备音乐播放任务映射。
         *
         * @return 全屋设备音乐播放任务映射。
         */
        @NonNull
        public final Map<String, MusicPlayTaskEntity> copyPlayTasks() {
            // Same as copyZones, for play tasks; applyServiceUpdates merges its result with the
            // changed tasks.
            Map<String, MusicPlayTaskEntity> map = new HashMap<>();
            for (Entry<String, MusicPlayTaskEntity> entry : playTasksById.entrySet()) {
                if ((entry == null) || (entry.getKey() == null) || (entry.getValue() == null)) {
                    continue;
                }

                map.put(entry.getKey(), entry.getValue().toBuilder().build());
            }

            return map;
        }

        /**
         * 补全媒资任务中的媒资名称。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        private void fillTaskNames() {
            // Iterates a copy of the values. Each task's name becomes its zone names joined with
            // "+", in zone-list order. Example: zones named "Living room" and "Study" give "Living
            // room+Study".
            for (MusicPlayTaskEntity task : new ArrayList<>(playTasksById.values())) {
                if (task == null) {
                    continue;
                }

                List<String> zoneNames = new ArrayList<>();
                for (MusicZoneEntity zone : zonesForTask(task)) {
                    if ((zone != null) && (zone.getName() != null)) {
                        zoneNames.add(zone.getName());
                    }
                }

                String taskName = String.join("+", zoneNames);
                // Overwrites only when at least one zone had a name, so a task whose zones are all
                // absent or unnamed keeps the name it came with.
                if (!TextUtils.isEmpty(taskName)) {
                    task.setName(taskName);
                }
            }
        }

        /**
         * 取消媒资和关联任务的联系。
         */
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        private void unlinkMissingZones() {
            // A zone keeps its playTask while that id exists in this snapshot's task map or names
            // a negotiated task left out by filtering. Otherwise the link is set to null on the
            // shared zone object.
            for (MusicZoneEntity zone : new ArrayList<>(zonesById.values())) {
                if (zone == null) {
                    continue;
                }

                MusicPlayTaskEntity task = ((zone == null) || (zone.getPlayTask() == null))
                    ? null
                    : playTasksById.get(zone.getPlayTask());
                if ((task != null) || ((zone.getPlayTask() != null) && isFilteredTask(zone.getPlayTask()))) {
                    continue;
                }

                // 取消媒资和关联任务的联系
                zone.setPlayTask(null);
            }
        }

        /**
         * True when the raw list holds a task with this id that is non-null, has a non-empty zone
         * list and is negotiated, i.e. one the filter removed from playTasksById. False when there
         * is no raw list.
         */
        private boolean isFilteredTask(@NonNull String id) {
            if (playTaskList == null) {
                return false;
            }

            for (MusicPlayTaskEntity task : playTaskList) {
                if ((task != null) && id.equals(task.getServiceId())
                    && !TextUtils.isEmpty(task.getZoneList()) && task.isHarmonyTask()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Private: the single instance comes from InstanceHolder through getInstance.
     */
    private MusicContentHolder() {
    }

    /**
     * 获取全屋设备音乐数据持有者。
     *
     * @return 全屋设备音乐数据持有者。
     */
    @NonNull
    public static MusicContentHolder getInstance() {
        // Holder-class idiom: INSTANCE is created when InstanceHolder is first initialized, which
        // the JVM does once, on first use.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 注册全屋设备音乐数据监听器。
     *
     * @param observer 全屋设备音乐数据监听器。
     */
    public final void registerObserver(@NonNull Observer observer) {
        // Guards callers that ignore @NonNull; nothing is queued for a null observer.
        if (observer == null) {
            LogUtil.warn(true, " [ Music ] " + TAG, "registerObserver: illegal arguments");
            return;
        }

        // Adds the observer and gives it the current snapshot if one was published. When not yet
        // observing, it also subscribes to every data source, marks observing and triggers the
        // first refresh.
        Runnable task = new PriorityRunnable(3) {
            @Override
            public final void run() {
                // observerLock serializes this with unregistration, so the observing flag and the
                // subscriptions change together.
                synchronized (observerLock) {
                    // A duplicate registration is logged and ignored, so it never triggers setup
                    // again or adds a second notification per change.
                    if (!observers.add(observer)) {
                        LogUtil.error(true, " [ Music ] " + TAG, "registerObserver: observer already exists");
                        return;
                    }

                    synchronized (mDataLock) {
                        // Taken under mDataLock, so this initial callback cannot interleave with a
                        // refresh or incremental update that is publishing. The null change sets
                        // mean every zone and task counts as changed.
                        if (dataLoaded) {
                            notifyObserver(observer, null, null);
                        }
                    }

                    // Later observers need only the initial callback above; the subscriptions
                    // already exist.
                    if (observing) {
                        return;
                    }

                    String tag = " [ Music ] " + TAG;
                    Object[] messages = {"startObserving: start observing"};
                    LogUtil.record(tag, LogUtil.join(messages, "|"));
                    LogUtil.info(tag, messages);

                    // 注册设备事件监听器
                    DeviceEventManager taskManager = DeviceEventManager.InstanceHolder.getInstance();
                    DeviceEventManager.EventListener listener = playbackListener;
                    if (listener != null) {
                        synchronized (taskManager.mLock) {
                            // Only the listener that takes the manager's set from empty to one
                            // hooks the manager's eventCallback into the dispatcher; further
                            // listeners share that hook.
                            if (taskManager.listeners.add(listener) && (taskManager.listeners.size() == 1)) {
                                EventDispatcher dispatcher = EventDispatcher.getInstance();
                                EventDispatcher.Callback eventListener = taskManager.eventCallback;
                                if (eventListener != null) {
                                    dispatcher.callbacks.add(eventListener);
                                }
                            }
                        }
                    }

                    // 注册默认音乐设备回调
                    MusicDeviceManager.getInstance().registerCallback(deviceCallback);

                    // 注册房间信息回调
                    RoomManager manager = RoomManager.getInstance();
                    RoomManager.RoomCallback callback = roomCallback;
                    if (callback == null) {
                        LogUtil.warn(true, " [ Music ] " + RoomManager.TAG, "registerObserver: illegal arguments");
                    } else {
                        Runnable subTask = new RoomManager.RegisterTask(manager, callback);
                        // Registration with the room manager runs on its executor when on the main
                        // thread and inline otherwise, the same dispatch rule this class uses.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            manager.mExecutor.execute(subTask);
                        } else {
                            subTask.run();
                        }
                    }

                    // 监听互联网可用性变化
                    ConnectivityManager manager1 = ContextCompat.getSystemService(
                        AppContext2.getAppContext(), ConnectivityManager.class);
                    // A missing ConnectivityManager is only logged; setup continues and observing
                    // is still set, so the other triggers keep refreshing.
                    if (manager1 == null) {
                        LogUtil.error(true, " [ Music ] " + TAG, "startObserving: connectivityManager is null");
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From API 24 the callback follows the system default network; older
                        // versions register with a request built from the builder's defaults.
                        manager1.registerDefaultNetworkCallback(networkCallback);
                    } else {
                        manager1.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
                    }

                    // Set only after all subscriptions exist, so callbacks firing during setup see
                    // false and skip; the refresh below covers what they would have triggered.
                    observing = true;

                    // 刷新数据
                    refreshData();
                }
            }
        };

        // From the main thread the task goes to mExecutor; from any other thread it runs inline
        // before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mExecutor.execute(task);
        } else {
            task.run();
        }
    }

    /**
     * 注销全屋设备音乐数据监听器。
     *
     * @param observer 全屋设备音乐数据监听器。
     */
    public final void unregisterObserver(@NonNull Observer observer) {
        if (observer == null) {
            LogUtil.warn(true, " [ Music ] " + TAG, "unregisterObserver: illegal arguments");
            return;
        }

        // Removes the observer. Only when it was the last one and observing is on, it reverses
        // each subscription made at registration.
        Runnable task = new PriorityRunnable(3) {
            @Override
            public final void run() {
                synchronized (observerLock) {
                    // Removing an unknown observer logs an error and changes nothing.
                    if (!observers.remove(observer)) {
                        LogUtil.error(true, " [ Music ] " + TAG, "unregisterObserver: observer does not exist");
                        return;
                    }

                    if (!observers.isEmpty() || !observing) {
                        return;
                    }

                    // Cleared before the subscriptions are removed, so callbacks still arriving
                    // during teardown return without refreshing.
                    observing = false;
                    String tag = " [ Music ] " + TAG;
                    Object[] messages = {"stopObserving: stop observing"};
                    LogUtil.record(tag, LogUtil.join(messages, "|"));
                    LogUtil.info(tag, messages);

                    // 注销设备事件监听器
                    DeviceEventManager taskManager = DeviceEventManager.InstanceHolder.getInstance();
                    DeviceEventManager.EventListener listener = playbackListener;
                    if (listener != null) {
                        synchronized (taskManager.mLock) {
                            // Mirror of registration: the dispatcher hook is removed only when
                            // this removal empties the listener set.
                            if (taskManager.listeners.remove(listener) && taskManager.listeners.isEmpty()) {
                                EventDispatcher dispatcher = EventDispatcher.getInstance();
                                EventDispatcher.Callback eventListener = taskManager.eventCallback;
                                if (eventListener != null) {
                                    dispatcher.callbacks.remove(eventListener);
                                }
                            }
                        }
                    }

                    // 注销默认音乐设备回调
                    MusicDeviceManager.getInstance().unregisterCallback(deviceCallback);

                    // 注销房间信息回调
                    RoomManager manager = RoomManager.getInstance();
                    RoomManager.RoomCallback callback = roomCallback;
                    if (callback == null) {
                        LogUtil.warn(true, " [ Music ] " + RoomManager.TAG, "unregisterObserver: illegal arguments");
                    } else {
                        Runnable subTask = new RoomManager.UnregisterTask(manager, callback);
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            manager.mExecutor.execute(subTask);
                        } else {
                            subTask.run();
                        }
                    }

                    // 注销互联网可用性变化监听器
                    ConnectivityManager manager1 = ContextCompat.getSystemService(
                        AppContext2.getAppContext(), ConnectivityManager.class);
                    // Returning here skips only the network step; the other subscriptions are
                    // already removed.
                    if (manager1 == null) {
                        LogUtil.error(true, " [ Music ] " + TAG, "stopObserving: connectivityManager is null");
                        return;
                    }

                    manager1.unregisterNetworkCallback(networkCallback);
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            mExecutor.execute(task);
        } else {
            task.run();
        }
    }

    /**
     * 刷新全屋设备音乐数据。
     */
    public final void refreshData() {
        // Set before queueing, so at least one queued task still finds the flag set after this
        // call.
        synchronized (refreshLock) {
            refreshPending = true;
        }

        // Priority 1 refresh task; it runs on the single worker thread and may block there for the
        // two network fetches below.
        mExecutor.execute(new PriorityRunnable(1) {
            @Override
            public final void run() {
                // Example: three calls while the worker is busy queue three tasks. The first to
                // run clears the flag and refreshes once; the other two return here. A call made
                // after that clear sets the flag again, and its task refreshes anew.
                synchronized (refreshLock) {
                    if (!refreshPending) {
                        return;
                    }

                    refreshPending = false;
                }

                String tag = " [ Music ] " + TAG;
                Object[] messages = {"refreshData: refresh data"};
                LogUtil.record(tag, LogUtil.join(messages, "|"));
                LogUtil.info(tag, messages);
                // The whole refresh holds mDataLock, including up to two 10-second waits, so
                // device-event updates and registration's initial callback wait for it.
                synchronized (mDataLock) {
                    // 判断手机网络
                    if (!NetworkStateUtil.isNetworkAvailable(AppContextHolder.getContext())) {
                        // Checked first, so no cloud request is made offline; the snapshot carries
                        // the error and no device or content.
                        onDataChange(new Snapshot(
                            ErrorCode.NETWORK_UNAVAILABLE, null, null, null, true));
                        return;
                    }

                    // 判断默认音乐设备
                    MusicDeviceManager.DeviceInfo deviceInfo = MusicContentHolder.this.deviceInfo;
                    // A missing default-device id, or one not in the device map, publishes EMPTY.
                    // If EMPTY is already current, onDataChange returns at once on its identity
                    // check.
                    ContentDeviceEntity device = deviceInfo.deviceId == null
                        ? null
                        : deviceInfo.devices.get(deviceInfo.deviceId);
                    if (device == null) {
                        onDataChange(Snapshot.EMPTY);
                        return;
                    } else if (!device.isOnline()) {
                        onDataChange(new Snapshot(
                            ErrorCode.DEVICE_UNAVAILABLE, device, null, null, true));
                        return;
                    }

                    // 请求媒资服务数据
                    String json = fetchContentData(device);
                    // Null means a timeout, an interruption, or every attempt ending with a
                    // non-200 status.
                    if (json == null) {
                        onDataChange(new Snapshot(
                            ErrorCode.SERVICE_UNAVAILABLE, device, null, null, true));
                        return;
                    }

                    List<MusicZoneEntity> zones = new ArrayList<>();
                    List<MusicPlayTaskEntity> tasks = new ArrayList<>();
                    // Fills both lists from the content JSON; the filtered Snapshot then indexes,
                    // names and links them.
                    MusicDataParser.parse(tasks, zones, json);
                    Snapshot data = new Snapshot(null, device, zones, tasks, true);

                    // 请求播放进度
                    if ((data.device != null) && !new ArrayList<>(data.playTasksById.values()).isEmpty()) {
                        // Every task's position is reset to 0 with a fresh record time, so tasks
                        // without a fetched position show zero; only playing or paused tasks are
                        // queried.
                        List<String> taskIds = new ArrayList<>();
                        for (MusicPlayTaskEntity task : new ArrayList<>(data.playTasksById.values())) {
                            if ((task == null) || (task.getServiceId() == null)) {
                                continue;
                            }

                            // 重置播放进度记录
                            task.setPlaybackPosition(0);
                            task.setPositionRecordTime(SystemClock.elapsedRealtime());

                            // 记录正在播放或暂停播放中的任务
                            if ("PLAYING".equals(task.getState()) || "PAUSED".equals(task.getState())) {
                                taskIds.add(task.getServiceId());
                            }
                        }

                        if (!taskIds.isEmpty()) {
                            // Task service ids serve as namespaces in the device-info response. A
                            // failed fetch yields an empty map and leaves all positions at zero.
                            Map<String, Long> positions = fetchPlaybackPosition(data.device, taskIds);

                            // 设置正在播放或暂停播放中的任务的播放进度
                            for (Entry<String, Long> entry : positions.entrySet()) {
                                // 判断参数
                                if ((entry == null) || (entry.getKey() == null) || (entry.getValue() == null)) {
                                    continue;
                                }

                                // Positions for ids absent from the filtered map are ignored; each
                                // applied position gets the current elapsed-realtime as its record
                                // time.
                                MusicPlayTaskEntity task = entry.getKey() == null
                                    ? null
                                    : data.playTasksById.get(entry.getKey());
                                if (task != null) {
                                    task.setPlaybackPosition(entry.getValue());
                                    task.setPositionRecordTime(SystemClock.elapsedRealtime());
                                }
                            }
                        }
                    }

                    // Publication, or the no-change decision, happens while mDataLock is still
                    // held.
                    onDataChange(data);
                }
            }
        });
    }

    /**
     * Applies room names to the new snapshot's zones and compares it with the current one. Only
     * when something differs does it replace data and notify every observer. Both callers hold
     * mDataLock.
     */
    final void onDataChange(@NonNull Snapshot data) {
        // Stops the same object being published twice, e.g. EMPTY twice in a row.
        if (data == this.data) {
            LogUtil.warn(true, " [ Music ] " + TAG, "onDataChange: data and mData are the same");
            return;
        }

        // 设置全屋设备音乐分区名称和别名
        for (MusicZoneEntity zone : new ArrayList<>(data.zonesById.values())) {
            if (zone == null) {
                continue;
            }

            String zoneId = zone.getZoneId();
            // A room's non-empty name and alias overwrite the zone's own, matched by the zone's
            // zone id; this runs before the comparison below, so the compared zones already carry
            // room names.
            RoomEntity room = zoneId == null ? null : roomInfo.roomsById.get(zoneId);
            if (room != null) {
                if (!TextUtils.isEmpty(room.getName())) {
                    zone.setName(room.getName());
                }

                if (!TextUtils.isEmpty(room.getAlias())) {
                    zone.setAlias(room.getAlias());
                }
            }
        }

        // Hold entries that are new or unequal by the entities' equals; keys only in the old
        // snapshot never reach these sets, so the size checks below catch removals.
        Set<MusicZoneEntity> changedZones = new HashSet<>();
        Set<MusicPlayTaskEntity> changedTasks = new HashSet<>();

        // 对比分区是否变化
        for (Entry<String, MusicZoneEntity> entry : data.zonesById.entrySet()) {
            if ((entry == null) || Objects.equals(entry.getValue(), this.data.zonesById.get(entry.getKey()))) {
                continue;
            }

            changedZones.add(entry.getValue());
        }

        // 对比任务是否变化
        for (Entry<String, MusicPlayTaskEntity> entry : data.playTasksById.entrySet()) {
            if ((entry == null) || Objects.equals(entry.getValue(), this.data.playTasksById.get(entry.getKey()))) {
                continue;
            }

            changedTasks.add(entry.getValue());
        }

        // Publishes unless error code, device, every entry and both map sizes match. Example: old
        // zones {a, b} and new zones {a} with a equal give no changed zones, but sizes 2 and 1
        // differ, so the snapshot is published.
        if ((data.errorCode == this.data.errorCode)
            && Objects.equals(data.device, this.data.device)
            && changedZones.isEmpty()
            && changedTasks.isEmpty()
            && (new ArrayList<>(data.zonesById.values()).size() == new ArrayList<>(this.data.zonesById.values()).size())
            && (new ArrayList<>(data.playTasksById.values()).size() == new ArrayList<>(this.data.playTasksById.values()).size())) {
            LogUtil.warn(true, " [ Music ] " + TAG, "onDataChange: data not change");
            return;
        }

        // Replaced before notifying, because notifyObserver reads this.data.
        this.data = data;

        // 记录数据加载成功标志
        if (!dataLoaded) {
            dataLoaded = true;
        }

        // Observers are called synchronously on the publishing thread while mDataLock is held.
        for (Observer observer : observers) {
            notifyObserver(observer, changedZones, changedTasks);
        }
    }

    /**
     * Delivers the current snapshot; null change sets, as passed for a newly registered observer,
     * stand for all zones and tasks in that snapshot.
     */
    private void notifyObserver(
        @Nullable Observer observer,
        @Nullable Set<MusicZoneEntity> changedZones,
        @Nullable Set<MusicPlayTaskEntity> changedTasks) {
        if (observer == null) {
            return;
        }

        // Passes this.data rather than a parameter, so the callback receives the snapshot current
        // at call time.
        observer.onChanged(data);

        if (changedZones == null) {
            changedZones = new HashSet<>(new ArrayList<>(data.zonesById.values()));
        }

        for (MusicZoneEntity zone : changedZones) {
            if ((zone != null) && (zone.getServiceId() != null)) {
                zone.getServiceId();
            }
        }

        if (changedTasks == null) {
            changedTasks = new HashSet<>(new ArrayList<>(data.playTasksById.values()));
        }

        for (MusicPlayTaskEntity task : changedTasks) {
            if ((task != null) && (task.getServiceId() != null)) {
                task.getServiceId();
            }
        }
    }

    /**
     * Turns the callback-based content request into a blocking call for the worker thread: the
     * callback stores the JSON and counts the latch down.
     */
    @Nullable
    @WorkerThread
    private String fetchContentData(@NonNull ContentDeviceEntity device) {
        ValueHolder<String> holder = new ValueHolder<>();
        CountDownLatch latch = new CountDownLatch(1);

        // 发起异步调用
        requestContentData(device, value -> storeContentResult(holder, latch, value), 3);

        // 等待异步操作完成
        try {
            // One 10-second budget covers the first request and all retries together; a result
            // arriving after the timeout is stored in a holder nobody reads.
            if (!latch.await(10000, TimeUnit.MILLISECONDS)) {
                LogUtil.error(true, " [ Music ] " + TAG, "fetchContentData: fetch content data timeout");
                return null;
            }
        } catch (InterruptedException e) {
            LogUtil.error(true, " [ Music ] " + TAG, "fetchContentData: fetch content data interrupted");
            return null;
        }

        return holder.value;
    }

    /**
     * count is the number of retries left; onContentResponse reissues this request with count - 1
     * after a non-200 status.
     */
    private void requestContentData(
        @NonNull ContentDeviceEntity device, @NonNull Consumer<String> callback, int count) {
        ConvergenceRequestEntity entity = new ConvergenceRequestEntity(device);
        entity.setCallback((statusCode, response) -> onContentResponse(this, callback, count, device, statusCode, response));
        ConvergenceCloudHttp.getAllTaskAndZone(entity);
    }

    /**
     * Same latch pattern as fetchContentData, for the given task ids; a timeout, an interruption
     * and a null result all give an empty map.
     */
    @NonNull
    @WorkerThread
    private Map<String, Long> fetchPlaybackPosition(
        @NonNull ContentDeviceEntity device, @NonNull List<String> namespaces) {
        ValueHolder<Map<String, Long>> holder = new ValueHolder<>();
        CountDownLatch latch = new CountDownLatch(1);

        // 发起异步调用
        requestPlaybackPosition(device, namespaces, value -> storePlaybackResult(holder, latch, value), 3);

        // 等待异步操作完成
        try {
            if (!latch.await(10000, TimeUnit.MILLISECONDS)) {
                LogUtil.error(true, " [ Music ] " + TAG, "fetchPlaybackPosition: fetch playback position timeout");
                return Collections.emptyMap();
            }
        } catch (InterruptedException e) {
            LogUtil.error(true, " [ Music ] " + TAG, "fetchPlaybackPosition: fetch playback position interrupted");
            return Collections.emptyMap();
        }

        // A null value comes from a failed parse or from exhausted retries.
        return holder.value == null ? Collections.emptyMap() : holder.value;
    }

    private void requestPlaybackPosition(
        @NonNull ContentDeviceEntity device,
        @NonNull List<String> namespaces,
        @NonNull Consumer<Map<String, Long>> callback,
        int count) {
        ConvergenceRequestEntity entity = new ConvergenceRequestEntity(device);
        // Limits the queried device info to these namespaces.
        entity.setNamespaces(namespaces);
        entity.setCallback((statusCode, response) ->
            onPlaybackResponse(this, callback, namespaces, count, device, statusCode, response));
        ConvergenceCloudHttp.getDeviceInfo(entity);
    }

    /**
     * Converts the device-info response into millisecond positions per namespace, as of the
     * response's own timestamp. Returns null when the response or its top-level timestamp is
     * absent or unparseable.
     */
    @Nullable
    private static Map<String, Long> resolvePlaybackPosition(@Nullable String response, @NonNull List<String> namespaces) {
        if (response == null) {
            return null;
        }

        Date responseTimestamp = parseUtcDate(JsonUtil.readPath(response, "$.timestamp"));
        if (responseTimestamp == null) {
            LogUtil.error(true, " [ Music ] " + TAG, "resolvePlaybackPosition: responseTimestamp is null");
            return null;
        }

        Map<String, Long> map = new HashMap<>();
        for (String namespace : namespaces) {
            // Null and repeated namespaces are skipped. A namespace lacking a timestamp or
            // progress, or with non-numeric progress, is left out rather than failing the whole
            // result.
            if ((namespace == null) || map.containsKey(namespace)) {
                continue;
            }

            // Only the first device in the response is read.
            Date recordTimestamp = parseUtcDate(JsonUtil.readPath(response, "$.devices[0].info." + namespace + ".timestamp"));
            if (recordTimestamp == null) {
                LogUtil.error(true, " [ Music ] " + TAG, "resolvePlaybackPosition: recordTimestamp is null");
                continue;
            }

            String recordPositionText = JsonUtil.readPath(response, "$.devices[0].info." + namespace + ".progress");
            if (recordPositionText == null) {
                LogUtil.error(true, " [ Music ] " + TAG, "resolvePlaybackPosition: recordPositionText is null");
                continue;
            }

            long recordPositionMillis;
            try {
                recordPositionMillis = Long.parseLong(recordPositionText);
            } catch (NumberFormatException e) {
                LogUtil.error(true, " [ Music ] " + TAG, "resolvePlaybackPosition: failed to parse recordPositionText");
                continue;
            }

            String state = JsonUtil.readPath(response, "$.devices[0].info." + namespace + ".state");
            // Only a playing task advances between its record time and the response time. Example:
            // progress "60000" recorded 5 s before the response timestamp gives 65000 when PLAYING
            // and stays 60000 when PAUSED.
            if ("PLAYING".equals(state)) {
                recordPositionMillis += responseTimestamp.getTime() - recordTimestamp.getTime();
            }

            // Clamped at zero, so a negative progress, or a record time later than the response
            // time by more than the progress, yields 0.
            map.put(namespace, Math.max(recordPositionMillis, 0));
        }

        return map;
    }

    /**
     * Parses compact UTC timestamps of the form yyyyMMdd'T'HHmmss'Z'; null or non-matching input
     * gives null.
     */
    @Nullable
    private static Date parseUtcDate(@Nullable String date) {
        if (date == null) {
            return null;
        }

        // A new formatter per call means no SimpleDateFormat is shared across threads; the quoted
        // 'Z' is matched as a literal and sets no zone.
        DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC")); // 统一采用世界协调时间
        try {
            return format.parse(date);
        } catch (ParseException e) {
            LogUtil.error(true, " [ Music ] " + TAG, "parseUtcDate: failed to parse date");
            return null;
        }
    }

    /**
     * Applies a device data-change event incrementally. Each service must be a zone or play task
     * already in the unfiltered snapshot; its JSON updates a rebuilt copy, and the copies overlay
     * full copies of the current data before a new filtered snapshot is published. Any failure
     * returns false with nothing published, and the caller then refreshes fully.
     */
    private static boolean applyServiceUpdates(MusicContentHolder data, DeviceDataChangeEntity entity) {
        List<ServiceEntity> services = entity.getServices();
        // An empty service list counts as failure, which makes the caller refresh fully.
        if ((services == null) || services.isEmpty()) {
            LogUtil.error(true, " [ Music ] " + TAG, "onDataChange: services is empty");
            return false;
        }

        Map<String, MusicZoneEntity> zones = new HashMap<>();
        Map<String, MusicPlayTaskEntity> tasks = new HashMap<>();

        // 遍历服务数据
        for (ServiceEntity service : services) {
            if (service == null) {
                LogUtil.error(true, " [ Music ] " + TAG, "onDataChange: service is null");
                return false;
            } else if ("zone".equals(service.getServiceType())) {
                String id = service.getServiceId();
                JSONObject serviceData = JsonUtil.parseObject(service.getData());
                MusicZoneEntity zone = null;
                if ((id == null) || (serviceData == null)) {
                    LogUtil.error(true, " [ Music ] " + TAG, "resolveZone: serviceId or serviceData is null");
                } else {
                    // Looked up in the unfiltered snapshot, so entries filtered out of data can
                    // still be updated; an id unknown there fails the whole update.
                    MusicZoneEntity source = data.data.unfiltered().zonesById.get(id);
                    if (source == null) {
                        LogUtil.error(true, " [ Music ] " + TAG, "resolveZone: source is null");
                    } else {
                        // Name and alias are dropped from the update, since onDataChange sets them
                        // from room info; the remaining fields update a rebuilt copy of the known
                        // zone.
                        JSONObject serviceData1 = new JSONObject(serviceData).fluentRemove("name").fluentRemove("alias");
                        MusicZoneEntity targetZone = source.toBuilder().build();
                        if ((serviceData1 != null) && (targetZone != null) && EntityJsonUpdater.update(
                            serviceData1.toJSONString(), targetZone)) {
                            zone = targetZone;
                        } else {
                            LogUtil.error(true, " [ Music ] " + TAG, "resolveZone: failed to update zone");
                        }
                    }
                }

                if (zone == null) {
                    LogUtil.error(true, " [ Music ] " + TAG, "onDataChange: zone is null");
                    return false;
                }

                // A later service with the same id replaces an earlier one in this map.
                zones.put(service.getServiceId(), zone);
            } else if ("playTask".equals(service.getServiceType())) {
                String id = service.getServiceId();
                JSONObject serviceData = JsonUtil.parseObject(service.getData());
                MusicPlayTaskEntity task = null;
                if ((id == null) || (serviceData == null)) {
                    LogUtil.error(true, " [ Music ] " + TAG, "resolvePlayTask: serviceId or serviceData is null");
                } else {
                    MusicPlayTaskEntity source = data.data.unfiltered().playTasksById.get(id);
                    if (source == null) {
                        LogUtil.error(true, " [ Music ] " + TAG, "resolvePlayTask: source is null");
                    } else {
                        boolean check = true;
                        MusicPlayTaskEntity targetTask = source.toBuilder().build();
                        // name is dropped because fillTaskNames derives it from zone names; taskId
                        // is dropped too, so neither overwrites the copied task.
                        serviceData = new JSONObject(serviceData).fluentRemove("name").fluentRemove("taskId");
                        if ((serviceData == null) || (targetTask == null)) {
                            check = false;
                        } else {
                            // The event carries these four fields as integers; each is replaced by
                            // its name through the entity's helpers, with 0 passed as the default
                            // for JsonUtil.getInt.
                            JSONObject targetData =
                                new JSONObject(serviceData)
                                    .fluentPut("state", MusicPlayTaskEntity.PlaybackState.getName(JsonUtil.getInt(serviceData, "state", 0)))
                                    .fluentPut("bufferConfig", MusicPlayTaskEntity.BufferConfig.getName(JsonUtil.getInt(serviceData, "bufferConfig", 0)))
                                    .fluentPut("qualityConfig", MusicPlayTaskEntity.QualityConfig.getName(JsonUtil.getInt(serviceData, "qualityConfig", 0)))
                                    .fluentPut("mode", MusicPlayTaskEntity.Mode.getName(JsonUtil.getInt(serviceData, "mode", 0)));
                            if ((targetData == null) || !EntityJsonUpdater.update(targetData.toJSONString(), targetTask)) {
                                check = false;
                            }
                        }

                        if (!check) {
                            LogUtil.error(true, " [ Music ] " + TAG, "resolvePlayTask: failed to update play task");
                        } else {
                            // Only playing or paused tasks get a position: skipTo in seconds when
                            // non-negative, otherwise progress. Example: skipTo 90 gives 90000 ms;
                            // skipTo -1 with progress 42000 gives 42000. Other states reset to 0.
                            if (targetTask.isPlaying() || targetTask.isPaused()) {
                                targetTask.setPlaybackPosition(
                                    targetTask.getSkipTo() >= 0 ? targetTask.getSkipTo() * 1000L : targetTask.getProgress());
                            } else {
                                targetTask.setPlaybackPosition(0L);
                            }

                            // Stamped with the current elapsed-realtime, like the positions set by
                            // refreshData.
                            targetTask.setPositionRecordTime(SystemClock.elapsedRealtime());
                            task = targetTask;
                        }
                    }
                }

                if (task == null) {
                    LogUtil.error(true, " [ Music ] " + TAG, "onDataChange: playTask is null");
                    return false;
                }

                tasks.put(service.getServiceId(), task);
            } else {
                // Any other service type fails the update rather than being ignored.
                LogUtil.error(true, " [ Music ] " + TAG, "onDataChange: unexpected service type");
                return false;
            }
        }

        // 增量更新媒资和播放任务
        Map<String, MusicZoneEntity> zoneMap = new HashMap<>(data.data.unfiltered().copyZones());
        // Full copies from the unfiltered snapshot keep negotiated tasks in the merge; the updated
        // entities then replace the entries for their ids.
        Map<String, MusicPlayTaskEntity> taskMap = new HashMap<>(data.data.unfiltered().copyPlayTasks());
        zoneMap.putAll(zones);
        taskMap.putAll(tasks);
        // Built with filter true and no error code, keeping the current device; onDataChange
        // decides whether anything changed.
        data.onDataChange(new Snapshot(
            null,
            data.data.device,
            new ArrayList<>(zoneMap.values()),
            new ArrayList<>(taskMap.values()),
            true));
        return true;
    }

    /**
     * The value is written before countDown, and the latch's happens-before guarantee lets the
     * waiting thread read it once await returns.
     */
    public static void storePlaybackResult(ValueHolder result, CountDownLatch latch, Map value) {
        result.value = value;
        latch.countDown();
    }

    /**
     * With status 200 the body is parsed; a null body or an unparseable timestamp gives null. Any
     * other status retries while retries is above zero, then delivers null. Example: starting from
     * 3, at most four requests are made.
     */
    public static void onPlaybackResponse(MusicContentHolder data, Consumer consumer, List list, int retries, ContentDeviceEntity device, int response, String smartAssistantApiResponse) {
        Object[] messages = {"fetchPlaybackPosition: statusCode = ", response, ", response is ",
            smartAssistantApiResponse == null ? "null" : "not null"};
        String tag = " [ Music ] " + TAG;
        LogUtil.record(tag, LogUtil.join(messages, "|"));
        LogUtil.info(tag, messages);
        if (response == 200) {
            consumer.accept(resolvePlaybackPosition(smartAssistantApiResponse, list));
            return;
        }
        if (retries > 0) {
            data.requestPlaybackPosition(device, list, consumer, retries - 1);
        } else {
            consumer.accept(null);
        }
    }

    /**
     * Reacts only while observing, and only to deviceDataChanged events whose body devId matches
     * the current default device.
     */
    public static void onDeviceEvent(MusicContentHolder data, String event, String body) {
        if (data.observing && event != null && "deviceDataChanged".equals(event)) {
            String idOfDevice = JsonUtil.readPath(body, "$.body.devId");
            if (idOfDevice != null && idOfDevice.equals(data.deviceInfo.deviceId)) {
                DeviceDataChangeEntity dataChangeEntity = JsonUtil.parseObject(JsonUtil.readPath(body, "$.body"), DeviceDataChangeEntity.class);
                // An unparseable body falls back to a full refresh.
                if (dataChangeEntity == null) {
                    LogUtil.error(true, " [ Music ] " + TAG, "mEventCallback.onEvent: dataChange is null");
                    data.refreshData();
                    return;
                }
                // Priority 2, queued on the worker thread and run under mDataLock, so it never
                // overlaps a refresh.
                data.mExecutor.execute(new PriorityRunnable(2) {
                    @Override
                    public final void run() {
                        synchronized (data.mDataLock) {
                            // A snapshot with an error code has no content to patch, so it
                            // triggers a full refresh, as does any failed incremental update.
                            if ((data.data.errorCode != null) || !applyServiceUpdates(data, dataChangeEntity)) {
                                data.refreshData();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same status and retry rules as onPlaybackResponse, but the raw body is passed on unparsed; a
     * 200 with a null body still delivers null.
     */
    public static void onContentResponse(MusicContentHolder data, Consumer consumer, int retries, ContentDeviceEntity device, int response, String smartAssistantApiResponse) {
        Object[] messages = {"fetchContentData: statusCode = ", response, ", response is ",
            smartAssistantApiResponse == null ? "null" : "not null"};
        String tag = " [ Music ] " + TAG;
        LogUtil.record(tag, LogUtil.join(messages, "|"));
        LogUtil.info(tag, messages);
        if (response == 200) {
            consumer.accept(smartAssistantApiResponse);
            return;
        }
        if (retries > 0) {
            data.requestContentData(device, consumer, retries - 1);
        } else {
            consumer.accept(null);
        }
    }

    /**
     * Same write-then-countDown order as storePlaybackResult.
     */
    public static void storeContentResult(ValueHolder result, CountDownLatch latch, String value) {
        result.value = value;
        latch.countDown();
    }

    static final class InstanceHolder {
        private static final MusicContentHolder INSTANCE = new MusicContentHolder();
    }
}
