/*
 * Carries one contact record to and from JSON: an id, a display name, a phone number, an add time
 * held as a long, and an int order number. Every property is bound by @JSONField on the field and
 * both accessors. No setter validates or normalises its input.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <li>类描述：紧急联系人信息</li>
 *
 */
public class ServiceContactInfo
{
    /**
     * 用户ID
     */
    @JSONField(name = "contactId")
    private String mContactId;

    /**
     * 联系人名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 添加时间
     */
    @JSONField(name = "addTime")
    private long mAddTime;

    /**
     * 序号
     */
    @JSONField(name = "orderNo")
    private int mOrderNo;

    /**
     * 手机号
     */
    @JSONField(name = "phoneNo")
    private String mPhoneNo;

    /**
     * <li>功能描述：获取用户ID
     *
     * @return 用户ID
     */
    @JSONField(name = "contactId")
    public String getContactId()
    {
        return mContactId;
    }

    /**
     * <li>功能描述：设置用户ID
     *
     * @param id
     */
    @JSONField(name = "contactId")
    public void setContactId(String id)
    {
        // Any string is stored, including null.
        this.mContactId = id;
    }

    /**
     * <li>功能描述：获取联系人名称
     *
     * @return 联系人名称
     */
    @JSONField(name = "name")
    public String getName()
    {
        return mName;
    }

    /**
     * <li>功能描述：设置联系人名称
     *
     * @param name
     */
    @JSONField(name = "name")
    public void setName(String name)
    {
        this.mName = name;
    }

    /**
     * <li>功能描述：获取添加时间
     *
     * @return 添加时间
     */
    @JSONField(name = "addTime")
    public long getAddTime()
    {
        // Returns 0 when addTime was absent from the JSON, because a primitive long cannot be
        // null.
        return mAddTime;
    }

    /**
     * <li>功能描述：设置添加时间
     *
     * @param addTime
     */
    @JSONField(name = "addTime")
    public void setAddTime(long addTime)
    {
        this.mAddTime = addTime;
    }

    /**
     * <li>功能描述：获取序号
     *
     * @return 序号
     */
    @JSONField(name = "orderNo")
    public int getOrderNo()
    {
        // Also returns 0 when orderNo is missing, so a missing value cannot be told apart from an
        // explicit 0.
        return mOrderNo;
    }

    /**
     * <li>功能描述：设置序号
     *
     * @param orderNo
     */
    @JSONField(name = "orderNo")
    public void setOrderNo(int orderNo)
    {
        // Any int is accepted, including negatives. Nothing checks that order numbers are unique
        // across contacts.
        this.mOrderNo = orderNo;
    }

    /**
     * <li>功能描述：获取手机号
     *
     * @return 手机号
     */
    @JSONField(name = "phoneNo")
    public String getPhoneNo()
    {
        return mPhoneNo;
    }

    /**
     * <li>功能描述：设置手机号
     *
     * @param phoneNo
     */
    @JSONField(name = "phoneNo")
    public void setPhoneNo(String phoneNo)
    {
        // The phone number is held as a string, so leading zeros or a plus sign are kept
        // unchanged.
        this.mPhoneNo = phoneNo;
    }

}
