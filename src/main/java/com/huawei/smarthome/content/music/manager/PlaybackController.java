/*
 * Sits between the music UI layer and MusicContentManager2. It exposes the current device, play
 * task and content data, and decides whether a play task can be controlled, showing a toast for
 * the reason when asked. A caller registers a PlaybackObserver; this class wraps it in an
 * ObserverAdapter, registers the adapter with MusicContentManager2, and keeps the pair in
 * observerMap so the same adapter can be unregistered later. The adapter turns manager callbacks
 * into observer callbacks, building a CurrentData snapshot from playback changes.
 */
package com.huawei.smarthome.content.music.manager;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ContentDeviceManager;
import cafebabe.LogUtil6;
import cafebabe.MusicUtils;
import cafebabe.OptionalUtils;
import cafebabe.ToastUtil3;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager.DeviceMusicData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps MusicContentManager2 for the current device and play task and checks whether a play task can be controlled.
 */
public final class PlaybackController {
    public static final String TAG = "c";

    /**
     * Concurrent map from caller observer to the adapter registered for it. It holds at most one
     * adapter per observer, so unregisterObserver can find the adapter it has to remove.
     */
    public final Map<PlaybackObserver, ObserverAdapter> observerMap = new ConcurrentHashMap<>();

    public static class InstanceHolder {
        public static final PlaybackController INSTANCE = new PlaybackController();

        public static PlaybackController get() {
            return INSTANCE;
        }
    }

    /**
     * Every default method only reads the tag and does nothing else, so an implementer overrides
     * just the events it needs.
     */
    public interface PlaybackObserver {
        default void onContentDeviceDataChanged(@NonNull ContentDeviceManager.ContentDeviceData contentDeviceData) {
            PlaybackController.getTag();
        }

        default void onCurrentDataChanged(@NonNull CurrentData currentData) {
            PlaybackController.getTag();
        }

        default void onContentDataChanged(@NonNull MusicContentManager.DeviceMusicData contentData) {
            PlaybackController.getTag();
        }
    }

    /**
     * The callback names cross over: the manager's onCurrentDataChanged carries content data and
     * goes to onContentDataChanged, while onPlaybackChanged is turned into a CurrentData and goes
     * to onCurrentDataChanged.
     */
    public static class ObserverAdapter implements MusicContentManager2.ContentObserver2 {
        @NonNull
        public final PlaybackController.PlaybackObserver observer;

        public ObserverAdapter(@NonNull PlaybackObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onContentDeviceChanged(@NonNull ContentDeviceManager.ContentDeviceData contentDeviceData) {
            observer.onContentDeviceDataChanged(contentDeviceData);
        }

        @Override
        public void onCurrentDataChanged(@NonNull DeviceMusicData contentData) {
            observer.onContentDataChanged(contentData);
        }

        @Override
        public void onPlaybackChanged(@NonNull MusicContentManager2.ContentPlayback playback) {
            CurrentData entity
                = CurrentData.builder().setContentDevice(playback.getContentDevice()).setPlayTask(playback.getPlayTask()).build();
            observer.onCurrentDataChanged(entity);
        }
    }

    /**
     * Immutable pair of the device and play task, either of which may be null. Equality and
     * hashing use both fields.
     */
    public static class CurrentData {
        public final ContentDeviceEntity contentDevice;

        public final MusicPlayTaskEntity playTask;

        public CurrentData(ContentDeviceEntity deviceEntity, MusicPlayTaskEntity musicPlayTaskEntity) {
            contentDevice = deviceEntity;
            playTask = musicPlayTaskEntity;
        }

        /**
         * Each side of equals also checks canEqual on the other, which keeps equals symmetric if a
         * subclass overrides canEqual.
         */
        public boolean canEqual(Object object) {
            return object instanceof CurrentData;
        }

        public static CurrentDataBuilder builder() {
            return new CurrentDataBuilder();
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof CurrentData)) {
                return false;
            }
            CurrentData currentData = (CurrentData) object;
            if (!currentData.canEqual(this)) {
                return false;
            }
            ContentDeviceEntity deviceEntity = contentDevice;
            ContentDeviceEntity deviceEntity2 = currentData.contentDevice;
            if (deviceEntity == null ? deviceEntity2 != null : !deviceEntity.equals(deviceEntity2)) {
                return false;
            }
            MusicPlayTaskEntity musicPlayTaskEntity = playTask;
            MusicPlayTaskEntity musicPlayTaskEntity2 = currentData.playTask;
            return musicPlayTaskEntity == null
                ? musicPlayTaskEntity2 == null
                : musicPlayTaskEntity.equals(musicPlayTaskEntity2);
        }

        @Nullable
        public ContentDeviceEntity getContentDevice() {
            return contentDevice;
        }

