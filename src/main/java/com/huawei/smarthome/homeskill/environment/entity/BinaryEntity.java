/*
 * Holds one dimension's computed state and exception flag, both derived once in the constructor
 * through DimensionBinaryStateUtils. setState later changes only the state and leaves the flag as
 * first computed.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import cafebabe.DimensionBinaryStateUtils;

/**
 * 各个维度的状态信息，包含维度，状态，是否异常信息
 */
public class BinaryEntity {
    private int mDimension;

    private int mState;

    private boolean mIsException;

    public BinaryEntity(int dimension, DimensionInfoEntity entity, boolean isShare) {
        mDimension = dimension;
        mState = DimensionBinaryStateUtils.getBinaryStateFromEntity(dimension, entity);
        mIsException = DimensionBinaryStateUtils.shouldShowFlag(mDimension, mState, isShare);
    }

    public int getDimension() {
        return mDimension;
    }

    public int getState() {
        return mState;
    }

    public boolean isException() {
        return mIsException;
    }

    public void setState(int state) {
        mState = state;
    }
}
