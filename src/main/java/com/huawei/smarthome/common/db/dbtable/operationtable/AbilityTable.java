/*
 * Holds one ability cache row as plain Java fields that AbilityDbManager fills on read and writes
 * out; the two list fields carry decrypted text while in memory.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import cafebabe.SecurityUtils2;

/**
 * 能力本地缓存实体类
 */
public class AbilityTable {
    /**
     * 对应表格中id
     */
    private int mId;

    /**
     * 业务类型id
     */
    private int mTypeId;

    /**
     * 业务类型名称
     */
    private String mTypeName;

    /**
     * 业务类型描述
     */
    private String mDescribe;

    /**
     * Plain text of the ability list; AbilityDbManager encrypts it when writing and decrypts it
     * when reading.
     */
    private String mAbilityList;

    /**
     * Plain text of the sub-type list, handled like mAbilityList; it may be null, since its column
     * allows null.
     */
    private String mSubTypeList;

    public String getAbilityList() {
        return mAbilityList;
    }

    public String getDescribe() {
        return mDescribe;
    }

    public int getId() {
        return mId;
    }

    public String getSubTypeList() {
        return mSubTypeList;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setAbilityList(String abilityList) {
        mAbilityList = abilityList;
    }

    public void setDescribe(String describe) {
        mDescribe = describe;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setSubTypeList(String subTypeList) {
        mSubTypeList = subTypeList;
    }

    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    @Override
    public String toString() {
        // describe and both list fields go through SecurityUtils2.maskText before printing, while
        // mId, mTypeId and mTypeName are printed as held.
        return "AbilityTable{" + " mId='" + mId + "'" +
                ", mTypeId='" + mTypeId + "'" +
                ", mTypeName='" + mTypeName + "'" +
                ", mDescribe='" + SecurityUtils2.maskText(mDescribe) + "'" +
                ", mAbilityList='" + SecurityUtils2.maskText(mAbilityList) + "'" +
                ", mSubTypeList='" + SecurityUtils2.maskText(mSubTypeList) + '\'' +
                '}';
    }
}
