package com.huawei.hiscenario.service.bean.discovery;

/**
 * Declaration order differs from id order: NOVICETAB_TABTYPE carries 6 but is declared last, so
 * ordinal() must not stand in for getTabId().
 */
public enum TabType {
    /**
     * banner tab
     */
    BANNER_TYPE(TabInfo.TAB_TYPE_BANNER),

    /**
     * horizontal tab
     */
    HORIZONTAL_TYPE(TabInfo.TAB_TYPE_HORIZONTAL),

    /**
     * rank tab
     */
    RANK_TYPE(TabInfo.TAB_TYPE_RANK),

    /**
     * tab other viewtype
     */
    OTHER_TYPE(TabInfo.TAB_TYPE_MARQUEE),

    /**
     * tab search viewtype
     */
    SEARCH_WORD_TYPE(TabInfo.TAB_TYPE_SEARCH_WORD),

    /**
     * vajra districts tab
     */
    VAJRA_DISTRICT_TYPE(TabInfo.TAB_TYPE_VAJRA_DISTRICT),
    /**
     * novice tab viewtype
     */
    NOVICETAB_TABTYPE(TabInfo.TAB_TYPE_NOVICE);

    /**
     * Numeric id taken from a TabInfo constant, e.g. RANK_TYPE gives 3.
     */
    private int tabId;
    TabType(int id) {
        this.tabId = id;
    }

    public int getTabId() {
        return tabId;
    }
}
