/*
 * Holds one room's environment state: an id, a name, a share flag, one range entity for each
 * dimension (0 PM2.5, 1 temperature, 2 humidity) and one button state for each dimension.
 * updateDimensionInfo feeds readings into the ranges. generateStateGroup turns the ranges into
 * BinaryEntity objects grouped in a StateGroups, and getExecCommandEntity turns that group's
 * executable exceptions into intent commands for the room. The state group is not parcelled, so
 * after unparcelling it stays empty until generateStateGroup runs again.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import cafebabe.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 环境卡片的实体类，存储改房间的pm25,temperature,humidity的最大最小值
 *
 */
public class EnvironmentEntity implements Parcelable {
    public static final Parcelable.Creator<EnvironmentEntity> CREATOR = new Parcelable.Creator<EnvironmentEntity>() {

        /**
         * Return a new Parcelable from the read Parcel
         *
         * @param in parcel
         * @return EnvironmentEntity
         */
        @Override
        public EnvironmentEntity createFromParcel(Parcel in) {
            return new EnvironmentEntity(in);
        }

        @Override
        public EnvironmentEntity[] newArray(int size) {
            return new EnvironmentEntity[size];
        }
    };

    private static final String TAG = EnvironmentEntity.class.getSimpleName();

    DimensionInfoEntity mPm25;

    DimensionInfoEntity mTemperature;

    DimensionInfoEntity mHumidity;

    String mSpaceId;

    String mSpaceName;

    StateGroups mStateGroup;

    // 该空间是否为分享空间
    boolean mIsFromShare = false;

    private int mPm25BtnState;

    private int mTempBtnState;

    private int mHumidBtnState;

    /**
     * Goes through the Parcel constructor with null, so only an empty StateGroups is set and every
     * other field keeps its default.
     */
    public EnvironmentEntity() {
        this(null);
    }

    /**
     * describeContents
     *
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a new group from the current ranges and share flag, then copies in the three button
     * states. The group does not track later changes to these, so call it again after they change.
     */
    public void generateStateGroup() {
        BinaryEntity pm25Bin = new BinaryEntity(0, mPm25, mIsFromShare);
        BinaryEntity tmpBin = new BinaryEntity(1, mTemperature, mIsFromShare);
        BinaryEntity humiBin = new BinaryEntity(2, mHumidity, mIsFromShare);
        mStateGroup = new StateGroups(pm25Bin, tmpBin, humiBin);
        mStateGroup.setBtnState(mPm25BtnState, mTempBtnState, mHumidBtnState);
    }

    /**
     * A dimension outside 0..2 logs a warning and returns 0.
     */
    public int getBtnState(int dimension) {
        int dimensionState = 0;
        switch (dimension) {
            case 0:
                dimensionState = mPm25BtnState;
                break;
            case 1:
                dimensionState = mTempBtnState;
                break;
            case 2:
                dimensionState = mHumidBtnState;
                break;
            default:
                AppLogger.warn(true, TAG, "other state");
        }
        return dimensionState;
    }

    public int getDimensionState(int dimension) {
        return mStateGroup == null ? 0 : mStateGroup.getDimensionState(dimension);
    }

    /**
     * Maps each dimension key found in the executable exception group to a command name by index
     * and pairs it with the room id. For example, a group with keys 0 and 2 yields the
     * air-purifier and humidity commands, in that order. A missing or empty group yields an empty
     * list.
     */
    public List<IntentCommandEntity> getExecCommandEntity() {
        if (mStateGroup == null) {
            return Collections.emptyList();
        }

        SparseArray<BinaryEntity> states = mStateGroup.getExecutableExceptionGroup();
        if (states.size() == 0) {
            return Collections.emptyList();
        }

        String[] commandName = {
            "environment_intent_open_air_purifier",
            "environment_intent_temperature_open",
            "environment_intent_humidity_on"
        };
        List<IntentCommandEntity> commandEntities = new ArrayList<>(3);
        for (int index = 0; index < 3; index++) {
            BinaryEntity binaryEntity = states.get(index);
            if (binaryEntity != null) {
                commandEntities.add(new IntentCommandEntity(mSpaceId, commandName[index]));
            }
        }
        return commandEntities;
    }

