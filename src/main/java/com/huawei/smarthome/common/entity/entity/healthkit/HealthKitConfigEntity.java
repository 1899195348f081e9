package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;

/**
 * HealthKit数据类型配置
 *
 */
public class HealthKitConfigEntity {
    /**
     * Keys are snake_case through JSONField, unlike the camelCase keys in the other entities.
     * data_type is a primitive and falls back to 0 when absent. The two maps are declared as
     * HashMap, not Map, so deserialization must produce that concrete type.
     */
    private int mDataType;
    private String mDataTypeName;
    /**
     * Both maps and the must_fields list may be null when the config leaves them out. Nothing here
     * defaults them to empty.
     */
    private HashMap<String, String> mFieldsNameTransfer;
    private HashMap<String, String> mFieldsType;
    private List<Field> mMustFields;

    /**
     * 获取数据源的数据类型
     *
     * @return DataType
     */
    @JSONField(name = "data_type")
    public int getDataType() {
        return mDataType;
    }

    /**
     * 获取数据类型名称
     *
     * @return DataTypeName
     */
    @JSONField(name = "data_type_name")
    public String getDataTypeName() {
        return mDataTypeName;
    }

    /**
     * 获取字段名变换表
     *
     * @return FieldsNameTransfer
     */
    @JSONField(name = "fields_name_transfer")
    public HashMap<String, String> getFieldsNameTransfer() {
        return mFieldsNameTransfer;
    }

    /**
     * 获取字段类型
     *
     * @return fieldsType
     */
    @JSONField(name = "fields_type")
    public HashMap<String, String> getFieldsType() {
        return mFieldsType;
    }

    /**
     * get Must Fields
     *
     * @return Must Fields
     */
    @JSONField(name = "must_fields")
    public List<Field> getMustFields() {
        return mMustFields;
    }

    /**
     * set Data Type
     *
     * @param dataType An Data Type
     */
    @JSONField(name = "data_type")
    public void setDataType(int dataType) {
        mDataType = dataType;
    }

    /**
     * set Data Type Name
     *
     * @param dataTypeName An Data Type Name
     */
    @JSONField(name = "data_type_name")
    public void setDataTypeName(String dataTypeName) {
        mDataTypeName = dataTypeName;
    }

    /**
     * set Fields Name Transfer
     *
     * @param fieldsNameTransfer An Fields Name Transfer
     */
    @JSONField(name = "fields_name_transfer")
    public void setFieldsNameTransfer(HashMap<String, String> fieldsNameTransfer) {
        mFieldsNameTransfer = fieldsNameTransfer;
    }

    /**
     * set Fields Type
     *
     * @param fieldsType An Fields Type
     */
    @JSONField(name = "fields_type")
    public void setFieldsType(HashMap<String, String> fieldsType) {
        mFieldsType = fieldsType;
    }

    /**
     * set Must Fields
     *
     * @param mustFields An Must Fields
     */
    @JSONField(name = "must_fields")
    public void setMustFields(List<Field> mustFields) {
        mMustFields = mustFields;
    }
}
