/*
 * Tracks a cloud menu's type and id and its step progress (current, total and next step), which
 * come from JSON keys with the same names or through the setters. parseJsonData merges, so any key
 * that is absent or not numeric keeps the field's earlier value, and the method returns this.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 云菜单
 */
public class CloudMenuEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 2774143325681119085L;
    private int mMenuType;
    private int mMenuId;
    private int mCurrentStep;
    private int mTotalStep;
    private int mNextStep;

    public int getMenuType() {
        return mMenuType;
    }

    public int getMenuId() {
        return mMenuId;
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    public int getTotalStep() {
        return mTotalStep;
    }

    public int getNextStep() {
        return mNextStep;
    }

    public void setMenuType(int menuType) {
        this.mMenuType = menuType;
    }

    public void setMenuId(int menuId) {
        this.mMenuId = menuId;
    }

    public void setCurrentStep(int currentStep) {
        this.mCurrentStep = currentStep;
    }

    public void setTotalStep(int totalStep) {
        this.mTotalStep = totalStep;
    }

    public void setNextStep(int nextStep) {
        this.mNextStep = nextStep;
    }

    /**
     * Starting from all zeros, {"currentStep":2,"totalStep":5} gives currentStep 2 and totalStep 5
     * and leaves menuType, menuId and nextStep at 0; a later call with only nextStep changes only
     * that field.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mMenuType = jsonObject.optInt("menuType", mMenuType);
            mMenuId = jsonObject.optInt("menuId", mMenuId);
            mCurrentStep = jsonObject.optInt("currentStep", mCurrentStep);
            mTotalStep = jsonObject.optInt("totalStep", mTotalStep);
            mNextStep = jsonObject.optInt("nextStep", mNextStep);
        }
        return this;
    }
}
