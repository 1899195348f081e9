/*
 * Catalogue of list view types, each pairing a numeric view-type code with a column string and a
 * layout resource. The static lookups run over VIEW_TYPE_LIST, an unmodifiable list of all
 * constants in declaration order, and return the first match. getLayoutId turns a code into a
 * layout, getViewTypeByValue turns a code back into a constant and getViewTypeByColumn matches on
 * the column string. An unmatched lookup yields DEFAULT or item_empty, never null. getLayoutId
 * also reads AarApp's big-font and Kugou VIP flags, so its answer for the same code can change at
 * runtime.
 */
package com.huawei.smarthome.content.speaker.common.enums;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 视图类型
 *
 */
public enum ViewType {
    /**
     * END_VIEW
     */
    END_VIEW(-2, "", R.layout.item_end_margin),

    /**
     * DEFAULT
     */
    DEFAULT(-1, "", R.layout.item_empty),

    BANNER(1000, "", R.layout.item_banner_view),

    /**
     * getLayoutId returns a layout id of 0 here as it stands, without replacing it with
     * item_empty; the same holds for the skill and add-device constants.
     */
    BANNER_SMALL(2022, "", 0),

    KUGOU_BIND_CARD(1010, "", R.layout.layout_kugou_bind_card),

    QUICK_NAVIGATION(1020, "0", R.layout.item_recyclerview),

    HUAWEI_RECOMMENDED(1030, "recommendMusic", R.layout.item_column_recyclerview),

    KUGOU_HIFI(1040, "hiFiMusic", R.layout.item_zone_recyclerview),

    HUAWEI_RANKING(1050, "rankMusic", R.layout.layout_huawei_ranking_list),

    KUGOU(1060, "kuGouMusic", R.layout.item_zone_recyclerview),

    LATEST_SONG_AND_ALBUM(1070, "newSongMusic", R.layout.layout_latest_song_and_album),

    SUPER_MUSIC_VIP(1080, "superMusicVip", R.layout.item_zone_recyclerview),

    HI_RES(1090, "hiResMusic", R.layout.widget_hi_res_card),

    HUAWEI_SCENE(1100, "sceneMusic", R.layout.item_column_recyclerview),

    DEVIALET(1110, "devialetMusic", R.layout.item_empty),

    HUAWEI_MUSIC_SQUARE(1120, "huaweiMusicSquare", R.layout.item_empty),

    HUAWEI_FEATURED(1130, "huaweiFeatured", R.layout.item_empty),

    HUAWEI_FEATURED_SONG(1140, "huaweiFeaturedSong", R.layout.item_empty),

    CATEGORIZATION_ZONE(1150, "categoryMusic", R.layout.item_zone_recyclerview),

    BRAND_SONG_LIST(1160, "brandSongListMusic", R.layout.item_zone_recyclerview),
    /**
     * Skilllist
     */
    PLAY_SKILL(2023, "PLAY_SKILL", 0),

    /**
     * Skillcommand
     */
    SKILL_COMMAND(2024, "SKILL_COMMAND", 0),

    /**
     * add device button
     */
    ADD_DEVICE_BUTTON(2021, "ADD_DEVICE_BUTTON", 0),

    /**
     * Three constants share the CHILDREN_RANK column, so getViewTypeByColumn("CHILDREN_RANK")
     * always resolves to this first one. The other two can only be reached by value.
     */
    AUDIO_CHILD_LAYOUT(3000, "CHILDREN_RANK", R.layout.item_audio_and_children),

    AUDIO_CHILD_GRID_LAYOUT(3001, "CHILDREN_RANK", R.layout.item_audio_and_children),

    AUDIO_CHILD_RANK(3002, "CHILDREN_RANK", R.layout.item_audio_and_children),

    /**
     * 动漫专栏
     */
    AUDIO_CHILD_CARTOON(3003, "CARTOON_COLUMN", R.layout.item_audio_and_children),

    /**
     * 主题专栏
     */
    AUDIO_CHILD_CLASSIFY_COLUMN(3004, "CLASSIFY_COLUMN", R.layout.item_audio_and_children),

    /**
     * 学习计划
     */
    LEARNING_PLAN(3005, "LEARNING_PLAN", R.layout.layout_edu_learning_plan),

    /**
     * 推荐卡片
     */
    RECOMMEND_CARD(3006, "RECOMMEND_CARD", R.layout.item_recommend_card),

    /**
     * 推荐专辑
     */
    RECOMMEND_COLUMN(3007, "1", R.layout.item_audio_and_children),

    /**
     * 推荐排行榜
     */
    RECOMMEND_RANK(3008, "2", R.layout.item_audio_and_children),

    /**
     * 推荐专题
     */
    RECOMMEND_TOPICS(3009, "3", R.layout.item_column_recyclerview),

    /**
     * 推荐专区
     */
    RECOMMEND_ZONE(3010, "4", R.layout.item_zone_recyclerview),

    /**
     * 推荐尾部
     */
    RECOMMEND_END(3011, "", R.layout.item_recommend_end_view);

    /**
     * int类型的value
     */
    private int mValue;

    /**
     * 榜单
     */
    private String mColumn;

    /**
     * 布局id
     */
    private int mLayoutId;

    /**
     * 所有 ViewType 的列表
     */
    private static final List<ViewType> VIEW_TYPE_LIST = Collections.unmodifiableList(Arrays.asList(values()));

    ViewType(int value) {
        mValue = value;
    }

    /**
     * Every constant is built through this constructor, so each one carries a column string and a
     * layout id.
     */
    ViewType(int value, String column, int layoutId) {
        mValue = value;
        mColumn = column;
        mLayoutId = layoutId;
    }

    /**
     * get layout id by view type
     *
     * @param viewType view type
     * @return layout id
     */
    public static int getLayoutId(int viewType) {
        // In big-font mode the table is overridden for ranking (1050) and, when the user is not a
        // Kugou VIP, for Kugou (1060); both get layout_scrollview_pager. For example, 1060 for a
        // VIP still maps to item_zone_recyclerview.
        if (AarApp.isBigFont() && (HUAWEI_RANKING.getValue() == viewType || (KUGOU.getValue()
                == viewType && !AarApp.isKuGouVip()))) {
            return R.layout.layout_scrollview_pager;
        } else {
            for (ViewType viewTypeValue : VIEW_TYPE_LIST) {
                if (viewTypeValue != null && viewTypeValue.getValue() == viewType) {
                    return viewTypeValue.mLayoutId;
                }
            }
        }
        // Codes matching no constant, such as 9999, fall back to the empty item layout.
        return R.layout.item_empty;
    }

    /**
     * viewtype by colums id
     *
     * @param column columns
     * @return ViewType
     */
    public static ViewType getViewTypeByColumn(String column) {
        for (ViewType type : VIEW_TYPE_LIST) {
            // The first match in declaration order wins; an unmatched column yields DEFAULT rather
            // than null.
            if (ObjectUtils.isEquals(type.getColumn(), column)) {
                return type;
            }
        }
        return DEFAULT;
    }

    /**
     * 根据value获取ViewType
     *
     * @param value int
     * @return ViewType
     */
    public synchronized static ViewType getViewTypeByValue(int value) {
        // Linear scan over the unmodifiable list; an unknown code such as 3012 gives DEFAULT,
        // whose value is -1.
        for (ViewType viewType : VIEW_TYPE_LIST) {
            if (viewType.getValue() == value) {
                return viewType;
            }
        }
        return DEFAULT;
    }

    public String getColumn() {
        return mColumn;
    }

    public int getValue() {
        return mValue;
    }
}
