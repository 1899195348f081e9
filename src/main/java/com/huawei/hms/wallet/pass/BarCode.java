package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

public final class BarCode implements Parcelable {
    @Keep
    public static final String BARCODE_TYPE_CODABAR = "codabar";
    @Keep
    public static final String BARCODE_TYPE_QR_CODE = "qrCode";
    private String text;
    private String type;
    private String value;
    @Keep
    public final class Builder {
        private Builder() {
        }

        public BarCode build() {
            return BarCode.this;
        }

        public Builder setText(String str) {
            text = str;
            return this;
        }

        public Builder setType(String str) {
            type = str;
            return this;
        }

        public Builder setValue(String str) {
            value = str;
            return this;
        }
    }

    public BarCode() {
    }

    /**
     * The field order text, type, value has to stay in step with writeToParcel, since a Parcel
     * carries no field names.
     */
    public BarCode(Parcel parcel) {
        text = parcel.readString();
        type = parcel.readString();
        this.value = parcel.readString();
    }

    @Keep
    public static Builder getBuilder() {
        return new BarCode().new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Keep
    public String getText() {
        return text;
    }

    @Keep
    public String getType() {
        return type;
    }

    @Keep
    public String getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeString(type);
        parcel.writeString(value);
    }

    public static final Parcelable.Creator<BarCode> CREATOR = new Parcelable.Creator<BarCode>() {
        @Override
        public BarCode createFromParcel(Parcel parcel)
        {
            return new BarCode(parcel);
        }

        @Override
        public BarCode[] newArray(int size)
        {
            return new BarCode[size];
        }
    };

    /**
     * Null fields are dropped from the output rather than written as JSON null, since put with
     * null removes the key.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("text", text);
        jSONObject.put("type", type);
        jSONObject.put("value", this.value);
        return jSONObject;
    }
}
