/*
 * Builds and sends music analytics events. Pages pack their context into a Bundle with
 * buildMusicBundle. A report method then reads the Bundle back, copies each non-empty value into
 * an insertion-ordered map under a reporting key, and hands the map with an event name to
 * BiAnalyticsManager. Every report first needs a selected device and a selected task from
 * MusicPlaybackManager; without both, or with a null Bundle, nothing is sent. The single-purpose
 * report methods differ only in the event name and in whether the room name is added.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;

import java.util.LinkedHashMap;

/**
 * 内容埋点工具类
 */
public class BiTrackingUtil {
    /**
     * BI事件key：音乐内容分发
     */
    public static final String KEY_CONTENT_DIVISION = "key_music_system_content_division";

    /**
     * BI事件key：音乐喜爱
     */
    public static final String KEY_LIKE = "key_music_like";

    /**
     * BI事件key：音乐列表进入
     */
    private static final String KEY_CONTENT_LIST_ENTER = "key_music_list_enter";

    /**
     * BI事件key：音乐个人歌单
     */
    public static final String KEY_PERSONAL_PLAYLIST = "key_music_personal_playlist";

    /**
     * BI事件key：音乐搜索
     */
    private static final String KEY_SEARCH = "key_music_search";

    /**
     * BI事件key：音质选择
     */
    private static final String KEY_QUALITY_SELECT = "key_music_quality_select";

    /**
     * BI事件key：最近播放歌单
     */
    public static final String KEY_RECENTLY_PLAY = "key_music_recently_play";

    /**
     * BI事件key：音乐页面
     */
    private static final String KEY_CONTENT_PAGE_KEY = "music_page";

    /**
     * BI事件key：音乐分发列类型
     */
    private static final String KEY_MUSIC_COLUMN_TYPE = "music_column_type";

    /**
     * BI事件key：内容类型
     */
    private static final String KEY_CONTENT_TYPE_ID = "music_content_type";

    /**
     * BI事件key：歌单id
     */
    private static final String KEY_CONTENT_ID = "music_content_id";

    /**
     * BI事件key：歌单名称
     */
    private static final String KEY_CONTENT_NAME = "music_content_name";

    /**
     * BI事件key：音质
     */
    private static final String KEY_QUALITY = "quality";

    /**
     * BI事件key：房间名称
     */
    private static final String KEY_ROOM_NAME = "room_name";

    /**
     * 推荐歌单
     */
    private static final String COLUMN_TYPE_RECOMMEND = "401000";

    /**
     * 搜索列表
     */
    private static final String COLUMN_TYPE_SEARCH = "405000";

    /**
     * 增加key，value到map集合
     *
     * @param linkedHashMap 需要增加的map集合
     * @param key key值
     * @param value value值
     */
    public static void putIfNotEmpty(LinkedHashMap<String, String> linkedHashMap, String key, String value) {
        // Skips the pair when either key or value is null or empty, so a reported map never
        // carries blank values; the map itself must not be null.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // Putting a key that is already present replaces its value but keeps its original place in
        // the LinkedHashMap's iteration order.
        linkedHashMap.put(key, value);
    }

    /**
     * 组装数据
     *
     * @param contentTypeId 内容类型
     * @param contentId 音乐id
     * @param contentName 音乐名称
     * @param page 分发页面
     * @param columnType 分发列
     * @return 填充好数据的bundle对象
     */
    public static Bundle buildMusicBundle(String contentTypeId, String contentId, String contentName, String page, String columnType) {
        // The upper-case Bundle keys written here are the ones the report methods read back. A
        // null argument is still stored, and putIfNotEmpty drops it later. No quality entry is
        // written, so a caller that wants one must add MUSIC_QUALITY itself.
        Bundle bundle = new Bundle();

        // 分发页面
        bundle.putString("MUSIC_PAGE", page);

        // 分发列
        bundle.putString("MUSIC_COLUMN_TYPE", columnType);

        // 内容类型
        bundle.putString("MUSIC_CONTENT_TYPE", contentTypeId);

        // 音乐id
        bundle.putString("MUSIC_CONTENT_ID", contentId);

        // 音乐名称
        bundle.putString("MUSIC_CONTENT_NAME", contentName);

        return bundle;
    }

    /**
     * 上报内容分发点击事件
     *
     * @param bundle 埋点需要上报的数据
     */
    public static void reportContentDivision(Bundle bundle) {
        // A null Bundle means there is nothing to report, so the event is skipped without logging.
        if (bundle == null) {
            return;
        }

        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();

        // The selected device is only checked for presence and none of its data is reported. If
        // either the device or the task is missing, the event is silently dropped.
        if (selectDevice == null || selectTask == null) {
            return;
        }

        BundleReader in = new BundleReader(bundle);
        // Insertion order fixes the field order in the event: page, column type, content type, id,
        // name, room. The capacity of 10 covers these six entries.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);

        // 所在页面
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_PAGE_KEY, in.getString("MUSIC_PAGE"));

