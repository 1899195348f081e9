/*
 * Holds one coupon entry, as an element of the list in Coupon: activity and validity time ranges,
 * amounts, discount rate, type codes and receive limits. Most numeric fields are boxed (Long,
 * Integer, BigDecimal), so each is null until set, which lets callers tell an absent value from
 * zero. couponRat is the only primitive and reads 0 when unset. Money amounts use BigDecimal,
 * which keeps decimal values exact. There is no logic, and each method reads or writes one field
 * of the same name.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.math.BigDecimal;

/**
 * CouponData
 */
public class CouponData extends BaseUIData
{
    /**
     * Activity window bounds as nullable Long values. The class does not check that the begin
     * value precedes the end value.
     */
    private Long activityBeginDate;
    private String activityCode;
    private Long activityEndDate;

    /**
     * Minimum amount as BigDecimal. Compare it with compareTo rather than equals, because
     * BigDecimal.equals also compares scale: 100 and 100.00 are not equal under equals, but
     * compareTo returns 0.
     */
    private BigDecimal amtMin;
    private String batchCode;
    private String beCode;

    private Integer couponId;
    private String couponName;

    /**
     * Primitive float, unlike the boxed fields around it. An unset rate reads 0.0 and cannot be
     * told apart from a real zero.
     */
    private float couponRat;
    private Integer couponType;
    private BigDecimal couponVal;

    /**
     * Coupon validity range, kept separate from the activity range above. Both ranges are nullable
     * Long values, and no relation between them is enforced.
     */
    private Long couponValidBgtime;
    private Long couponValidEndtime;
    private String description;

    private Integer expendValue;
    /**
     * Despite its is prefix this is an Integer, not a boolean. Callers compare numeric codes and
     * must guard against null before unboxing.
     */
    private Integer isLimitReceiveNumber;
    private Integer limitReceiveNumber;

    private Integer receiveExpendType;
    private Integer receiveStates;
    /**
     * The field and its accessors keep the spelling reviceType, so with default Gson naming the
     * JSON key must use that same spelling.
     */
    private Integer reviceType;
    private Integer userLevel;

    /**
     * Returns null when unset. Assigning the result to a primitive long unboxes it and throws
     * NullPointerException in that case, and the same holds for every boxed getter in this class.
     */
    public Long getActivityBeginDate()
    {
        return activityBeginDate;
    }

    public String getActivityCode()
    {
        return activityCode;
    }

    public Long getActivityEndDate()
    {
        return activityEndDate;
    }

    public BigDecimal getAmtMin()
    {
        return amtMin;
    }

    public String getBatchCode()
    {
        return batchCode;
    }

    public String getBeCode()
    {
        return beCode;
    }

    public Integer getCouponId()
    {
        return couponId;
    }

    public String getCouponName()
    {
        return couponName;
    }

    public float getCouponRat()
    {
        return couponRat;
    }

    public Integer getCouponType()
    {
        return couponType;
    }

    public BigDecimal getCouponVal()
    {
        return couponVal;
    }

    public Long getCouponValidBgtime()
    {
        return couponValidBgtime;
    }

    public Long getCouponValidEndtime()
    {
        return couponValidEndtime;
    }

    public String getDescription()
    {
        return description;
    }

    public Integer getExpendValue()
    {
        return expendValue;
    }

    public Integer getIsLimitReceiveNumber()
    {
        return isLimitReceiveNumber;
    }

    public Integer getLimitReceiveNumber()
    {
        return limitReceiveNumber;
    }

    public Integer getReceiveExpendType()
    {
        return receiveExpendType;
    }

    public Integer getReceiveStates()
    {
        return receiveStates;
    }

    public Integer getReviceType()
    {
        return reviceType;
    }

    public Integer getUserLevel()
    {
        return userLevel;
    }

    public void setActivityBeginDate(Long activityBeginDate)
    {
        this.activityBeginDate = activityBeginDate;
    }

    public void setActivityCode(String activityCode)
    {
        this.activityCode = activityCode;
    }

    public void setActivityEndDate(Long activityEndDate)
    {
        this.activityEndDate = activityEndDate;
    }

    public void setAmtMin(BigDecimal amtMin)
    {
        this.amtMin = amtMin;
    }

    public void setBatchCode(String batchCode)
    {
        this.batchCode = batchCode;
    }

    public void setBeCode(String beCode)
    {
        this.beCode = beCode;
    }

    public void setCouponId(Integer couponId)
    {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName)
    {
        this.couponName = couponName;
    }

    public void setCouponRat(float couponRat)
    {
        this.couponRat = couponRat;
    }

    public void setCouponType(Integer couponType)
    {
        this.couponType = couponType;
    }

    public void setCouponVal(BigDecimal couponVal)
    {
        this.couponVal = couponVal;
    }

    public void setCouponValidBgtime(Long couponValidBgtime)
    {
        this.couponValidBgtime = couponValidBgtime;
    }

    public void setCouponValidEndtime(Long couponValidEndtime)
    {
        this.couponValidEndtime = couponValidEndtime;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setExpendValue(Integer expendValue)
    {
        this.expendValue = expendValue;
    }

    public void setIsLimitReceiveNumber(Integer isLimitReceiveNumber)
    {
        this.isLimitReceiveNumber = isLimitReceiveNumber;
    }

    public void setLimitReceiveNumber(Integer limitReceiveNumber)
    {
        this.limitReceiveNumber = limitReceiveNumber;
    }

    public void setReceiveExpendType(Integer receiveExpendType)
    {
        this.receiveExpendType = receiveExpendType;
    }

    public void setReceiveStates(Integer receiveStates)
    {
        this.receiveStates = receiveStates;
    }

    public void setReviceType(Integer reviceType)
    {
        this.reviceType = reviceType;
    }

    public void setUserLevel(Integer userLevel)
    {
        this.userLevel = userLevel;
    }
}
