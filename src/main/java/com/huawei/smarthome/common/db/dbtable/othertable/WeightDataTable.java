/*
 * Plain holder for one weight measurement: row id, user id, measure time and an integer weight,
 * with no checks on the values. WeightDataManager fills it from rows and reads it back when
 * building stored values.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

public class WeightDataTable {
    private static final String ESCAPE_CHARACTER = "'";
    private int mId;

    private String mMeasureTime;
    private String mUserId;
    private int mWeight;

    public int getDataId() {
        return this.mId;
    }

    public String getMeasureTime() {
        return this.mMeasureTime;
    }

    public int getWeight() {
        return this.mWeight;
    }

    public String getWeightDataUserId() {
        return this.mUserId;
    }

    public void setDataId(int mId) {
        this.mId = mId;
    }

    public void setMeasureTime(String mMeasureTime) {
        this.mMeasureTime = mMeasureTime;
    }

    public void setWeight(int mWeight) {
        this.mWeight = mWeight;
    }

    public void setWeightDataUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * The user id is passed through SecurityUtils2.maskText before output, and the weight is left
     * out of the text entirely.
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("WeightDataTable{");
        stringBuffer.append("id=");
        stringBuffer.append(this.mId);
        stringBuffer.append(", userId='");
        stringBuffer.append(SecurityUtils2.maskText(this.mUserId));
        stringBuffer.append("'");
        stringBuffer.append(", measureTime='");
        stringBuffer.append(this.mMeasureTime);
        stringBuffer.append("'");
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
