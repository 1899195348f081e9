/*
 * Describes one intent: its name, type and type name, one standard Content entry, a list of custom
 * Content entries and a DisableDevice block, each bound to a JSON key through fastjson
 * annotations. The nested static classes DisableDevice and Content are beans too, so fastjson
 * builds the whole tree when parsing. Nothing here matches devices against these lists. They are
 * stored and returned as given, and lists are shared by reference.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceIntentHelpEntity 
{
    /**
     * customs and standard use the same Content shape, so one entry type serves both the single
     * standard entry and the list of custom ones.
     */
    @JSONField(name = "customs")
    private List<Content> mCustoms;
    
    /**
     * Null when no disableDevice object has been set, so readers have to check it before calling
     * its getters.
     */
    @JSONField(name = "disableDevice")
    private DisableDevice mDisableDevice;
    
    @JSONField(name = "intentName")
    private String mIntentName;
    
    @JSONField(name = "standard")
    private Content mStandard;
    
    @JSONField(name = "type")
    private String mType;
    
    @JSONField(name = "typeName")
    private String mTypeName;
    
    @JSONField(name = "customs")
    public List<Content> getCustoms()
    {
        return mCustoms;
    }
    
    @JSONField(name = "disableDevice")
    public DisableDevice getDisableDevice()
    {
        return mDisableDevice;
    }
    
    @JSONField(name = "intentName")
    public String getIntentName()
    {
        return mIntentName;
    }
    
    @JSONField(name = "standard")
    public Content getStandard()
    {
        return mStandard;
    }
    
    @JSONField(name = "type")
    public String getType()
    {
        return mType;
    }
    
    @JSONField(name = "typeName")
    public String getTypeName()
    {
        return mTypeName;
    }
    
    @JSONField(name = "customs")
    public void setCustoms(List<Content> customs)
    {
        this.mCustoms = customs;
    }
    
    @JSONField(name = "disableDevice")
    public void setDisableDevice(DisableDevice disableDevice)
    {
        this.mDisableDevice = disableDevice;
    }
    
    @JSONField(name = "intentName")
    public void setIntentName(String intentName)
    {
        this.mIntentName = intentName;
    }
    
    @JSONField(name = "standard")
    public void setStandard(Content standard)
    {
        this.mStandard = standard;
    }
    
    @JSONField(name = "type")
    public void setType(String type)
    {
        this.mType = type;
    }
    
    @JSONField(name = "typeName")
    public void setTypeName(String typeName)
    {
        this.mTypeName = typeName;
    }

    /**
     * Holds two string lists under disableDevTypes and disableProdIds. Both stay null until set,
     * and each setter keeps the caller's list itself.
     */
    public static class DisableDevice {
        @JSONField(name = "disableDevTypes")
        private List<String> mDisableDevTypes;

        /**
         * The JSON key disableProdIds differs from the Java name mDisableDeviceProdIds; the
         * annotation, not the name, decides the key.
         */
        @JSONField(name = "disableProdIds")
        private List<String> mDisableDeviceProdIds;

        @JSONField(name = "disableDevTypes")
        public List<String> getDisableDevTypes() {
            return mDisableDevTypes;
        }

        @JSONField(name = "disableProdIds")
        public List<String> getDisableDeviceProdIds() {
            return mDisableDeviceProdIds;
        }

        @JSONField(name = "disableDevTypes")
        public void setDisableDevTypes(List<String> disableDevTypes) {
            this.mDisableDevTypes = disableDevTypes;
        }

        @JSONField(name = "disableProdIds")
        public void setDisableDeviceProdIds(List<String> deviceProdIds) {
            this.mDisableDeviceProdIds = deviceProdIds;
        }
    }

    /**
     * One entry holding a service id, a characteristic name and value, a rule string and a list of
     * product ids, all as strings with no parsing or checks.
     */
    public static class Content {
        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        /**
         * Kept as a String, so callers that compare it with numeric device values have to convert
         * it themselves.
         */
        @JSONField(name = "characteristicValue")
        private String mCharacteristicValue;

        @JSONField(name = "prodIds")
        private List<String> mProdIds;

        /**
         * rule is stored as a raw string; nothing in this class reads or checks it.
         */
        @JSONField(name = "rule")
        private String mRule;

        @JSONField(name = "serviceId")
        private String mServiceId;

        @JSONField(name = "characteristicName")
        public String getCharacteristicName() {
            return mCharacteristicName;
        }

        @JSONField(name = "characteristicValue")
        public String getCharacteristicValue() {
            return mCharacteristicValue;
        }

        @JSONField(name = "prodIds")
        public List<String> getProdIds() {
            return mProdIds;
        }

        @JSONField(name = "rule")
        public String getRule() {
            return mRule;
        }

        @JSONField(name = "serviceId")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "characteristicName")
        public void setCharacteristicName(String characteristicName) {
            this.mCharacteristicName = characteristicName;
        }

        @JSONField(name = "characteristicValue")
        public void setCharacteristicValue(String characteristicValue) {
            this.mCharacteristicValue = characteristicValue;
        }

        @JSONField(name = "prodIds")
        public void setProdIds(List<String> prodIds) {
            this.mProdIds = prodIds;
        }

        @JSONField(name = "rule")
        public void setRule(String rule) {
            this.mRule = rule;
        }

        @JSONField(name = "serviceId")
        public void setServiceId(String serviceId) {
            this.mServiceId = serviceId;
        }
    }
}
