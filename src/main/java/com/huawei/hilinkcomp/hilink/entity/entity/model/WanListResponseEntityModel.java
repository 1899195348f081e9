/*
 * Holds the WAN entries as a list of DefaultWanInfoEntityModel that starts empty and can be
 * swapped whole through the setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The router's WAN list: one entry per WAN connection.
 */
public class WanListResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private List<DefaultWanInfoEntityModel> wanList = new ArrayList<>();

    public List<DefaultWanInfoEntityModel> getWanList() {
        return wanList;
    }

    /**
     * Stores the caller's list as is, with no copy or null check, so later changes by the caller
     * show through here, and passing null makes getWanList return null.
     */
    public void setWanList(List<DefaultWanInfoEntityModel> wanList) {
        this.wanList = wanList;
    }
}
