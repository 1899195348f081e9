package com.huawei.smarthome.common.entity.entity.healthkit;

import java.util.List;

/**
 * 数据源格式
 *
 */
public class CollectorDataType {
    /**
     * The same Field type is used for must_fields in HealthKitConfigEntity. Null is possible here,
     * because no default list is created.
     */
    private List<Field> mField;
    private String mName;

    /**
     * get Field
     *
     * @return Field
     */
    public List<Field> getField() {
        return mField;
    }

    /**
     * get Name
     *
     * @return Name
     */
    public String getName() {
        return mName;
    }

    /**
     * set Field
     *
     * @param field An Field
     */
    public void setField(List<Field> field) {
        mField = field;
    }

    /**
     * set Name
     *
     * @param name An Name
     */
    public void setName(String name) {
        mName = name;
    }
}
