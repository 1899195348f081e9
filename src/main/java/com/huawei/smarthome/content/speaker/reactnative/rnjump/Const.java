/*
 * Holds the shared vocabulary for deep-link jumps: query and route parameter names, route target
 * names, numeric type codes and two fixed lists. Several ints share a value, such as DEFAULT and
 * HI_RES_PLUS at 0, or HI_RES and PURCHASE_HW_TYPE at 1, so compare only against the constant
 * meant for that context. TRUST_LIST names six route targets: skill, musicList, upgrade, home,
 * appJump and deviceConfig. TIMER_PLAY_PAGE_LIST names five page names. Both lists are wrapped as
 * unmodifiable, so add or remove calls on them throw UnsupportedOperationException.
 * KUGOU_PLAY_TYPE and HUAWEI_PLAY_TYPE are strings, while HUAWEI_HIRES is the int 6.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 类描述：跳转相关的静态变量集合
 */
public class Const {
    /**
     * 跳转统一前缀
     */
    public static final String HI_LINK = "hilink://";

    /**
     * 路由名称
     */
    public static final String FROM = "from";

    /**
     * 路由名称
     */
    public static final String ACTIVITY_NO = "activityNo";

    /**
     * 路由名称
     */
    public static final String FROM_PAGE = "fromPage";

    /**
     * 路由名称
     */
    public static final String TYPE = "type";

    /**
     * 路由名称
     */
    public static final String CHILDREN_COLUMN = "childrenColumn";

    /**
     * 路由名称
     */
    public static final String TITLE_LIST = "titleList";

    /**
     * 路由名称
     */
    public static final String CHILDREN_RANK = "childrenRank";

    /**
     * 路由名称
     */
    public static final String AUDIO_RANK = "audioRank";

    /**
     * 路由名称
     */
    public static final String AUDIO_COURSE_SCREEN = "AudioCourseScreen";

    /**
     * 路由名称
     */
    public static final String AUDIO_COURSE_DETAIL_SCREEN = "AudioCourseDetailScreen";

    /**
     * 路由名称
     */
    public static final String MUSIC_COLUMN = "musicColumn";

    /**
     * 路由名称
     */
    public static final String COLUMN_NAME = "columnName";

    /**
     * 路由名称
     */
    public static final String NAV_TITLE = "navTitle";

    /**
     * 路由名称
     */
    public static final String COLUMN_ID = "columnId";

    /**
     * 路由名称
     */
    public static final String SUB_PAGE_INDEX = "subPageIndex";

    /**
     * 路由名称
     */
    public static final String SOUND_COLUMN = "soundColumn";

    /**
     * 路由名称
     */
    public static final String CATEGORY_NAME = "categoryName";

    /**
     * 路由名称
     */
    public static final String CATEGORY_ID = "categoryID";

    /**
     * 路由名称
     */
    public static final String CHARGE_TYPE = "chargeType";

    /**
     * 路由名称
     */
    public static final String ALBUM_NAME = "albumName";

    /**
     * 路由名称
     */
    public static final String ALBUM_ID = "albumId";

    /**
     * 路由名称
     */
    public static final String POSITION = "position";

    /**
     * 路由名称
     */
    public static final String SUB_TITLE = "subTitle";

    /**
     * 路由名称
     */
    public static final String DETAIL = "detail";

    /**
     * 路由名称
     */
    public static final String HIRES_TYPE = "hiresType";

    /**
     * 路由名称
     */
    public static final String COLUMN_SUBTITLE_NAME = "columnSubtitleName";

    /**
     * 路由名称
     */
    public static final String COLUMN_TYPE = "columnType";

    /**
     * 路由名称
     */
    public static final String LEFT_TITLE = "leftTitle";

    /**
     * 路由目标
     */
    public static final String COLUMN = "column";

    /**
     * 路由目标
     */
    public static final String MUSIC_LIST = "musicList";

    /**
     * 路由目标
     */
    public static final String SONG_SHEET = "songSheet";

    /**
     * 路由目标
     */
    public static final String KUGOU = "kugou";

    /**
     * 路由目标
     */
    public static final String KUGOU_SHEET = "kugouSheet";

    /**
     * 路由目标
     */
    public static final String KUGOU_ALBUM = "kugouAlbum";

    /**
     * 路由目标
     */
    public static final String MEMBER_PURCHASE = "memberPurchase";

    /**
     * 路由目标
     */
    public static final String KUGOU_MEMBER_PURCHASE = "KugouMemberPurchase";

    /**
     * 路由目标
     */
    public static final String MORE_MUSIC = "moreMusic";

    /**
     * 路由目标
     */
    public static final String HUAWEI_SCENE = "huaweiScene";

    /**
     * 路由目标
     */
    public static final String CP_CONTENT_ID = "cpContentId";

    /**
     * 路由目标
     */
    public static final String PROGRAM_ID = "programID";

    /**
     * 路由目标
     */
    public static final String TAB_NAME = "tabName";

