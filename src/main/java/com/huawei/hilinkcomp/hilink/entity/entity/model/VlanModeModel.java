package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Entity class for the VLAN mode.
 */
public class VlanModeModel extends BaseEntityModel {
    /**
     * Changing this value breaks deserialization of older serialized instances.
     */
    private static final long serialVersionUID = -8458858582624727477L;
    /**
     * The operator ID.
     */
    private String operator;
    /**
     * The id of vlan.
     */
    private String vlanId;
    /**
     * The ip type of vlan.
     */
    private String vlanIp;

    /**
     * No default is given, so this returns null until set.
     */
    public String getOperator() {
        return operator;
    }

    /**
     * The VLAN id is stored as a string, so no numeric range is checked here.
     */
    public String getVlanId() {
        return vlanId;
    }

    public String getVlanIp() {
        return vlanIp;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    public void setVlanIp(String vlanIp) {
        this.vlanIp = vlanIp;
    }
}
