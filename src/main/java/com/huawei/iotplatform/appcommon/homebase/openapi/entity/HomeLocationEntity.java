/*
 * Holds a home's location as fastjson-bound strings: its id and name, a free-text address, an
 * address point, plus province, locality and subLocality. Each field shares its JSON key with its
 * getter and setter, and values are stored unchanged.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeLocationEntity 
{
    @JSONField(name = "address")
    private String mAddress;
    
    /**
     * addressPoint is kept as an opaque string; nothing in this class splits it or checks its
     * format.
     */
    @JSONField(name = "addressPoint")
    private String mAddressPoint;
    
    @JSONField(name = "homeId")
    private String mHomeId;
    
    /**
     * province, locality and subLocality are separate keys, so each can be null on its own when it
     * has not been set.
     */
    @JSONField(name = "locality")
    private String mLocality;
    
    @JSONField(name = "name")
    private String mName;
    
    @JSONField(name = "province")
    private String mProvince;
    
    @JSONField(name = "subLocality")
    private String mSubLocality;
    
    /**
     * Unlike HomeInfoEntity, this class has no toString override, so its address values are not
     * passed through fuzzyData anywhere here.
     */
    @JSONField(name = "address")
    public String getAddress()
    {
        return mAddress;
    }
    
    @JSONField(name = "addressPoint")
    public String getAddressPoint()
    {
        return mAddressPoint;
    }
    
    @JSONField(name = "homeId")
    public String getHomeId()
    {
        return mHomeId;
    }
    
    @JSONField(name = "locality")
    public String getLocality()
    {
        return mLocality;
    }
    
    @JSONField(name = "name")
    public String getName()
    {
        return mName;
    }
    
    @JSONField(name = "province")
    public String getProvince()
    {
        return mProvince;
    }
    
    @JSONField(name = "subLocality")
    public String getSubLocality()
    {
        return mSubLocality;
    }
    
    @JSONField(name = "address")
    public void setAddress(String address)
    {
        this.mAddress = address;
    }
    
    @JSONField(name = "addressPoint")
    public void setAddressPoint(String addressPoint)
    {
        this.mAddressPoint = addressPoint;
    }
    
    @JSONField(name = "homeId")
    public void setHomeId(String homeId)
    {
        this.mHomeId = homeId;
    }
    
    @JSONField(name = "locality")
    public void setLocality(String locality)
    {
        this.mLocality = locality;
    }
    
    @JSONField(name = "name")
    public void setName(String name)
    {
        this.mName = name;
    }
    
    @JSONField(name = "province")
    public void setProvince(String province)
    {
        this.mProvince = province;
    }
    
    @JSONField(name = "subLocality")
    public void setSubLocality(String subLocality)
    {
        this.mSubLocality = subLocality;
    }
}
