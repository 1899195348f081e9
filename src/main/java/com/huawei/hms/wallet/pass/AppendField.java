/*
 * Holds one key, label and value string triple for a pass, filled through an inner Builder, sent
 * between processes as a Parcel and turned into a JSON object. getBuilder creates a fresh instance
 * and a Builder bound to it. Each setter writes straight into that instance, and build returns
 * that same object, so the builder and the result share state.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public class AppendField implements Parcelable {
    private String key;
    @Keep
    public final class Builder {
        private Builder() {
        }

        public AppendField build() {
            return AppendField.this;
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
    public AppendField() {
    }

    /**
     * Reads in the order label, value, key, which must match writeToParcel; reordering either side
     * swaps fields after a round trip.
     */
    public AppendField(Parcel parcel) {
        label = parcel.readString();
        this.value = parcel.readString();
        key = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        return new AppendField().new Builder();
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
        parcel.writeString(label);
        parcel.writeString(value);
        parcel.writeString(key);
    }

    public static final Parcelable.Creator<AppendField> CREATOR = new Parcelable.Creator<AppendField>() {
        @Override
        public AppendField createFromParcel(Parcel parcel)
        {
            return new AppendField(parcel);
        }

        @Override
        public AppendField[] newArray(int size)
        {
            return new AppendField[size];
        }
    };

    /**
     * A null field leaves its key out, because org.json's put removes the mapping when the value
     * is null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("key", key);
        jSONObject.put("label", label);
        jSONObject.put("value", this.value);
        return jSONObject;
    }
}
