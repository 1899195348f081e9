/*
 * Extends SearchDataBaseEntity with a list of DataPointEntity records, the multi-record
 * counterpart of SearchDataEntity's single JSON value.
 */
package com.huawei.smarthome.common.entity.entity.healthkit;

import java.util.List;

/**
 * 获取多条数据的
 *
 */
public class SearchMultipleDataEntity extends SearchDataBaseEntity {
    private List<DataPointEntity> mData;

    public List<DataPointEntity> getData() {
        return mData;
    }

    public void setData(List<DataPointEntity> data) {
        mData = data;
    }
}
