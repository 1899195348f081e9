/*
 * Turns a speaker's zone and play-task services into content entities and orders device and
 * play-task lists. When the network is up and the device is online, loadContent first asks the
 * cloud for all zones and tasks. It then refreshes playback positions with a second cloud call for
 * tasks that are playing, paused or pausing. Otherwise it reads the device locally and parses its
 * services. Each remote call is asynchronous with up to three retries, while a worker thread waits
 * on a latch for at most eight seconds; ContentEntity2 carries the resulting zone and task lists.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.base.utils.JsonUtils;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;

import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 音乐内容工具类
 */
public final class MusicContentUtils {
    private static final String TAG = MusicContentUtils.class.getSimpleName();

    /**
     * 比较两个设备
     * 比较规则：
     * 1、 为空的设备排在后面
     * 2、 descending 为 true 时 A15 类型设备排在后面，否则排在前面
     * 3、 在线设备排在前面
     * 4、 若以上都相同，按设备自身的比较规则
     */
    public static int compareDeviceEntities(
        boolean descending, ContentDeviceEntity l, ContentDeviceEntity r) {
        // Each step runs only when the previous one tied. A null entry sorts after a non-null one.
        // Type A15 goes last when descending is true and first otherwise. Status online goes
        // first. Finally the entities' own ordering decides. Example: with descending true, an A15
        // device compared with any other type gives 1 and lands after it.
        int t;
        return (t = compareWithSentinel(l, r, null, true)) != 0 ? t
            : (t = compareWithSentinel(l.getDeviceType(), r.getDeviceType(), "A15", descending)) != 0 ? t
            : (t = compareWithSentinel(l.getStatus(), r.getStatus(), "online", false)) != 0 ? t
            : l.compareTo(r);
    }

    /**
     * 比较两个播放任务
     */
    public static int compareMusicPlayTasks(
        Collator collator, MusicPlayTaskEntity l, MusicPlayTaskEntity r) {
        // Tie-break order: tasks of service type playTask come before others, then tasks whose
        // zone is offline go last, then those whose zone is abnormal go last, then a null name
        // goes last. Only tasks still tied are ordered by the collator on their names.
        int t;
        return (t = compareWithSentinel(l, r, null, true)) != 0 ? t
            : (t = compareWithSentinel(l.getServiceType(), r.getServiceType(), "playTask", false)) != 0 ? t
            : (t = compareWithSentinel(l.isZoneOffline(), r.isZoneOffline(), Boolean.TRUE, true)) != 0 ? t
            : (t = compareWithSentinel(l.isZoneAbnormal(), r.isZoneAbnormal(), Boolean.TRUE, true)) != 0 ? t
            : (t = compareWithSentinel(l.getName(), r.getName(), null, true)) != 0 ? t
            : collator.compare(l.getName(), r.getName());
    }

    /**
     * 同步播放任务的时间进度等信息
     *
     * @param device 音箱
     * @param content 内容
     */
    @WorkerThread
    public static void syncPlayTaskPositions(
        @NonNull ContentDeviceEntity device, @NonNull ContentEntity2 content) {
        // Every task with a service id first has its position reset to zero. Only the ids of tasks
        // that are playing, paused or have a positive player pause duration are queried, so other
        // tasks, and any missing from the reply, stay at zero.
        List<String> serviceIds = new ArrayList<>();
        for (MusicPlayTaskEntity task : content.getPlayTasks()) {
            if (task == null || task.getServiceId() == null) {
                continue;
            }
            task.setPlaybackPosition(0L);
            if ("PLAYING".equals(task.getState())
                || "PAUSED".equals(task.getState())
                || task.getPlayerPauseDuration() > 0) {
                serviceIds.add(task.getServiceId());
            }
        }
        // No task is active, so the blocking network call is skipped.
        if (serviceIds.isEmpty()) {
            return;
        }

        // Blocks for up to eight seconds; if this yields an empty map, every task keeps the zero
        // position set above.
        Map<String, MusicPlayTaskEntity> newTasks = fetchPlayTasks(device, serviceIds);
        for (MusicPlayTaskEntity task : content.getPlayTasks()) {
            if (task == null) {
                continue;
            }
            String playTaskId = task.getServiceId();
            if (playTaskId == null) {
                continue;
            }
            MusicPlayTaskEntity newTask = newTasks.get(playTaskId);
            if (newTask == null) {
                continue;
            }
            // The offset comes from the held task, while the position and the pause time left come
            // from the fetched one.
            task.setPlaybackPosition(newTask.getCurrentPosition() + task.getPositionOffset());
            task.setPauseTimeLeft(newTask.getCurrentPauseTimeLeft());
        }
    }

