package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OldRouterLearnConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7315716750033737201L;

    /**
     * "success" belongs to the PPPoE status, not this field. Keep the two names apart.
     */
    @JSONField(name = "successDhcp")
    private int dhcpLearnStatus;

    /**
     * "Typ" here and "Type" in learnWanTypePpp differ, so each JSON key must stay exactly as
     * written.
     */
    @JSONField(name = "learnWanTypDhcp")
    private int dhcpLearnWanType;

    /**
     * No initializer, so this is null until set, unlike the other strings, which start empty.
     */
    @JSONField(name = "pppCipher")
    private String pppoeCipher;

    /**
     * Serialized as plain "success"; the DHCP status uses "successDhcp".
     */
    @JSONField(name = "success")
    private int pppoeLearnStatus;

    @JSONField(name = "learnWanTypePpp")
    private int pppoeLearnWanType;

    @JSONField(name = "pppUsername")
    private String pppoeUsername = "";

    @JSONField(name = "pppMac")
    private String pppoeMac = "";

    @JSONField(name = "dhcpMac")
    private String dhcpMac = "";

    /**
     * get dhcpl learn status
     *
     * @return dhcp learn status
     */
    public int getDhcpLearnStatus() {
        return dhcpLearnStatus;
    }

    /**
     * get dhcp learn waywan type
     *
     * @return dhcp learn waywan type
     */
    public int getDhcpLearnWanType() {
        return dhcpLearnWanType;
    }

    /**
     * get dhcp mac
     *
     * @return dhcp mac
     */
    public String getDhcpMac() {
        return dhcpMac;
    }

    /**
     * get ppoe cipher
     *
     * @return ppoe cipher
     */
    public String getPppoeCipher() {
        return pppoeCipher;
    }

    /**
     * get ppoe learn status
     *
     * @return ppoe learn status
     */
    public int getPppoeLearnStatus() {
        return pppoeLearnStatus;
    }

    /**
     * getPppoeLearnWan Type
     *
     * @return PppoeLearnWan Type
     */
    public int getPppoeLearnWanType() {
        return pppoeLearnWanType;
    }

    /**
     * get ppoe  mac
     *
     * @return ppoe  mac
     */
    public String getPppoeMac() {
        return pppoeMac;
    }

    /**
     * get ppoeus ername
     *
     * @return ppoe  username
     */
    public String getPppoeUsername() {
        return pppoeUsername;
    }

    /**
     * set dhcp learn status
     *
     * @param dhcpLearnStatus dhcp learn status
     */
    public void setDhcpLearnStatus(int dhcpLearnStatus) {
        this.dhcpLearnStatus = dhcpLearnStatus;
    }

    /**
     * set dhcp learn wantype
     *
     * @param dhcpLearnWanType dhcp learn wantype
     */
    public void setDhcpLearnWanType(int dhcpLearnWanType) {
        this.dhcpLearnWanType = dhcpLearnWanType;
    }

    /**
     * set dhcp mac
     *
     * @param dhcpMac dhcp mac
     */
    public void setDhcpMac(String dhcpMac) {
        this.dhcpMac = dhcpMac;
    }

    /**
     * set ppco cipcher
     *
     * @param pppoeCipher ppco cipcher
     */
    public void setPppoeCipher(String pppoeCipher) {
        this.pppoeCipher = pppoeCipher;
    }

    /**
     * set ppoe learn status
     *
     * @param pppoeLearnStatus ppoe learn status
     */
    public void setPppoeLearnStatus(int pppoeLearnStatus) {
        this.pppoeLearnStatus = pppoeLearnStatus;
    }

    /**
     * set ppoe learn wantype
     *
     * @param pppoeLearnWanType ppoe learn wantype
     */
    public void setPppoeLearnWanType(int pppoeLearnWanType) {
        this.pppoeLearnWanType = pppoeLearnWanType;
    }

    /**
     * set ppoe mac
     *
     * @param pppoeMac ppoe mac
     */
    public void setPppoeMac(String pppoeMac) {
        this.pppoeMac = pppoeMac;
    }

    /**
     * set ppoe username
     *
     * @param pppoeUsername ppoe username
     */
    public void setPppoeUsername(String pppoeUsername) {
        this.pppoeUsername = pppoeUsername;
    }
}