        @Nullable
        public String getContentDeviceId() {
            HiLinkDeviceEntity hiLinkDeviceEntity = contentDevice;
            return hiLinkDeviceEntity == null ? null : hiLinkDeviceEntity.getDeviceId();
        }

        @Nullable
        public MusicPlayTaskEntity getPlayTask() {
            return playTask;
        }

        @Nullable
        public String getPlayTaskServiceId() {
            MusicPlayTaskEntity musicPlayTaskEntity = playTask;
            return musicPlayTaskEntity == null ? null : musicPlayTaskEntity.getServiceId();
        }

        /**
         * Reads the task's zone list as a JSON array of strings. No task, or a parse that returns
         * null, gives an empty list.
         */
        @NonNull
        public List<String> getZoneServiceIds() {
            MusicPlayTaskEntity musicPlayTaskEntity = playTask;
            if (musicPlayTaskEntity == null) {
                return Collections.emptyList();
            }
            List zoneIds = JsonUtil.parseArray(musicPlayTaskEntity.getZoneList(), String.class);
            return OptionalUtils.firstNonNull(zoneIds, Collections.emptyList());
        }

        /**
         * Starts from 59 and multiplies by 59, using 43 for a null field. With both fields null:
         * (43 + 59) * 59 + 43 = 6061.
         */
        @Override
        public int hashCode() {
            ContentDeviceEntity deviceEntity = contentDevice;
            int hashCode = (deviceEntity == null ? 43 : deviceEntity.hashCode()) + 59;
            MusicPlayTaskEntity musicPlayTaskEntity = playTask;
            return (hashCode * 59) + (musicPlayTaskEntity == null ? 43 : musicPlayTaskEntity.hashCode());
        }

        public static class CurrentDataBuilder {
            public ContentDeviceEntity contentDevice;

            public MusicPlayTaskEntity playTask;

            public CurrentDataBuilder() {
            }

            public CurrentDataBuilder setContentDevice(ContentDeviceEntity contentDevice) {
                this.contentDevice = contentDevice;
                return this;
            }

            public CurrentDataBuilder setPlayTask(MusicPlayTaskEntity playTask) {
                this.playTask = playTask;
                return this;
            }

            public CurrentData build() {
                return new CurrentData(contentDevice, playTask);
            }

