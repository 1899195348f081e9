package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonField implements Parcelable {
    private String key;
    @Keep
    public final class Builder {
        private Builder() {
        }

        public CommonField build() {
            return CommonField.this;
        }

        public Builder setKey(String str) {
            key = str;
            return this;
        }

        public Builder setLabel(String str) {
            label = str;
            return this;
        }

        public Builder setValue(String str) {
            value = str;
            return this;
        }
    }
    private String label;
    private String value;
    @Keep
    public static Builder getBuilder() {
        return new CommonField().new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getKey() {
        return key;
    }

    @Keep
    public String getLabel() {
        return label;
    }

    @Keep
    public String getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes key, value, label, and the Parcel constructor reads in this same order;
        // AppendField uses label, value, key, so the two types' Parcels are not interchangeable.
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.writeString(label);
    }

    public CommonField() {
    }

    public CommonField(Parcel parcel) {
        key = parcel.readString();
        this.value = parcel.readString();
        label = parcel.readString();
    }

    public static final Parcelable.Creator<CommonField> CREATOR = new Parcelable.Creator<CommonField>() {
        @Override
        public CommonField createFromParcel(Parcel parcel)
        {
            return new CommonField(parcel);
        }

        @Override
        public CommonField[] newArray(int size)
        {
            return new CommonField[size];
        }
    };

    /**
     * A null field leaves its key out of the object instead of writing a JSON null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("key", key);
        jSONObject.put("label", label);
        jSONObject.put("value", this.value);
        return jSONObject;
    }
}
