/*
 * Wraps a list of MonitoringStatusEntityModel entries; the list is null until setList stores one,
 * and getList returns that same list object.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 包装MonitoringStatusEntityModel列表的实体模型
 */
public class MonitoringStatusOutputEntityListModel extends BaseEntityModel {
    private static final long serialVersionUID = -7115022162553011637L;

    private List<MonitoringStatusEntityModel> mList;

    public List<MonitoringStatusEntityModel> getList() {
        return mList;
    }

    public void setList(List<MonitoringStatusEntityModel> list) {
        mList = list;
    }
}
