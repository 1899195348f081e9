/*
 * Carries a member-invitation message as parsed by fastjson: a share code, a nickname, a member id
 * and an account name, plus the list of devices in the message, each held in the nested Devices
 * class. Fields are filled from matching JSON keys and read back unchanged through the getters. No
 * field is checked or derived, and absent keys leave nulls.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 成员邀请的 MQTT 消息
 */
public class MemberInviteMqttEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "shareCode")
    private String shareCode;

    @JSONField(name = "nickName")
    private String nickName;

    @JSONField(name = "memberId")
    private String memberId;

    @JSONField(name = "accountName")
    private String accountName;

    /**
     * Stored and returned as given. It is null when the devices key is missing and empty when that
     * key holds an empty array.
     */
    @JSONField(name = "devices")
    private List<Devices> devices;

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public List<Devices> getDevices() {
        return devices;
    }

    public void setDevices(List<Devices> devices) {
        this.devices = devices;
    }

    /**
     * One device in the invitation. Its short JSON keys devId, devName, prodId and subProdId map
     * onto longer Java names, so renaming a field must keep its annotation.
     */
    public static class Devices implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "devId")
        private String deviceId;

        @JSONField(name = "devName")
        private String deviceName;

        @JSONField(name = "prodId")
        private String productId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Declared after the accessors but bound the same way, under the key subProdId. It is null
         * when the message carries no sub-product id.
         */
        @JSONField(name = "subProdId")
        private String subProductId;

        public String getSubProductId() {
            return subProductId;
        }

        public void setSubProductId(String subProductId) {
            this.subProductId = subProductId;
        }
    }
}
