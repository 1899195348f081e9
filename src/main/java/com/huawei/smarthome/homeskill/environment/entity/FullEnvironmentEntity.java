/*
 * Builds a whole-house environment entry from a list of room environment entities. initBaseInfo
 * must run before aggregateSpaceInfo. It creates fresh pm2.5, temperature and humidity votes from
 * this entity's own data, and if it ran later it would replace the groups and drop everything
 * aggregation gathered. aggregateSpaceInfo first merges each room's dimension info into this
 * entity. Then FullStateGroups ORs each room's dimension states into the whole-house votes and
 * collects the room exception groups keyed by space id. getExecCommandEntity turns the executable
 * groups into one intent command per space and dimension.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil2;
import cafebabe.EnvironmentFormatter;

import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全屋环境实体类
 */
public class FullEnvironmentEntity extends EnvironmentEntity {
    /**
     * FullHouseStateGroups
     */
    private FullStateGroups mFullHouseStateGroups;

    public FullEnvironmentEntity() {
        mFullHouseStateGroups = new FullStateGroups();

        // The display name comes from a string resource. The id is the fixed key "fullHouse",
        // which both aggregation loops compare against to skip this entry when it appears in the
        // room list.
        Context context = BaseUtil2.getAppContext();
        mSpaceName = context.getResources().getString(R.string.environment_full_house);
        mSpaceId = "fullHouse";
    }

    /**
     * 大按钮状态聚合
     *
     * @param environmentEntities 所有空间数据
     */
    private void aggregateBtnState(List<EnvironmentEntity> environmentEntities) {
        for (EnvironmentEntity environmentEntity : environmentEntities) {
            if (environmentEntity == null) {
                continue;
            }
            // Only non-whole-house entries are merged, for each of dimensions 0, 1 and 2. Unlike
            // classifyGroup, this loop does not skip spaces named with the no-selection
            // placeholder.
            if (!TextUtils.equals("fullHouse", environmentEntity.getSpaceId())) {
                // 合并各维度的空间信息
                for (int i = 0; i < 3; i++) {
                    EnvironmentFormatter.mergeDimensionInfo(this, environmentEntity, i);
                }
            }
        }
    }

    public void aggregateSpaceInfo(List<EnvironmentEntity> environmentEntities) {
        // A null list or one holding zero or one entity leaves the groups untouched. Otherwise the
        // merge runs before classification over the same list.
        if (environmentEntities != null && environmentEntities.size() > 1) {
            // 按钮的状态聚合
            aggregateBtnState(environmentEntities);
            // 按空间对维度状态和异常维度分类
            mFullHouseStateGroups.classifyGroup(environmentEntities);
        }
    }

    @Override
    public void generateStateGroup() {
        // Dimension indexes 0, 1 and 2 carry pm2.5, temperature and humidity, the same order
        // StateGroups stores its votes in and the intents array below uses.
        BinaryEntity pm25Vote = new BinaryEntity(0, mPm25, mIsFromShare);
        BinaryEntity temperatureVote = new BinaryEntity(1, mTemperature, mIsFromShare);
        BinaryEntity humidityVote = new BinaryEntity(2, mHumidity, mIsFromShare);
        // Replacing the groups discards any room exceptions and offline dimensions collected so
        // far.
        mFullHouseStateGroups = new FullStateGroups(pm25Vote, temperatureVote, humidityVote);
    }

    @Override
    public int getDimensionState(int dimension) {
        // Returns 0 when no group exists or the vote for that dimension is null, which is the case
        // after construction until generateStateGroup runs.
        return mFullHouseStateGroups == null ? 0 : mFullHouseStateGroups.getDimensionState(dimension);
    }

    @Override
    public List<IntentCommandEntity> getExecCommandEntity() {
        if (mFullHouseStateGroups == null) {
            return Collections.emptyList();
        }
        // The map is really a LinkedHashMap behind a HashMap type, so spaces come out in the order
        // classifyGroup inserted them.
        HashMap<String, SparseArray<BinaryEntity>> execException = mFullHouseStateGroups.getAllExecutableExceptionGroup();
        if (execException == null || execException.isEmpty()) {
            return Collections.emptyList();
        }
        List<IntentCommandEntity> execCommand = new ArrayList<>(3);
        for (Map.Entry<String, SparseArray<BinaryEntity>> entry : execException.entrySet()) {
            if (entry == null) {
                continue;
            }
            String spaceId = entry.getKey();
            SparseArray<BinaryEntity> sparseArray = entry.getValue();
            if (TextUtils.isEmpty(spaceId) || sparseArray == null || sparseArray.size() == 0) {
                continue;
            }
            String[] intents = {
                "environment_intent_open_air_purifier",
                "environment_intent_temperature_open",
                "environment_intent_humidity_on"
            };
            // Each dimension key present in a space's array adds one command. Example: a space
            // whose array holds keys 0 and 2 yields the air-purifier intent, then the humidity
            // intent, both for that space id.
            for (int dimension = 0; dimension < 3; dimension++) {
                BinaryEntity binaryEntity = sparseArray.get(dimension);
                if (binaryEntity != null) {
                    execCommand.add(new IntentCommandEntity(spaceId, intents[dimension]));
                }
            }
        }
        return execCommand;
    }

