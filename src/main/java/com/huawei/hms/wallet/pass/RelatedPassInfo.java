/*
 * Pairs a pass type id with a pass id, built from two strings or from a Parcel, and exposes them
 * as parcel data or JSON. The Parcel constructor and writeToParcel share one order: typeId, then
 * id.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.huawei.hms.wallet.base.PassBaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedPassInfo extends PassBaseModel {
    public static final Parcelable.Creator<RelatedPassInfo> CREATOR = new Parcelable.Creator<RelatedPassInfo>() {
        public RelatedPassInfo create(Parcel parcel) {
            return new RelatedPassInfo(parcel);
        }

        public RelatedPassInfo[] createArray(int i) {
            return new RelatedPassInfo[i];
        }

        @Override
        public RelatedPassInfo createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public RelatedPassInfo[] newArray(int size) {
            return createArray(size);
        }
    };
    private String id;
    private String typeId;

    /**
     * Read order matches writeToParcel, with typeId first; swapping either side would exchange the
     * two ids.
     */
    public RelatedPassInfo(Parcel parcel) {
        this.typeId = parcel.readString();
        this.id = parcel.readString();
    }

    @Keep
    public RelatedPassInfo(String str, String str2) {
        this.typeId = str;
        this.id = str2;
    }

    /**
     * A null field is left out, since put with null removes the key.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("typeId", this.typeId);
        jSONObject.put("id", this.id);
        return jSONObject;
    }

    @Keep
    public String getId() {
        return this.id;
    }

    @Keep
    public String getTypeId() {
        return this.typeId;
    }

    @Keep
    public void setPassClassId(String typeId) {
        this.typeId = typeId;
    }

    @Keep
    public void setPassId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.typeId);
        parcel.writeString(this.id);
    }
}
