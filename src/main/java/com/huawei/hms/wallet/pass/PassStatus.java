/*
 * Holds a pass's state, effect time and expire time as strings and carries them through a Parcel
 * or into a JSONObject. Builder is an inner class that writes straight into the PassStatus made by
 * getBuilder, so build hands back that same instance rather than a copy.
 */
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassStatus implements Parcelable {
    /**
     * Each Creator method delegates to a helper, and rebuilding goes through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PassStatus> CREATOR = new Parcelable.Creator<PassStatus>() {
        public PassStatus create(Parcel parcel) {
            return new PassStatus(parcel);
        }

        public PassStatus[] createArray(int i) {
            return new PassStatus[i];
        }

        @Override
        public PassStatus createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public PassStatus[] newArray(int size) {
            return createArray(size);
        }
    };
    private String effectTime;
    private String expireTime;
    private String state;

    @Keep
    public final class Builder {
        private Builder() {
        }

        public PassStatus build() {
            // Returns the enclosing object itself, so setter calls made on this builder after
            // build still change the built PassStatus.
            return PassStatus.this;
        }

        public Builder setEffectTime(String str) {
            PassStatus.this.effectTime = str;
            return this;
        }

        public Builder setExpireTime(String str) {
            PassStatus.this.expireTime = str;
            return this;
        }

        public Builder setState(String str) {
            PassStatus.this.state = str;
            return this;
        }
    }

    public PassStatus() {
    }

    /**
     * Must read in the same order writeToParcel writes: state, then effectTime, then expireTime.
     * Changing one side alone would swap field values.
     */
    public PassStatus(Parcel parcel) {
        this.state = parcel.readString();
        this.effectTime = parcel.readString();
        this.expireTime = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        // new PassStatus().new Builder() binds each builder to its own fresh instance.
        return new PassStatus().new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getEffectTime() {
        return this.effectTime;
    }

    @Keep
    public String getExpireTime() {
        return this.expireTime;
    }

    @Keep
    public String getState() {
        return this.state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.state);
        parcel.writeString(this.effectTime);
        parcel.writeString(this.expireTime);
    }

    /**
     * With org.json, put with a null value removes the key, so unset fields are left out of the
     * JSON.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("state", this.state);
        jSONObject.put("effectTime", this.effectTime);
        jSONObject.put("expireTime", this.expireTime);
        return jSONObject;
    }
}
