package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Obtain the network type method learned by the system.
 */
public class WanLearnConfigEntityModel extends BaseEntityModel {
    /**
     * Changing this value breaks deserialization of older serialized instances.
     */
    private static final long serialVersionUID = -629290911219200614L;

    /**
     * Learned DHCP WAN type.
     */
    private int learnWanTypDhcp = 0;

    /**
     * Whether the network type has been learned.
     */
    private int success = 0;

    /**
     * The PPP user name.
     */
    private String pppUsername = "";

    /**
     * Learned PPP WAN type.
     */
    private int learnWanTypePpp = 0;

    /**
     * PPP/PPPoE connection encrypted password.
     */
    private String pppCipher;

    /**
     * PPP MAC address.
     */
    private String pppMac = "";

    /**
     * DHCP MAC address.
     */
    private String dhcpMac = "";

    /**
     * Whether the DHCP network type has been learned.
     */
    private int successDhcp = 0;

    /**
     * There is no setter, so this stays an empty string unless a field-based mechanism writes it.
     */
    public String getDhcpMac() {
        return dhcpMac;
    }

    public int getLearnWanTypDhcp() {
        return learnWanTypDhcp;
    }

    public int getLearnWanTypePpp() {
        return learnWanTypePpp;
    }

    /**
     * No default is given, so this returns null until set, unlike the other strings here.
     */
    public String getPppCipher() {
        return pppCipher;
    }

    /**
     * There is no setter, so this stays an empty string unless a field-based mechanism writes it.
     */
    public String getPppMac() {
        return pppMac;
    }

    /**
     * There is no setter, so this stays an empty string unless a field-based mechanism writes it.
     */
    public String getPppUsername() {
        return pppUsername;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * There is no setter, so this stays 0 unless a field-based mechanism writes it.
     */
    public int getSuccessDhcp() {
        return successDhcp;
    }

    public void setLearnWanTypDhcp(int learnWanTypDhcp) {
        this.learnWanTypDhcp = learnWanTypDhcp;
    }

    public void setLearnWanTypePpp(int learnWanTypePpp) {
        this.learnWanTypePpp = learnWanTypePpp;
    }

    public void setPppCipher(String pppCipher) {
        this.pppCipher = pppCipher;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * The output starts "WanLearnConfigEntityModel{, ", and the username, MAC addresses and
     * pppCipher are never printed.
     */
    @Override
    public String toString() {
        return new StringBuilder(256).append("WanLearnConfigEntityModel{").append(", learnwantypdhcp=").
                append(learnWanTypDhcp).append(", success=").append(success).append(", learnwantypeppp=").
                append(learnWanTypePpp).append(", successdhcp=").append(successDhcp).append('}').toString();
    }
}
