/*
 * Carries coupon details with primitive numeric fields and accessor names that differ from the
 * field names. For example, getAmount reads couponVal and getDiscount reads couponRat, while JSON
 * binding follows the field names. Because the numbers are primitives, unset values read 0 rather
 * than null. Compared with CouponData, it adds couponTag and keeps userLevel as a String instead
 * of an Integer.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * CouponInfoData
 */
public class CouponInfoData extends BaseUIData
{
    private String activityCode;

    private double couponVal;
    private String batchCode;
    private long activityBeginDate;
    private long activityEndDate;
    private String description;
    private String userLevel;
    private int receiveStates;
    private int couponType;
    private double couponRat;
    private String couponTag;

    public String getActivityCode()
    {
        return this.activityCode;
    }
    /**
     * The amount comes from couponVal as a double, so a decimal such as 0.1 is not stored exactly,
     * unlike the BigDecimal used in CouponData.
     */
    public double getAmount()
    {
        return this.couponVal;
    }
    public String getBatchCode()
    {
        return this.batchCode;
    }
    /**
     * The begin and end dates map to activityBeginDate and activityEndDate. Both read 0 when never
     * set.
     */
    public long getBeginDate()
    {
        return this.activityBeginDate;
    }
    public String getCouponDes()
    {
        return this.description;
    }

    /**
     * The grade is the userLevel string, passed through as is.
     */
    public String getCouponGrade()
    {
        return this.userLevel;
    }

    public String getCouponTag()
    {
        return this.couponTag;
    }

    public int getCouponType()
    {
        return this.couponType;
    }

    /**
     * The discount is the couponRat double; an unset value reads 0.0.
     */
    public double getDiscount()
    {
        return this.couponRat;
    }

    public long getEndDate()
    {
        return this.activityEndDate;
    }

    public int getReceiveStates()
    {
        return this.receiveStates;
    }

    public void setActivityCode(String activityCode)
    {
        this.activityCode = activityCode;
    }

    public void setAmount(double couponVal)
    {
        this.couponVal = couponVal;
    }

    public void setBatchCode(String batchCode)
    {
        this.batchCode = batchCode;
    }

    public void setBeginDate(long activityBeginDate)
    {
        this.activityBeginDate = activityBeginDate;
    }

    public void setCouponDes(String description)
    {
        this.description = description;
    }

    public void setCouponGrade(String userLevel)
    {
        this.userLevel = userLevel;
    }

    public void setCouponTag(String couponTag)
    {
        this.couponTag = couponTag;
    }

    public void setCouponType(int couponType)
    {
        this.couponType = couponType;
    }

    public void setDiscount(double couponRat)
    {
        this.couponRat = couponRat;
    }

    public void setEndDate(long activityEndDate)
    {
        this.activityEndDate = activityEndDate;
    }

    public void setReceiveStates(int receiveStates)
    {
        this.receiveStates = receiveStates;
    }
}
