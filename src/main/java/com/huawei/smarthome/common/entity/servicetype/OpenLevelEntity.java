/*
 * Keeps a target and a current open level as integers, parsed from the targetLevel and
 * currentLevel keys or set through the two setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * service type for open level
 */
public class OpenLevelEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -6267844621037809554L;

    private static final String TARGET_LEVEL = "targetLevel";

    private static final String CURRENT_LEVEL = "currentLevel";

    private int mTargetLevel;

    private int mCurrentLevel;

    /**
     * constructor
     */
    public OpenLevelEntity() {
        // default constructor
    }

    public int getCurrentLevel() {
        return mCurrentLevel;
    }

    public int getTargetLevel() {
        return mTargetLevel;
    }

    /**
     * The two levels are read independently, so a report like {"currentLevel": 50} moves only the
     * current level while the target keeps its earlier value; null input is ignored and this is
     * returned.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mTargetLevel = data.optInt(TARGET_LEVEL, mTargetLevel);
            mCurrentLevel = data.optInt(CURRENT_LEVEL, mCurrentLevel);
        }
        return this;
    }

    /**
     * set the current level
     *
     * @param level {int}
     */
    public void setCurrentLevel(int level) {
        mCurrentLevel = level;
    }

    /**
     * set the target level
     *
     * @param level {int}
     */
    public void setTargetLevel(int level) {
        mTargetLevel = level;
    }
}
