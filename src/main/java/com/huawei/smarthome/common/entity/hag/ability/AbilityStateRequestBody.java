/*
 * Carries an ability ID and its list order, mapped to the JSON keys abilityId and order through
 * fastjson and copied across Android parcels. writeToParcel writes the string and then the int,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.huawei.smarthome.common.entity.hag.ability;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 能力状态请求消息体
 *
 */
public class AbilityStateRequestBody implements Parcelable
{
    /**
     * Lets Android rebuild instances from a parcel through the Parcel constructor; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<AbilityStateRequestBody> CREATOR = new Creator<AbilityStateRequestBody>() {

        @Override
        public AbilityStateRequestBody createFromParcel(Parcel in) {
            return new AbilityStateRequestBody(in);
        }

        @Override
        public AbilityStateRequestBody[] newArray(int size) {
            return new AbilityStateRequestBody[size];
        }
    };

    /**
     * Ability ID
     */
    @JSONField(name = "abilityId")
    private String mAbilityId;

    /**
     * Ability List Order
     */
    @JSONField(name = "order")
    private int mOrder;

    /**
     * AbilityStateRequestBody's constructor.
     *
     * @param abilityId ability  ID
     * @param order ability  List Order
     */
    public AbilityStateRequestBody(String abilityId, int order) {
        this.mAbilityId = abilityId;
        this.mOrder = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "order")
    public int getOrder() {
        return mOrder;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        this.mAbilityId = abilityId;
    }

    @JSONField(name = "order")
    public void setOrder(int order) {
        this.mOrder = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing instead of throwing.
        if (dest == null) {
            return;
        }
        dest.writeString(this.mAbilityId);
        dest.writeInt(this.mOrder);
    }

    public AbilityStateRequestBody(Parcel in) {
        // With a null parcel the object keeps a null ID and order 0.
        if (in != null) {
            this.mAbilityId = in.readString();
            this.mOrder = in.readInt();
        }
    }
}
