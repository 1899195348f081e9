/*
 * Describes one scene-linkage action group: a name, a list of ActionProfile entries, and a
 * SupportDevice listing abstract abilities and product ids. Each ActionProfile pairs a
 * characteristic name with a value of any type and a service id. fastjson fills these through the
 * annotated keys. getMapKeyValue is the only derived view: it flattens the action list into a
 * name-to-value map, and serialize=false keeps it out of the JSON when the entity is written back.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceGroupEntity {
    /**
     * 场景联动配置action
     */
    @JSONField(name = "actionProfile")
    private List<ActionProfile> mAction;

    /**
     * action名称
     */
    @JSONField(name = "actionName")
    private String mActionName;

    /**
     * 设备列表
     */
    @JSONField(name = "supportDevices")
    private SupportDevice mSupportDevices;

    /**
     * get actionProfile
     *
     * @return List<ActionProfile>
     */
    @JSONField(name = "actionProfile")
    public List<ActionProfile> getAction() {
        // Returns the raw list, which may hold null entries or entries with empty names.
        // getMapKeyValue skips those, but this getter does not.
        return mAction;
    }

    /**
     * get actionName
     *
     * @return actionName
     */
    @JSONField(name = "actionName")
    public String getActionName() {
        return mActionName;
    }

    /**
     * 以characteristicName为键、characteristicValue为值组成的映射
     *
     * @return name到value的映射
     */
    @JSONField(serialize = false)
    public Map<String, Object> getMapKeyValue() {
        // A new map is built on every call, so changing the result never alters the action list.
        // ConcurrentHashMap rejects null keys and values with NullPointerException, which is why
        // the loop below filters both.
        Map<String, Object> keyvalues = new ConcurrentHashMap<>();
        // With no action list the caller gets an empty map, never null.
        if (mAction == null) {
            return keyvalues;
        }
        for (ActionProfile actionProfile : mAction) {
            // An entry is kept only if it is non-null, its value is non-null, and its name is
            // neither null nor empty; TextUtils.isEmpty treats both null and the empty string as
            // empty.
            if (actionProfile != null && ActionProfile.characteristicValueOf(actionProfile) != null
                && !(TextUtils.isEmpty(ActionProfile.characteristicNameOf(actionProfile)))) {
                // A later entry with a repeated name overwrites an earlier one. For example,
                // entries (on, 1), ("", 2), (on, 0) and null give a map with the single pair on=0.
                // The empty name and the null entry are skipped, and the second "on" replaces the
                // first.
                keyvalues.put(ActionProfile.characteristicNameOf(actionProfile),
                    ActionProfile.characteristicValueOf(actionProfile));
            }
        }
        // ConcurrentHashMap keeps no insertion order, so iterating over the result may not follow
        // the order of the action list.
        return keyvalues;
    }

    /**
     * get supportDevices
     *
     * @return SupportDevice
     */
    @JSONField(name = "supportDevices")
    public SupportDevice getSupportDevices() {
        return mSupportDevices;
    }

    /**
     * set actionProfile
     *
     * @param param List<ActionProfile>
     */
    @JSONField(name = "actionProfile")
    public void setAction(List<ActionProfile> param) {
        mAction = param;
    }

    /**
     * set actionName
     *
     * @param param actionName
     */
    @JSONField(name = "actionName")
    public void setActionName(String param) {
        mActionName = param;
    }

    /**
     * set supportDevices
     *
     * @param param SupportDevice
     */
    @JSONField(name = "supportDevices")
    public void setSupportDevices(SupportDevice param) {
        mSupportDevices = param;
    }

    /**
     * action配置
     */
    public static class ActionProfile {
        /**
         * 名称
         */
        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        /**
         * 联动配置的值
         */
        @JSONField(name = "characteristicValue")
        private Object mCharacteristicValue;

        /**
         * serviceId
         */
        @JSONField(name = "serviceId")
        private String mServiceId;

        /**
         * get actionProfile value
         *
         * @param actionProfile actionProfile
         * @return actionProfile value
         */
        public static Object characteristicValueOf(ActionProfile actionProfile) {
            // Reads the field directly, so the argument must not be null; getMapKeyValue checks
            // for null before calling it. The runtime type of the value depends on the JSON, such
            // as a number or a string.
            return actionProfile.mCharacteristicValue;
        }

        /**
         * get actionProfile name
         *
         * @param actionProfile actionProfile
         * @return actionProfile name
         */
        public static String characteristicNameOf(ActionProfile actionProfile) {
            // Has the same non-null precondition as characteristicValueOf and returns the name as
            // stored, which may be null or empty.
            return actionProfile.mCharacteristicName;
        }

        /**
         * get characteristicName
         *
         * @return value
         */
        @JSONField(name = "characteristicName")
        public String getCharacteristicName() {
            return mCharacteristicName;
        }

        /**
         * get characteristicValue
         *
         * @return value
         */
        @JSONField(name = "characteristicValue")
        public Object getCharacteristicValue() {
            return mCharacteristicValue;
        }

        /**
         * get serviceId
         *
         * @return value
         */
        @JSONField(name = "serviceId")
        public String getServiceId() {
            return mServiceId;
        }

        /**
         * set characteristicName
         *
         * @param param value
         */
        @JSONField(name = "characteristicName")
        public void setCharacteristicName(String param) {
            mCharacteristicName = param;
        }

        /**
         * set characteristicValue
         *
         * @param param value
         */
        @JSONField(name = "characteristicValue")
        public void setCharacteristicValue(Object param) {
            // Accepts any object, including null; a null value keeps this entry out of
            // getMapKeyValue.
            mCharacteristicValue = param;
        }

        /**
         * set serviceId
         *
         * @param param value
         */
        @JSONField(name = "serviceId")
        public void setServiceId(String param) {
            mServiceId = param;
        }
    }

    /**
     * 支持的设备
     */
    public static class SupportDevice {
        /**
         * 抽象能力
         */
        @JSONField(name = "abstractAbility")
        private List<String> mAbstractAbility;

        /**
         * 产品id
         */
        @JSONField(name = "productIds")
        private List<String> mProductIds;

        /**
         * get abstractAbility
         *
         * @return value
         */
        @JSONField(name = "abstractAbility")
        public List<String> getAbstractAbility() {
            // Returns the stored list or null. Unlike ProfileDataHelpEntity.SupportDevice, this
            // one has abstractAbility in place of deviceType.
            return mAbstractAbility;
        }

        /**
         * get productIds
         *
         * @return value
         */
        @JSONField(name = "productIds")
        public List<String> getProductIds() {
            return mProductIds;
        }

        /**
         * set abstractAbility
         *
         * @param param value
         */
        @JSONField(name = "abstractAbility")
        public void setAbstractAbility(List<String> param) {
            mAbstractAbility = param;
        }

        /**
         * set productIds
         *
         * @param param value
         */
        @JSONField(name = "productIds")
        public void setProductIds(List<String> param) {
            mProductIds = param;
        }
    }
}
