/*
 * Plain event holding a coupon-click flag and a buy type, both changed only through setters. A new
 * instance reports false and 0 until the setters are called.
 */
package com.huawei.vmallsdk.framework.entity;

/**
 * RefreshCouponEvent
 *
 */
public class RefreshCouponEvent {
    private boolean clickCoupon;

    private int buyType;

    public int getBuyType() {
        return buyType;
    }

    public boolean getClickCoupon() {
        return clickCoupon;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setClickCoupon(boolean clickCoupon) {
        this.clickCoupon = clickCoupon;
    }
}
