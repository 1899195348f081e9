/*
 * Keeps a single shared view of the selected music device and play task and passes changes on to
 * MusicPlayListener instances. The selection is not stored here: every getter reads it through
 * PlaybackController, which wraps MusicContentManager2. init() registers one PlaybackObserver with
 * the controller. Each controller callback then becomes one or two notify calls, and each notify
 * call loops over the listener set while holding LOCK. The class also builds the title tip text
 * for the current selection, keeps album-to-column and key-to-service-name lookup maps, and
 * accumulates a program info list.
 */
package com.huawei.smarthome.content.music.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CallbackHelper;
import cafebabe.ContentDeviceManager;
import cafebabe.ContentPlaybackUtils;
import cafebabe.LogUtil6;
import cafebabe.MusicContentUtils;
import cafebabe.MusicPlayListener;
import cafebabe.MusicUtils;
import cafebabe.ResultCallback11;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.TitleTipBean;
import com.huawei.smarthome.content.music.manager.MusicContentManager.DeviceMusicData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the selected music device and play task and forwards content changes to the registered listeners.
 */
public class MusicPlaybackManager {
    public static final String TAG = "b";
    /**
     * Shared by clear() and the three notify methods, so the listener set cannot be cleared
     * partway through a notification loop.
     */
    public static final Object LOCK = new Object();

    /**
     * Copy-on-write set: a duplicate listener is stored once, and iteration works on a snapshot,
     * so add or remove during a notification does not disturb the loop.
     */
    public final Set<MusicPlayListener> observers = new CopyOnWriteArraySet<>();
    public boolean initialized;
    public List<ProgramInfo> programInfoList;
    /**
     * Maps album id to column id. It is filled by putAlbumColumnId and
     * setContentSimpleInfoColumnId, and a later put for the same album overwrites the earlier one.
     */
    public Map<String, String> albumColumnMap = new HashMap<>(16);
    /**
     * Maps key to service name. putServiceName only stores non-empty values, so a hit in
     * getMappedServiceName gives a non-empty string.
     */
    public Map<String, String> serviceNameMap = new HashMap<>(16);

    /**
     * Translates controller events into listener callbacks. A device data change refreshes the
     * device/task list, a playback change refreshes the selection, and a content data change
     * refreshes zones first and then the device/task list.
     */
    public final PlaybackController.PlaybackObserver playbackObserver = new PlaybackController.PlaybackObserver() {
        @Override
        public void onContentDeviceDataChanged(@NonNull ContentDeviceManager.ContentDeviceData contentDeviceData) {
            MusicPlaybackManager.this.notifyDeviceOrTaskChanged();
        }

        @Override
        public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData currentData) {
            MusicPlaybackManager.this.notifySelectionChanged();
        }