    /**
     * Any dimension other than 0 or 1 selects humidity, so 5 returns the humidity entity. The
     * result is null until that dimension has been set or updated.
     */
    public DimensionInfoEntity getInfoEntityByDimension(int dimension) {
        DimensionInfoEntity infoEntity;
        if (dimension == 0) {
            infoEntity = mPm25;
        } else if (dimension == 1) {
            infoEntity = mTemperature;
        } else {
            infoEntity = mHumidity;
        }
        return infoEntity;
    }

    public String getSpaceId() {
        return mSpaceId;
    }

    public String getSpaceName() {
        return mSpaceName;
    }

    @NonNull
    public StateGroups getStateGroup() {
        return mStateGroup;
    }

    public boolean isFromShare() {
        return mIsFromShare;
    }

    /**
     * Unlike setInfoEntityByDimension, an unknown dimension here is only logged and nothing
     * changes.
     */
    public void setBtnState(int dimension, int state) {
        switch (dimension) {
            case 0:
                mPm25BtnState = state;
                break;
            case 1:
                mTempBtnState = state;
                break;
            case 2:
                mHumidBtnState = state;
                break;
            default:
                AppLogger.warn(true, TAG, "other state");
        }
    }

    public void setFromShare(boolean isFromShare) {
        mIsFromShare = isFromShare;
    }

    /**
     * Uses the same fallback as the getter: any dimension other than 0 or 1 writes humidity.
     */
    public void setInfoEntityByDimension(int dimension, DimensionInfoEntity entity) {
        if (dimension == 0) {
            mPm25 = entity;
        } else if (dimension == 1) {
            mTemperature = entity;
        } else {
            mHumidity = entity;
        }
    }

    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }

    /**
     * An empty or null name is ignored and the previous name is kept.
     */
    public void setSpaceName(String spaceName) {
        if (TextUtils.isEmpty(spaceName)) {
            AppLogger.info(true, TAG, "setSpaceName::spaceName is empty");
            return;
        }

        mSpaceName = spaceName;
    }

    /**
     * Marks the dimension supported even when isShow is false. A shown value starts the range on
     * first use and widens it afterwards. For example, showing 30 and then 25 on a fresh dimension
     * gives 30..30, then 25..30.
     */
    public void updateDimensionInfo(int dimension, boolean isShow, float value) {
        DimensionInfoEntity dimensionInfoEntity = getInfoEntityByDimension(dimension);
        // 如果没有空则重新new一个
        if (dimensionInfoEntity == null) {
            dimensionInfoEntity = new DimensionInfoEntity();
        }

        dimensionInfoEntity.setSupport(true);
        if (isShow) {
            if (dimensionInfoEntity.isShowData()) {
                dimensionInfoEntity.update(value);
            } else {
                dimensionInfoEntity.setValue(value);
            }
            dimensionInfoEntity.setShowData(true);
        }
        // The entity is written back because a newly created one is not yet stored in the room.
        setInfoEntityByDimension(dimension, dimensionInfoEntity);
    }

    /**
     * writeToParcel
     *
     * @param dest parcel
     * @param flags flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        // The order must match the Parcel constructor.
        dest.writeString(mSpaceName);
        dest.writeString(mSpaceId);
        dest.writeByte((byte) (mIsFromShare ? 1 : 0));
        dest.writeParcelable(mPm25, flags);
        dest.writeParcelable(mTemperature, flags);
        dest.writeParcelable(mHumidity, flags);
        dest.writeInt(mPm25BtnState);
        dest.writeInt(mTempBtnState);
        dest.writeInt(mHumidBtnState);
    }

    /**
     * The empty group is set before the null check, so even a null parcel leaves a non-null group.
     */
    public EnvironmentEntity(Parcel in) {
        mStateGroup = new StateGroups();
        if (in == null) {
            return;
        }
        mSpaceName = in.readString();
        mSpaceId = in.readString();
        mIsFromShare = in.readByte() != 0;
        mPm25 = in.readParcelable(DimensionInfoEntity.class.getClassLoader());
        mTemperature = in.readParcelable(DimensionInfoEntity.class.getClassLoader());
        mHumidity = in.readParcelable(DimensionInfoEntity.class.getClassLoader());
        mPm25BtnState = in.readInt();
        mTempBtnState = in.readInt();
        mHumidBtnState = in.readInt();
    }
}
