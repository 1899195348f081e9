/*
 * Builds the JSON body of a query about device scenario abilities. Products can be named by a
 * single prodId and devType, by a list of product IDs, or by a list of QueryDevInfo pairs of
 * product ID and device type. fastjson reads the keys from @JSONField on fields and accessors. The
 * class is not Serializable and does no checking, so which identifiers to fill is up to the
 * caller. uiVersion starts at 3 and is sent with that value unless setUiVersion changes it.
 */
package com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ScenarioAbilityRequest
{
    
    @JSONField(name = "devInfos")
    private List<QueryDevInfo> mDevInfos;
    
    @JSONField(name = "devType")
    private String mDevType;
    
    /**
     * Passed through as one string; any structure inside it is not parsed here.
     */
    @JSONField(name = "extParams")
    private String mExtParams;
    
    @JSONField(name = "id")
    private String mId;
    
    @JSONField(name = "prodId")
    private String mProdId;
    
    @JSONField(name = "prodIds")
    private List<String> mProdIds;
    
    /**
     * subType and type are ints, so an unset value goes out as 0 rather than being left out.
     */
    @JSONField(name = "subType")
    private int mSubType;
    
    @JSONField(name = "type")
    private int mType;
    
    /**
     * The value sent when the caller never sets a UI version.
     */
    @JSONField(name = "uiVersion")
    private int mUiVersion = 3;
    
    @JSONField(name = "devInfos")
    public List<QueryDevInfo> getDevInfos()
    {
        return mDevInfos;
    }
    
    @JSONField(name = "devType")
    public String getDevType()
    {
        return mDevType;
    }
    
    @JSONField(name = "extParams")
    public String getExtParams()
    {
        return mExtParams;
    }
    
    @JSONField(name = "id")
    public String getId()
    {
        return mId;
    }
    
    @JSONField(name = "prodId")
    public String getProdId()
    {
        return mProdId;
    }
    
    @JSONField(name = "prodIds")
    public List<String> getProdIds()
    {
        return mProdIds;
    }
    
    @JSONField(name = "subType")
    public int getSubType()
    {
        return mSubType;
    }
    
    @JSONField(name = "type")
    public int getType()
    {
        return mType;
    }
    
    @JSONField(name = "uiVersion")
    public int getUiVersion()
    {
        return mUiVersion;
    }
    
    @JSONField(name = "devInfos")
    public void setDevInfos(List<QueryDevInfo> devInfos)
    {
        this.mDevInfos = devInfos;
    }
    
    @JSONField(name = "devType")
    public void setDevType(String devType)
    {
        this.mDevType = devType;
    }
    
    @JSONField(name = "extParams")
    public void setExtParams(String extParams)
    {
        this.mExtParams = extParams;
    }
    
    @JSONField(name = "id")
    public void setId(String id)
    {
        this.mId = id;
    }
    
    @JSONField(name = "prodId")
    public void setProdId(String prodId)
    {
        this.mProdId = prodId;
    }
    
    @JSONField(name = "prodIds")
    public void setProdIds(List<String> prodIds)
    {
        this.mProdIds = prodIds;
    }
    
    @JSONField(name = "subType")
    public void setSubType(int subType)
    {
        this.mSubType = subType;
    }
    
    @JSONField(name = "type")
    public void setType(int type)
    {
        this.mType = type;
    }
    
    @JSONField(name = "uiVersion")
    public void setUiVersion(int uiVersion)
    {
        this.mUiVersion = uiVersion;
    }
    
    /**
     * One product and device-type pair inside devInfos, serialized with the keys prodId and
     * devType.
     */
    public static class QueryDevInfo
    {
        
        @JSONField(name = "devType")
        private String mDevType;
        
        @JSONField(name = "prodId")
        private String mProdId;
        
        /**
         * The no-argument form lets fastjson create the object before filling it from JSON.
         */
        public QueryDevInfo()
        {
        }
        
        /**
         * Argument order is product ID first, then device type, the reverse of the order the
         * fields are declared in.
         */
        public QueryDevInfo(String prodId, String devType)
        {
            this.mProdId = prodId;
            this.mDevType = devType;
        }
        
        @JSONField(name = "devType")
        public String getDevType()
        {
            return mDevType;
        }
        
        @JSONField(name = "prodId")
        public String getProdId()
        {
            return mProdId;
        }
        
        @JSONField(name = "devType")
        public void setDevType(String devType)
        {
            this.mDevType = devType;
        }
        
        @JSONField(name = "prodId")
        public void setProdId(String prodId)
        {
            this.mProdId = prodId;
        }
    }
}
