/*
 * Models a two-part JSON message for fastjson: a header carrying a namespace, a message id, a
 * third-party id and a numeric timestamp, and a payload carrying a package name and an app
 * signature. Each field and its getter and setter carry the same JSONField name, so writing and
 * reading an instance use the same keys, such as "header" and "payload" at the top level. Both
 * nested types have only constructors that take every value, so code creating them supplies all
 * fields at once. The outer model has no constructor and is filled through its setters.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class SignatureSelectModel
{
    /**
     * Header block of the message; its four fields appear under the "header" key when the outer
     * model is written.
     */
    public static class SinatureHeader
    {
        @JSONField(name = "namespace")
        private String mNamespace;
        
        @JSONField(name = "messageId")
        private String mMessageId;
        
        @JSONField(name = "thirdPartyId")
        private String mThirdPartyId;
        
        /**
         * A primitive long, so it can never be null; the unit is whatever the caller passes in.
         */
        @JSONField(name = "timestamp")
        private long mTimestamp;
        
        /**
         * Sets all four header values in one step; the setters below let each be replaced
         * afterwards.
         */
        public SinatureHeader(String namespace, String messageId, String thirdPartyId, long timestamp)
        {
            super();
            this.mNamespace = namespace;
            this.mMessageId = messageId;
            this.mThirdPartyId = thirdPartyId;
            this.mTimestamp = timestamp;
        }
        
        @JSONField(name = "messageId")
        public String getMessageId()
        {
            return mMessageId;
        }
        
        @JSONField(name = "namespace")
        public String getNamespace()
        {
            return mNamespace;
        }
        
        @JSONField(name = "thirdPartyId")
        public String getThirdPartyId()
        {
            return mThirdPartyId;
        }
        
        @JSONField(name = "timestamp")
        public long getTimestamp()
        {
            return mTimestamp;
        }
        
        @JSONField(name = "messageId")
        public void setMessageId(String messageId)
        {
            mMessageId = messageId;
        }
        
        @JSONField(name = "namespace")
        public void setNamespace(String namespace)
        {
            mNamespace = namespace;
        }
        
        @JSONField(name = "thirdPartyId")
        public void setThirdPartyId(String thirdPartyId)
        {
            mThirdPartyId = thirdPartyId;
        }
        
        @JSONField(name = "timestamp")
        public void setTimestamp(long timestamp)
        {
            mTimestamp = timestamp;
        }
    }
    
    /**
     * Payload block, pairing an app's package name with its signature string under the "payload"
     * key.
     */
    public static class SinaturePayload
    {
        
        @JSONField(name = "packageName")
        private String mPackageName;
        
        @JSONField(name = "appSignature")
        private String mAppSignature;
        
        public SinaturePayload(String packageName, String appSignature)
        {
            mPackageName = packageName;
            mAppSignature = appSignature;
        }
        
        @JSONField(name = "appSignature")
        public String getAppSignature()
        {
            return mAppSignature;
        }
        
        @JSONField(name = "packageName")
        public String getPackageName()
        {
            return mPackageName;
        }
        
        @JSONField(name = "appSignature")
        public void setAppSignature(String appSignature)
        {
            mAppSignature = appSignature;
        }
        
        @JSONField(name = "packageName")
        public void setPackageName(String packageName)
        {
            mPackageName = packageName;
        }
        
    }
    
    /**
     * Both parts start as null and stay that way until setHeader or setPayload is called; the
     * getters return them as stored.
     */
    @JSONField(name = "header")
    private SinatureHeader mHeader;
    
    @JSONField(name = "payload")
    private SinaturePayload mPayload;
    
    @JSONField(name = "header")
    public SinatureHeader getHeader()
    {
        return mHeader;
    }
    
    @JSONField(name = "payload")
    public SinaturePayload getPayload()
    {
        return mPayload;
    }
    
    @JSONField(name = "header")
    public void setHeader(SinatureHeader header)
    {
        mHeader = header;
    }
    
    @JSONField(name = "payload")
    public void setPayload(SinaturePayload payload)
    {
        mPayload = payload;
    }
}