        @Override
        public void onContentDataChanged(@NonNull DeviceMusicData contentData) {
            MusicPlaybackManager.this.notifyZoneListChanged();
            MusicPlaybackManager.this.notifyDeviceOrTaskChanged();
        }
    };

    /**
     * Holder idiom: INSTANCE is created when the JVM first initialises this nested class, and JVM
     * class initialisation makes that creation happen only once.
     */
    public static class InstanceHolder {
        public static final MusicPlaybackManager INSTANCE = new MusicPlaybackManager();

        public static MusicPlaybackManager get() {
            return INSTANCE;
        }
    }

    public static MusicPlaybackManager getInstanse() {
        return InstanceHolder.get();
    }

    /**
     * Only a listener that is newly added gets the three callbacks, so it starts in step with the
     * current state. Null or an already registered listener is ignored and gets no callbacks.
     */
    public void addObserver(MusicPlayListener musicPlayListener) {
        if (musicPlayListener != null && observers.add(musicPlayListener)) {
            musicPlayListener.onDeviceOrTaskListChange();
            musicPlayListener.onSelectChange(getSelectDevice(), getSelectTask());
            musicPlayListener.onZoneListChange(getContentZoneList());
        }
    }

    public boolean canControlPlayTask() {
        return PlaybackController.getInstance().canControlPlayTask(getSelectTask());
    }

    public void releasePlayback() {
        PlaybackController.getInstance().release();
    }

    /**
     * Detaches from the controller and drops every listener. If the observer was never registered,
     * the controller only logs a warning.
     */
    public void clear() {
        LogUtil6.info(true, TAG, "clear()");
        initialized = false;
        PlaybackController.getInstance().unregisterObserver(playbackObserver);
        synchronized (LOCK) {
            observers.clear();
        }
    }

    /**
     * Puts the abnormal zone names, joined by MusicUtils with a "+" separator, into the localised
     * format string, for example ["A","B"] gives "A+B" in the text.
     */
    public final String buildAbnormalZoneText(List<String> list) {
        String textColony = ContentPlaybackUtils.getAppContext()
            .getString(R.string.content_some_zone_abnormal);
        return String.format(Locale.ROOT, textColony, MusicUtils.joinWithSeparator(list, "+"));
    }

    public final String getFallbackPlayTask() {
        return getFreeTaskServiceId();
    }

    /**
     * Needs both a non-empty selected device id and a non-empty home id. If either is missing, the
     * callback gets code -1 with a message and null data, and CallbackHelper.subscribe is never
     * called.
     */
    public void fetchDeviceData(boolean enable, ResultCallback11 callback) {
        String selectDeviceId = getSelectDeviceId();
        if (TextUtils.isEmpty(selectDeviceId)) {
            callback.onResult(-1, "select device deviceId is null or empty", null);
            return;
        }
        String homeId = getSelectDevice().getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "select device homeId is null or empty", null);
            return;
        }
        CallbackHelper.subscribe(enable, homeId, selectDeviceId, callback);
    }

    @NonNull
    public DeviceMusicData getContentData() {
        return PlaybackController.getInstance().getContentData();
    }

    /**
     * Sorts a new list built from the controller's device collection, so the controller's own
     * collection is not reordered.
     */
    @NonNull
    public List<ContentDeviceEntity> getContentDeviceList() {
        ContentDeviceManager.ContentDeviceData contentDeviceData =
            PlaybackController.getInstance().getContentDeviceData();
        ArrayList arrayList = new ArrayList(contentDeviceData.getContentDevices());
        MusicContentUtils.sortDevices(arrayList, true);
        return arrayList;
    }

    @NonNull
    public List<MusicPlayTaskEntity> getContentTaskList() {
        return getContentData().getPlayTasks();
    }

    @NonNull
    public List<MusicZoneEntity> getContentZoneList() {
        return getContentData().getZones();
    }

    @NonNull
    public String getFreeTaskServiceId() {
        return PlaybackController.getInstance().getPreferredFreePlayTask();
    }

    @Nullable
    public ContentDeviceEntity getMusicHostDevice() {
        return MusicContentManager2.getInstance().getCurrentDevice();
    }

    @Nullable
    public String getMusicHostDeviceId() {
        HiLinkDeviceEntity hostDevice = getMusicHostDevice();
        return hostDevice == null ? null : hostDevice.getDeviceId();
    }

    @Nullable
    public String getMusicHostProductId() {
        HiLinkDeviceEntity hostDevice = getMusicHostDevice();
        return hostDevice == null ? null : hostDevice.getProdId();
    }

    /**
     * Gives the selected task's service id only when its service type is exactly "playTask". No
     * selection, or any other type, falls back to the free task service id from the controller.
     */
    public String getPlayTask() {
        MusicPlayTaskEntity selectTask = getSelectTask();
        if (selectTask == null) {
            return getFallbackPlayTask();
        }
        if (TextUtils.equals(selectTask.getServiceType(), "playTask")) {
            return selectTask.getServiceId();
        }
        return getFallbackPlayTask();
    }

    public List<ProgramInfo> getProgramInfoList() {
        return programInfoList;
    }

    @Nullable
    public ContentDeviceEntity getSelectDevice() {
        return PlaybackController.getInstance().getCurrentData().getContentDevice();
    }

    @Nullable
    public String getSelectDeviceId() {
        HiLinkDeviceEntity selectDevice = getSelectDevice();
        return selectDevice == null ? null : selectDevice.getDeviceId();
    }

    @Nullable
    public String getSelectDeviceType() {
        HiLinkDeviceEntity selectDevice = getSelectDevice();
        return selectDevice == null ? null : selectDevice.getDeviceType();
    }

    @Nullable
    public MusicPlayTaskEntity getSelectTask() {
        return PlaybackController.getInstance().getCurrentData().getPlayTask();
    }

    /**
     * Reads play tasks with 2 OR-ed into the current flags and all other bits kept, for example
     * flags 1 become 3. The result is copied into a new list before sorting.
     */
    @NonNull
    public List<MusicPlayTaskEntity> getSortedGeneralizedPlayTasks() {
        DeviceMusicData contentData = PlaybackController.getInstance().getContentData();
        ArrayList arrayList
                = new ArrayList(
                contentData
                        .withFlags(contentData.getFlags()
                                | 2)
                        .getPlayTasks());
        MusicContentUtils.sortPlayTasks(arrayList);
        return arrayList;
    }

    /**
     * Checks run in priority order and the first match wins: host offline, then zone offline, zone
     * abnormal and speaker abnormal on the task, then the per-zone breakdown in fillTitleTip. If
     * there is no device, or no task with an online host, an empty default tip is returned.
     */
    public TitleTipBean getTitleTip() {
        ContentDeviceEntity selectDevice = getSelectDevice();
        MusicPlayTaskEntity selectTask = getSelectTask();
        TitleTipBean titleTipBean
            = new TitleTipBean();
        if (selectDevice == null) {
            return titleTipBean;
        }
        if (MusicUtils.isMusicHostOffline(selectDevice)) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_host_offline));
            return titleTipBean;
        }
        if (selectTask == null) {
            return titleTipBean;
        }
        if (MusicUtils.isZoneOfflineTask(selectTask)) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_zone_offline));
            return titleTipBean;
        }
        if (MusicUtils.isZoneAbnormalTask(selectTask)) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_zone_abnormal));
            return titleTipBean;
        }
        if (MusicUtils.isSpeakerAbnormalTask(selectTask)) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_speaker_abnormal));
            titleTipBean.setShowIcon(true);
            return titleTipBean;
        }
        return fillTitleTip(titleTipBean, selectTask);
    }

    @NonNull
    public Map<String, MusicZoneEntity> getZoneEntitiesMap() {
        return getContentData().getZoneMap();
    }

    public final String buildOfflineZoneText(List<String> list) {
        String textColony = ContentPlaybackUtils.getAppContext()
            .getString(R.string.content_some_zone_offline);
        return String.format(Locale.ROOT, textColony, MusicUtils.joinWithSeparator(list, "+"));
    }

    /**
     * Always returns a non-null string: an empty key or an unknown key gives "".
     */
    public String getMappedServiceName(String key) {
        return TextUtils.isEmpty(key) ? "" : serviceNameMap.containsKey(key) ? serviceNameMap.get(key) : "";
    }

    /**
     * A case is "all" only when the count of offline or abnormal names equals the number of zones
     * the task lists. For example, 3 zones with 3 offline names shows the all-offline text, while
     * 3 zones with 1 offline name shows the partial offline text with the icon. Offline is checked
     * before abnormal in both the all and partial cases.
     */
    public final TitleTipBean fillTitleTip(TitleTipBean titleTipBean, MusicPlayTaskEntity musicPlayTaskEntity) {
        boolean isAllOffline;
        boolean isAllAbnormal;
        List<MusicZoneEntity> zones = MusicUtils.getZoneEntitiesByIds(musicPlayTaskEntity.getZoneList());
        List<String> offlineZoneNames = MusicUtils.getOfflineZoneNames(musicPlayTaskEntity);
        List<String> abnormalZoneNames = MusicUtils.getAbnormalZoneNames(musicPlayTaskEntity);
        boolean hasOfflineZones = !offlineZoneNames.isEmpty();
        boolean hasAbnormalZones = !abnormalZoneNames.isEmpty();
        if (!hasOfflineZones || zones.size() != offlineZoneNames.size()) {
            isAllOffline = false;
        } else {
            isAllOffline = true;
        }
        if (!hasAbnormalZones || zones.size() != abnormalZoneNames.size()) {
            isAllAbnormal = false;
        } else {
            isAllAbnormal = true;
        }
        if (isAllOffline) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_all_zone_offline));
            return titleTipBean;
        }
        if (isAllAbnormal) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_all_zone_abnormal));
            return titleTipBean;
        }
        if (hasOfflineZones) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(buildOfflineZoneText(offlineZoneNames));
            titleTipBean.setShowIcon(true);
            return titleTipBean;
        }
        if (hasAbnormalZones) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(buildAbnormalZoneText(abnormalZoneNames));
            titleTipBean.setShowIcon(true);
        } else if (MusicUtils.hasSomeSpeakersAbnormal(musicPlayTaskEntity)) {
            titleTipBean.setShowTip(true);
            titleTipBean.setText(ContentPlaybackUtils.getAppContext()
                .getString(R.string.content_speaker_abnormal));
            titleTipBean.setShowIcon(true);
        }
        return titleTipBean;
    }

    /**
     * A repeated call while initialized is true only logs a warning. Otherwise clear() runs first,
     * which drops existing listeners and any earlier registration, and then the observer is
     * registered again.
     */
    public void init() {
        if (initialized) {
            LogUtil6.warn(true, TAG, "init: already init");
            return;
        }
        initialized = true;
        LogUtil6.info(true, TAG, "init()");
        clear();
        PlaybackController.getInstance().registerObserver(playbackObserver);
    }

    public void notifyDeviceOrTaskChanged() {
        LogUtil6.debug(TAG, "notifyDeviceOrTaskListChange()");
        synchronized (LOCK) {
            for (MusicPlayListener musicPlayListener : observers) {
                if (musicPlayListener == null) {
                    continue;
                }
                musicPlayListener.onDeviceOrTaskListChange();
            }
        }
    }

    /**
     * Reads the selection again from the controller for each listener, instead of using the
     * CurrentData that triggered the call.
     */
    public void notifySelectionChanged() {
        synchronized (LOCK) {
            for (MusicPlayListener musicPlayListener : observers) {
                if (musicPlayListener == null) {
                    continue;
                }
                musicPlayListener.onSelectChange(getSelectDevice(), getSelectTask());
            }
        }
    }

    public void notifyZoneListChanged() {
        LogUtil6.debug(TAG, "notifyZoneListChange()");
        synchronized (LOCK) {
            for (MusicPlayListener musicPlayListener : observers) {
                if (musicPlayListener == null) {
                    continue;
                }
                musicPlayListener.onZoneListChange(getContentZoneList());
            }
        }
    }

    public void removeObserver(MusicPlayListener musicPlayListener) {
        if (musicPlayListener != null) {
            observers.remove(musicPlayListener);
        }
    }

    /**
     * Ignores the call if either id is empty.
     */
    public void putAlbumColumnId(String albumId, String columnId) {
        if (TextUtils.isEmpty(albumId) || TextUtils.isEmpty(columnId)) {
            return;
        }
        albumColumnMap.put(albumId, columnId);
    }

    public void putServiceName(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        serviceNameMap.put(key, value);
    }

    /**
     * Only ids are passed down: a null device or task becomes a null id for the controller.
     */
    public void setCurrentPlayback(ContentDeviceEntity contentDeviceEntity, @Nullable MusicPlayTaskEntity musicPlayTaskEntity) {
        PlaybackController.getInstance().setCurrentPlayback(contentDeviceEntity == null ? null : contentDeviceEntity.getDeviceId(), musicPlayTaskEntity != null ? musicPlayTaskEntity.getServiceId() : null);
    }

    /**
     * Links every album id in the column's content to the column id. The call stops early on null
     * info, an empty column id or null content, and null entries or entries with empty album ids
     * are skipped.
     */
    public void setContentSimpleInfoColumnId(MusicContentSimpleInfo musicContentSimpleInfo) {
        if (musicContentSimpleInfo == null) {
            return;
        }
        String columnId = musicContentSimpleInfo.getColumnId();
        if (TextUtils.isEmpty(columnId)) {
            return;
        }
        List<ProgramInfo> columnContent = musicContentSimpleInfo.getColumnContent();
        if (columnContent == null) {
            return;
        }
        for (ProgramInfo next : columnContent) {
            if (next != null && !TextUtils.isEmpty(next.getAlbumId())) {
                albumColumnMap.put(next.getAlbumId(), columnId);
            }
        }
    }

    /**
     * Adds to the existing list instead of replacing it, and creates the list with capacity 10 on
     * first use.
     */
    public void setProgramInfoList(List<ProgramInfo> list) {
        if (programInfoList == null) {
            programInfoList = new ArrayList(10);
        }
        programInfoList.addAll(list);
    }

    public MusicPlaybackManager() {
    }
}
