/*
 * Bundles the parameters of a plugin account authorization (sub app id, scope, whether the result
 * is processed in HMS, and a target value) and makes them Parcelable. Only the first three travel
 * through a Parcel. writeToParcel writes the sub app id, the scope and then the flag as one byte,
 * and the Parcel constructor reads them back in that order through the three-argument constructor.
 * targetValue is set only through its setter and is never written, so an instance rebuilt from a
 * Parcel has targetValue 0.
 */
package com.huawei.app.devicecontrol.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PluginAccount认证相关参数实体类
 */
public class PluginAccountAuthenticationEntity implements Parcelable {
    /**
     * Plugin的Parcelable的creator
     */
    public static final Parcelable.Creator<PluginAccountAuthenticationEntity> CREATOR =
            new Parcelable.Creator<PluginAccountAuthenticationEntity>() {
                @Override
                public PluginAccountAuthenticationEntity createFromParcel(Parcel source) {
                    return new PluginAccountAuthenticationEntity(source);
                }

                @Override
                public PluginAccountAuthenticationEntity[] newArray(int size) {
                    // A size of zero or less yields an empty array. Without this check, a negative
                    // size would make array creation throw NegativeArraySizeException.
                    if (size > 0) {
                        return new PluginAccountAuthenticationEntity[size];
                    }
                    return new PluginAccountAuthenticationEntity[0];
                }
            };
    /**
     * 多租户appId
     */
    public String subAppId;

    /**
     * 授权的scope
     */
    public String scope;

    /**
     * 是否在HMS中处理授权结果
     */
    public boolean processAuthorizationResultInHms;

    /**
     * 目标值
     */
    public int targetValue;

    public PluginAccountAuthenticationEntity(String appId, String strScope, boolean processInHms) {
        this.subAppId = appId;
        this.scope = strScope;
        this.processAuthorizationResultInHms = processInHms;
    }

    public PluginAccountAuthenticationEntity(Parcel in) {
        // Java evaluates the arguments left to right, so the three reads follow the write order.
        // Any byte other than 0 becomes true.
        this(in.readString(), in.readString(), in.readByte() != 0);
    }

    public int getTargetValue() {
        return targetValue;
    }

    public boolean isProcessAuthorizationResultInHms() {
        return processAuthorizationResultInHms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getScope() {
        return scope;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public void setProcessAuthorizationResultInHms(boolean processAuthorizationResultInHms) {
        this.processAuthorizationResultInHms = processAuthorizationResultInHms;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is ignored, and nothing is written.
        if (dest != null) {
            dest.writeString(subAppId);
            dest.writeString(scope);
            dest.writeByte(processAuthorizationResultInHms ? (byte) 1 : (byte) 0);
        }
    }
}
