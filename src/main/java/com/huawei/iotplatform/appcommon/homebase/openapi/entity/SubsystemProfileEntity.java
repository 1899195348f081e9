/*
 * Models a profile document: a top-level type, scope, version range and bilingual descriptions,
 * plus a list of services. Each ServiceInfo holds identifiers and a list of CharacteristicInfo
 * entries. Each characteristic may carry numeric bounds, a unit, a list of EnumInfo
 * value/description pairs and a nested list of further CharacteristicInfo objects under
 * "arrayObjs". Fastjson builds this tree from JSON by calling the no-argument constructors and
 * then the annotated setters, and writes it back through the annotated getters. No method checks
 * ranges, fills defaults or copies lists.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SubsystemProfileEntity {

    /**
     * Pairs one integer value with Chinese and English text. The numeric field stays 0 when
     * "enumVal" is absent, which cannot be told apart from a real 0.
     */
    public static class EnumInfo {
        @JSONField(name = "enumVal")
        private int mEnumVal;

        @JSONField(name = "desc")
        private String mDesc;

        @JSONField(name = "descEn")
        private String mDescEn;

        /**
         * Fastjson uses this empty constructor to create each enum entry before setting its
         * values.
         */
        public EnumInfo() {
        }

        @JSONField(name = "desc")
        public String getDesc() {
            return mDesc;
        }

        @JSONField(name = "descEn")
        public String getDescEn() {
            return mDescEn;
        }

        @JSONField(name = "enumVal")
        public int getEnumVal() {
            return mEnumVal;
        }

        @JSONField(name = "desc")
        public void setDesc(String desc) {
            mDesc = desc;
        }

        @JSONField(name = "descEn")
        public void setDescEn(String descEn) {
            mDescEn = descEn;
        }

        @JSONField(name = "enumVal")
        public void setEnumVal(int enumVal) {
            mEnumVal = enumVal;
        }
    }

    /**
     * Refers to itself through "arrayObjs", so the JSON can nest characteristics to any depth.
     * Fastjson recurses into each level, and code that walks the tree must stop on a null or empty
     * list.
     */
    public static class CharacteristicInfo {
        @JSONField(name = "arrayObjs")
        private List<CharacteristicInfo> mArrayObjs;

        @JSONField(name = "method")
        private String mMethod;

        /**
         * The floats are stored exactly as parsed, and a missing key leaves 0.0. The class relates
         * min, max and step in no way, so min 0, max 100, step 5 and min 100, max 0, step 0 are
         * both held the same way.
         */
        @JSONField(name = "max")
        private float mMax;

        /**
         * An int that stays 0 when "report" is absent; any other value is passed through without
         * interpretation.
         */
        @JSONField(name = "report")
        private int mReport;

        @JSONField(name = "min")
        private float mMin;

        @JSONField(name = "step")
        private float mStep;

        @JSONField(name = "unit")
        private String mUnit;

        /**
         * Null when the JSON has no "enumList"; when present, each element becomes one EnumInfo in
         * array order.
         */
        @JSONField(name = "enumList")
        private List<EnumInfo> mEnumList;

        @JSONField(name = "characteristicType")
        private String mCharacteristicType;

        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        public CharacteristicInfo() {
        }

        /**
         * Returns the same list object that was set or parsed, or null, never an empty substitute.
         */
        @JSONField(name = "arrayObjs")
        public List<CharacteristicInfo> getArrayObjs() {
            return mArrayObjs;
        }

        @JSONField(name = "characteristicName")
        public String getCharacteristicName() {
            return mCharacteristicName;
        }

        @JSONField(name = "characteristicType")
        public String getCharacteristicType() {
            return mCharacteristicType;
        }

        @JSONField(name = "enumList")
        public List<EnumInfo> getEnumList() {
            return mEnumList;
        }

        @JSONField(name = "max")
        public float getMax() {
            return mMax;
        }

        @JSONField(name = "method")
        public String getMethod() {
            return mMethod;
        }

        @JSONField(name = "min")
        public float getMin() {
            return mMin;
        }

        @JSONField(name = "report")
        public int getReport() {
            return mReport;
        }

        @JSONField(name = "step")
        public float getStep() {
            return mStep;
        }

        @JSONField(name = "unit")
        public String getUnit() {
            return mUnit;
        }

        /**
         * Keeps the caller's list itself, so adding to it afterwards changes this characteristic's
         * children.
         */
        @JSONField(name = "arrayObjs")
        public void setArrayObjs(List<CharacteristicInfo> arrayObjs) {
            mArrayObjs = arrayObjs;
        }

        @JSONField(name = "characteristicName")
        public void setCharacteristicName(String characteristicName) {
            mCharacteristicName = characteristicName;
        }

        @JSONField(name = "characteristicType")
        public void setCharacteristicType(String characteristicType) {
            mCharacteristicType = characteristicType;
        }

        @JSONField(name = "enumList")
        public void setEnumList(List<EnumInfo> enumList) {
            mEnumList = enumList;
        }

        @JSONField(name = "max")
        public void setMax(float max) {
            mMax = max;
        }

        @JSONField(name = "method")
        public void setMethod(String method) {
            mMethod = method;
        }

        @JSONField(name = "min")
        public void setMin(float min) {
            mMin = min;
        }

        @JSONField(name = "report")
        public void setReport(int report) {
            mReport = report;
        }

        @JSONField(name = "step")
        public void setStep(float step) {
            mStep = step;
        }

        @JSONField(name = "unit")
        public void setUnit(String unit) {
            mUnit = unit;
        }
    }

    /**
     * One entry of "services"; its characteristics list is the top of each characteristic tree.
     */
    public static class ServiceInfo {
        @JSONField(name = "serviceType")
        private String mServiceType;

        @JSONField(name = "serviceName")
        private String mServiceName;

        @JSONField(name = "serviceId")
        private String mServiceId;

        @JSONField(name = "characteristics")
        private List<CharacteristicInfo> mCharacteristics;

        public ServiceInfo() {
        }

        @JSONField(name = "characteristics")
        public List<CharacteristicInfo> getCharacteristics() {
            return mCharacteristics;
        }

        @JSONField(name = "serviceId")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "serviceName")
        public String getServiceName() {
            return mServiceName;
        }

        @JSONField(name = "serviceType")
        public String getServiceType() {
            return mServiceType;
        }

        @JSONField(name = "characteristics")
        public void setCharacteristics(List<CharacteristicInfo> characteristics) {
            mCharacteristics = characteristics;
        }

        @JSONField(name = "serviceId")
        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }

        @JSONField(name = "serviceName")
        public void setServiceName(String serviceName) {
            mServiceName = serviceName;
        }

        @JSONField(name = "serviceType")
        public void setServiceType(String serviceType) {
            mServiceType = serviceType;
        }
    }

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "scope")
    private String mScope;

    /**
     * Held as an unparsed string; this class does no version comparison.
     */
    @JSONField(name = "verRange")
    private String mVerRange;

    @JSONField(name = "desc")
    private String mDesc;

    @JSONField(name = "descEn")
    private String mDescEn;

    /**
     * Null until set or parsed, so code iterating getServices() must guard against null as well as
     * an empty list.
     */
    @JSONField(name = "services")
    private List<ServiceInfo> mServices;

    public SubsystemProfileEntity() {
    }

    @JSONField(name = "desc")
    public String getDesc() {
        return mDesc;
    }

    @JSONField(name = "descEn")
    public String getDescEn() {
        return mDescEn;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "services")
    public List<ServiceInfo> getServices() {
        return mServices;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "verRange")
    public String getVerRange() {
        return mVerRange;
    }

    @JSONField(name = "desc")
    public void setDesc(String desc) {
        mDesc = desc;
    }

    @JSONField(name = "descEn")
    public void setDescEn(String descEn) {
        mDescEn = descEn;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    /**
     * Stores the reference directly, with no copy taken.
     */
    @JSONField(name = "services")
    public void setServices(List<ServiceInfo> services) {
        mServices = services;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "verRange")
    public void setVerRange(String verRange) {
        mVerRange = verRange;
    }

}