            @Override
            public String toString() {
                return "MusicContentManager.CurrentData.Builder(contentDevice=" + contentDevice + ", playTask=" + playTask
                    + ")";
            }
        }
    }

    @NonNull
    public static PlaybackController getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Same check as checkPlayTaskControllable, but a toast is shown for each rejection that has a
     * message.
     */
    public boolean canControlPlayTask(@Nullable MusicPlayTaskEntity musicPlayTaskEntity) {
        LogUtil6.info(true, TAG, "canControlPlayTask");
        return checkPlayTaskControllable(musicPlayTaskEntity, true);
    }

    /**
     * Checks run in this order and the first failure returns false: no host device, no network,
     * host offline, host upgrading, null task, task with no zones. The first and last of these
     * fail without a toast.
     */
    public boolean checkPlayTaskControllable(@Nullable MusicPlayTaskEntity musicPlayTaskEntity,
        boolean showToast) {
        int tipResId;
        DeviceMusicData contentData = getContentData();
        ContentDeviceEntity hostDevice = contentData.getHostDevice();
        if (hostDevice == null) {
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            if (showToast) {
                ToastUtil3.show(R.string.network_not_available);
            }
            return false;
        }
        if (!hostDevice.isOnline()) {
            if (showToast) {
                ToastUtil3.show(R.string.content_host_offline_tip);
            }
            return false;
        }
        if (hostDevice.isUpgrading()) {
            if (showToast) {
                ToastUtil3.show(R.string.content_host_upgrading_tip);
            }
            return false;
        }
        if (musicPlayTaskEntity == null) {
            if (showToast) {
                ToastUtil3.show(R.string.content_no_task);
            }
            return false;
        }
        List<MusicZoneEntity> zonesOfTask = contentData.getZonesOfTask(musicPlayTaskEntity);
        int size = zonesOfTask.size();
        // A task whose zones all fail to resolve is rejected here without a toast.
        if (size <= 0) {
            return false;
        }
        List<MusicZoneEntity> abnormalZones = getAbnormalZones(musicPlayTaskEntity, contentData);
        int abnormalCount = abnormalZones.size();
        List<MusicZoneEntity> offlineZones = getOfflineZones(musicPlayTaskEntity, contentData);
        int offlineCount = offlineZones.size();
        LogUtil6.info(true, TAG, "abnormalCount: ", Integer.valueOf(abnormalCount), " offlineCount: ",
            Integer.valueOf(offlineCount));
        // controllable while at least one zone of the task is neither abnormal nor offline
        if (abnormalCount + offlineCount < size) {
            return true;
        }
        // Toast choice: a single-zone task gets the single-zone text, otherwise the all-zones
        // text. Abnormal wins over offline whenever any zone is abnormal, for example 2 zones with
        // 1 abnormal and 1 offline shows the all-zone-abnormal tip.
        if (showToast) {
            if (size == 1) {
                tipResId = abnormalCount > 0 ? R.string.content_zone_abnormal_tip : R.string.content_zone_offline_tip;
            } else {
                tipResId = abnormalCount > 0
                    ? R.string.content_all_zone_abnormal_tip
                    : R.string.content_all_zone_offline_tip;
            }
            ToastUtil3.show(tipResId);
        }
        return false;
    }

    public void release() {
    }

    public void registerObserver(@Nullable PlaybackObserver playbackObserver) {
        registerObserver(playbackObserver, null);
    }

    /**
     * Registering the same observer again first removes and unregisters its old adapter, so the
     * manager never delivers the same event twice to one observer. A null observer is only logged.
     */
    public void registerObserver(@Nullable PlaybackObserver observer, @Nullable Handler handler) {
        if (observer == null) {
            LogUtil6.error(TAG, "registerObserver: illegal arguments");
            return;
        }
        ObserverAdapter oldAdapter = observerMap.remove(observer);
        if (oldAdapter != null) {
            MusicContentManager2.getInstance().unregisterObserver(oldAdapter);
        }
        ObserverAdapter adapter = new ObserverAdapter(observer);
        observerMap.put(observer, adapter);
        MusicContentManager2.getInstance().registerObserver(adapter, handler);
    }

    /**
     * Keeps the task's zones that are abnormal and skips null entries. An empty list means none
     * are abnormal.
     */
    @NonNull
    public final List<MusicZoneEntity> getAbnormalZones(@NonNull MusicPlayTaskEntity musicPlayTaskEntity,
        @NonNull DeviceMusicData contentData) {
        List<MusicZoneEntity> list = new ArrayList<>();
        for (MusicZoneEntity next : contentData.getZonesOfTask(musicPlayTaskEntity)) {
            if (next != null && next.isZoneAbnormal()) {
                list.add(next);
            }
        }
        return list;
    }

    @NonNull
    public DeviceMusicData getContentData() {
        return MusicContentManager2.getInstance().getCurrentData();
    }

    @NonNull
    public ContentDeviceManager.ContentDeviceData getContentDeviceData() {
        return MusicContentManager2.getInstance().getContentDeviceData();
    }

    /**
     * Builds a new snapshot from the manager's current playback on each call, so the returned
     * CurrentData does not follow later changes.
     */
    @NonNull
    public CurrentData getCurrentData() {
        MusicContentManager2.ContentPlayback currentPlayback = MusicContentManager2.getInstance().getCurrentPlayback();
        return CurrentData.builder().setContentDevice(currentPlayback.getContentDevice()).setPlayTask(
            currentPlayback.getPlayTask()).build();
    }

    /**
     * Reads play tasks with no flags set, unlike the sorted list in MusicPlaybackManager, which
     * adds flag 2, and asks MusicUtils for the free task's service id.
     */
    @NonNull
    public String getPreferredFreePlayTask() {
        DeviceMusicData contentData = getContentData().withNoFlags();
        List<MusicPlayTaskEntity> playTasks = contentData.getPlayTasks();
        return MusicUtils.getFreeTaskServiceId(playTasks);
    }

    /**
     * Keeps the task's zones that are offline and skips null entries. A zone can appear both here
     * and in getAbnormalZones.
     */
    @NonNull
    public final List<MusicZoneEntity> getOfflineZones(@NonNull MusicPlayTaskEntity musicPlayTaskEntity,
        @NonNull DeviceMusicData contentData) {
        List<MusicZoneEntity> list = new ArrayList<>();
        for (MusicZoneEntity next : contentData.getZonesOfTask(musicPlayTaskEntity)) {
            if (next != null && next.isZoneOffline()) {
                list.add(next);
            }
        }
        return list;
    }

    public void setCurrentPlayback(@Nullable String deviceId, @Nullable String serviceId) {
        MusicContentManager2.getInstance().setCurrentPlayback(deviceId, serviceId);
    }

    /**
     * A null observer, or one that is not registered, is only logged. Otherwise the stored adapter
     * is removed from the map and unregistered from the manager.
     */
    public void unregisterObserver(@Nullable PlaybackObserver playbackObserver) {
        if (playbackObserver == null) {
            LogUtil6.error(TAG, "unregisterObserver: illegal arguments");
            return;
        }
        ObserverAdapter adapter = observerMap.remove(playbackObserver);
        if (adapter == null) {
            LogUtil6.warn(true, TAG, "unregisterObserver: observer does not exist");
            return;
        }
        MusicContentManager2.getInstance().unregisterObserver(adapter);
    }

    public static String getTag() {
        return TAG;
    }
}
