/*
 * Wraps a list of VlanModeModel entries. The field has no initializer, so getVlanModeList returns
 * null until a list is set, and the setter keeps the given list reference rather than a copy.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Get vlan mode list.
 */
public class VlanModelListModel extends BaseEntityModel {
    private static final long serialVersionUID = -5313486447928139586L;

    /**
     * Vlan mode list.
     */
    private List<VlanModeModel> vlanModeList;

    public List<VlanModeModel> getVlanModeList() {
        return vlanModeList;
    }

    public void setVlanModeList(List<VlanModeModel> vlanModeList) {
        this.vlanModeList = vlanModeList;
    }
}
