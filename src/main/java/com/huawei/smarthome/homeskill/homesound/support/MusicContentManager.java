/*
 * Keeps a set of ZoneObserver listeners for each device id and ties the subclass's observation to
 * whether any listener exists. Registering the first listener of all calls startObserving, every
 * new registration calls refreshData, and removing the very last listener calls stopObserving.
 * These calls run while holding lock, so the transitions cannot interleave. The map and sets are
 * concurrent collections, so getZoneObserversMap can read them without the lock.
 * DefaultMusicContentManager offers one shared instance.
 */
package com.huawei.smarthome.homeskill.homesound.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogHelper;
import cafebabe.ResultCallback;

import com.huawei.smarthome.homeskill.homesound.entity.PlaybackInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 媒体管理
 */
public abstract class MusicContentManager {

    public static final String TAG = MusicContentManager.class.getSimpleName();

    /**
     * 执行的动作
     */
    public enum Action {
        GO_TO_MAIN_PAGE,
        GO_TO_TRANSFER_PAGE,
        PLAY_PAUSE,
        SKIP_TO_PREVIOUS,
        SKIP_TO_NEXT
    }

    /**
     * 音乐管理类可以通知监听者的错误类型
     */
    public enum Error {
        DEVICE_UNAVAILABLE, NETWORK_UNAVAILABLE, SERVICE_UNAVAILABLE
    }

    /**
     * Keys whose set becomes empty are removed, so an empty map means no device has any listener.
     */
    public final Map<String, Set<ZoneObserver>> zoneObservers = new ConcurrentHashMap<>();

    /**
     * Guards the check-then-update steps in register and unregister; the concurrent collections
     * alone would not make the emptiness check and the insert a single step.
     */
    public final Object lock = new Object();

    /**
     * 执行动作
     *
     * @param dmsDeviceId dmsDeviceId
     * @param action action
     * @param callback callback
     */
    public abstract void executeAction(@NonNull String dmsDeviceId, @NonNull Action action,
        @Nullable ResultCallback callback);

    /**
     * 信息改变时的通知
     *
     * @param dmsDeviceId dmsDeviceId
     * @param zoneObserver zoneObserver
     */
    public abstract void callZoneObserver(@NonNull String dmsDeviceId, @NonNull ZoneObserver zoneObserver);

    /**
     * 刷新数据
     */
    public abstract void refreshData();

    /**
     * 开启更新
     */
    public abstract void startObserving();

    /**
     * 停止更新
     */
    public abstract void stopObserving();

    /**
     * 设置监听对象
     *
     * @param dmsDeviceId dmsDeviceId
     * @param observer observer
     */
    public final void registerZoneObserver(@NonNull String dmsDeviceId, @NonNull ZoneObserver observer) {
        // The annotations are not enforced at run time, so null arguments are checked here and
        // ignored.
        if (dmsDeviceId == null || observer == null) {
            LogHelper.warn(TAG, "registerZoneObserver: illegal arguments");
            return;
        }
        synchronized (this.lock) {
            // Read before the insert, so startObserving runs only on the change from no listeners
            // at all to one. For example, registering A on d1 starts observing and refreshes;
            // registering B on d1 afterwards only refreshes.
            boolean isObserverEmpty = this.zoneObservers.isEmpty();
            Set<ZoneObserver> observerSet = this.zoneObservers.get(dmsDeviceId);
            if (observerSet == null) {
                this.zoneObservers.put(dmsDeviceId, new CopyOnWriteArraySet<>(Collections.singletonList(observer)));
            } else if (!observerSet.add(observer)) {
                LogHelper.debug(true, TAG, "registerZoneObserver: observer already exists");
                return;
            }
            if (isObserverEmpty) {
                this.startObserving();
            }
            this.refreshData();
        }
    }

