/*
 * Holds one home member record carried as JSON. Each private field is bound to its wire key by a
 * fastjson @JSONField annotation, so the m-prefixed names never reach the payload. The accessors
 * read and write the fields directly, without checks. toString builds a log line that routes the
 * identity fields through CommonLibUtil.fuzzyData and prints role, confirmation status and the
 * current-home flag as they are.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;

public class MemberMqttEntity implements Serializable
{
    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class;
     * changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 5112656635275882481L;
    
    @JSONField(name = "accountName")
    private String mAccountName;
    
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;
    
    @JSONField(name = "devIds")
    private List<String> mDevIds;
    
    @JSONField(name = "homeId")
    private String mHomeId;
    
    /**
     * A primitive, so it reads false when the JSON has no isCurHome key or the setter is never
     * called.
     */
    @JSONField(name = "isCurHome")
    private boolean mIsCurHome;
    
    @JSONField(name = "memberId")
    private String mMemberId;
    
    @JSONField(name = "memberName")
    private String mMemberName;
    
    @JSONField(name = "name")
    private String mName;
    
    @JSONField(name = "role")
    private String mRole;
    
    @JSONField(name = "userId")
    private String mUserId;
    
    public String getAccountName()
    {
        return mAccountName;
    }
    
    public String getConfirmStatus()
    {
        return mConfirmStatus;
    }
    
    public List<String> getDevIds()
    {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // entity.
        return mDevIds;
    }
    
    public String getHomeId()
    {
        return mHomeId;
    }
    
    public boolean getIsCurHome()
    {
        return mIsCurHome;
    }
    
    public String getMemberId()
    {
        return mMemberId;
    }
    
    public String getMemberName()
    {
        return mMemberName;
    }
    
    public String getName()
    {
        return mName;
    }
    
    public String getRole()
    {
        return mRole;
    }
    
    public String getUserId()
    {
        return mUserId;
    }
    
    public void setAccountName(String accountName)
    {
        this.mAccountName = accountName;
    }
    
    public void setConfirmStatus(String confirmStatus)
    {
        this.mConfirmStatus = confirmStatus;
    }
    
    public void setDevIds(List<String> devIds)
    {
        // Keeps the caller's list reference rather than a copy, and null is accepted.
        this.mDevIds = devIds;
    }
    
    public void setHomeId(String homeId)
    {
        this.mHomeId = homeId;
    }
    
    public void setIsCurHome(boolean isCurHome)
    {
        this.mIsCurHome = isCurHome;
    }
    
    public void setMemberId(String memberId)
    {
        this.mMemberId = memberId;
    }
    
    public void setMemberName(String memberName)
    {
        this.mMemberName = memberName;
    }
    
    public void setName(String name)
    {
        this.mName = name;
    }
    
    public void setRole(String role)
    {
        this.mRole = role;
    }
    
    public void setUserId(String userId)
    {
        this.mUserId = userId;
    }
    
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer("MemberMqttEntity{");
        // homeId, userId, name, memberId, memberName and accountName go through fuzzyData, while
        // devIds is left out of the string entirely.
        sb.append("homeId=").append(CommonLibUtil.fuzzyData(mHomeId));
        sb.append(", userId='").append(CommonLibUtil.fuzzyData(mUserId));
        sb.append(", name='").append(CommonLibUtil.fuzzyData(mName));
        sb.append('\'');
        sb.append(", memberId='").append(CommonLibUtil.fuzzyData(mMemberId));
        sb.append('\'');
        sb.append(", memberName='").append(CommonLibUtil.fuzzyData(mMemberName));
        sb.append('\'');
        sb.append(", accountName='").append(CommonLibUtil.fuzzyData(mAccountName));
        sb.append('\'');
        sb.append(", role='").append(mRole);
        sb.append('\'');
        sb.append(", confirmStatus='").append(mConfirmStatus);
        sb.append('\'');
        // The boolean is appended as the text true or false.
        sb.append(", isCurHome='").append(mIsCurHome);
        sb.append('}');
        
        return sb.toString();
    }
}
