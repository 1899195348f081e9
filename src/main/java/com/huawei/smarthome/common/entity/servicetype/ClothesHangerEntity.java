/*
 * Holds clothes-hanger service state as twelve integer fields covering action, height, lighting,
 * drying, air-dry and disinfect settings, along with their total and remaining times.
 * parseJsonData merges each key present in a device JSON object over the current value, so partial
 * reports accumulate, and the setters write single fields.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 晾衣架服务
 */
public class ClothesHangerEntity extends BaseServiceTypeEntity {

    // 暂停状态
    private static final int PAUSE_STATE = 2;

    // 动作
    private static final String ACTION = "action";

    // 高度
    private static final String HEIGHT = "height";

    // 空气干燥
    private static final String AIR_DRY = "airDry";

    // 烘干状态
    private static final String DRYING = "drying";

    // 照明
    private static final String LIGHTING = "lighting";

    // 空气干燥剩余时长
    private static final String AIR_DRY_TIME_LEFT = "airDryTimeLeft";

    // 空气干燥总时长
    private static final String AIR_DRY_TIME = "airDryTime";

    // 消毒
    private static final String DISINFECT = "disinfect";

    // 消毒剩余时长
    private static final String DISINFECT_TIME_LEFT = "disinfectTimeLeft";

    // 消毒总时长
    private static final String DISINFECT_TIME = "disinfectTime";

    // 烘干剩余时长
    private static final String DRY_TIME_LEFT = "dryTimeLeft";

    // 烘干总时长
    private static final String DRY_TIME = "dryTime";

    private static final long serialVersionUID = 105248398302320465L;

    /**
     * Starts at PAUSE_STATE (2) and optInt falls back to it, so getAction returns 2 until a report
     * carries "action" or setAction is called.
     */
    private int mAction = PAUSE_STATE;

    private int mHeight;

    private int mAirDry;

    private int mAirDryTimeLeft;

    private int mAirDryTime;

    private int mDisinfect;

    private int mDisinfectTimeLeft;

    private int mDisinfectTime;

    private int mDryTimeLeft;

    private int mDryTime;

    private int mLighting;

    /**
     * Filled from key "drying", not "dryingState", unlike most fields here, whose key matches the
     * field name.
     */
    private int mDryingState;

    public int getAction() {
        return mAction;
    }

    public int getAirDry() {
        return mAirDry;
    }

    public int getAirDryTime() {
        return mAirDryTime;
    }

    public int getAirDryTimeLeft() {
        return mAirDryTimeLeft;
    }

    public int getDisinfect() {
        return mDisinfect;
    }

    public int getDisinfectTime() {
        return mDisinfectTime;
    }

    public int getDisinfectTimeLeft() {
        return mDisinfectTimeLeft;
    }

    public int getDryTime() {
        return mDryTime;
    }

    public int getDryTimeLeft() {
        return mDryTimeLeft;
    }

    public int getDryingState() {
        return mDryingState;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getLighting() {
        return mLighting;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // Null input returns the instance with all fields unchanged.
        if (object == null) {
            return this;
        }
        // Every optInt uses the current field as its fallback: after {"height":50} and then
        // {"dryTime":30}, height stays 50 and dryTime becomes 30, and a value like "abc" leaves
        // its field as it was.
        mAction = object.optInt(ACTION, mAction);
        mHeight = object.optInt(HEIGHT, mHeight);
        mAirDry = object.optInt(AIR_DRY, mAirDry);
        mAirDryTimeLeft = object.optInt(AIR_DRY_TIME_LEFT, mAirDryTimeLeft);
        mAirDryTime = object.optInt(AIR_DRY_TIME, mAirDryTime);
        mDisinfect = object.optInt(DISINFECT, mDisinfect);
        // Total and remaining times are separate keys, and nothing checks that remaining does not
        // exceed total; for example, disinfectTimeLeft 40 with disinfectTime 30 is kept as given.
        mDisinfectTime = object.optInt(DISINFECT_TIME, mDisinfectTime);
        mDisinfectTimeLeft = object.optInt(DISINFECT_TIME_LEFT, mDisinfectTimeLeft);
        mDryingState = object.optInt(DRYING, mDryingState);
        mDryTimeLeft = object.optInt(DRY_TIME_LEFT, mDryTimeLeft);
        mDryTime = object.optInt(DRY_TIME, mDryTime);
        // Lighting is read last, but the order of these reads has no effect because each one
        // touches only its own field.
        mLighting = object.optInt(LIGHTING, mLighting);
        return this;
    }

    /**
     * Stores any value, including values other than the pause state, without checks.
     */
    public void setAction(int action) {
        this.mAction = action;
    }

    public void setAirDry(int airDry) {
        this.mAirDry = airDry;
    }

    public void setAirDryTime(int airDryTime) {
        this.mAirDryTime = airDryTime;
    }

    public void setAirDryTimeLeft(int airDryTimeLeft) {
        this.mAirDryTimeLeft = airDryTimeLeft;
    }

    public void setDisinfect(int disinfect) {
        this.mDisinfect = disinfect;
    }

    public void setDisinfectTime(int disinfectTime) {
        this.mDisinfectTime = disinfectTime;
    }

    public void setDisinfectTimeLeft(int disinfectTimeLeft) {
        this.mDisinfectTimeLeft = disinfectTimeLeft;
    }

    public void setDryTime(int dryTime) {
        this.mDryTime = dryTime;
    }

    public void setDryTimeLeft(int dryTimeLeft) {
        this.mDryTimeLeft = dryTimeLeft;
    }

    public void setDryingState(int dryingState) {
        this.mDryingState = dryingState;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setLighting(int lighting) {
        this.mLighting = lighting;
    }
}
