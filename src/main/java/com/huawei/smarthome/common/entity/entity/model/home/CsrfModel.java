/*
 * Holds a CSRF parameter name and token, bound to the csrf_param and csrf_token JSON keys, and can
 * be passed between Android components as a Parcelable. writeToParcel writes the parameter and
 * then the token, and the Parcel constructor reads them back in that same order, so the two must
 * change together. toString hashes the token through CommonLibUtil rather than printing it.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

/**
 * Csrf实体
 *
 */
public class CsrfModel extends BaseEntityModel implements Parcelable {
    private static final long serialVersionUID = 848402729186141138L;

    /**
     * Android uses this to rebuild instances, and each one goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<CsrfModel> CREATOR = new Parcelable.Creator<CsrfModel>() {
        @Override
        public CsrfModel createFromParcel(Parcel in) {
            return new CsrfModel(in);
        }

        @Override
        public CsrfModel[] newArray(int size) {
            return new CsrfModel[size];
        }
    };

    @JSONField(name = "csrf_param")
    private String mPram;

    @JSONField(name = "csrf_token")
    private String mToken;

    /**
     * Delegates to the Parcel constructor with null, which returns at once and leaves both fields
     * null.
     */
    public CsrfModel() {
        this(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "csrf_param")
    public String getCsrfParam() {
        return mPram;
    }

    @JSONField(name = "csrf_token")
    public String getCsrfToken() {
        return mToken;
    }

    @JSONField(name = "csrf_param")
    public void setCsrfParam(String pram) {
        mPram = pram;
    }

    @JSONField(name = "csrf_token")
    public void setCsrfToken(String token) {
        mToken = token;
    }

    @Override
    public String toString() {
        return "CsrfModel{" + "csrf_param='" + mPram + "'" + ", csrf_token='" + CommonLibUtil.toHashString(mToken) + "'}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing instead of throwing.
        if (dest == null) {
            return;
        }
        dest.writeString(mPram);
        dest.writeString(mToken);
    }

    public CsrfModel(Parcel in) {
        if (in == null) {
            return;
        }
        mPram = in.readString();
        mToken = in.readString();
    }
}
