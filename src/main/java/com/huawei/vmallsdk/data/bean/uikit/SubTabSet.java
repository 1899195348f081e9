/*
 * Groups a list of CardInfo cards under one sub-tab, together with a tab name, a subtitle, an
 * order number and a separate parent CardInfo. The class only stores and returns these values,
 * leaving any ordering by orderNum to its users.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public class SubTabSet {
    private List<CardInfo> cards;

    private int orderNum;

    private CardInfo parentCard;

    private String tabName;

    private String subTitle;

    public List<CardInfo> getCards() {
        return cards;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public CardInfo getParentCard() {
        return parentCard;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTabName() {
        return tabName;
    }

    public void setCards(List<CardInfo> cards) {
        this.cards = cards;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentCard(CardInfo parentCard) {
        this.parentCard = parentCard;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
