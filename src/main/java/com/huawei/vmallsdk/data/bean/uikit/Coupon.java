/*
 * Card data whose getDataInfos override returns its list of CouponData entries; the list is null
 * until set.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

/**
 * Coupon
 */
public class Coupon extends BaseCardData
{
    List<CouponData> dataInfos;

    @Override
    public List<CouponData> getDataInfos()
    {
        return this.dataInfos;
    }

    public void setDataInfos(List<CouponData> dataInfos)
    {
        this.dataInfos = dataInfos;
    }

}
