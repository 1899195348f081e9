package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates accessors, a builder and value equality over every field, so the two lists take
 * part in equals and hashCode.
 */
@Getter @Setter @Builder @AllArgsConstructor @ToString @EqualsAndHashCode @NoArgsConstructor
public class TabInfo implements ITab<DiscoveryCardInfo> {
    /**
     * These ids back TabType constants; changing one changes what getTabId returns. Values 1 to 7
     * are each used once.
     */
    public static final int TAB_TYPE_BANNER = 1;
    public static final int TAB_TYPE_HORIZONTAL = 2;
    public static final int TAB_TYPE_RANK = 3;
    public static final int TAB_TYPE_MARQUEE = 4;
    public static final int TAB_TYPE_SEARCH_WORD = 5;
    public static final int TAB_TYPE_NOVICE = 6;
    public static final int TAB_TYPE_VAJRA_DISTRICT = 7;
    /**
     * name of tab
     */
    private String tabName;
    /**
     * tab logo
     */
    private String tabLogo;
    /**
     * id of tab
     */
    private long tabId;
    /**
     * type of tab
     */
    private TabType tabType;
    /**
     * card info list
     */
    private List<DiscoveryCardInfo> cardInfoList;
    /**
     * notice list
     */
    private List<NoticeInfo> noticeInfo;
    /**
     * expand or not
     */
    private boolean isExpend;
    /**
     * whether more tab data can be shown
     */
    private boolean showMore;
}
