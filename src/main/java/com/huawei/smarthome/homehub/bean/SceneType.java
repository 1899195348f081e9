/*
 * Enum of the two scene kinds that can be sent through an Android Parcel as its int value; the
 * creator turns that int back into a constant.
 */
package com.huawei.smarthome.homehub.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 场景分类
 *
 */
public enum SceneType implements Parcelable {
    /**
     * 智能场景
     */
    AUTO_SCENE(0),
    /**
     * 手动场景
     */
    MANUAL_SCENE(1);

    /**
     * This is the value written to the parcel, and it equals the constant's position in values().
     */
    private int mValue;

    SceneType(int value) {
        mValue = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SceneType> CREATOR = new Parcelable.Creator<SceneType>() {

        @Override
        public SceneType[] newArray(int size) {
            return new SceneType[size];
        }

        @Override
        public SceneType createFromParcel(Parcel parcel) {
            // The int read here is used as an index into values(). That works because each mValue
            // equals its ordinal: 0 gives AUTO_SCENE and 1 gives MANUAL_SCENE.
            return SceneType.values()[parcel.readInt()];
        }
    };
}