    /**
     * 移除监听
     *
     * @param dmsDeviceId dmsDeviceId
     * @param observer observer
     */
    public final void unregisterZoneObserver(@NonNull String dmsDeviceId, @NonNull ZoneObserver observer) {
        if (dmsDeviceId == null || observer == null) {
            LogHelper.warn(TAG, "unregisterZoneObserver: illegal arguments");
            return;
        }
        synchronized (this.lock) {
            Set<ZoneObserver> observerSet = this.zoneObservers.get(dmsDeviceId);
            // Unknown devices and listeners not in the set are logged and change nothing.
            if (observerSet == null || !observerSet.remove(observer)) {
                LogHelper.debug(true, TAG, "unregisterZoneObserver: observer does not exist");
                return;
            }
            // Dropping the empty set is what lets the emptiness check below see zero listeners;
            // without it, stopObserving would never run after the last removal.
            if (observerSet.isEmpty()) {
                this.zoneObservers.remove(dmsDeviceId);
            }
            if (this.zoneObservers.isEmpty()) {
                this.stopObserving();
            }
        }
    }

    @NonNull
    public final Map<String, Set<ZoneObserver>> getZoneObserversMap() {
        // Builds a new map of the current keys, so devices added later do not appear in it. Each
        // value, however, is an unmodifiable view of the live set and still shows later changes to
        // that device's listeners.
        Map<String, Set<ZoneObserver>> newMap = new HashMap<>();
        for (Entry<String, Set<ZoneObserver>> entry : this.zoneObservers.entrySet()) {
            newMap.put(entry.getKey(), Collections.unmodifiableSet(entry.getValue()));
        }
        return Collections.unmodifiableMap(newMap);
    }

    public static class DefaultMusicContentManager extends MusicContentManager {

        public static final String TAG = "MusicContentManager$b";

        @NonNull
        public static DefaultMusicContentManager getInstance() {
            // The holder class is initialized on first access, so the instance is created lazily,
            // and class initialization makes that happen only once.
            return DefaultMusicContentManager.InstanceHolder.getInstance();
        }

        public DefaultMusicContentManager() {
        }

        @Override
        public void executeAction(@NonNull String dmsDeviceId, @NonNull Action action,
            @Nullable ResultCallback callback) {
            LogHelper.info(true, TAG, "executeAction: not implemented");
        }

        @Override
        public void callZoneObserver(@NonNull String dmsDeviceId, @NonNull ZoneObserver zoneObserver) {
            LogHelper.info(true, TAG, "callZoneObserver: not implemented");
        }

        @Override
        public void refreshData() {
            LogHelper.info(true, TAG, "refreshData: not implemented");
        }

        @Override
        public void startObserving() {
            LogHelper.info(true, TAG, "startObserving: not implemented");
        }

        @Override
        public void stopObserving() {
            LogHelper.info(true, TAG, "stopObserving: not implemented");
        }

        /**
         * 单例模式加载类
         */
        public static class InstanceHolder {
            public static final DefaultMusicContentManager INSTANCE = new DefaultMusicContentManager();

            public static DefaultMusicContentManager getInstance() {
                return INSTANCE;
            }
        }
    }

    /**
     * 通知相应的状态
     */
    public interface ZoneObserver {
        /**
         * 判断是否需要绑定对象
         *
         * @return true:绑定 false:不绑定
         */
        boolean isInterested();

        /**
         * 状态改变通知
         *
         * @param dmsDeviceId dmsDeviceId
         * @param enable enable
         */
        void onZoneStateChanged(@NonNull String dmsDeviceId, boolean enable);

        /**
         * 播放状态改变通知
         *
         * @param dmsDeviceId dmsDeviceId
         * @param playbackInfo playbackInfo
         */
        void onPlaybackInfoChanged(@NonNull String dmsDeviceId, @Nullable PlaybackInfo playbackInfo);

        /**
         * 错误信息回调通知
         *
         * @param dmsDeviceId dmsDeviceId
         * @param error error
         * @param message message
         */
        void onError(@NonNull String dmsDeviceId, @NonNull Error error, @Nullable String message);
    }
}
