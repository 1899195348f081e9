/*
 * Holds one privacy report entry (time, title, description) whose JSON keys are mapped by fastjson
 * annotations, and passes it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must use the same field order: a long time, then the title string, then the
 * description string.
 */
package com.huawei.smarthome.mine.securityguard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 隐私报告详情信息
 */
public class HlcReportDetailInfoBean implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<HlcReportDetailInfoBean> CREATOR = new Creator<HlcReportDetailInfoBean>() {
        @Override
        public HlcReportDetailInfoBean createFromParcel(Parcel parcel) {
            return new HlcReportDetailInfoBean(parcel);
        }

        @Override
        public HlcReportDetailInfoBean[] newArray(int size) {
            return new HlcReportDetailInfoBean[size];
        }
    };
    @JSONField(name = "time")
    private long mTime;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "description")
    private String mDescription;

    protected HlcReportDetailInfoBean(Parcel in) {
        // A null parcel leaves the defaults in place: time 0, title and description null.
        if (in == null) {
            return;
        }
        // Reads must match the order in writeToParcel; swapping the two string reads would
        // silently swap title and description.
        mTime = in.readLong();
        mTitle = in.readString();
        mDescription = in.readString();
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing, so a reader of that parcel would get no fields from
        // it.
        if (dest == null) {
            return;
        }
        dest.writeLong(mTime);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return "HlcReportDetailInfoBean{" + "mTime='" + mTime + '\'' + ", mTitle=" + mTitle + ", mDescription="
                + mDescription + '}';
    }
}
