package com.huawei.smarthome.common.entity.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description: merge house info class
 */
public class HouseMergeInfoBean implements Parcelable {
    /**
     * Creates HouseMergeInfoBean entities from a parcel
     */
    public static final Creator<HouseMergeInfoBean> CREATOR =
            new Creator<HouseMergeInfoBean>() {
                // Rebuilds the entity through the parcel constructor, which reads the single owner
                // home id.
                @Override
                public HouseMergeInfoBean createFromParcel(Parcel source) {
                    return new HouseMergeInfoBean(source);
                }

                @Override
                public HouseMergeInfoBean[] newArray(int size) {
                    // Sizes of zero or below yield an empty array instead of a negative-size
                    // allocation.
                    return (size > 0) ? new HouseMergeInfoBean[size] : new HouseMergeInfoBean[0];
                }
            };

    /**
     * Maps the JSON key "ownerHomeId"; this is the only field, and the only value parcelled.
     */
    @JSONField(name = "ownerHomeId")
    private String mOwnerHomeId;

    /**
     * Creates a merge house info entity from a parcel
     *
     * @param source source
     */
    public HouseMergeInfoBean(Parcel source) {
        // A null parcel leaves the home id null instead of throwing.
        if (source != null) {
            mOwnerHomeId = source.readString();
        }
    }

    /**
     * Describe the kinds of special objects contained in this
     * Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * get mOwnerHomeId
     *
     * @return ownerHomeId
     */
    @JSONField(name = "ownerHomeId")
    public String getOwnerHomeId() {
        return mOwnerHomeId;
    }

    /**
     * set mOwnerHomeId
     *
     * @param ownerHomeId ownerHomeId
     */
    @JSONField(name = "ownerHomeId")
    public void setOwnerHomeId(String ownerHomeId) {
        mOwnerHomeId = ownerHomeId;
    }

    @Override
    public String toString() {
        // The home id is masked before it is logged.
        return "HouseMergeInfoBean{"
                + "ownerHomeId="
                + SecurityUtils2.maskText(mOwnerHomeId)
                + '\''
                + '}';
    }

    /**
     * Writes the owner home id to the parcel.
     *
     * @param dest  the parcel object
     * @param flags flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null parcel is ignored, so nothing is written; the reader then gets no string for this
        // entity.
        if (dest == null) {
            return;
        }
        // This is the single value written, and it must stay in step with the one readString in
        // the constructor.
        dest.writeString(mOwnerHomeId);
    }
}
