/*
 * Carries the PPPoE account model, the business source and an offline-configuration flag between
 * screens through a Parcel. On write, the model's sensitive data is encrypted, serialized and then
 * decrypted again; on read, the reader decrypts it. The two-argument constructor either reads
 * these three values from a Parcel in the order they were written or takes only the given business
 * source. Unset sources are reported and written as UNKNOWN.
 */
package com.huawei.smarthome.hilink.guide.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.security.SafeParcel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;

import java.io.Serializable;

/**
 * PPPoE设置界面传参
 */
public class PppoeSettingsParams implements android.os.Parcelable {
    public static final Parcelable.Creator<PppoeSettingsParams> CREATOR =
        new Parcelable.Creator<PppoeSettingsParams>() {
            @Override
            public PppoeSettingsParams createFromParcel(Parcel source) {
                return new PppoeSettingsParams(source);
            }

            @Override
            public PppoeSettingsParams[] newArray(int size) {
                return new PppoeSettingsParams[size];
            }
        };

    /**
     * 业务来源
     */
    public BizSourceType bizSourceType;

    /**
     * PPPoE账号密码信息
     */
    public GuidePppoeInfoModel pppoeInfo;

    /**
     * 判断是否离线配置
     */
    public boolean isOfflineConfig;

    /**
     * 构造方法
     *
     * @param bizSourceType 业务来源
     */
    public PppoeSettingsParams(BizSourceType bizSourceType) {
        // With a null Parcel, pppoeInfo stays null and isOfflineConfig stays false.
        this(null, bizSourceType);
    }

    /**
     * 判断是否离线配置
     *
     * @return boolean类型，离线配置返回true
     */
    public boolean isOfflineConfig() {
        return isOfflineConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing.
        if (dest == null) {
            return;
        }
        SafeParcel safeParcel = new SafeParcel(dest);
        // getBizSourceType writes UNKNOWN's index when no source is set.
        safeParcel.writeInt(getBizSourceType().getIndex());
        if (pppoeInfo != null) {
            // Encryption runs on the object this instance holds, not on a copy, so it is decrypted
            // again once written. The reader calls decryptSensitiveData after reading it back.
            pppoeInfo.encryptSensitiveData();
        }
        // A null model is written as a null Serializable, and the reader then leaves pppoeInfo
        // null.
        safeParcel.writeSerializable(pppoeInfo);
        if (pppoeInfo != null) {
            pppoeInfo.decryptSensitiveData();
        }
        safeParcel.writeInt(isOfflineConfig ? 1 : 0); // 1 代表离线配置
    }

    /**
     * 从Parcel构造
     *
     * @param source 对象
     */
    public PppoeSettingsParams(Parcel source) {
        this(source, null);
    }

    /**
     * 从Parcel构造
     *
     * @param source         Parcel，可为空
     * @param bizSourceType  source为空时使用的业务来源
     */
    public PppoeSettingsParams(Parcel source, BizSourceType bizSourceType) {
        if (source != null) {
            SafeParcel parcel = new SafeParcel(source);
            // The order here must match writeToParcel: source index, then the account model, then
            // the offline flag.
            this.bizSourceType = BizSourceType.getBizSourceType(parcel.readInt());
            Serializable pppoeInfo = parcel.readSerializable();
            // The instanceof check skips null or other types, so decryption runs only on a real
            // model.
            if (pppoeInfo instanceof GuidePppoeInfoModel) {
                this.pppoeInfo = (GuidePppoeInfoModel) pppoeInfo;
                this.pppoeInfo.decryptSensitiveData();
            }
            // Only the value 1 reads as offline.
            this.isOfflineConfig = parcel.readInt() == 1;
        } else {
            this.bizSourceType = bizSourceType;
        }
    }

    /**
     * 获取业务来源
     *
     * @return 业务来源，未设置时返回UNKNOWN
     */
    @NonNull
    public BizSourceType getBizSourceType() {
        return bizSourceType == null ? BizSourceType.UNKNOWN : bizSourceType;
    }

    /**
     * 获取PPPoE上次页面配置结果
     *
     * @return PPPoE上次页面配置结果
     */
    public GuidePppoeInfoModel getPppoeInfo() {
        // Returns the held instance itself; after a Parcel read it already holds decrypted data.
        return pppoeInfo;
    }

    /**
     * 设置是否离线配置
     * @param isOfflineConfig 是否离线配置
     */
    public void setIsOfflineConfig(boolean isOfflineConfig) {
        this.isOfflineConfig = isOfflineConfig;
    }

    /**
     * 设置PPPOE账号密码
     *
     * @param info 账号密码信息
     */
    public void setPppoeInfo(GuidePppoeInfoModel info) {
        // The model is stored by reference, so the caller's object is the one that writeToParcel
        // encrypts and decrypts in place.
        this.pppoeInfo = info;
    }
}
