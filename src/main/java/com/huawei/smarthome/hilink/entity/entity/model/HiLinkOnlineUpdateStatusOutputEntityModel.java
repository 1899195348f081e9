/*
 * Holds a list of online-update status entries. The list is created empty in the constructor and
 * has no setter, so it is never null, and callers fill or read it through the getter.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取在线升级可用返回实体。
 */
public class HiLinkOnlineUpdateStatusOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1633588508142830411L;

    private List<OnlineUpdateStatusOutputEntityModel> mOnlineUpgradeList;

    public HiLinkOnlineUpdateStatusOutputEntityModel() {
        mOnlineUpgradeList = new ArrayList<>();
    }

    /**
     * Get method for onlineUpgradeList
     *
     * @return List
     */
    public List<OnlineUpdateStatusOutputEntityModel> getOnlineUpgradeList() {
        return mOnlineUpgradeList;
    }
}
