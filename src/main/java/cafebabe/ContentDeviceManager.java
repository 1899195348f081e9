/*
 * Keeps a cached set of content devices (entities whose device type is "A15"). The set is read
 * from secure storage at construction and reloaded from the device proxy or the local database
 * when account, home, network or device events arrive. Each changed set is pushed to registered
 * observers on their own handlers. Registration and removal run through runSerially: the first
 * observer starts observing and removing the last one stops it. scheduleRefresh stamps
 * mRefreshTimestamp, so a queued refresh carrying an older stamp is dropped. updateContentDevices
 * compares the new set with mData and, only on change, replaces it, writes the cache and notifies
 * every wrapper.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;
import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 媒体设备管理类
 */
public final class ContentDeviceManager {
    public static final String TAG = "pn1";
    /**
     * 媒体设备缓存数据key
     */
    private static final String KEY_CONTENT_DEVICE_LIST_CACHE = "music_content_device_data";
    /**
     * 获取设备失败时的重试次数
     */
    private static final int MAX_RETRY = 3;
    /**
     * Longest total wait, in milliseconds, that fetchDevices gives the proxy. Retries happen
     * inside the callback chain, so this single 8-second bound covers the first request and every
     * retry together.
     */
    private static final long TIMEOUT_MS = 8_000L;

