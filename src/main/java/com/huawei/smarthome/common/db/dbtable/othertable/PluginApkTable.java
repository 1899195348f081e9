/*
 * Holds ten mutable fields (url, path, name, current and total length, percent, status, child task
 * count, date and a last-modify string) with plain getters and setters, and makes them Parcelable.
 * writeToParcel writes the fields in one fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The public constructor passes null, which
 * leaves every field at its Java default.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 声明 PluginApk
 *
 */
public class PluginApkTable implements Parcelable {
    private String mUrl;

    private String mPath;

    private String mName;

    private long mCurrentLength;

    private long mTotalLength;

    private float mPercent;

    private int mStatus;

    private int mChildTaskCount;

    private long mDate;

    private String mLastModify;

    public PluginApkTable() {
        this(null);
    }

    /**
     * A null source returns early, so every field keeps its default value. The reads must follow
     * the exact order of writeToParcel, because a Parcel carries no field names: swapping two
     * reads would mix values or misread everything after them.
     */
    private PluginApkTable(Parcel source) {
        if (source == null) {
            return;
        }
        mUrl = source.readString();
        mPath = source.readString();
        mName = source.readString();
        mCurrentLength = source.readLong();
        mTotalLength = source.readLong();
        mPercent = source.readFloat();
        mStatus = source.readInt();
        mChildTaskCount = source.readInt();
        mDate = source.readLong();
        mLastModify = source.readString();
    }

    /**
     * Returning 0 declares that the written contents include no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getChildTaskCount() {
        return mChildTaskCount;
    }

    public long getCurrentLength() {
        return mCurrentLength;
    }

    public long getDate() {
        return mDate;
    }

    public String getLastModify() {
        return mLastModify;
    }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    public float getPercent() {
        return mPercent;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getTotalLength() {
        return mTotalLength;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setChildTaskCount(int childTaskCount) {
        this.mChildTaskCount = childTaskCount;
    }

    public void setCurrentLength(long currentLength) {
        this.mCurrentLength = currentLength;
    }

    public void setDate(long date) {
        this.mDate = date;
    }

    public void setLastModify(String lastModify) {
        this.mLastModify = lastModify;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public void setPercent(float percent) {
        this.mPercent = percent;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setTotalLength(long totalLength) {
        this.mTotalLength = totalLength;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing and does not throw.
        if (dest == null) {
            return;
        }
        // A new field must be written here and read in the private constructor at the same
        // position.
        dest.writeString(mUrl);
        dest.writeString(mPath);
        dest.writeString(mName);
        dest.writeLong(mCurrentLength);
        dest.writeLong(mTotalLength);
        dest.writeFloat(mPercent);
        dest.writeInt(mStatus);
        dest.writeInt(mChildTaskCount);
        dest.writeLong(mDate);
        dest.writeString(mLastModify);
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to create typed
     * arrays; newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<PluginApkTable> CREATOR = new Parcelable.Creator<PluginApkTable>() {
        @Override
        public PluginApkTable createFromParcel(Parcel source) {
            return new PluginApkTable(source);
        }

        @Override
        public PluginApkTable[] newArray(int size) {
            return new PluginApkTable[size];
        }
    };
}
