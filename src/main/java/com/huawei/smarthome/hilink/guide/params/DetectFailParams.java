/*
 * Carries the settings for the detection-failure step of the setup guide and moves them between
 * Android components as a Parcelable. Callers build it from a failure type and fill it with
 * chained setters. writeToParcel and the Parcel constructor must keep one field order: scene,
 * failure type and internet mode as int indexes, then the WAN detection result, three flags as 1
 * or 0, the custom callback and the learned PPPoE result. The learned result is encrypted while it
 * is written and decrypted when read back. copyFrom lets an existing instance take over another
 * instance's values.
 */
package com.huawei.smarthome.hilink.guide.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.security.SafeParcel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;
import com.huawei.smarthome.hilink.guide.params.callback.OnCustomDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.io.Serializable;

/**
 * 检测失败页面参数
 */
public class DetectFailParams implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel goes through the
     * one-argument Parcel constructor.
     */
    public static final Parcelable.Creator<DetectFailParams> CREATOR =
            new Parcelable.Creator<DetectFailParams>() {
                @Override
                public DetectFailParams createFromParcel(Parcel in) {
                    return new DetectFailParams(in);
                }

                @Override
                public DetectFailParams[] newArray(int size) {
                    return new DetectFailParams[size];
                }
            };

    /**
     * 引导场景
     */
    public BizSourceType bizSourceType;

    /**
     * 接入方式
     */
    public InternetMode internetMode;

    /**
     * 失败类型
     */
    public DetectResultType failResultType;

    /**
     * net连通检测结果
     */
    public WanDetectResult wanDetectResult;

    /**
     * 无线上网、动态IP相关失败是否需要判断HILINK能力
     */
    public boolean needHiLinkCapCompare;
    /**
     * 是否仅在 Layer2 Down 类型下显示错误页面
     */
    public boolean onlyShowErrorUiForLayer2DownType;
    /**
     * 直接显示重新检测的页面还是直接返回一个失败结果
     */
    public boolean showErrorUi;

    /**
     * 自定义FailResult的Internet类型的处理，可以自定义引导的流程
     */
    public OnCustomDetectFailProcessCallback onCustomDetectFailProcessCallback;

    /**
     * 网络自学习的学习结果
     */
    public GuidePppoeInfoModel learnResult;

    /**
     * 构造函数
     *
     * @param failResultType DetectResultType
     */
    public DetectFailParams(DetectResultType failResultType) {
        // Passes a null Parcel, so the shared constructor takes its else branch and stores only
        // the failure type. Every other field stays null or false.
        this(null, failResultType);
    }


    /**
     * 构造函数
     *
     * @param parcel Parcel
     */
    public DetectFailParams(Parcel parcel) {
        // With a non-null Parcel, the null failure type is unused because the type is read from
        // the stream. A null Parcel leaves failResultType null, which getFailResultType reports as
        // UNKNOWN.
        this(parcel, null);
    }

    /**
     * 构造函数
     *
     * @param parcel Parcel
     */
    public DetectFailParams(Parcel parcel, DetectResultType failResultType) {
        if (parcel != null) {
            // Reads go through the SafeParcel wrapper in exactly the order writeToParcel writes.
            // Changing one side alone makes every later field read from the wrong position.
            SafeParcel parcelB = new SafeParcel(parcel);
            this.bizSourceType = BizSourceType.getBizSourceType(parcelB.readInt());
            this.failResultType = DetectResultType.getResultType(parcelB.readInt());
            this.internetMode = InternetMode.getInternetMode(parcelB.readInt());
            Serializable wanDetectObj = parcelB.readSerializable();
            // The instanceof check turns null or an object of another type into a null field
            // instead of a failed cast.
            if (wanDetectObj instanceof WanDetectResult) {
                this.wanDetectResult = (WanDetectResult) wanDetectObj;
            }
            // Flags were written as 1 or 0; any value other than 1 reads as false.
            this.needHiLinkCapCompare = parcelB.readInt() == 1;
            this.onlyShowErrorUiForLayer2DownType = parcelB.readInt() == 1;
            this.showErrorUi = parcelB.readInt() == 1;
            Serializable customObj = parcelB.readSerializable();
            if (customObj instanceof OnCustomDetectFailProcessCallback) {
                this.onCustomDetectFailProcessCallback = (OnCustomDetectFailProcessCallback) customObj;
            }
            Serializable learnResultObj = parcelB.readSerializable();
            // The writer encrypts the learned result before writing it, so the copy read here is
            // decrypted before it is used.
            if (learnResultObj instanceof GuidePppoeInfoModel) {
                this.learnResult = (GuidePppoeInfoModel) learnResultObj;
                this.learnResult.decryptSensitiveData();
            }
        } else {
            // Reached only with a null Parcel. bizSourceType and internetMode stay null, and their
            // getters substitute UNKNOWN.
            this.failResultType = failResultType;
        }

    }

    /**
     * 复制
     *
     * @param detectFailParams DetectFailParams
     */
    public void copyFrom(DetectFailParams detectFailParams) {
        // A null source leaves this instance unchanged.
        if (detectFailParams == null) {
            return;
        }
        bizSourceType = detectFailParams.bizSourceType;
        internetMode = detectFailParams.internetMode;
        failResultType = detectFailParams.failResultType;
        wanDetectResult = detectFailParams.wanDetectResult;
        needHiLinkCapCompare = detectFailParams.needHiLinkCapCompare;
        onlyShowErrorUiForLayer2DownType = detectFailParams.onlyShowErrorUiForLayer2DownType;
        showErrorUi = detectFailParams.showErrorUi;
        // wanDetectResult, the callback and the learn result are shared by reference
        // rather than duplicated.
        onCustomDetectFailProcessCallback = detectFailParams.onCustomDetectFailProcessCallback;
        learnResult = detectFailParams.learnResult;
    }

    public boolean isShowErrorUi() {
        return showErrorUi;
    }

    public boolean isNeedHiLinkCapCompare() {
        return needHiLinkCapCompare;
    }

    public boolean isOnlyShowErrorUiForLayer2DownType() {
        return onlyShowErrorUiForLayer2DownType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DetectFailParams setBizSourceType(BizSourceType bizSourceType) {
        this.bizSourceType = bizSourceType;
        return this;
    }

    public DetectFailParams setFailResultType(DetectResultType failResultType) {
        this.failResultType = failResultType;
        return this;
    }

    public DetectFailParams setShowErrorUi(boolean showErrorUi) {
        this.showErrorUi = showErrorUi;
        return this;
    }

    @NonNull
    public BizSourceType getBizSourceType() {
        // Never returns null: a missing scene is reported as UNKNOWN, which writeToParcel relies
        // on to always have an index to write. getFailResultType does the same.
        return bizSourceType == null ? BizSourceType.UNKNOWN : bizSourceType;
    }

    @NonNull
    public DetectResultType getFailResultType() {
        return failResultType == null ? DetectResultType.UNKNOWN : failResultType;
    }

    public InternetMode getInternetMode() {
        // Also substitutes UNKNOWN for null, though unlike the two getters above it carries no
        // @NonNull mark.
        return internetMode == null ? InternetMode.UNKNOWN : internetMode;
    }

    @Nullable
    public GuidePppoeInfoModel getLearnResult() {
        return learnResult;
    }

    public OnCustomDetectFailProcessCallback getOnCustomDetectFailProcessCallback() {
        return onCustomDetectFailProcessCallback;
    }

    public DetectFailParams setNeedHiLinkCapCompare(boolean needHiLinkCapCompare) {
        this.needHiLinkCapCompare = needHiLinkCapCompare;
        return this;
    }

    public DetectFailParams setOnlyShowErrorUiForLayer2DownType(boolean onlyShowErrorUi) {
        this.onlyShowErrorUiForLayer2DownType = onlyShowErrorUi;
        return this;
    }

    public DetectFailParams setLearnResult(@Nullable GuidePppoeInfoModel learnResult) {
        this.learnResult = learnResult;
        return this;
    }

    public DetectFailParams setOnCustomDetectFailProcessCallback(OnCustomDetectFailProcessCallback onCustomDetectFailProcessCallback) {
        this.onCustomDetectFailProcessCallback = onCustomDetectFailProcessCallback;
        return this;
    }

    public void setInternetMode(InternetMode internetMode) {
        this.internetMode = internetMode;
    }

    @Override
    public String toString() {
        // Prints the scene, the failure type and the three flags, plus only whether a callback is
        // set. Internet mode, the WAN result and the learned result are left out.
        return "DetectFailParams{"
                + bizSourceType + ", " + failResultType
                + ", isNeedHiLinkCapCompare =" + needHiLinkCapCompare
                + ", isOnlyShowErrorUiForLayer2DownType ="
                + onlyShowErrorUiForLayer2DownType + ", " + showErrorUi
                + ", " + (onCustomDetectFailProcessCallback != null) + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null Parcel writes nothing.
        if (out == null) {
            return;
        }
        SafeParcel outB = new SafeParcel(out);
        // Null enum fields are written as the UNKNOWN index through the getters. A null field
        // therefore comes back as whatever getBizSourceType or getResultType returns for that
        // index, not as null.
        outB.writeInt(getBizSourceType().getIndex());
        outB.writeInt(getFailResultType().getIndex());
        outB.writeInt(getInternetMode().getIndex());
        outB.writeSerializable(this.wanDetectResult);
        // Booleans go out as 1 or 0 ints to match the == 1 checks in the Parcel constructor.
        outB.writeInt(needHiLinkCapCompare ? 1 : 0);
        outB.writeInt(onlyShowErrorUiForLayer2DownType ? 1 : 0);
        outB.writeInt(showErrorUi ? 1 : 0);
        outB.writeSerializable(onCustomDetectFailProcessCallback);
        // This encrypts the live object in place for writing, then decrypts it again, so the
        // sender's own learnResult stays readable after the object is parcelled.
        if (learnResult != null) {
            learnResult.encryptSensitiveData();
        }
        outB.writeSerializable(learnResult);
        if (learnResult != null) {
            learnResult.decryptSensitiveData();
        }
    }
}
