/*
 * Describes one device version record exchanged as JSON: product ID, version string, numeric
 * version code, category and status, each bound to its key with @JSONField on both the field and
 * its accessors. The public constants give category strings and a status value that callers
 * compare against the getters. toString passes the product ID and category through
 * CommonLibUtil.fuzzyData.
 */
package com.huawei.iotplatform.appcommon.devicemanager.profile.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

public class DeviceVersionInfoTable implements Serializable
{
    /**
     * Category strings that callers can compare with getCategory(); setCategory itself accepts any
     * value.
     */
    public static final String CATEGORY_BETA_NAME = "android_beta";
    
    public static final String CATEGORY_NAME = "android";
    
    /**
     * Because mStatus is an int that starts at 0, a record whose JSON has no status key already
     * equals this value.
     */
    public static final int VERSION_INFO_TABLE_STATUS_TRUE = 0;
    
    private static final long serialVersionUID = 6780243431284961823L;
    
    @JSONField(name = "category")
    private String mCategory;
    
    /**
     * The JSON key is prodId, while the accessors are named getProductId and setProductId.
     */
    @JSONField(name = "prodId")
    private String mProductId;
    
    @JSONField(name = "status")
    private int mStatus;
    
    @JSONField(name = "version")
    private String mVersion;
    
    /**
     * Defaults to 0 when the key is missing.
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;
    
    @JSONField(name = "category")
    public String getCategory()
    {
        return mCategory;
    }
    
    @JSONField(name = "prodId")
    public String getProductId()
    {
        return mProductId;
    }
    
    @JSONField(name = "status")
    public int getStatus()
    {
        return mStatus;
    }
    
    @JSONField(name = "version")
    public String getVersion()
    {
        return mVersion;
    }
    
    @JSONField(name = "versionCode")
    public int getVersionCode()
    {
        return mVersionCode;
    }
    
    @JSONField(name = "category")
    public void setCategory(String category)
    {
        this.mCategory = category;
    }
    
    @JSONField(name = "prodId")
    public void setProductId(String productId)
    {
        this.mProductId = productId;
    }
    
    @JSONField(name = "status")
    public void setStatus(int status)
    {
        this.mStatus = status;
    }
    
    @JSONField(name = "version")
    public void setVersion(String version)
    {
        this.mVersion = version;
    }
    
    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode)
    {
        this.mVersionCode = versionCode;
    }
    
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer("DeviceVersionInfoTable{");
        sb.append("prodId='").append(CommonLibUtil.fuzzyData(mProductId));
        sb.append('\'');
        sb.append(", version='").append(mVersion);
        sb.append('\'');
        sb.append(", versionCode='").append(mVersionCode);
        sb.append('\'');
        sb.append(", category='").append(CommonLibUtil.fuzzyData(mCategory));
        sb.append('\'');
        // version, versionCode and status are printed as they are.
        sb.append(", status='").append(mStatus);
        sb.append('}');
        
        return sb.toString();
    }
}
