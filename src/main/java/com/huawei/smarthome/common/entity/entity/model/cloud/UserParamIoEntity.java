/*
 * Holds five free-form string slots, reserve1 to reserve5, each with a plain getter and setter.
 * The fields are protected, so subclasses can read and write them directly without going through
 * the accessors. With no @JSONField annotations, fastjson maps them by the accessor names reserve1
 * to reserve5.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 用户自定义参数实体类
 *
 */
public class UserParamIoEntity {
    /**
     * 字段保留字段1
     */
    protected String mReserve1;

    /**
     * 字段保留字段2
     */
    protected String mReserve2;

    /**
     * 字段保留字段3
     */
    protected String mReserve3;

    /**
     * 字段保留字段4
     */
    protected String mReserve4;

    /**
     * 字段保留字段5
     */
    protected String mReserve5;

    public String getReserve1() {
        return mReserve1;
    }

    public String getReserve2() {
        return mReserve2;
    }

    public String getReserve3() {
        return mReserve3;
    }

    public String getReserve4() {
        return mReserve4;
    }

    public String getReserve5() {
        return mReserve5;
    }

    public void setReserve1(String reserve1) {
        this.mReserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.mReserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.mReserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        this.mReserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        this.mReserve5 = reserve5;
    }

    @Override
    public String toString() {
        // Builds the text with a StringBuffer under the label UserparaIEntity; a null slot is
        // appended as the word null.
        return new StringBuffer("UserparaIEntity{")
            .append("reserve1='").append(mReserve1).append('\'')
            .append(", reserve2='").append(mReserve2).append('\'')
            .append(", reserve3='").append(mReserve3).append('\'')
            .append(", reserve4='").append(mReserve4).append('\'')
            .append(", reserve5='").append(mReserve5).append('\'')
            .append('}').toString();
    }
}
