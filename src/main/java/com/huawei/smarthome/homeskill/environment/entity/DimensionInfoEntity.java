/*
 * Records the lowest and highest value seen for one dimension, with flags for whether the
 * dimension is supported and whether there is data to show, and can be sent in a Parcel. setValue
 * starts a range at one reading, and update widens it with later readings.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.AppLogger;

/**
 * 维度数据的实体类
 *
 */
public class DimensionInfoEntity implements Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: support, show-data, max, min. A
     * null parcel yields a default instance.
     */
    public static final Creator<DimensionInfoEntity> CREATOR = new Creator<DimensionInfoEntity>() {

        /**
         * Return a new Parcelable from the read Parcel
         *
         * @param in parcel
         * @return DimensionInfoEntity
         */
        @Override
        public DimensionInfoEntity createFromParcel(Parcel in) {
            if (in == null) {
                return new DimensionInfoEntity();
            }
            DimensionInfoEntity deviceEntity = new DimensionInfoEntity();
            deviceEntity.mIsSupport = in.readByte() != 0;
            deviceEntity.mIsShowData = in.readByte() != 0;
            deviceEntity.mMax = in.readFloat();
            deviceEntity.mMin = in.readFloat();
            return deviceEntity;
        }

        @Override
        public DimensionInfoEntity[] newArray(int size) {
            return new DimensionInfoEntity[size];
        }
    };

    private static final String TAG = DimensionInfoEntity.class.getSimpleName();

    private float mMin;

    private float mMax;

    // 是否有支持该维度
    private boolean mIsSupport;

    // default is false, and if is true, it will show the default UI data;
    private boolean mIsShowData;

    /**
     * Defaults to unsupported, nothing to show and a 0..0 range.
     */
    public DimensionInfoEntity() {
        this(false, false, 0, 0);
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

    public float getMax() {
        return mMax;
    }

    public float getMin() {
        return mMin;
    }

    public boolean isShowData() {
        return mIsShowData;
    }

    public boolean isSupport() {
        return mIsSupport;
    }

    public void setShowData(boolean showData) {
        mIsShowData = showData;
    }

    public void setSupport(boolean support) {
        mIsSupport = support;
    }

    /**
     * Starts a fresh range with min and max both at the given value and marks the data as shown.
     */
    public void setValue(float newMax) {
        mMin = newMax;
        mMax = newMax;
        mIsShowData = true;
    }

    // update the data
    public void update(float newData) {
        if (newData < mMin) {
            mMin = newData;
        } else if (newData > mMax) {
            mMax = newData;
        } else {
            AppLogger.debug(TAG, "no need update");
        }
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
        // This order must stay in step with createFromParcel.
        dest.writeByte((byte) (mIsSupport ? 1 : 0));
        dest.writeByte((byte) (mIsShowData ? 1 : 0));
        dest.writeFloat(mMax);
        dest.writeFloat(mMin);
    }

    /**
     * Parameters run min then max, while the parcel stores max before min.
     */
    public DimensionInfoEntity(boolean isSupport, boolean isShowData, float min, float max) {
        mIsSupport = isSupport;
        mIsShowData = isShowData;
        mMin = min;
        mMax = max;
    }
}