    @NonNull
    public FullStateGroups getFullHouseStateGroups() {
        return mFullHouseStateGroups;
    }

    public void initBaseInfo(List<EnvironmentEntity> environmentEntities) {
        // With one entity or none the votes stay null, so getDimensionState reports 0 for every
        // dimension.
        if (environmentEntities != null && environmentEntities.size() > 1) {
            generateStateGroup();
        }
    }

    /**
     * 全屋状态组
     */
    public static class FullStateGroups extends StateGroups {
        /**
         * 待执行异常群
         */
        private LinkedHashMap<String, SparseArray<BinaryEntity>> mToBeExecExceptionGroup;

        /**
         * 可直接执行的异常群
         */
        private LinkedHashMap<String, SparseArray<BinaryEntity>> mExecutableExceptionGroup;

        /**
         * 维度下全部离线的空间信息
         */
        private HashMap<String, ArrayList<Integer>> mOfflineDimensions;

        /**
         * Starts with null votes, so OR-merging in classifyGroup skips every dimension until
         * generateStateGroup installs a group with real votes.
         */
        public FullStateGroups() {
            super(null, null, null);
            mToBeExecExceptionGroup = new LinkedHashMap<>(3);
            mExecutableExceptionGroup = new LinkedHashMap<>(3);
            mOfflineDimensions = new HashMap<>(3);
        }

        public FullStateGroups(BinaryEntity pm25Vote, BinaryEntity temperatureVote, BinaryEntity humidityVote) {
            super(pm25Vote, temperatureVote, humidityVote);
            mToBeExecExceptionGroup = new LinkedHashMap<>(3);
            mExecutableExceptionGroup = new LinkedHashMap<>(3);
            mOfflineDimensions = new HashMap<>(3);
        }

        /**
         * 根据空间对维度状态分类
         *
         * @param environmentEntities 全体空间数据
         */
        private void classifyGroup(List<EnvironmentEntity> environmentEntities) {
            // Neither the votes nor the three maps are cleared first, so a second call adds to the
            // earlier results. A repeated space id replaces its earlier map entry.
            for (EnvironmentEntity environmentEntity : environmentEntities) {
                if (environmentEntity == null) {
                    continue;
                }
                String spaceId = environmentEntity.getSpaceId();
                String spaceName = environmentEntity.getSpaceName();
                // Skips the whole-house entry itself and any space whose name equals the
                // no-selection placeholder string.
                if (TextUtils.equals(spaceId, "fullHouse") || TextUtils.equals(spaceName, BaseUtil2.getStringById(R.string.no_select_name))) {
                    continue;
                }
                StateGroups stateGroup = environmentEntity.getStateGroup();
                for (int i = 0; i < 3; i++) {
                    // 有一个为异常维度,全屋为异常维度
                    BinaryEntity fullHouseBinaryEntity = getStateGroup().get(i);
                    if (fullHouseBinaryEntity != null) {
                        int fullHouseBinaryEntityState = fullHouseBinaryEntity.getState();
                        // States combine by bitwise OR, so a bit set by any room stays set.
                        // Example: whole-house 0, room A 1 and room B 0 end at 1.
                        fullHouseBinaryEntity.setState(fullHouseBinaryEntityState | stateGroup.getDimensionState(i));
                    }
                }
                // These are the room's own SparseArray objects, not copies. A later setBtnState on
                // that room rebuilds their contents in place, and the change shows through the
                // maps here.
                SparseArray<BinaryEntity> toBeExecException = stateGroup.getToBeExecExceptionGroup();
                SparseArray<BinaryEntity> execException = stateGroup.getExecutableExceptionGroup();
                // Empty groups are left out, so a space appears in a map only when it has at least
                // one entry.
                if (toBeExecException.size() > 0) {
                    mToBeExecExceptionGroup.put(spaceId, toBeExecException);
                }
                if (execException.size() > 0) {
                    mExecutableExceptionGroup.put(spaceId, execException);
                }
                ArrayList<Integer> allOffline = stateGroup.getExceptionAllOffline();
                if (allOffline.size() > 0) {
                    mOfflineDimensions.put(spaceId, allOffline);
                }
            }
        }

        /**
         * Each getter returns the live field, so changing the returned map changes this object's
         * state.
         */
        @NonNull
        public HashMap<String, SparseArray<BinaryEntity>> getAllExecutableExceptionGroup() {
            return mExecutableExceptionGroup;
        }

        @NonNull
        public HashMap<String, ArrayList<Integer>> getAllOfflineDimension() {
            return mOfflineDimensions;
        }

        @NonNull
        public HashMap<String, SparseArray<BinaryEntity>> getAllToBeExecExceptionGroup() {
            return mToBeExecExceptionGroup;
        }
    }
}