    /**
     * 路由目标
     */
    public static final String TAB_ID = "tabId";

    /**
     * 路由目标
     */
    public static final String ZONE_NAME = "zoneName";

    /**
     * 路由目标
     */
    public static final String ZONE_ID = "zoneId";

    /**
     * 路由目标
     */
    public static final String SUB_ZONE_ID = "subZoneId";

    /**
     * 路由目标
     */
    public static final String PICTURE = "picture";

    /**
     * 路由目标
     */
    public static final String CONTENT_NAME = "contentName";

    /**
     * 路由目标
     */
    public static final String CONTENT_TYPE = "contentType";

    /**
     * 路由目标
     */
    public static final String JOIN_FROM = "joinFrom";

    /**
     * 路由目标
     */
    public static final String JOIN_TYPE = "joinType";

    /**
     * 路由目标
     */
    public static final String CONTENT_ID = "contentID";

    /**
     * 路由目标
     */
    public static final String URL = "url";

    /**
     * 路由目标
     */
    public static final String SMALL_IMG_URL = "smallImgURL";

    /**
     * 路由目标
     */
    public static final String DATA_SOURCE = "dataSource";

    /**
     * 路由目标
     */
    public static final String MEMBER_TYPE = "memberType";

    /**
     * 路由目标
     */
    public static final String DEFAULT_PAGE = "defaultPage";

    /** 路由目标 */
    public static final String APP_JUMP = "appJump";

    /**
     * 路由目标
     */
    public static final String APP_NAME = "appName";

    /**
     * 路由目标
     */
    public static final String DIRECTURL_APP_HOME = "home";

    /**
     * 路由目标
     */
    public static final String DIRECTURL_APP_SKILL_INFO = "skill";

    /**
     * 路由目标
     */
    public static final String DIRECTURL_APP_UPGRADE = "upgrade";

    /**
     * 路由目标
     */
    public static final String DIRECTURL_APP_DEVICE = "deviceConfig";

    /**
     * 路由目标
     */
    public static final String BRAND_PLAY_LIST_HI_MIX = "brandPlaylistHiMix";

    /**
     * 路由目标
     */
    public static final String DEFAULT_FROM = "smarthomeDeepLink";

    /**
     * 路由目标
     */
    public static final String ARTIST_NAME = "artistName";

    /**
     * 路由目标
     */
    public static final String PUSHKEY_KUGOUFEATURED = "kugouFeatured";

    /**
     * 路由目标
     */
    public static final String MEMBER_CENTER = "memberCenter";

    /**
     * 路由目标
     */
    public static final String THEME_STYLE = "themeStyle";

    /**
     * 路由目标
     */
    public static final String DRAW_PAGE = "drawPage";

    /**
     * 路由目标
     */
    public static final String DATA = "data";

    /**
     * 路由目标
     */
    public static final String DEFINED_FILTER = "definedFilter";

    /**
     * 数字协议
     */
    public static final int OFFSET = 1;

    /**
     * 非法数字
     */
    public static final int DEFAULT_ERROR = -1;

    /**
     * 默认值
     */
    public static final int DEFAULT = 0;

    /**
     * 路由类型
     */
    public static final int HI_RES_PLUS = 0;

    /**
     * 路由类型
     */
    public static final int HI_RES = 1;

    /**
     * 路由类型
     */
    public static final int PURCHASE_HW_TYPE = 1;

    /**
     * 路由类型
     */
    public static final int PURCHASE_HIRES_PLUS_TYPE = 2;

    /**
     * 路由类型
     */
    public static final int PURCHASE_HIRES_TYPE = 3;

    /**
     * 路由类型
     */
    public static final int PURCHASE_RADIO_TYPE = 4;

    /**
     * 可信跳转列表
     */
    public static final List<String> TRUST_LIST = Collections.unmodifiableList(
            Arrays.asList(DIRECTURL_APP_SKILL_INFO, MUSIC_LIST, DIRECTURL_APP_UPGRADE, DIRECTURL_APP_HOME, APP_JUMP,
                    DIRECTURL_APP_DEVICE));

    /**
     * 计时放音下跳转的页面列表
     */
    public static final List<String> TIMER_PLAY_PAGE_LIST = Collections.unmodifiableList(
            Arrays.asList(AUDIO_COURSE_SCREEN, AUDIO_COURSE_DETAIL_SCREEN, "BabyAssessmentPage", "CurrentCourseDetail",
                    "StudyPlan"));

    // 酷狗播放类型
    public static final String KUGOU_PLAY_TYPE = "5";

    // 华为音乐播放类型
    public static final String HUAWEI_PLAY_TYPE = "6";

    // 华为音乐
    public static final int HUAWEI_HIRES = 6;

    // 电台会员类型
    public static final int MEMBER_TYPE_RADIO = 2;

    /**
     * Private so the holder cannot be instantiated; every member is static.
     */
    private Const() {}
}
