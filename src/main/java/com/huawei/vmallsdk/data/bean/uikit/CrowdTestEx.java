/*
 * Groups a list of CrowdTestData entries with the header titles and the more-link settings of one
 * card. Values are only stored and returned, and no field is derived from another.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

/**
 * CrowdTestEx
 */
public class CrowdTestEx extends BaseUIData
{
    private String cardTitle;

    private String cardTitleSub;

    /**
     * The list reference is stored and returned as given, so callers share it. It is null until
     * set.
     */
    private List<CrowdTestData> crowdTestDataList;

    /**
     * Plain int, so it reads 0 when unset.
     */
    private int more;

    private String moreActionUrl;

    /**
     * A boxed Boolean, unlike titleShowSub, so it has three states. getTitleShow can return null,
     * and using that result directly as an if condition throws NullPointerException.
     */
    private Boolean titleShow;

    private boolean titleShowSub;

    private String moreTitle;

    public String getCardTitle()
    {
        return this.cardTitle;
    }

    public String getCardTitleSub()
    {
        return this.cardTitleSub;
    }

    public List<CrowdTestData> getCrowdTestDataList()
    {
        return this.crowdTestDataList;
    }

    public int getMore()
    {
        return this.more;
    }

    public String getMoreActionUrl()
    {
        return this.moreActionUrl;
    }

    public String getMoreTitle()
    {
        return this.moreTitle;
    }

    public Boolean getTitleShow()
    {
        return this.titleShow;
    }

    public boolean isTitleShowSub()
    {
        return this.titleShowSub;
    }

    public void setCardTitle(String cardTitle)
    {
        this.cardTitle = cardTitle;
    }

    public void setCardTitleSub(String cardTitleSub)
    {
        this.cardTitleSub = cardTitleSub;
    }

    public void setCrowdTestDataList(List<CrowdTestData> crowdTestDataList)
    {
        this.crowdTestDataList = crowdTestDataList;
    }

    public void setMore(int more)
    {
        this.more = more;
    }

    public void setMoreActionUrl(String moreActionUrl)
    {
        this.moreActionUrl = moreActionUrl;
    }

    public void setMoreTitle(String moreTitle)
    {
        this.moreTitle = moreTitle;
    }

    public void setTitleShow(Boolean titleShow)
    {
        this.titleShow = titleShow;
    }

    public void setTitleShowSub(boolean titleShowSub)
    {
        this.titleShowSub = titleShowSub;
    }
}