    /**
     * 解析utc时间
     *
     * @param str 时间
     * @return 日期
     */
    @Nullable
    public static Date parseUtcDate(@Nullable String str) {
        if (str == null) {
            return null;
        }

        // Expects the compact UTC form with no separators between date fields, a literal T and a
        // trailing Z. A new formatter is built per call because SimpleDateFormat instances are not
        // safe to share between threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.parse(str);
        } catch (ParseException ignored) {
            LogUtil6.warn(true, TAG, "parseUtcDate: failed to parse date");
        }
        return null;
    }

    /**
     * 解析内容实体
     *
     * @param device 设备
     * @return 内容实体
     */
    @NonNull
    public static ContentEntity2 parseContentEntity(@Nullable HiLinkDeviceEntity device) {
        // Only A15 devices that list services are parsed; anything else yields the shared EMPTY
        // content rather than null.
        if (device == null
            || !"A15".equals(device.getDeviceType())
            || device.getServices() == null) {
            return ContentEntity2.EMPTY;
        }

        List<MusicZoneEntity> zones = new ArrayList<>();
        List<MusicPlayTaskEntity> playTasks = new ArrayList<>();
        // Each service is tested both as a zone and as a play task; whichever conversion succeeds
        // adds to its list, and services matching neither are dropped.
        for (ServiceEntity service : device.getServices()) {
            MusicZoneEntity zone = toZoneEntity(service);
            if (zone != null) {
                zones.add(zone);
            }
            MusicPlayTaskEntity playTask = toPlayTaskEntity(service);
            if (playTask != null) {
                playTasks.add(playTask);
            }
        }
        return ContentEntity2.newBuilder().setZones(zones).setPlayTasks(playTasks).build();
    }

    private static boolean isActivePlayTask(@Nullable MusicPlayTaskEntity playTask) {
        // A task counts as active when its enable flag is any non-zero value and its state name is
        // not IDLE.
        return playTask != null
            && playTask.getEnable() != 0
            && !"IDLE".equals(playTask.getState());
    }

    private static boolean isEnabledZone(@Nullable MusicZoneEntity zone) {
        return zone != null && zone.getEnable() != 0;
    }

    /**
     * 播放任务的json转实体
     *
     * @param json json
     * @param direction 实体
     */
    public static boolean fillPlayTaskFromJson(
        @Nullable JSONObject json, @Nullable MusicPlayTaskEntity direction) {
        if (json == null || direction == null) {
            return false;
        }

        // Integer codes for state, buffer, quality and mode are replaced by their enum names
        // before filling, so the entity's state holds a name, the form the state checks in this
        // class compare against.
        JSONObject translated =
            new JSONObject(json)
                .fluentPut(
                    "state",
                    MusicPlayTaskEntity.PlaybackState.getName(JsonUtil.getInt(json, "state")))
                .fluentPut(
                    "bufferConfig",
                    MusicPlayTaskEntity.BufferConfig.getName(JsonUtil.getInt(json, "bufferConfig")))
                .fluentPut(
                    "qualityConfig",
                    MusicPlayTaskEntity.QualityConfig.getName(
                        JsonUtil.getInt(json, "qualityConfig")))
                .fluentPut(
                    "mode", MusicPlayTaskEntity.Mode.getName(JsonUtil.getInt(json, "mode")));

        if (!JsonUtils.fillFromJsonObject(translated, direction)) {
            return false;
        }

        // A pending skip target wins: skipTo is in seconds and is scaled to milliseconds, so
        // skipTo 5 gives 5000. A negative skipTo means none, and progress plus the position offset
        // is used instead. Tasks neither playing nor paused get position zero.
        if (direction.isPlaying() || direction.isPaused()) {
            direction.setPlaybackPosition(
                direction.getSkipTo() >= 0
                    ? direction.getSkipTo() * 1000L
                    : direction.getProgress() + direction.getPositionOffset());
        } else {
            direction.setPlaybackPosition(0L);
        }

        // The requested pause is clamped between zero and the player pause duration, then scaled
        // to milliseconds. Pause 30 with duration 20 gives 20000, and pause -5 gives 0. Without a
        // positive duration the result is zero.
        direction.setPauseTimeLeft(
            direction.getPlayerPauseDuration() > 0
                ? Math.max(
                0,
                Math.min(direction.getPause(), direction.getPlayerPauseDuration()))
                * 1000L
                : 0L);
        return true;
    }

    /**
     * 播放任务的json string转实体
     *
     * @param sourceJson json string
     * @param direction 实体
     */
    public static boolean fillPlayTaskFromString(@Nullable String sourceJson, @Nullable MusicPlayTaskEntity direction) {
        return fillPlayTaskFromJson(JsonUtil.parseObject(sourceJson), direction);
    }

    /**
     * Matches on the service type first and otherwise on the id prefix, so a service typed
     * differently but with an id such as playTask2 still counts.
     */
    public static boolean isPlayTaskService(@Nullable ServiceEntity service) {
        return service != null
            && ("playTask".equals(service.getServiceType())
            || service.getServiceId().startsWith("playTask"));
    }

    public static boolean isZoneService(@Nullable ServiceEntity service) {
        return service != null
            && ("zone".equals(service.getServiceType())
            || service.getServiceId().startsWith("zone"));
    }

    /**
     * 按哨兵值比较：两者不同且一方等于哨兵值时，由 descending 决定该方排在前面还是后面
     *
     * @param descending 为 true 时等于哨兵值的一方排在后面
     * @param l 参数1
     * @param r 参数2
     * @param outliers 哨兵值
     * @return 比较结果
     */
    private static <T> int compareWithSentinel(@Nullable T l, @Nullable T r, @Nullable T outliers, boolean descending) {
        // Returns 0 when both sides are equal or when neither equals the sentinel, so two distinct
        // non-sentinel values tie and the caller moves to its next rule. Example: sentinel online,
        // descending false, l online and r offline gives -1, putting l first.
        if (Objects.equals(l, r)) {
            return 0;
        }
        if (Objects.equals(l, outliers)) {
            return descending ? 1 : -1;
        }
        if (Objects.equals(r, outliers)) {
            return descending ? -1 : 1;
        }
        return 0;
    }

    /**
     * 设备列表排序
     *
     * @param list 列表
     * @param ascending 为 true 时 A15 类型设备排在后面
     */
    public static void sortDevices(@Nullable List<ContentDeviceEntity> list, boolean ascending) {
        if (list == null) {
            return;
        }

        // Collections.sort is stable, so entries the comparator calls equal keep their relative
        // order.
        Collections.sort(list, (l, r) -> compareDeviceEntities(ascending, l, r));
    }

    /**
     * 播放任务列表排序
     *
     * @param list 列表
     */
    public static void sortPlayTasks(@NonNull List<MusicPlayTaskEntity> list) {
        // Names are collated for the app's current locale, falling back to the default locale, so
        // ordering follows that language's rules rather than raw code points.
        Collator collator =
            Collator.getInstance(OptionalUtils.getOrSupply(LanguageUtil.getCurrentLocale(), Locale::getDefault));
        Collections.sort(list, (l, r) -> MusicContentUtils.compareMusicPlayTasks(collator, l, r));
    }

    /**
     * 服务实体转播放任务实体
     * @param service 服务实体
     * @return 播放任务实体
     */
    @Nullable
    public static MusicPlayTaskEntity toPlayTaskEntity(@Nullable ServiceEntity service) {
        if (!isPlayTaskService(service)) {
            return null;
        }

        MusicPlayTaskEntity playTask = new MusicPlayTaskEntity();
        // Rejected when the data cannot be filled or the task is disabled or IDLE. Otherwise the
        // entity gets the service id, a fixed playTask type and a task id from the id's suffix.
        // The task id is an empty string when the id lacks the prefix because the service matched
        // on type alone.
        if (!fillPlayTaskFromString(service.getData(), playTask) || !isActivePlayTask(playTask)) {
            return null;
        }

        playTask.setServiceId(service.getServiceId());
        playTask.setServiceType("playTask");
        playTask.setTaskId(OptionalUtils.firstNonNull(extractServiceId(service.getServiceId()), ""));
        return playTask;
    }

    /**
     * 获取任务id
     * @param serviceId 服务id
     * @return 任务id
     */
    @Nullable
    public static String extractServiceId(@Nullable String serviceId) {
        if (serviceId == null) {
            return null;
        }
        // zone12 gives 12 and playTask3 gives 3; ids with neither prefix give null.
        if (serviceId.startsWith("zone")) {
            return serviceId.substring(4);
        }
        if (serviceId.startsWith("playTask")) {
            return serviceId.substring(8);
        }
        return null;
    }

    public static boolean fillZoneFromJson(@Nullable JSONObject json, @Nullable MusicZoneEntity direction) {
        if (json == null || direction == null) {
            return false;
        }
        // Unlike play tasks, zone data is filled as it stands, with no translation from codes to
        // names.
        return JsonUtils.fillFromJsonObject(new JSONObject(json), direction);
    }

    /**
     * 分区的json string转实体
     * @param sourceJson json string
     * @param direction 分区实体
     */
    public static boolean fillZoneFromString(@Nullable String sourceJson, @Nullable MusicZoneEntity direction) {
        return fillZoneFromJson(JsonUtil.parseObject(sourceJson), direction);
    }

    /**
     * 服务实体转分区实体
     *
     * @param service 服务实体
     * @return 分区实体
     */
    @Nullable
    public static MusicZoneEntity toZoneEntity(@Nullable ServiceEntity service) {
        if (!isZoneService(service)) {
            return null;
        }

        MusicZoneEntity zone = new MusicZoneEntity();
        // Zones whose data fails to fill or whose enable flag is 0 are dropped.
        if (!fillZoneFromString(service.getData(), zone) || !isEnabledZone(zone)) {
            return null;
        }

        zone.setServiceId(service.getServiceId());
        zone.setServiceType("zone");
        return zone;
    }

    @Nullable
    private static ContentEntity2 parseDeviceInfo(@Nullable String content) {
        if (content == null) {
            return null;
        }

        // Reads the first device's info object from a cloud response; each key starting with zone
        // or playTask holds that service's data as a JSON string.
        JSONObject info = JsonUtil.extractObject(content, "$.devices[0].info");
        if (info == null) {
            return null;
        }

        List<MusicZoneEntity> zones = new ArrayList<>();
        List<MusicPlayTaskEntity> playTasks = new ArrayList<>();
        for (String key : info.keySet()) {
            if (key == null) {
                continue;
            }

            if (key.startsWith("zone")) {
                MusicZoneEntity zone = new MusicZoneEntity();
                // Disabled zones are skipped; the service id and type are taken from the key.
                if (!JsonUtils.fillFromJsonString(info.getString(key), zone) || !isEnabledZone(zone)) {
                    continue;
                }
                zones.add(zone);
                zone.setServiceId(key);
                zone.setServiceType("zone");
            }

            if (key.startsWith("playTask")) {
                MusicPlayTaskEntity playTask = new MusicPlayTaskEntity();
                // The data is filled directly, without the code-to-name translation and position
                // derivation of fillPlayTaskFromJson; loadContent then sets positions through
                // syncPlayTaskPositions.
                if (!JsonUtils.fillFromJsonString(info.getString(key), playTask) || !isActivePlayTask(playTask)) {
                    continue;
                }
                playTasks.add(playTask);
                playTask.setServiceId(key);
                playTask.setServiceType("playTask");
                // The task id is the key's suffix, so key playTask3 gives task id 3.
                playTask.setTaskId(OptionalUtils.firstNonNull(extractServiceId(key), ""));
            }
        }

        return ContentEntity2.newBuilder().setZones(zones).setPlayTasks(playTasks).build();
    }

    @Nullable
    private static Map<String, MusicPlayTaskEntity> resolvePlayTasks(
        @Nullable String content, @NonNull List<String> playTaskIds) {
        if (content == null) {
            return null;
        }

        // Elapsed time is measured between the response's own timestamp and each task's timestamp,
        // both parsed as UTC. Without a response timestamp no task can be aged, so the whole
        // result is null.
        Date responseTimestamp = parseUtcDate(JsonUtil.extract(content, "$.timestamp"));
        if (responseTimestamp == null) {
            LogUtil6.warn(true, TAG, "resolvePlayTasks: responseTimestamp is null");
            return null;
        }

        Map<String, MusicPlayTaskEntity> playTasks = new HashMap<>();
        for (String taskId : playTaskIds) {
            // Null and repeated ids are skipped, so each id is resolved once. Ids absent from the
            // response, or lacking a parseable timestamp, are left out of the map.
            if (taskId == null || playTasks.containsKey(taskId)) {
                continue;
            }
            MusicPlayTaskEntity task =
                JsonUtil.extractObject(content, "$.devices[0].info." + taskId, MusicPlayTaskEntity.class);
            if (task == null) {
                continue;
            }
            Date timestamp = parseUtcDate(task.getTimeStamp());
            if (timestamp == null) {
                continue;
            }

            // A playing task is advanced by the milliseconds elapsed since its own report, which
            // treats progress as milliseconds, and the result is floored at zero. Other tasks keep
            // their reported progress.
            task.setPlaybackPosition(
                Math.max(
                    0L,
                    task.isPlaying()
                        ? task.getProgress() + responseTimestamp.getTime() - timestamp.getTime()
                        : task.getProgress()));
            // Pause time left is the requested pause in milliseconds minus the elapsed time,
            // capped at the player pause duration and floored at zero. Example: pause 60, duration
            // 90 and 15000 ms elapsed give min(45000, 90000) = 45000. With no positive duration
            // the result is 0.
            task.setPauseTimeLeft(
                Math.max(
                    0L,
                    Math.min(
                        task.getPlayerPauseDuration() <= 0
                            ? 0L
                            : task.getPause() * 1000L
                            - (responseTimestamp.getTime() - timestamp.getTime()),
                        task.getPlayerPauseDuration() * 1000L)));
            playTasks.put(taskId, task);
        }
        return playTasks;
    }

    /**
     * 实体转播放任务
     * @param zone 实体
     * @return 播放任务
     */
    @Nullable
    public static MusicPlayTaskEntity zoneToPlayTask(@Nullable MusicZoneEntity zone) {
        if (zone == null) {
            return null;
        }

        MusicPlayTaskEntity playTask = new MusicPlayTaskEntity();
        playTask.setZoneId(zone.getZoneId());
        playTask.setServiceId(zone.getServiceId());
        playTask.setServiceType(zone.getServiceType());
        playTask.setName(zone.getName());
        playTask.setVolume(zone.getVolume());
        playTask.setEnable(zone.getEnable());
        // The zone list is a JSON array holding only this zone's service id, so the built task
        // points back at the zone it came from.
        playTask.setZoneList(JsonUtil.toJsonString(Collections.singletonList(zone.getServiceId())));
        playTask.setZoneOffline(zone.isZoneOffline());
        playTask.setIsZoneAbnormal(zone.isZoneAbnormal());
        playTask.setIsSpeakerAbnormal(zone.isSomeSpeakersAbnormal());
        return playTask;
    }

    /**
     * 内容实体，包含分区和播放任务
     */
    public static class ContentEntity2 {
        /**
         * Shared instance with two empty lists, built from an empty builder whose null fields the
         * constructor turns into empty lists.
         */
        public static final ContentEntity2 EMPTY = newBuilder().build();

        @NonNull private final List<MusicZoneEntity> zones;

        @NonNull private final List<MusicPlayTaskEntity> playTasks;

        private ContentEntity2(
            @Nullable List<MusicZoneEntity> zones, @Nullable List<MusicPlayTaskEntity> playTasks) {
            // Null becomes an empty list and other lists are wrapped in read-only views, so
            // callers cannot add or remove entries through the getters. The entities inside stay
            // mutable, and syncPlayTaskPositions updates them in place.
            this.zones =
                zones == null ? Collections.emptyList() : Collections.unmodifiableList(zones);
            this.playTasks =
                playTasks == null ? Collections.emptyList() : Collections.unmodifiableList(playTasks);
        }

        public static ContentEntityBuilder newBuilder() {
            return new ContentEntityBuilder();
        }

        /**
         * 转换为 builder
         *
         * @return builder
         */
        public ContentEntityBuilder toBuilder() {
            // Starts a builder from this instance's lists, as loadContent does to replace only the
            // play tasks.
            return new ContentEntityBuilder().setZones(zones).setPlayTasks(playTasks);
        }

        @NonNull
        public List<MusicPlayTaskEntity> getPlayTasks() {
            return playTasks;
        }

        @NonNull
        public List<MusicZoneEntity> getZones() {
            return zones;
        }

        /**
         * Builder
         */
        public static class ContentEntityBuilder {
            private List<MusicZoneEntity> zones;

            private List<MusicPlayTaskEntity> playTasks;

            /**
             * build
             *
             * @return ContentEntity2
             */
            public ContentEntity2 build() {
                return new ContentEntity2(zones, playTasks);
            }

            /**
             * 设置播放任务
             *
             * @param playTasks 播放任务列表
             * @return Builder
             */
            public ContentEntityBuilder setPlayTasks(@NonNull List<MusicPlayTaskEntity> playTasks) {
                // Null is rejected at once, so a built entity gets null lists only from setters
                // that were never called.
                if (playTasks == null) {
                    throw new NullPointerException("playTasks is marked non-null but is null");
                } else {
                    this.playTasks = playTasks;
                    return this;
                }
            }

            /**
             * 设置分区
             *
             * @param zones 分区列表
             * @return Builder
             */
            public ContentEntityBuilder setZones(@NonNull List<MusicZoneEntity> zones) {
                if (zones == null) {
                    throw new NullPointerException("zones is marked non-null but is null");
                } else {
                    this.zones = zones;
                    return this;
                }
            }

            @Override
            public String toString() {
                return "MusicContentUtils.ContentEntity.Builder(zones="
                    + this.zones
                    + ", playTasks="
                    + this.playTasks
                    + ")";
            }
        }
    }

    /**
     * 加载内容
     *
     * @param device 设备
     * @return 内容
     */
    @NonNull
    @WorkerThread
    public static ContentEntity2 loadContent(@Nullable ContentDeviceEntity device) {
        // A missing device or device id gives EMPTY without any request.
        if (device == null || device.getDeviceId() == null) {
            return ContentEntity2.EMPTY;
        }
        // The cloud is tried only when the network is up and the device reports online. A null
        // result falls through to the local read below; this happens on failure after retries, on
        // timeout, or when the reply lacks the info object.
        if (NetworkUtil.isNetworkAvailable() && device.isOnline()) {
            ContentEntity2 content = fetchContentData(device);
            if (content != null) {
                syncPlayTaskPositions(device, content);
                return content;
            }
        }
        // In the local fallback an offline device keeps its zones but loses every play task, while
        // an online device whose cloud request failed keeps the tasks read locally.
        ContentEntity2 deviceEntity = parseContentEntity(fetchDevice(device.getDeviceId()));
        return !device.isOnline()
            ? deviceEntity.toBuilder().setPlayTasks(Collections.emptyList()).build()
            : deviceEntity;
    }

    private static void requestAllTaskAndZone(
        @NonNull ContentDeviceEntity device,
        @NonNull Consumer<ContentEntity2> callback,
        int retries) {
        ConvergenceRequestEntity request = new ConvergenceRequestEntity(device);
        request.setCallback(
            (statusCode, headers, response) -> {
                LogUtil6.info(
                    true,
                    TAG,
                    "fetchContentData: statusCode = ",
                    statusCode,
                    ", response is ",
                    response == null ? "null" : "not null");
                // Only HTTP 200 counts as success. Any other status starts a fresh request with
                // one fewer retry, so a first call with 3 makes at most four attempts before null
                // is delivered. A 200 reply that cannot be parsed delivers null without retrying.
                if (statusCode == 200) {
                    callback.accept(parseDeviceInfo(response));
                } else if (retries > 0) {
                    requestAllTaskAndZone(device, callback, retries - 1);
                } else {
                    callback.accept(null);
                }
            });

        ConvergenceCloudHttp.getAllTaskAndZone(request);
    }

    @Nullable
    @WorkerThread
    private static ContentEntity2 fetchContentData(@NonNull ContentDeviceEntity device) {
        // The eight-second wait covers every retry together, since all of them run behind the same
        // latch; a reply arriving after the wait is stored in the holder but never read.
        final int timeoutSecs = 8;
        Easing<ContentEntity2> result = new Easing<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);

        requestAllTaskAndZone(device, content -> {
            result.value = content;
            countDownLatch.countDown();
        }, 3);

        try {
            if (!countDownLatch.await(timeoutSecs * 1000L, TimeUnit.MILLISECONDS)) {
                LogUtil6.warn(true, TAG, "fetchContentData: fetch content data timeout");
                return null;
            }
        } catch (InterruptedException ignored) {
            LogUtil6.warn(true, TAG, "fetchContentData: fetch content data interrupted");
            return null;
        }

        return result.value;
    }

    private static void requestDevice(
        @NonNull String deviceId, @NonNull Consumer<HiLinkDeviceEntity> callback, int retries) {
        AiLifeProxy aiLifeProxy = ContentPlaybackUtils.getAiLifeProxy();
        // Without a proxy the callback runs at once with null, so the waiting latch is released
        // immediately instead of timing out.
        if (aiLifeProxy == null) {
            LogUtil6.warn(true, TAG, "fetchDevice: proxy is null");
            callback.accept(null);
            return;
        }

        aiLifeProxy.getDevice(
            ApiConstants.Source.FROM_LOCAL,
            deviceId,
            (statusCode, message, device) -> {
                LogUtil6.info(
                    true,
                    TAG,
                    "fetchDevice: statusCode = ",
                    statusCode,
                    ", device is ",
                    device == null ? "null" : "not null");
                // For the local lookup, status 0 means success; other codes retry with one fewer
                // retry and finally deliver null.
                if (statusCode == 0) {
                    callback.accept(device);
                } else if (retries > 0) {
                    requestDevice(deviceId, callback, retries - 1);
                } else {
                    callback.accept(null);
                }
            });
    }

    @Nullable
    @WorkerThread
    private static HiLinkDeviceEntity fetchDevice(@NonNull String deviceId) {
        final int timeoutSecs = 8;
        Easing<HiLinkDeviceEntity> result = new Easing<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);

        requestDevice(deviceId, device -> {
            result.value = device;
            countDownLatch.countDown();
        }, 3);

        try {
            if (!countDownLatch.await(timeoutSecs * 1000L, TimeUnit.MILLISECONDS)) {
                LogUtil6.warn(true, TAG, "fetchDevice: fetch device timeout");
                return null;
            }
        } catch (InterruptedException ignored) {
            LogUtil6.warn(true, TAG, "fetchDevice: fetch device interrupted");
            return null;
        }

        return result.value;
    }

    private static void requestPlayTasks(
        @NonNull ContentDeviceEntity device,
        @NonNull List<String> playTaskIds,
        @NonNull Consumer<Map<String, MusicPlayTaskEntity>> callback,
        int retries) {
        ConvergenceRequestEntity request = new ConvergenceRequestEntity(device);
        // The namespaces limit the request to the given play-task ids, which resolvePlayTasks then
        // looks up under the first device's info object.
        request.setNamespaces(playTaskIds);
        request.setCallback(
            (statusCode, headers, response) -> {
                LogUtil6.info(
                    true,
                    TAG,
                    "fetchPlayTasks: statusCode = ",
                    statusCode,
                    ", response is ",
                    response == null ? "null" : "not null");
                if (statusCode == 200) {
                    callback.accept(resolvePlayTasks(response, playTaskIds));
                } else if (retries > 0) {
                    requestPlayTasks(device, playTaskIds, callback, retries - 1);
                } else {
                    callback.accept(null);
                }
            });
        ConvergenceCloudHttp.getDeviceInfo(request);
    }

    @NonNull
    @WorkerThread
    private static Map<String, MusicPlayTaskEntity> fetchPlayTasks(
        @NonNull ContentDeviceEntity device, @NonNull List<String> playTaskIds) {
        final int timeoutSecs = 8;
        Easing<Map<String, MusicPlayTaskEntity>> result = new Easing<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);

        requestPlayTasks(device, playTaskIds, playTasks -> {
            result.value = playTasks;
            countDownLatch.countDown();
        }, 3);

        try {
            if (!countDownLatch.await(timeoutSecs * 1000L, TimeUnit.MILLISECONDS)) {
                LogUtil6.warn(true, TAG, "fetchPlayTasks: fetch play tasks timeout");
                return Collections.emptyMap();
            }
        } catch (InterruptedException ignored) {
            LogUtil6.warn(true, TAG, "fetchPlayTasks: fetch play tasks interrupted");
            return Collections.emptyMap();
        }

        // Unlike the other two fetches this never returns null: timeout, interruption and a null
        // result all become an empty map, which syncPlayTaskPositions iterates without a null
        // check.
        return OptionalUtils.firstNonNull(result.value, Collections.emptyMap());
    }
}
