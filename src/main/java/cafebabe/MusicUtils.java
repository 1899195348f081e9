/*
 * Static helpers for the music screens: they pick a free play-task service id, resolve a task's
 * JSON zone list into zone entities from MusicPlaybackManager's map, and answer status questions
 * about tasks, zones, devices and content columns. The zone-name and speaker helpers go through
 * getZoneEntitiesByIds and filterZones. getZoneNamesMatching takes a ZonePredicate, so the same
 * walk serves both the abnormal and the offline checks. Most null inputs give an empty list, false
 * or -1 rather than an exception.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.CollectionInfo;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 音乐帮助类
 */
public final class MusicUtils {
    public static final String TAG = "kq1";

    /**
     * 根据号格式化字符串
     *
     * @param separator 分隔符
     * @param list      字符串列表
     * @return 字符串
     */
    public static String joinWithSeparator(List<String> list, String separator) {
        // An empty separator returns "" even for a non-empty list. Example: ["a","b"] with ","
        // builds "a,b," and the trailing separator is cut to give "a,b".
        if (list == null || list.isEmpty() || TextUtils.isEmpty(separator)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        for (String str : list) {
            stringBuilder.append(str);
            stringBuilder.append(separator);
        }
        String result = stringBuilder.toString();
        if (result.length() > 0) {
            result = result.substring(0, result.length() - separator.length());
        }
        return result;
    }

    /**
     * 根据专辑信息获取zoneList
     *
     * @param jsZoneList json序列化的zonelist
     * @return List<MusicZoneEntity>
     */
    public static List<MusicZoneEntity> getZoneEntitiesByIds(String jsZoneList) {
        // Ids missing from the playback manager's zone map are skipped, so the result can be
        // shorter than the JSON list.
        List<String> zoneIds = JsonUtil.parseArray(jsZoneList, String.class);
        return filterZones(MusicPlaybackManager.getInstanse().getZoneEntitiesMap(), zoneIds);
    }

    /**
     * 根据task获取异常列表中zone名
     *
     * @param task playTask
     * @return List<String>
     */
    public static List<String> getAbnormalZoneNames(MusicPlayTaskEntity task) {
        return getZoneNamesMatching(task, MusicZoneEntity::isZoneAbnormal);
    }

    /**
     * 获取设备状态，如果没有查询到运行模式，返回-1
     *
     * @param deviceApiId 设备API ID
     * @return 运行模式
     */
    public static int getDeviceStatus(String deviceApiId) {
        // Returns -1 for an empty id, for no device row found under the "last_id" storage value,
        // or for device info that does not parse. Otherwise the value comes from
        // SwitchPropertyHelper with false as its second argument.
        if (TextUtils.isEmpty(deviceApiId)) {
            return -1;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "", deviceApiId);
        if (deviceInfoTable == null) {
            return -1;
        }
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (deviceEntity == null) {
            return -1;
        } else {
            return SwitchPropertyHelper.getDeviceStatus(deviceEntity, false);
        }
    }

    /**
     * 选择空闲task的id，没有就抢占
     *
     * @param allTasks 所有任务
     * @return taskServiceId
     */
    @NonNull
    public static String getFreeTaskServiceId(List<MusicPlayTaskEntity> allTasks) {
        // Takes the lowest free id, since the candidates are listed playTask1 to playTask9 in
        // order; only when all nine are taken does MusicTaskPreemptor choose a task to take over.
        List<String> freeTaskServiceIds = getFreeTaskServiceIds(allTasks);
        String freeTaskServiceId = CompatUtil.getFirstElement(freeTaskServiceIds);
        EventLogger.info(true, TAG, "getFreeTaskServiceId: ", freeTaskServiceId);
        if (freeTaskServiceId == null) {
            freeTaskServiceId = MusicTaskPreemptor.selectPreemptTaskId(allTasks);
        }
        return freeTaskServiceId;
    }

    /**
     * 过滤拿到空闲的taskServiceId
     *
     * @param allTasks 所有任务
     * @return List<String>
     */
    public static List<String> getFreeTaskServiceIds(List<MusicPlayTaskEntity> allTasks) {
        // Starts from the nine ids playTask1 through playTask9 and removes each id a task already
        // uses; null tasks, empty ids and ids outside that set change nothing. Example: tasks
        // using playTask1 and playTask3 leave playTask2 and playTask4 through playTask9.
        List<String> freeTaskServiceIds = new ArrayList<>(10);
        for (int i = 1; i <= 9; i++) {
            freeTaskServiceIds.add("playTask" + i);
        }
        if (allTasks != null && !allTasks.isEmpty()) {
            for (MusicPlayTaskEntity musicPlayTaskEntity : allTasks) {
                if (musicPlayTaskEntity == null
                    || TextUtils.isEmpty(musicPlayTaskEntity.getServiceId())) {
                    continue;
                }
                freeTaskServiceIds.remove(musicPlayTaskEntity.getServiceId());
            }
        }
        return freeTaskServiceIds;
    }

    /**
     * 获取某个task中下线的zone名
     *
     * @param task 播放任务
     * @return List<String>
     */
    public static List<String> getOfflineZoneNames(MusicPlayTaskEntity task) {
        return getZoneNamesMatching(task, MusicZoneEntity::isZoneOffline);
    }

    /**
     * 获取内容列表（合集则转换为专辑）
     *
     * @param content 内容
     * @return 节目列表
     */
    public static List<ProgramInfo> getContentPrograms(MusicContentSimpleInfo content) {
        List<ProgramInfo> result = new ArrayList<>();
        if (content == null) {
            return result;
        }
        // Non-collection columns return the content's own program list as given, which may be
        // null; only collection columns are converted.
        if (!isCollectionColumn(content.getColumnType())) {
            return content.getColumnContent();
        }
        List<CollectionInfo> collectionInfos = content.getCollectionInfos();
        if (collectionInfos == null) {
            return result;
        }
        List<String> collectionIds = new ArrayList<>();
        // Each collection becomes one program marked as a collection, with its id, name,
        // description and URL mapped to album id, album name, subtitle and URL. A repeated
        // collection id keeps only its first occurrence, in input order.
        for (CollectionInfo collectionInfo : collectionInfos) {
            if (collectionInfo == null) {
                continue;
            }

            if (!collectionIds.contains(collectionInfo.getCollectionId())) {
                ProgramInfo programInfo = new ProgramInfo();
                programInfo.setAlbumId(collectionInfo.getCollectionId());
                programInfo.setAlbumName(collectionInfo.getCollectionName());
                programInfo.setSubTitle(collectionInfo.getDescription());
                programInfo.setUrl(collectionInfo.getCollectionUrl());
                programInfo.setIsCollection(true);
                result.add(programInfo);
                collectionIds.add(collectionInfo.getCollectionId());
            }
        }
        collectionIds.clear();
        return result;
    }

    /**
     * 获取符合条件的zone的名字
     *
     * @param task      播放任务
     * @param condition 条件
     * @return zone名列表
     */
    @NonNull
    public static List<String> getZoneNamesMatching(MusicPlayTaskEntity task, ZonePredicate<MusicZoneEntity> condition) {
        // Tasks of service type "zone" yield no names. For others the task's zone list is
        // resolved, and the names of non-null zones accepted by condition are collected in
        // zone-list order.
        if (task == null) {
            return new ArrayList<>();
        }
        if (TextUtils.equals(task.getServiceType(), "zone")) {
            return new ArrayList<>();
        }
        List<MusicZoneEntity> zones = getZoneEntitiesByIds(task.getZoneList());
        if (zones.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> offlineZoneNames = new ArrayList<>();
        for (MusicZoneEntity zone : zones) {
            if (zone == null || !condition.matches(zone)) {
                continue;
            }
            offlineZoneNames.add(zone.getName());
        }
        return offlineZoneNames;
    }

    /**
     * 过滤zone。从map中选出zoneList中存在的zone
     *
     * @param zoneMap map
     * @param zoneIds key
     * @return List<MusicZoneEntity>
     */
    public static List<MusicZoneEntity> filterZones(Map<String, MusicZoneEntity> zoneMap, List<String> zoneIds) {
        // The result follows zoneIds order, repeats a zone when its id repeats, and skips ids
        // absent from the map; 21 is only the starting capacity.
        List<MusicZoneEntity> result = new ArrayList<>(21);
        if (zoneMap == null || zoneIds == null) {
            return result;
        }
        MusicZoneEntity zone;
        for (String zoneId : zoneIds) {
            zone = zoneMap.get(zoneId);
            if (zone == null) {
                continue;
            }
            result.add(zone);
        }
        return result;
    }

    /**
     * 某些音箱状态异常
     *
     * @param task 任务
     * @return true or false
     */
    public static boolean hasSomeSpeakersAbnormal(MusicPlayTaskEntity task) {
        if (task == null) {
            return false;
        }
        if (TextUtils.equals(task.getServiceType(), "zone")) {
            return false;
        }
        // True as soon as one resolved zone reports some speakers abnormal; "zone" tasks and tasks
        // with no resolvable zones give false.
        List<MusicZoneEntity> zones = getZoneEntitiesByIds(task.getZoneList());
        if (zones == null || zones.isEmpty()) {
            return false;
        }

        for (MusicZoneEntity zone : zones) {
            if (zone == null || !zone.isSomeSpeakersAbnormal()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否设备异常（音乐异常列表）
     *
     * @param task 播放任务
     * @return true or false
     */
    public static boolean isSpeakerAbnormalTask(MusicPlayTaskEntity task) {
        if (task == null) {
            return false;
        }
        // The abnormal and offline task checks answer false for "playTask" tasks and otherwise
        // return the task's own flag. This is the opposite split from the zone-name helpers, which
        // skip "zone" tasks.
        if (TextUtils.equals(task.getServiceType(), "playTask")) {
            return false;
        }
        return task.isSpeakerAbnormal();
    }

    /**
     * 是否为区域异常的任务
     *
     * @param task task
     * @return true if is abnormal zone task
     */
    public static boolean isZoneAbnormalTask(MusicPlayTaskEntity task) {
        if (task == null) {
            return false;
        }
        if (TextUtils.equals(task.getServiceType(), "playTask")) {
            return false;
        }
        return task.isZoneAbnormal();
    }

    /**
     * 是否为专辑合集
     *
     * @param columnType 栏目类型
     * @return 是否是合集
     */
    public static boolean isCollectionColumn(String columnType) {
        // Exactly two column type values count as a collection: "songListCollection" and "13".
        return TextUtils.equals("songListCollection", columnType)
            || TextUtils.equals("13", columnType);
    }

    /**
     * 判断是否为音箱
     *
     * @param deviceInfo 设备信息
     * @return 是否是音箱
     */
    public static boolean isMusicHostDevice(ContentDeviceEntity deviceInfo) {
        // Only the device type "A15" counts as a music host; a null device gives false and is
        // logged.
        if (deviceInfo == null) {
            EventLogger.warn(true, TAG, "isMusicHostDevice list empty");
            return false;
        }
        String deviceType = deviceInfo.getDeviceType();
        return TextUtils.equals(deviceType, "A15");
    }

    /**
     * 判断音乐主机是否离线
     *
     * @param deviceInfo 设备信息
     * @return 是否离线
     */
    public static boolean isMusicHostOffline(ContentDeviceEntity deviceInfo) {
        // A device that is not a music host is never reported offline, whatever its status.
        if (!isMusicHostDevice(deviceInfo)) {
            return false;
        }
        return TextUtils.equals(deviceInfo.getStatus(), "offline");
    }

    /**
     * 判断某个区域是否下线
     *
     * @param task 播放任务
     * @return true or false
     */
    public static boolean isZoneOfflineTask(MusicPlayTaskEntity task) {
        if (task == null) {
            return false;
        }
        if (TextUtils.equals(task.getServiceType(), "playTask")) {
            return false;
        }
        return task.isZoneOffline();
    }

    /**
     * 判断播放任务是否已结束
     *
     * @param task 播放任务
     * @return 是否已结束
     */
    public static boolean isTaskFinished(MusicPlayTaskEntity task) {
        // A missing task counts as finished, so callers treat null like a task in state
        // "FINISHED".
        if (task == null) {
            return true;
        }
        return TextUtils.equals(task.getState(), "FINISHED");
    }

    /**
     * 判断音箱是否没有播放任务
     *
     * @param zoneEntity zone实体类
     * @return true表示没有播放任务
     */
    public static boolean hasNoPlayTask(MusicZoneEntity zoneEntity) {
        // A null zone gives false, so only a present zone with an empty play task reads as having
        // none.
        if (zoneEntity == null) {
            return false;
        }
        return TextUtils.isEmpty(zoneEntity.getPlayTask());
    }

    /**
     * 判断某条件是否满足
     */
    public interface ZonePredicate<T> {
        /**
         * Used with method references such as MusicZoneEntity::isZoneAbnormal to pick zones in
         * getZoneNamesMatching.
         */
        boolean matches(T zone);
    }
}
