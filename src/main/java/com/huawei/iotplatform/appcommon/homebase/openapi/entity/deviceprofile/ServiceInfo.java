/*
 * Describes one service of a device profile by its id, its type and a list of characteristics.
 * Each characteristic gives a name and an enum list of CommonDbEnumInfo objects. The JSON keys
 * here match the field names, unlike the device-side ServiceEntity, whose keys are abbreviated.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * profile 中的服务：服务ID、类型及其特征
 */
public class ServiceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "serviceId")
    private String serviceId;

    @JSONField(name = "serviceType")
    private String serviceType;

    /**
     * Stays null when the profile has no "characteristics" key, so a loop over it needs a null
     * check first.
     */
    @JSONField(name = "characteristics")
    private List<CharacteristicInfo> characteristics;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public List<CharacteristicInfo> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<CharacteristicInfo> characteristics) {
        this.characteristics = characteristics;
    }

    public static class CharacteristicInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "characteristicName")
        private String characteristicName;

        /**
         * Follows the same rule as the list above: it is null when "enumList" is absent.
         */
        @JSONField(name = "enumList")
        private List<CommonDbEnumInfo> enumList;

        public String getCharacteristicName() {
            return characteristicName;
        }

        public void setCharacteristicName(String characteristicName) {
            this.characteristicName = characteristicName;
        }

        public List<CommonDbEnumInfo> getEnumList() {
            return enumList;
        }

        public void setEnumList(List<CommonDbEnumInfo> enumList) {
            this.enumList = enumList;
        }
    }
}
