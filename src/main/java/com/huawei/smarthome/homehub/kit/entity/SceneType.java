package com.huawei.smarthome.homehub.kit.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable enum whose wire form is the int value, not the ordinal.
 */
public enum SceneType implements Parcelable
{
    /**
     * 未知，缺省场景类型，此类型不表示任何真正类型的场景
     */
    UNKNOWN_SCENE(-1),

    /**
     * 自动场景
     */
    AUTO_SCENE(0),

    /**
     * 手动场景
     */
    MANUAL_SCENE(1);

    public static final Creator<SceneType> CREATOR = new Creator<SceneType>() {
        @Override
        public SceneType createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            // The parcel holds the value written by writeToParcel, so it is mapped back
            // through fromValue rather than used as an index into values().
            return SceneType.fromValue(ordinal);
        }

        @Override
        public SceneType[] newArray(int size) {
            return new SceneType[size];
        }
    };

    private int value;
    SceneType(int value) {
        this.value = value;
    }

    /**
     * 通过value获取场景类型，异常返回 UNKNOWN_SCENE
     *
     * @param value 场景类型
     * @return 场景类型
     */
    public static SceneType fromValue(int value) {
        // Values outside 0..length-2 map to UNKNOWN_SCENE; for example 5 or -1 both return
        // UNKNOWN_SCENE. UNKNOWN_SCENE(-1) sits at index 0, so a value v is found at index
        // v + 1.
        if (value >= values().length - 1 || value <= UNKNOWN_SCENE.getValue()) {
            return UNKNOWN_SCENE;
        } else {
            return values()[value + 1];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
