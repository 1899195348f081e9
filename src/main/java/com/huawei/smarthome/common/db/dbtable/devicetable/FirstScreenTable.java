/*
 * Carries one picture entry between the database layer, fastjson and Android parcels. Its fields
 * map to FirstScreenManager's columns, and the @JSONField names match the column names except id,
 * which the table stores as _id. The Parcelable support writes and reads the eight fields in one
 * fixed order, so writeToParcel and the private Parcel constructor must change together.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 开机图片数据库
 *
 */
public class FirstScreenTable implements Parcelable {
    /**
     * 序列化过程
     */
    public static final Parcelable.Creator<FirstScreenTable> CREATOR = new Parcelable.Creator<FirstScreenTable>() {
        // Rebuilds an entry through the private Parcel constructor, which reads fields in the same
        // order that writeToParcel writes them.
        @Override
        public FirstScreenTable createFromParcel(Parcel parcel) {
            return new FirstScreenTable(parcel);
        }

        // Allocates a typed array for Parcel; every element starts as null.
        @Override
        public FirstScreenTable[] newArray(int size) {
            return new FirstScreenTable[size];
        }
    };

    /**
     * 图片Id
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * 图片地址
     */
    @JSONField(name = "picUrl")
    private String mPictureUrl;

    /**
     * 图片链接
     */
    @JSONField(name = "picLink")
    private String mPictureLink;

    /**
     * 开始展示时间
     */
    @JSONField(name = "startDate")
    private long mStartDate;

    /**
     * 过期时间时间
     */
    @JSONField(name = "terminateDate")
    private long mTerminateDate;

    /**
     * 数据更新时间
     */
    @JSONField(name = "updateDate")
    private long mUpdateDate;

    /**
     * 图片标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 图片状态
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getter and setter repeat the field's JSON name, so serialising and parsing use "id"
     * whether fastjson goes through the field or the accessors.
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "picLink")
    public String getPictureLink() {
        return mPictureLink;
    }

    @JSONField(name = "picUrl")
    public String getPictureUrl() {
        return mPictureUrl;
    }

    @JSONField(name = "startDate")
    public long getStartDate() {
        return mStartDate;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "terminateDate")
    public long getTerminateDate() {
        return mTerminateDate;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "updateDate")
    public long getUpdateDate() {
        return mUpdateDate;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    @JSONField(name = "picLink")
    public void setPictureLink(String pictureLink) {
        mPictureLink = pictureLink;
    }

    @JSONField(name = "picUrl")
    public void setPictureUrl(String pictureUrl) {
        mPictureUrl = pictureUrl;
    }

    @JSONField(name = "startDate")
    public void setStartDate(long startDate) {
        mStartDate = startDate;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "terminateDate")
    public void setTerminateDate(long terminateDate) {
        mTerminateDate = terminateDate;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @JSONField(name = "updateDate")
    public void setUpdateDate(long updateDate) {
        mUpdateDate = updateDate;
    }

    /**
     * Lists every field, URL and title included, unlike ExtendDataTable, which masks its device
     * id.
     */
    @Override
    public String toString() {
        return "FirstScreenTable{" +
            "mId=" + mId +
            ", mPictureUrl='" + mPictureUrl + '\'' +
            ", mPictureLink='" + mPictureLink + '\'' +
            ", mStartDate=" + mStartDate +
            ", mTerminateDate=" + mTerminateDate +
            ", mUpdateDate=" + mUpdateDate +
            ", mTitle='" + mTitle + '\'' +
            ", mStatus=" + mStatus +
            '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // @NonNull is only an annotation, so a null Parcel is still checked here, and nothing is
        // written in that case.
        if (dest == null) {
            return;
        }
        // Write order is id, URL, link, start, terminate, update, title, status; the Parcel
        // constructor reads the same sequence, and any mismatch shifts every later field.
        dest.writeInt(this.mId);
        dest.writeString(this.mPictureUrl);
        dest.writeString(this.mPictureLink);
        dest.writeLong(this.mStartDate);
        dest.writeLong(this.mTerminateDate);
        dest.writeLong(this.mUpdateDate);
        dest.writeString(this.mTitle);
        dest.writeInt(this.mStatus);
    }

    /**
     * Public no-argument constructor for callers and fastjson; all numbers start at 0 and all text
     * at null.
     */
    public FirstScreenTable() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, and is reached only through CREATOR.
     */
    private FirstScreenTable(@NonNull Parcel in) {
        this.mId = in.readInt();
        this.mPictureUrl = in.readString();
        this.mPictureLink = in.readString();
        this.mStartDate = in.readLong();
        this.mTerminateDate = in.readLong();
        this.mUpdateDate = in.readLong();
        this.mTitle = in.readString();
        this.mStatus = in.readInt();
    }
}