    /**
     * Guards mSerialTask so each runSerially call reads the latest future and replaces it as one
     * step.
     */
    public final Object mLock = new Object();
    /**
     * Guards mRefreshTask in the same way for scheduleRefresh.
     */
    public final Object mTimerLock = new Object();
    /**
     * Maps each registered listener to its wrapper. Registering the same listener again replaces
     * the earlier wrapper instead of adding a second one.
     */
    public final Map<Observer, ObserverWrapper> mObservers = new ConcurrentHashMap<>();
    /**
     * Held in fields so the very same listener instances are passed when registering in
     * startObserving and when unregistering in stopObserving.
     */
    public final EventBus.ArkEventListener mSystemEventListener = this::onActionEvent;
    public final AiLifeMqttReceiver.EventCallback2 mDeviceEventListener = this::onDeviceEvent;
    /**
     * Schedules a refresh when a default network becomes available, but only while mObserving is
     * set.
     */
    public final ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            if (mObserving) {
                ContentDeviceManager.this.scheduleRefresh();
            }
        }
    };
    /**
     * Current device set. The constructor assigns it from fromString, which always returns an
     * instance, so it is never null.
     */
    @NonNull
    public volatile ContentDeviceData mData;
    /**
     * True from startObserving until stopObserving. The event and network callbacks check it and
     * ignore their input while it is false.
     */
    public volatile boolean mObserving;
    /**
     * Future of the most recent task queued by runSerially.
     */
    public volatile CompletableFuture<?> mSerialTask;
    /**
     * Stamp of the most recently scheduled refresh. refreshContentDevices loads only when its own
     * stamp still equals this value.
     */
    public volatile long mRefreshTimestamp;
    /**
     * Future of the most recent refresh task queued by scheduleRefresh.
     */
    public volatile CompletableFuture<?> mRefreshTask;

    public ContentDeviceManager() {
        // Reads the JSON that updateContentDevices wrote earlier. Whatever map fromString extracts
        // from it, including none, becomes either an unmodifiable copy or an empty map.
        String cacheValue = SecureStorageUtil.getString(KEY_CONTENT_DEVICE_LIST_CACHE, true);
        mData = ContentDeviceData.fromString(cacheValue);
    }

    /**
     * getInstance()
     *
     * @return ContentDeviceManager
     */
    @NonNull
    public static ContentDeviceManager getInstance() {
        // Returns the single instance that is created when InstanceHolder is first loaded.
        return InstanceHolder.getShared();
    }

    /**
     * 注册观察者listener
     *
     * @param listener 观察者listener，具体看参看ContentDeviceManager.ContentDeviceData这个类
     */
    public void registerObserverDefault(@Nullable Observer listener) {
        // A null handler makes addObserver create an async handler on the caller's looper.
        registerObserver(listener, null);
    }

    /**
     * 注册观察者 listener
     *
     * @param listener 观察者listener，具体看参看ContentDeviceManager.ContentDeviceData这个类
     * @param handler  Handler
     */
    public void registerObserver(@Nullable Observer listener, @Nullable Handler handler) {
        if (listener == null) {
            EventLogger.warn(true, TAG, "registerObserver: illegal arguments");
            return;
        }

        // Taken on the calling thread, before the task is queued, so the looper belongs to the
        // caller and not to whatever thread later runs addObserver. The main looper is supplied
        // for threads that have no looper.
        Looper looper = StringHelper.getOrSupply(Looper.myLooper(), Looper::getMainLooper);
        runSerially(() -> addObserver(listener, handler, looper));
    }

    /**
     * Registers for the four actions that onActionEvent handles, for device events and for
     * default-network changes. It then sets mObserving and schedules a first refresh, so data is
     * loaded even if no event ever arrives.
     */
    public final void startObserving() {
        EventLogger.info(true, TAG, "startObserving: start observing");
        EventBus.register(
            mSystemEventListener, 0,
            "ailife_proxy_bind_success",
            "hms_get_sign_in_result_suc",
            "hw_account_state_changed",
            "homes_changed"
        );
        AiLifeMqttReceiver.getInstance().addEventCallback(mDeviceEventListener);
        ConnectivityManager connectivityManager = ContextCompat
            .getSystemService(AppContextHolder.getAppContext(), ConnectivityManager.class);
        if (connectivityManager == null) {
            EventLogger.warn(true, TAG, "startObserving: connectivityManager is null");
        } else {
            connectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
        }
        // Events that reached the listeners before this line were dropped by their mObserving
        // checks. The refresh scheduled next covers them.
        mObserving = true;
        scheduleRefresh();
    }

    /**
     * Clears the flag before unregistering, so callbacks that arrive while unregistration is in
     * progress are ignored.
     */
    public final void stopObserving() {
        mObserving = false;
        EventLogger.info(true, TAG, "stopObserving: stop observing");
        EventBus.unregister(mSystemEventListener);
        AiLifeMqttReceiver.getInstance().removeEventCallback(mDeviceEventListener);
        ConnectivityManager connectivityManager = ContextCompat
            .getSystemService(AppContextHolder.getAppContext(), ConnectivityManager.class);
        if (connectivityManager == null) {
            EventLogger.warn(true, TAG, "stopObserving: connectivityManager is null");
        } else {
            connectivityManager.unregisterNetworkCallback(mNetworkCallback);
        }
    }

    /**
     * unregister observer listener
     *
     * @param listener observer
     */
    public void unregisterObserver(@Nullable Observer listener) {
        if (listener == null) {
            EventLogger.warn(true, TAG, "unregisterObserver: illegal arguments");
            return;
        }
        runSerially(() -> removeObserver(listener));
    }

    /**
     * Keys the entities by device id through toDeviceId. Because comparison is map equality, the
     * order of the incoming list never counts as a change.
     */
    public final void updateContentDevices(@NonNull List<ContentDeviceEntity> contentDeviceList) {
        Map<String, ContentDeviceEntity> contentDeviceMap = CollectionUtils2
            .toMap(contentDeviceList, ContentDeviceManager::toDeviceId);
        ContentDeviceData newData = new ContentDeviceData(contentDeviceMap);
        boolean isChanged = !newData.equals(mData);
        EventLogger
            .info(true, TAG, "updateContentDevices: contentDeviceMap.size => ", contentDeviceMap.size(),
                ", isChanged = ", isChanged);
        // When nothing changed, the cache and the observers are left untouched, so repeated
        // refreshes that return the same devices notify no one.
        if (!isChanged) {
            return;
        }
        mData = newData;
        // Empty data is stored as null rather than as the JSON of an empty map.
        SecureStorageUtil
            .setObject(KEY_CONTENT_DEVICE_LIST_CACHE, newData.isEmptyData() ? null : ContentDeviceData.toJson(mData),
                true);
        // Each wrapper posts to its own handler, so observers run on their handler's thread rather
        // than on this one.
        for (ObserverWrapper stateObserverWrapper : mObservers.values()) {
            if (stateObserverWrapper != null) {
                stateObserverWrapper.onDataChanged(mData);
            }
        }
    }

    /**
     * 获取媒体设备列表数据
     *
     * @return ContentDeviceData
     */
    @NonNull
    public ContentDeviceData getData() {
        return mData;
    }

    /**
     * A null list gives false. Otherwise it returns true if any id is already in the cached set.
     * If none is, it looks up each non-empty id in the local database and returns true at the
     * first one whose device type is "A15". The database step covers devices the cache does not
     * hold yet.
     */
    public final boolean hasContentDevice(@Nullable List<String> deviceIds) {
        if (deviceIds == null) {
            return false;
        }
        if (CollectionUtils.containsAny(mData.getContentDeviceMap().keySet(), deviceIds)) {
            return true;
        }
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceInfo != null && "A15".equals(deviceInfo.getDeviceType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the previous future to the new task and keeps the future that comes back. Doing this
     * under mLock stops two callers from both building on the same old future.
     */
    public final void runSerially(@NonNull Runnable runnable) {
        synchronized (mLock) {
            mSerialTask = AsyncExceptionHandler.runAsyncWithHandler(runnable, mSerialTask);
        }
    }

    /**
     * Blocks through fetchHiLinkDevices and keeps only devices of type "A15". Each one is
     * converted by writing it to JSON and reading it back as a ContentDeviceEntity, so fields
     * carry over by their JSON names.
     */
    @WorkerThread
    @NonNull
    public final List<ContentDeviceEntity> loadContentDevices() {
        List<HiLinkDeviceEntity> deviceList = fetchHiLinkDevices();
        List<ContentDeviceEntity> contentDeviceList = new ArrayList<>();
        for (HiLinkDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            String deviceType = device.getDeviceType();
            if ("A15".equals(deviceType)) {
                String deviceInfo = JsonUtil.toJsonString(device);
                contentDeviceList.add(JsonUtil.parseObject(deviceInfo, ContentDeviceEntity.class));
            }
        }
        return contentDeviceList;
    }

    /**
     * Prefers the list from the proxy's local source. An empty list from the proxy is returned as
     * it is. Only a null result (no proxy, all retries failed, timeout or interrupt) falls back to
     * parsing the device-info JSON stored in the database, and a null from the database yields an
     * empty list.
     */
    @WorkerThread
    @NonNull
    public final List<HiLinkDeviceEntity> fetchHiLinkDevices() {
        List<HiLinkDeviceEntity> deviceList = fetchDevices(ApiConstants.Source.FROM_LOCAL);
        if (deviceList != null) {
            return deviceList;
        }
        List<DeviceInfoTable> deviceInfoList = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoList == null) {
            return Collections.emptyList();
        }
        deviceList = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
            if (deviceInfoTable != null) {
                String deviceInfo = deviceInfoTable.getDeviceInfo();
                deviceList.add(JsonUtil.parseObject(deviceInfo, HiLinkDeviceEntity.class));
            }
        }
        return deviceList;
    }

    @WorkerThread
    @Nullable
    public final List<HiLinkDeviceEntity> fetchDevices(@NonNull ApiConstants.Source source) {
        // The proxy answers through a callback. The latch makes this thread wait for it, and the
        // countDown before await returns makes the stored value visible here.
        Easing<List<HiLinkDeviceEntity>> valueHolder = new Easing<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // MAX_RETRY of 3 allows up to four requests: the first one plus three retries issued from
        // onFetchResult.
        requestDevices(
            source,
            deviceList -> storeResultAndCountDown(valueHolder, countDownLatch, deviceList),
            MAX_RETRY
        );
        try {
            // Both a timeout and an interruption return null, which fetchHiLinkDevices treats the
            // same as a failed fetch.
            if (!countDownLatch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                EventLogger.warn(true, TAG, "fetchDevices: fetch devices timeout, source = ", source.name());
                return null;
            }
        } catch (InterruptedException e) {
            EventLogger.error(true, TAG, "fetchDevices: fetch devices interrupted, source = ", source.name());
            return null;
        }
        return valueHolder.value;
    }

    /**
     * Requests devices from the given source with an empty id list. Without a proxy, the consumer
     * gets null at once and no retry is made.
     */
    public final void requestDevices(@NonNull ApiConstants.Source source,
        @NonNull Consumer<List<HiLinkDeviceEntity>> consumer, int retry) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            EventLogger.warn(true, TAG, "fetchDevices: proxy is null");
            consumer.accept(null);
            return;
        }
        aiLifeProxy.getDevices(
            source, Collections.emptyList(),
            (code, msg, devices) -> onFetchResult(source, consumer, retry, code, msg, devices)
        );
    }

    /**
     * Code 0 passes the devices on. Any other code retries with one fewer attempt while retry is
     * above zero, and otherwise passes null. Example: with retry 1 and code 5, one more request is
     * made with retry 0, and if that one also fails the consumer gets null.
     */
    public final void onFetchResult(ApiConstants.Source source, Consumer consumer, int retry, int code, String msg,
        List devices) {
        String devicesInfo = devices == null ? "devices is null" : "devices.size => " + devices.size();
        EventLogger
            .info(true, TAG, "fetchDevices: statusCode = ", code, ", message = ", msg, ", ", devicesInfo,
                ", source = ", source.name());
        if (code == 0) {
            consumer.accept(devices);
        } else if (retry > 0) {
            requestDevices(source, consumer, retry - 1);
        } else {
            consumer.accept(null);
        }
    }

    /**
     * Handles the same four actions registered in startObserving. The mObserving check drops
     * events that arrive after stopObserving.
     */
    public final void onActionEvent(EventBus.EventMessage eventMessage) {
        if (!mObserving || eventMessage == null || eventMessage.getAction() == null) {
            return;
        }

        switch (eventMessage.getAction()) {
            case "ailife_proxy_bind_success":
            case "hms_get_sign_in_result_suc":
            case "hw_account_state_changed":
            case "homes_changed":
                scheduleRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Judges from the event body whether a content device can be affected. Add and bind events
     * check the type of the new device. Membership and move events test their ids with
     * hasContentDevice. Status, delete and sync events check only the cached set. Any other event
     * returns without refreshing.
     */
    public final void onDeviceEvent(String event, String sdkData) {
        if (!mObserving || event == null) {
            return;
        }

        String dataBody = JsonUtil.extract(sdkData, "$.body");
        boolean shouldRefresh;
        switch (event) {
            case "deviceAdded":
            case "bindDevice":
                shouldRefresh = "A15".equals(JsonUtil.extract(dataBody, "$.devInfo.devType"));
                break;
            case "multiHome_deleteDevice":
            case "deleteHomeMember":
            case "multiHome_addDevice":
            case "addHomeMember":
                shouldRefresh = hasContentDevice(JsonUtil.extractArray(dataBody, "$.devIds", String.class));
                break;
            case "deleteHomeDevice":
                shouldRefresh = hasContentDevice(JsonUtil.extractArray(dataBody, "$.devices.devId", String.class));
                break;
            case "addHomeDevice":
                shouldRefresh = JsonUtil.extractArray(dataBody, "$.devices.devInfo.devType", String.class)
                    .contains("A15");
                break;
            case "deviceMoved":
            case "deviceNameUpdated":
                List<String> devIdList = JsonUtil.extractArray(dataBody, "$.roomMemberInfo.members.devId", String.class);
                shouldRefresh = hasContentDevice(devIdList);
                break;
            case "deviceMovedApp":
                shouldRefresh = hasContentDevice(JsonUtil.extractArray(dataBody, "$.deviceId", String.class));
                break;
            case "deviceStatus":
            case "deviceDeleted":
            case "deviceInfoSync":
                // Only the cache is consulted here, so a device that was never cached does not
                // trigger a refresh.
                shouldRefresh = mData.getContentDevice(JsonUtil.extract(dataBody, "$.devId")) != null;
                break;
            default:
                return;
        }
        if (shouldRefresh) {
            scheduleRefresh();
        }
    }

    /**
     * Example: refreshes stamped t1 and then t2 are queued. The t1 run sees mRefreshTimestamp
     * equal to t2 and returns, so only the t2 run loads. The stamp is checked once, before
     * loading.
     */
    public final void refreshContentDevices(long timestamp) {
        // 已有更新的刷新请求时丢弃本次刷新
        if (mRefreshTimestamp != timestamp) {
            EventLogger.warn(true, TAG, "refreshContentDevices: mRefreshTimestamp changed");
            return;
        }
        List<ContentDeviceEntity> newContentDeviceList = loadContentDevices();
        updateContentDevices(newContentDeviceList);
    }

    /**
     * Receives the full new data set on the observer's handler, once on registration and again
     * after each change.
     */
    @FunctionalInterface
    public interface Observer {
        /**
         * 注册监听监听属性变化
         *
         * @param contentDeviceData ContentDeviceData
         */
        void onDataChanged(@NonNull ContentDeviceData contentDeviceData);
    }

    /**
     * Holder class, so the instance is created on first getInstance call under the JVM's
     * class-initialisation rules.
     */
    public static class InstanceHolder {
        public static final ContentDeviceManager INSTANCE = new ContentDeviceManager();

        public static ContentDeviceManager getShared() {
            return INSTANCE;
        }
    }

    /**
     * Pairs an observer with the handler it is called on and merges rapid updates into one
     * delivery.
     */
    public static class ObserverWrapper implements Observer {
        @NonNull
        public final Observer observer;
        @NonNull
        public final Handler handler;
        /**
         * Last posted delivery, kept so that a newer change can remove it if it has not run yet.
         */
        @Nullable
        public Runnable pendingTask;

        public ObserverWrapper(@NonNull Observer observer, @NonNull Handler handler) {
            this.observer = observer;
            this.handler = handler;
        }

        /**
         * Synchronized so the remove and the post happen together for each wrapper. Example: data
         * A is posted, and data B arrives before A has run; A is removed and only B reaches the
         * observer.
         */
        @Override
        public synchronized void onDataChanged(@NonNull ContentDeviceData contentDeviceData) {
            if (pendingTask != null) {
                this.handler.removeCallbacks(pendingTask);
            }
            pendingTask = () -> dispatch(contentDeviceData);
            this.handler.post(pendingTask);
        }

        public final void dispatch(ContentDeviceData contentDeviceData) {
            observer.onDataChanged(contentDeviceData);
        }

        @NonNull
        public Handler getHandler() {
            return handler;
        }
    }

    public final void addObserver(Observer listener, Handler handler, Looper looper) {
        // Uses the given handler, or else an async handler on the captured looper, whose messages
        // are not held back by sync barriers.
        ObserverWrapper wrapper = new ObserverWrapper(listener,
            StringHelper.firstNonNull(handler, HandlerCompat.createAsync(looper)));
        mObservers.put(listener, wrapper);
        // The first registration starts observing, which also schedules a refresh.
        if (!mObserving) {
            startObserving();
        }
        // Delivers the current data at once, so a new observer does not have to wait for the next
        // change.
        synchronized (wrapper) {
            wrapper.onDataChanged(mData);
        }
    }

    /**
     * An unknown listener only logs. Removing the last listener stops observing.
     */
    public final void removeObserver(Observer listener) {
        if (mObservers.remove(listener) == null) {
            EventLogger.warn(true, TAG, "unregisterObserver: observer does not exist");
            return;
        }
        if (mObservers.isEmpty() && mObserving) {
            stopObserving();
        }
    }

    public final void scheduleRefresh() {
        // Stamps this request with the monotonic nanosecond clock, so any refresh already queued
        // sees a different stamp and skips its load.
        long timestamp = mRefreshTimestamp = SystemClock.elapsedRealtimeNanos();
        Runnable refreshTask = () -> refreshContentDevices(timestamp);
        // Chains onto the previous refresh future under mTimerLock, in the same way runSerially
        // does under mLock.
        synchronized (mTimerLock) {
            mRefreshTask = AsyncExceptionHandler.runAsyncWithHandler(refreshTask, mRefreshTask);
        }
    }

    /**
     * ContentDeviceData
     */
    public static class ContentDeviceData {
        /**
         * Compared against by isEmptyData. Any instance built from null or from an empty map
         * equals this one.
         */
        public static final ContentDeviceData EMPTY = new ContentDeviceData(null);
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        @NonNull
        public final Map<String, ContentDeviceEntity> mContentDeviceMap;

        /**
         * Copies the map into an unmodifiable one, so later changes to the caller's map cannot
         * reach this instance. Null becomes an empty map.
         */
        public ContentDeviceData(@Nullable Map<String, ContentDeviceEntity> contentDeviceMap) {
            mContentDeviceMap = contentDeviceMap == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(contentDeviceMap));
        }

        public static ContentDeviceData fromString(String value) {
            return parseContentDeviceMap(value);
        }

        public static String toJson(ContentDeviceData contentDeviceData) {
            return contentDeviceData.toJsonString();
        }

        @NonNull
        public static ContentDeviceData parseContentDeviceMap(@Nullable String value) {
            TypeReference<Map<String, ContentDeviceEntity>> reference = new TypeReference<Map<String, ContentDeviceEntity>>() {
            };
            Map<String, ContentDeviceEntity> contentDeviceMap = JsonUtils3
                .parseByType(JsonUtil.extract(value, "$.content_device_map"), reference);
            return new ContentDeviceData(contentDeviceMap);
        }

        /**
         * Equality depends only on the maps, which is how updateContentDevices detects an
         * unchanged set.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ContentDeviceData)) {
                return false;
            }
            ContentDeviceData other = (ContentDeviceData) o;
            if (!other.canEqual(this)) {
                return false;
            }
            final Object thisContentDeviceMap = this.mContentDeviceMap;
            final Object otherContentDeviceMap = other.mContentDeviceMap;
            return thisContentDeviceMap == null ? otherContentDeviceMap == null
                : thisContentDeviceMap.equals(otherContentDeviceMap);
        }

        public boolean isEmptyData() {
            return this.equals(EMPTY);
        }

        @NonNull
        public final String toJsonString() {
            // Writes under the same key that parseContentDeviceMap reads, so cached data can be
            // read back.
            return new JSONObject().fluentPut("content_device_map", mContentDeviceMap).toJSONString();
        }

        public boolean canEqual(Object other) {
            return other instanceof ContentDeviceData;
        }

        @Override
        public int hashCode() {
            // Only the map feeds the hash, which keeps it consistent with equals.
            final int prime = 59;
            int result = 1;
            final Object thisContentDeviceMap = this.mContentDeviceMap;
            result = result * prime + ((thisContentDeviceMap == null) ? 43 : thisContentDeviceMap.hashCode());
            return result;
        }

        /**
         * getContentDeviceMap
         *
         * @return Map<String, ContentDeviceEntity>
         */
        @NonNull
        public Map<String, ContentDeviceEntity> getContentDeviceMap() {
            return mContentDeviceMap;
        }

        /**
         * getContentDevices
         *
         * @return List<ContentDeviceEntity>
         */
        @NonNull
        public List<ContentDeviceEntity> getContentDevices() {
            // Returns a new list, so callers can change it without touching this data. The order
            // follows the map's values.
            return new ArrayList<>(mContentDeviceMap.values());
        }

        /**
         * getContentDevice
         *
         * @param deviceId 媒体设备id
         * @return ContentDeviceEntity
         */
        @Nullable
        public ContentDeviceEntity getContentDevice(@Nullable String deviceId) {
            return deviceId == null ? null : mContentDeviceMap.get(deviceId);
        }
    }

    /**
     * Key function used by updateContentDevices. A null entity gives a null key.
     */
    public static String toDeviceId(ContentDeviceEntity device) {
        return device == null ? null : device.getDeviceId();
    }

    /**
     * The value is stored before the count-down, so the thread waiting in fetchDevices sees it
     * once await returns.
     */
    public static void storeResultAndCountDown(Easing<List<HiLinkDeviceEntity>> valueHolder, CountDownLatch countDownLatch, List<HiLinkDeviceEntity> deviceList) {
        valueHolder.value = deviceList;
        countDownLatch.countDown();
    }

    /**
     * Static access to the observing flag.
     */
    public static boolean isObserving(ContentDeviceManager contentDeviceManager)
    {
        return contentDeviceManager.mObserving;
    }

    /**
     * Static route into scheduleRefresh.
     */
    public static void triggerRefresh(ContentDeviceManager contentDeviceManager)
    {
        contentDeviceManager.scheduleRefresh();
    }
}
