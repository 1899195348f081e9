/*
 * Holds a list of discovery cards for one tab together with cursor, hasMore and total values.
 * Lombok supplies the constructors, builder, equals, hashCode and toString. Lombok skips any
 * accessor that is already written, so the hand-written getters and setters below are used.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class CardsInfo {
    /**
     * Unlike the other fields this one has package-private access, so classes in this package can
     * read or replace it directly.
     */
    List<DiscoveryCardInfo> cardInfoList;
    private Integer cursor;
    private Integer tabId;
    private boolean hasMore;
    private Integer total;
    private String tabName;

    public List<DiscoveryCardInfo> getCardInfoList() {
        return cardInfoList;
    }

    public Integer getCursor() {
        return cursor;
    }

    public Integer getTabId() {
        return tabId;
    }

    /**
     * A primitive boolean gets an is-prefixed getter, so bean tools see this property as hasMore.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public Integer getTotal() {
        return total;
    }

    public String getTabName() {
        return tabName;
    }

    public void setCardInfoList(List<DiscoveryCardInfo> cardInfoList) {
        this.cardInfoList = cardInfoList;
    }

    public void setCursor(Integer cursor) {
        this.cursor = cursor;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
