/*
 * Carries the inputs for the internet-access selection step: the scene, a detection result type,
 * an offline-config flag, a WAN backup model and a WAN detection result. Three constructors start
 * from a detection type, a scene or a Parcel, and the setters chain. writeToParcel and the Parcel
 * constructor share the order offline flag, scene index, detection type index, detection result,
 * backup model. When no detection type was set, getDetectResultType falls back to the type inside
 * the WAN detection result, and that derived value is what goes into the Parcel.
 */
package com.huawei.smarthome.hilink.guide.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.security.SafeParcel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.io.Serializable;

/**
 * 选择上网方式参数
 *
 */
public class InternetSelectParams implements Parcelable {
    public static final Parcelable.Creator<InternetSelectParams> CREATOR =
            new Parcelable.Creator<InternetSelectParams>() {
                @Override
                public InternetSelectParams createFromParcel(Parcel in) {
                    return new InternetSelectParams(in);
                }

                @Override
                public InternetSelectParams[] newArray(int size) {
                    return new InternetSelectParams[size];
                }
            };

    /**
     * 引导场景
     */
    public BizSourceType bizSourceType;

    /**
     * 如果没有则取WanDetectResult中的检测结果类型
     */
    public DetectResultType detectResultType;

    /**
     * 是否离线配置
     */
    public boolean offlineConfig = false;

    /**
     * WAN备份配置
     */
    public WanBackUpModel wanBackUpModel;

    /**
     * net连通检测结果
     */
    public WanDetectResult wanDetectResult;

    /**
     * 构造函数
     *
     * @param detectResultType DetectResultType
     */
    public InternetSelectParams(DetectResultType detectResultType) {
        // Leaves the scene null, so getBizSourceType reports UNKNOWN until the field is assigned
        // directly.
        this(null, detectResultType, null);
    }

    /**
     * 构造函数
     *
     * @param bizSourceType BizSourceType
     */
    public InternetSelectParams(BizSourceType bizSourceType) {
        // Leaves detectResultType null, so the type comes from wanDetectResult once one is set.
        this(null, null, bizSourceType);
    }

    /**
     * 构造函数
     *
     * @param parcel Parcel
     */
    public InternetSelectParams(Parcel parcel) {
        this(parcel, null, null);
    }

    /**
     * 构造函数
     *
     * @param parcel Parcel
     */
    public InternetSelectParams(Parcel parcel, DetectResultType detectResultType, BizSourceType bizSourceType) {
        if (parcel != null) {
            SafeParcel parcelB = new SafeParcel(parcel);
            // Fields are read in exactly the order writeToParcel writes them; changing one side
            // alone shifts every later read.
            this.offlineConfig = parcelB.readInt() == 1;
            this.bizSourceType = BizSourceType.getBizSourceType(parcelB.readInt());
            this.detectResultType = DetectResultType.getResultType(parcelB.readInt());
            Serializable obj = parcelB.readSerializable();
            // A null or differently typed object leaves the field null instead of failing a cast;
            // the backup model below is handled the same way.
            if (obj instanceof WanDetectResult) {
                this.wanDetectResult = (WanDetectResult) obj;
            }
            Serializable wanBackUpModelObj = parcelB.readSerializable();
            if (wanBackUpModelObj instanceof WanBackUpModel) {
                this.wanBackUpModel = (WanBackUpModel) wanBackUpModelObj;
            }
        } else {
            // Both enum arguments are used only when there is no Parcel; with a Parcel they are
            // replaced by what is read.
            this.bizSourceType = bizSourceType;
            this.detectResultType = detectResultType;
        }

    }

    /**
     * 复制
     *
     * @param params InternetSelectParams
     */
    public void copyFrom(InternetSelectParams params) {
        // A null source leaves this instance unchanged. The detection result and backup model are
        // taken by reference, not duplicated.
        if (params == null) {
            return;
        }
        this.offlineConfig = params.offlineConfig;
        this.bizSourceType = params.bizSourceType;
        this.detectResultType = params.detectResultType;
        this.wanDetectResult = params.wanDetectResult;
        this.wanBackUpModel = params.wanBackUpModel;
    }

    public boolean isOfflineConfig() {
        return offlineConfig;
    }

    /**
     * 设置是否需要离线配置
     *
     * @param offlineConfig boolean
     * @return InternetSelectParams
     */
    public InternetSelectParams setOfflineConfig(boolean offlineConfig) {
        this.offlineConfig = offlineConfig;
        return this;
    }

    public InternetSelectParams setWanBackUpModel(WanBackUpModel wanBackUpModel) {
        this.wanBackUpModel = wanBackUpModel;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InternetSelectParams setWanDetectResult(WanDetectResult wanDetectResult) {
        this.wanDetectResult = wanDetectResult;
        return this;
    }

    @NonNull
    public BizSourceType getBizSourceType() {
        return bizSourceType == null ? BizSourceType.UNKNOWN : bizSourceType;
    }

    /**
     * 获取检测结果类型
     *
     * @return 检测结果类型
     */
    @NonNull
    public DetectResultType getDetectResultType() {
        DetectResultType result = detectResultType;
        // Order of preference: the explicit field, then the type inside wanDetectResult, then
        // UNKNOWN. For example, with detectResultType null and a wanDetectResult whose type is
        // non-null, that type is returned; with both missing, the result is UNKNOWN.
        if (result == null && wanDetectResult != null) {
            result = wanDetectResult.getDetectResultType();
        }
        return result == null ? DetectResultType.UNKNOWN : result;
    }

    public WanBackUpModel getWanBackUpModel() {
        return this.wanBackUpModel;
    }

    @Nullable
    public WanDetectResult getWanDetectResult() {
        return wanDetectResult;
    }

    @Override
    public String toString() {
        // Prints the raw detectResultType field, which may be null even when getDetectResultType
        // would return a type from wanDetectResult.
        return "InternetSelectParams{" + bizSourceType + ", " + detectResultType
                + ",isOfflineConfig =" + offlineConfig
                + ",detectResult =" + wanDetectResult + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (out == null) {
            return;
        }
        SafeParcel outB = new SafeParcel(out);
        // The offline flag goes out as 1 or 0; the reader treats only 1 as true.
        outB.writeInt(this.offlineConfig ? 1 : 0);
        outB.writeInt(getBizSourceType().getIndex());
        // Writes the derived type, so a receiver whose sender's field was null reads back a
        // detectResultType taken from wanDetectResult or UNKNOWN.
        outB.writeInt(getDetectResultType().getIndex());
        outB.writeSerializable(this.wanDetectResult);
        outB.writeSerializable(this.wanBackUpModel);
    }
}
