/*
 * Holds one person's scale profile: a string id, name and sort value, plus integer age, height,
 * weight, avatar index and sex. The class is Serializable, so a row can be passed or stored whole.
 * It is Cloneable, so callers can edit a copy without touching the original.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import java.io.Serializable;

/**
 * 体脂秤用户数据表的一行: a person weighed by the scale (sex 0 or 1 as the scale pages read it).
 */
public class UserDataTable implements Serializable, Cloneable {
    /**
     * Fixed so that serialized rows stay readable as long as the field set is unchanged.
     */
    private static final long serialVersionUID = 3180625214087624561L;

    private String mUserDataId;

    private String mName;

    private String mSort;

    private int mAge;

    private int mHeight;

    private int mWeight;

    /**
     * Stores only an index number. What it selects is decided by the code that reads it, and no
     * range is enforced here.
     */
    private int mHeadIndex;

    private int mSex;

    public String getUserDataId() {
        return mUserDataId;
    }

    public void setUserDataId(String userDataId) {
        this.mUserDataId = userDataId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        this.mAge = age;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    public int getHeadIndex() {
        return mHeadIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.mHeadIndex = headIndex;
    }

    public int getSex() {
        return mSex;
    }

    public void setSex(int sex) {
        this.mSex = sex;
    }

    /**
     * 浅拷贝本行数据
     *
     * @return 拷贝出的行
     */
    @Override
    public UserDataTable clone() {
        try {
            // Object.clone copies every field. The int fields are copied by value, and the String
            // fields are shared references, which cannot change because String is immutable. So
            // editing the copy never affects this row.
            return (UserDataTable) super.clone();
        } catch (CloneNotSupportedException exception) {
            // This cannot occur, because the class implements Cloneable. Reaching it is therefore
            // treated as a programming error and thrown unchecked.
            throw new AssertionError(exception);
        }
    }
}
