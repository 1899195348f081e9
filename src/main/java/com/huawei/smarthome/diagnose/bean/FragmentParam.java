/*
 * Carries one fragment's settings across Android Parcel boundaries: a type string, a text, an int
 * value and whether an end button is shown. writeToParcel and the Parcel constructor must keep the
 * same order (type, text, value, flag), because a Parcel is read back by position. CREATOR is how
 * Android rebuilds instances from a Parcel.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * fragment parameter object
 */

public class FragmentParam implements Parcelable {
    /**
     * Android finds this field by name to unparcel the class. Each slot in an array from newArray
     * starts as null.
     */
    public static final Parcelable.Creator<FragmentParam> CREATOR = new Parcelable.Creator<FragmentParam>() {
        @Override
        public FragmentParam createFromParcel(Parcel source) {
            return new FragmentParam(source);
        }

        @Override
        public FragmentParam[] newArray(int size) {
            return new FragmentParam[size];
        }
    };
    private String mFragmentType;
    private String mText;
    private int mValue;
    private boolean mIsEndBtnShow;

    public String getFragmentType() {
        return mFragmentType;
    }

    public void setFragmentType(String mFragmentType) {
        this.mFragmentType = mFragmentType;
    }

    public String getText() {
        return mText;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setValue(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }

    public boolean isEndBtnShow() {
        return mIsEndBtnShow;
    }

    public void setIsEndBtnShow(boolean mIsEndBtnShow) {
        this.mIsEndBtnShow = mIsEndBtnShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both parcel paths reject a null Parcel with IllegalArgumentException instead of silently
        // skipping the write or read.
        if (dest == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        dest.writeString(mFragmentType);
        dest.writeString(mText);
        dest.writeInt(mValue);
        // The boolean is written as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(mIsEndBtnShow ? (byte) 1 : (byte) 0);
    }


    public FragmentParam() {
    }

    public FragmentParam(Parcel parcel) {
        if (parcel == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        mFragmentType = parcel.readString();
        mText = parcel.readString();
        mValue = parcel.readInt();
        mIsEndBtnShow = parcel.readByte() != 0;

    }
}
