/*
 * Carries a member of another user's home together with the devices shared from it, as exchanged
 * in JSON. Each key is declared through @JSONField on the field and again on its getter and
 * setter, so fastjson maps the same name whichever way it reaches the value. Besides home and
 * membership data, it holds profile details such as sex, birthday, height and weight, all kept as
 * strings. toString prints under the label MemberInfoEntity, routes the home name, user ID and
 * profile fields through CommonLibUtil.fuzzyData, and expands the device list through each
 * element's own toString.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;

public class OtherSharedDeviceMqttEntity implements Serializable
{
    /**
     * Fixed so that earlier serialized instances still load after compatible edits to the class.
     */
    private static final long serialVersionUID = 3489377188439938571L;
    
    @JSONField(name = "accountName")
    private String mAccountName;
    
    @JSONField(name = "birthday")
    private String mBirthday;
    
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;
    
    /**
     * Each element is read as a HiLinkDeviceEntity, so nested device objects in the payload are
     * built as that type; the list stays null when the key is absent.
     */
    @JSONField(name = "devices")
    private List<HiLinkDeviceEntity> mDevices;
    
    @JSONField(name = "headPortrait")
    private String mHeadPortrait;
    
    /**
     * Height and weight are plain strings, so no unit handling or numeric parsing happens here.
     */
    @JSONField(name = "height")
    private String mHeight;
    
    @JSONField(name = "homeId")
    private String mHomeId;
    
    @JSONField(name = "homeName")
    private String mHomeName;
    
    @JSONField(name = "icon")
    private String mIcon;
    
    @JSONField(name = "memberId")
    private String mMemberId;
    
    @JSONField(name = "name")
    private String mName;
    
    @JSONField(name = "role")
    private String mRole;
    
    @JSONField(name = "sex")
    private String mSex;
    
    /**
     * Kept as a string, so any ordering by it is textual unless the caller converts it.
     */
    @JSONField(name = "sort")
    private String mSort;
    
    @JSONField(name = "userId")
    private String mUserId;
    
    @JSONField(name = "weight")
    private String mWeight;
    
    /**
     * Keep this key identical to the one on the field and on setAccountName; the same pairing
     * holds for every accessor below.
     */
    @JSONField(name = "accountName")
    public String getAccountName()
    {
        return mAccountName;
    }
    
    @JSONField(name = "birthday")
    public String getBirthday()
    {
        return mBirthday;
    }
    
    @JSONField(name = "confirmStatus")
    public String getConfirmStatus()
    {
        return mConfirmStatus;
    }
    
    @JSONField(name = "devices")
    public List<HiLinkDeviceEntity> getDevices()
    {
        // Returns the stored list itself, not a copy.
        return mDevices;
    }
    
    @JSONField(name = "headPortrait")
    public String getHeadPortrait()
    {
        return mHeadPortrait;
    }
    
    @JSONField(name = "height")
    public String getHeight()
    {
        return mHeight;
    }
    
    @JSONField(name = "homeId")
    public String getHomeId()
    {
        return mHomeId;
    }
    
    @JSONField(name = "homeName")
    public String getHomeName()
    {
        return mHomeName;
    }
    
    @JSONField(name = "icon")
    public String getIcon()
    {
        return mIcon;
    }
    
    @JSONField(name = "memberId")
    public String getMemberId()
    {
        return mMemberId;
    }
    
    @JSONField(name = "name")
    public String getName()
    {
        return mName;
    }
    
    @JSONField(name = "role")
    public String getRole()
    {
        return mRole;
    }
    
    @JSONField(name = "sex")
    public String getSex()
    {
        return mSex;
    }
    
    @JSONField(name = "sort")
    public String getSort()
    {
        return mSort;
    }
    
    @JSONField(name = "userId")
    public String getUserId()
    {
        return mUserId;
    }
    
    @JSONField(name = "weight")
    public String getWeight()
    {
        return mWeight;
    }
    
    @JSONField(name = "accountName")
    public void setAccountName(String accountName)
    {
        this.mAccountName = accountName;
    }
    
    @JSONField(name = "birthday")
    public void setBirthday(String birthday)
    {
        this.mBirthday = birthday;
    }
    
    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus)
    {
        this.mConfirmStatus = confirmStatus;
    }
    
    @JSONField(name = "devices")
    public void setDevices(List<HiLinkDeviceEntity> devices)
    {
        // Stores the caller's list reference as is.
        this.mDevices = devices;
    }
    
    @JSONField(name = "headPortrait")
    public void setHeadPortrait(String headPortrait)
    {
        this.mHeadPortrait = headPortrait;
    }
    
    @JSONField(name = "height")
    public void setHeight(String height)
    {
        this.mHeight = height;
    }
    
    @JSONField(name = "homeId")
    public void setHomeId(String homeId)
    {
        this.mHomeId = homeId;
    }
    
    @JSONField(name = "homeName")
    public void setHomeName(String homeName)
    {
        this.mHomeName = homeName;
    }
    
    @JSONField(name = "icon")
    public void setIcon(String icon)
    {
        this.mIcon = icon;
    }
    
    @JSONField(name = "memberId")
    public void setMemberId(String memberId)
    {
        this.mMemberId = memberId;
    }
    
    @JSONField(name = "name")
    public void setName(String name)
    {
        this.mName = name;
    }
    
    @JSONField(name = "role")
    public void setRole(String role)
    {
        this.mRole = role;
    }
    
    @JSONField(name = "sex")
    public void setSex(String sex)
    {
        this.mSex = sex;
    }
    
    @JSONField(name = "sort")
    public void setSort(String sort)
    {
        this.mSort = sort;
    }
    
    @JSONField(name = "userId")
    public void setUserId(String userId)
    {
        this.mUserId = userId;
    }
    
    @JSONField(name = "weight")
    public void setWeight(String weight)
    {
        this.mWeight = weight;
    }
    
    @Override
    public String toString()
    {
        // homeId, memberId, role, confirmStatus, sort, headPortrait and icon print without
        // fuzzyData, and accountName is not printed. devices prints through the list's toString,
        // which calls each HiLinkDeviceEntity's toString and gives null when the list is unset.
        return "MemberInfoEntity{" + "homeId='" + mHomeId + '\'' + ", homeName='"
            + CommonLibUtil.fuzzyData(mHomeName) + '\'' + ", memberId='" + mMemberId + '\'' + ", userId='"
            + CommonLibUtil.fuzzyData(mUserId) + '\'' + ", role='" + mRole + '\'' + ", confirmStatus='"
            + mConfirmStatus + '\'' + ", name='" + CommonLibUtil.fuzzyData(mName) + '\'' + ", sex='"
            + CommonLibUtil.fuzzyData(mSex) + '\'' + ", birthday='" + CommonLibUtil.fuzzyData(mBirthday) + '\''
            + ", height='" + CommonLibUtil.fuzzyData(mHeight) + '\'' + ", weight='" + CommonLibUtil.fuzzyData(mWeight)
            + '\'' + ", sort='" + mSort + '\'' + ", headPortrait='" + mHeadPortrait + '\'' + ", icon='" + mIcon + '\''
            + ", devices='" + mDevices + '\'' + '}';
    }
    
}
