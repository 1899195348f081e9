package com.huawei.hiscenario.service.bean.discovery;

/**
 * Declaration order is not id order, so ordinal() differs from getViewId(); FULL_VIEW has ordinal
 * 2 but id 4.
 */
public enum ViewType {
    /**
     * banner viewtype
     */
    BANNER_VIEW(1),

    /**
     * half background color viewtype
     */
    HALF_BG_COLOR_VIEW(2),

    /**
     * full viewtype
     */
    FULL_VIEW(4),

    /**
     * half background picture viewtype
     */
    HALF_BG_PIC_VIEW(3),

    /**
     * coolplay viewtype
     */
    COOL_PLAY_VIEW(5),

    /**
     * rank viewtype
     */
    RANK_VIEW(6),

    /**
     * second page list viewtype
     */
    SECOND_PAGE_LIST_VIEW(7),

    /**
     * novice viewtype
     */
    NOVICETAB_VIEWTYPE(9),

    /**
     * flat viewtype
     */
    FLAT_VIEW(8),

    /**
     * half background pure color viewtype
     */
    HALF_BG_PURE_COLOR_VIEW(10),

    /**
     * all skills second tab
     */
    ALL_SKILLS_SECOND_TAB(11),

    /**
     * vajra districts aigc view type
     */
    VAJRA_DISTRICT_AIGC_VIEW(12);

    /**
     * Ids run from 1 to 12, each used once, so a view id identifies a single constant.
     */
    private int viewId;
    ViewType(int id) {
        this.viewId = id;
    }

    public int getViewId() {
        return viewId;
    }
}
