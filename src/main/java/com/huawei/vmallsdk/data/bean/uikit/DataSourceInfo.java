/*
 * Bundles one data source: a code and a type string, plus one slot each for Ads, Artical, Coupon,
 * CrowdTest, GridIcon, PageProduct and RushBuy payloads. Nothing in this class ties dataSourceType
 * to which slot is filled, or checks that only one slot is set. Each slot is null until set, so
 * readers must null-check whichever slot they pick.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * DataSourceInfo
 */
public class DataSourceInfo
{
    private Ads ads;
    private Artical artical;
    private Coupon coupon;
    private CrowdTest crowdTest;
    private String dataSourceCode;
    private String dataSourceType;
    /**
     * The slot is named icon but typed GridIcon; its accessors are getIcon and setIcon.
     */
    private GridIcon icon;
    private PageProduct product;
    private RushBuy rushBuy;

    public Ads getAds()
    {
        return this.ads;
    }

    public Artical getArtical()
    {
        return this.artical;
    }

    public Coupon getCoupon()
    {
        return this.coupon;
    }

    public CrowdTest getCrowdTest()
    {
        return this.crowdTest;
    }

    public String getDataSourceCode()
    {
        return this.dataSourceCode;
    }

    public String getDataSourceType()
    {
        return this.dataSourceType;
    }

    public GridIcon getIcon()
    {
        return this.icon;
    }

    public PageProduct getProduct()
    {
        return this.product;
    }

    public RushBuy getRushBuy()
    {
        return this.rushBuy;
    }

    public void setAds(Ads ads)
    {
        this.ads = ads;
    }

    public void setArtical(Artical artical)
    {
        this.artical = artical;
    }

    public void setCoupon(Coupon coupon)
    {
        this.coupon = coupon;
    }

    public void setCrowdTest(CrowdTest crowdTest)
    {
        this.crowdTest = crowdTest;
    }

    public void setDataSourceCode(String dataSourceCode)
    {
        this.dataSourceCode = dataSourceCode;
    }

    public void setDataSourceType(String dataSourceType)
    {
        this.dataSourceType = dataSourceType;
    }

    public void setIcon(GridIcon icon)
    {
        this.icon = icon;
    }

    public void setProduct(PageProduct product)
    {
        this.product = product;
    }

    public void setRushBuy(RushBuy rushBuy)
    {
        this.rushBuy = rushBuy;
    }
}