        // 所在页面的分发列
        if (!TextUtils.isEmpty(in.getString("MUSIC_COLUMN_TYPE"))) {
            // The emptiness check above keeps null out of this string switch, which would
            // otherwise throw. Only two column codes are translated: "401000" becomes "2" and
            // "405000" becomes "4". For example, a Bundle with column "403000" sends no column
            // type at all.
            switch (in.getString("MUSIC_COLUMN_TYPE")) {
                case COLUMN_TYPE_RECOMMEND:
                    putIfNotEmpty(linkedHashMap, KEY_MUSIC_COLUMN_TYPE, "2");
                    break;
                case COLUMN_TYPE_SEARCH:
                    putIfNotEmpty(linkedHashMap, KEY_MUSIC_COLUMN_TYPE, "4");
                    break;
                default:
                    break;
            }
        }
        // 内容类型
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_TYPE_ID, in.getString("MUSIC_CONTENT_TYPE"));
        // 音乐id
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_ID, in.getString("MUSIC_CONTENT_ID"));
        // 音乐名称
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_NAME, in.getString("MUSIC_CONTENT_NAME"));
        // 房间名
        putIfNotEmpty(linkedHashMap, KEY_ROOM_NAME, selectTask.getName());

        // The current activity from ActivityStackManager is the context passed to getInstance, and
        // the event name is always KEY_CONTENT_DIVISION.
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(KEY_CONTENT_DIVISION, linkedHashMap);
    }

    /**
     * 上报内容分发相关事件
     *
     * @param bundle 上报需要的数据
     * @param key    上报类型
     * @param isContainUiInfo 是否包含ui信息
     */
    public static void reportMusicEvent(Bundle bundle, String key, boolean isContainUiInfo) {
        // Same guard as in reportContentDivision: a null Bundle, a missing device or a missing
        // task ends the call with no event.
        if (bundle == null) {
            return;
        }
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();

        if (selectDevice == null
                || selectTask == null) {
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);

        // When requested, the room name is inserted first, so it leads the map's order.
        if (isContainUiInfo) {
            // 房间名
            putIfNotEmpty(linkedHashMap, KEY_ROOM_NAME, selectTask.getName());
        }
        // Unlike the division report, no page or column type is read here. Quality comes from
        // MUSIC_QUALITY, which buildMusicBundle never sets.
        BundleReader bundleReader = new BundleReader(bundle);
        // 内容类型
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_TYPE_ID, bundleReader.getString("MUSIC_CONTENT_TYPE"));
        // 歌单id
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_ID, bundleReader.getString("MUSIC_CONTENT_ID"));
        // 歌单名称
        putIfNotEmpty(linkedHashMap, KEY_CONTENT_NAME, bundleReader.getString("MUSIC_CONTENT_NAME"));
        // 音质
        putIfNotEmpty(linkedHashMap, KEY_QUALITY, bundleReader.getString("MUSIC_QUALITY"));

        // The caller-supplied key becomes the event name; the wrappers below each pass one of the
        // KEY_ constants.
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(key, linkedHashMap);
    }

    /**
     * 已喜爱事件
     *
     * @param bundle 添加收藏点击时所在的页面传递过来的信息
     */
    public static void reportLike(Bundle bundle) {
        // Like events leave out the room name.
        BiTrackingUtil.reportMusicEvent(bundle, BiTrackingUtil.KEY_LIKE, false);
    }

    /**
     * 列表进入事件
     *
     * @param bundle 列表页面进入点击时所在的页面传递过来的信息
     */
    public static void reportListEnter(Bundle bundle) {
        // List-entry events include the room name.
        BiTrackingUtil.reportMusicEvent(bundle, BiTrackingUtil.KEY_CONTENT_LIST_ENTER, true);
    }

    /**
     * 个人歌单点击事件
     *
     * @param bundle 个人歌单页面进入点击时所在的页面传递过来的信息
     */
    public static void reportPersonalPlaylist(Bundle bundle) {
        BiTrackingUtil.reportMusicEvent(bundle, BiTrackingUtil.KEY_PERSONAL_PLAYLIST, false);
    }

    /**
     * 音质选择事件
     *
     * @param bundle 音质选择时所在的页面传递过来的信息
     */
    public static void reportQualitySelect(Bundle bundle) {
        // The quality value appears only if the caller put MUSIC_QUALITY into the Bundle; the room
        // name is left out.
        BiTrackingUtil.reportMusicEvent(bundle, BiTrackingUtil.KEY_QUALITY_SELECT, false);
    }

    /**
     * 最近播放点击事件
     *
     * @param bundle 最近播放点击时所在的页面传递过来的信息
     */
    public static void reportRecentlyPlay(Bundle bundle) {
        BiTrackingUtil.reportMusicEvent(bundle, BiTrackingUtil.KEY_RECENTLY_PLAY, false);
    }

    /**
     * 搜索点击事件
     *
     * @param bundle 搜索点击时所在的页面传递过来的信息
     */
    public static void reportSearch(Bundle bundle) {
        // Search is the only event besides list entry that includes the room name.
        BiTrackingUtil.reportMusicEvent(bundle, BiTrackingUtil.KEY_SEARCH, true);
    }
}
