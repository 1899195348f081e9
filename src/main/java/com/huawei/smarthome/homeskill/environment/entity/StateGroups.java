/*
 * Holds one vote per dimension (0, 1, 2) plus three collections derived from per-dimension button
 * codes. setBtnState stores the three codes and immediately reclassifies. Each dimension whose
 * vote reports an exception and whose button is not on is sorted, by its code, into the
 * all-offline list, the to-be-executed group and the directly executable group. setState merges an
 * incoming vote into the matching dimension by OR-ing its state. The derived collections are
 * rebuilt in place, so references handed out by the getters keep reflecting the latest
 * classification.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 状态组
 */
public class StateGroups {
    /**
     * 本体的状态群
     */
    private SparseArray<BinaryEntity> mStateGroup;

    /**
     * 待执行异常群
     */
    private SparseArray<BinaryEntity> mToBeExecExceptionGroup;

    /**
     * 维度下全部离线空间信息
     */
    private ArrayList<Integer> mExceptionAllOffline;

    /**
     * 可直接执行异常群
     */
    private SparseArray<BinaryEntity> mExecutableExceptionGroup;

    /**
     * btn_state缓存
     */
    private SparseIntArray mBtnState;

    public StateGroups() {
        this(null, null, null);
    }

    public StateGroups(BinaryEntity pm25Vote, BinaryEntity temperatureVote, BinaryEntity humidityVote) {
        mStateGroup = new SparseArray<>(3);
        mToBeExecExceptionGroup = new SparseArray<>(3);
        mExecutableExceptionGroup = new SparseArray<>(3);
        mExceptionAllOffline = new ArrayList<>(3);
        mBtnState = new SparseIntArray(3);

        // Null votes are stored as null; get then returns null, which getDimensionState and
        // classifyGroup treat as no data.
        mStateGroup.put(0, pm25Vote);
        mStateGroup.put(1, temperatureVote);
        mStateGroup.put(2, humidityVote);
    }

    /**
     * 设备按钮状态分类开启关闭
     */
    private void classifyGroup() {
        // The offline list is cleared like the two groups, so calling setBtnState again rebuilds it.
        mToBeExecExceptionGroup.clear();
        mExecutableExceptionGroup.clear();
        mExceptionAllOffline.clear();
        for (int i = 0; i < 3; i++) {
            BinaryEntity binaryEntity = mStateGroup.get(i);
            // Dimensions without a vote or without an exception are ignored, and codes 1 and 2
            // (device on) skip all three collections.
            if (binaryEntity != null && binaryEntity.isException()) {
                int btnState = mBtnState.get(i);
                if (!isDeviceOn(btnState)) {
                    // 按钮状态为4、5或7时,该维度的设备全部离线
                    if (btnState == 4 || btnState == 5 || btnState == 7) {
                        mExceptionAllOffline.add(i);
                    }
                    // Dimension 1 never enters either execution group, though it can still be
                    // listed as all offline.
                    if (i != 1) {
                        mToBeExecExceptionGroup.put(i, binaryEntity);
                    }
                    // Example: dimension 0 with code 4 goes to the offline list and the
                    // to-be-executed group but not the executable one. Dimension 2 with code 3
                    // goes into both groups. A code outside 0 to 7 on dimension 0 lands only in
                    // the to-be-executed group.
                    if (isDeviceOnlineClose(btnState) && i != 1) {
                        mExecutableExceptionGroup.put(i, binaryEntity);
                    }
                }
            }
        }
    }

    /**
     * 查询设备是否开启
     *
     * @param btnState 按钮状态
     * @return true 设备开启
     */
    private boolean isDeviceOn(int btnState) {
        return btnState == 1 || btnState == 2;
    }

    /**
     * 设备在线未开启
     *
     * @param btnState 按钮状态
     * @return true 表示设备在线未开启
     */
    private boolean isDeviceOnlineClose(int btnState) {
        return btnState == 0 || btnState == 3 || btnState == 6;
    }

    /**
     * 维度状态获取
     *
     * @param dimension 维度
     * @return 状态
     */
    public int getDimensionState(int dimension) {
        // Returns 0 when the dimension has no vote.
        return mStateGroup == null || mStateGroup.get(dimension) == null ? 0 : mStateGroup.get(dimension).getState();
    }

    @NonNull
    public ArrayList<Integer> getExceptionAllOffline() {
        return mExceptionAllOffline;
    }

    @NonNull
    public SparseArray<BinaryEntity> getExecutableExceptionGroup() {
        return mExecutableExceptionGroup;
    }

    @NonNull
    public SparseArray<BinaryEntity> getStateGroup() {
        return mStateGroup;
    }

    @NonNull
    public SparseArray<BinaryEntity> getToBeExecExceptionGroup() {
        return mToBeExecExceptionGroup;
    }

    public void setBtnState(int btnState1, int btnState2, int btnState3) {
        mBtnState.put(0, btnState1);
        mBtnState.put(1, btnState2);
        mBtnState.put(2, btnState3);
        // The codes are stored before classifying, so the groups always reflect the latest three
        // codes.
        classifyGroup();
    }

    public void setState(BinaryEntity binaryEntity) {
        if (binaryEntity == null) {
            return;
        }
        // Merges by dimension: an existing vote gets its state OR-ed with the incoming one, e.g. 2
        // | 1 = 3. Otherwise a new vote is created with empty dimension info and fromShare false,
        // and it copies only the state. A null argument is ignored.
        BinaryEntity entity = mStateGroup.get(binaryEntity.getDimension());
        if (entity != null) {
            int image = entity.getState();
            entity.setState(image | binaryEntity.getState());
            mStateGroup.put(binaryEntity.getDimension(), entity);
        } else {
            BinaryEntity entityTemp = new BinaryEntity(binaryEntity.getDimension(), new DimensionInfoEntity(), false);
            entityTemp.setState(binaryEntity.getState());
            mStateGroup.put(binaryEntity.getDimension(), entityTemp);
        }
    }
}
