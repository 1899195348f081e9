/*
 * Carries the parameters of a network detection screen between Android components through a
 * Parcel: the business source, the WAN detection type, a backup-data check flag, an optional
 * serializable process callback and an access-up flag. Every Parcel write and read goes through a
 * SafeParcel wrapper, and the fields must be read back in the order they were written. The
 * business-source-only constructor and the Parcel constructors both end in the two-argument
 * constructor, which either reads a Parcel or takes the given source. The getters swap null enums
 * for UNKNOWN and DEFAULT, so callers and writeToParcel never see null.
 */
package com.huawei.smarthome.hilink.guide.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.security.SafeParcel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.params.callback.OnCustomNetDetectProcessCallback;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanDetectType;

import java.io.Serializable;

/**
 * 网络监测界面传参
 */
public class NetworkDetectParams implements android.os.Parcelable {
    /**
     * Android uses this creator to rebuild instances, and createFromParcel goes through the
     * one-argument Parcel constructor.
     */
    public static final Parcelable.Creator<NetworkDetectParams> CREATOR =
        new Parcelable.Creator<NetworkDetectParams>() {
            @Override
            public NetworkDetectParams createFromParcel(Parcel source) {
                return new NetworkDetectParams(source);
            }

            @Override
            public NetworkDetectParams[] newArray(int size) {
                return new NetworkDetectParams[size];
            }
        };

    /**
     * 业务来源
     */
    public BizSourceType bizSourceType;

    /**
     * Wan口检测类型
     */
    public WanDetectType detectType;

    /**
     * 是否需要检查备份数据
     */
    public boolean needCheckBackupData;

    /**
     * 自定义网络检测流程回调
     */
    public OnCustomNetDetectProcessCallback onNetDetectProcessCallback;

    /**
     * 进入检测时Wan口接入状态是否已为up
     */
    public boolean accessUp;

    /**
     * 构造方法
     *
     * @param bizSourceType 业务来源
     */
    public NetworkDetectParams(BizSourceType bizSourceType) {
        // A null Parcel sends the two-argument constructor to its else branch, so only
        // bizSourceType is set; detectType stays null (getDetectType reports DEFAULT), both flags
        // are false and the callback is null.
        this(null, bizSourceType);
    }

    /**
     * 根据入参拷贝
     *
     * @param params 拷贝对象入参
     */
    public void copyFrom(NetworkDetectParams params) {
        // A null argument leaves every field unchanged.
        if (params == null) {
            return;
        }
        this.bizSourceType = params.bizSourceType;
        this.detectType = params.detectType;
        this.needCheckBackupData = params.needCheckBackupData;
        // Only the reference is assigned, so both objects share the same callback instance.
        this.onNetDetectProcessCallback = params.onNetDetectProcessCallback;
        this.accessUp = params.accessUp;
    }

    public boolean isNeedCheckBackupData() {
        return needCheckBackupData;
    }

    /**
     * Returns this so setters can be chained, for example new
     * NetworkDetectParams(source).setNeedCheckBackupData(true).setAccessUp(false).
     */
    public NetworkDetectParams setNeedCheckBackupData(boolean needCheckBackupData) {
        this.needCheckBackupData = needCheckBackupData;
        return this;
    }

    public NetworkDetectParams setAccessUp(boolean accessUp) {
        this.accessUp = accessUp;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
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
     * 获取网络检测类型
     * 
     * @return 检测类型
     */
    @NonNull
    public WanDetectType getDetectType() {
        return detectType == null ? WanDetectType.DEFAULT : detectType;
    }

    /**
     * 获取自定义网络检测流程回调
     * 
     * @return 自定义网络检测流程回调
     */
    public OnCustomNetDetectProcessCallback getOnNetDetectProcessCallback() {
        return onNetDetectProcessCallback;
    }

    @Override
    public String toString() {
        // The callback is printed only as true or false, depending on whether one is set.
        return "NetworkDetectParams{" + bizSourceType + "," + detectType + ", isNeedCheckBackupData = "
                + needCheckBackupData + ",mOnNetDetectProcessCallback = " + (onNetDetectProcessCallback != null) + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing.
        if (dest == null) {
            return;
        }
        SafeParcel safeParcel = new SafeParcel(dest);
        // The write order (source, type, flag, callback, access flag) must match the read order in the Parcel
        // constructor. The getters write unset enums as UNKNOWN and DEFAULT indexes.
        safeParcel.writeInt(getBizSourceType().getIndex());
        safeParcel.writeInt(getDetectType().getIndex());
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        safeParcel.writeInt(needCheckBackupData ? 1 : 0);
        // The callback travels by Java serialization and may be null.
        safeParcel.writeSerializable(onNetDetectProcessCallback);
        safeParcel.writeInt(accessUp ? 1 : 0);
    }

    /**
     * 从Parcel构造
     *
     * @param source 对象
     */
    public NetworkDetectParams(Parcel source) {
        this(source, null);
    }

    /**
     * 从Parcel构造
     *
     * @param source         Parcel，可为空
     * @param bizSourceType  source为空时使用的业务来源
     */
    public NetworkDetectParams(Parcel source, BizSourceType bizSourceType) {
        if (source != null) {
            SafeParcel parcel = new SafeParcel(source);
            // Enum indexes are mapped back through each enum's lookup method, in the same order
            // writeToParcel wrote them.
            this.bizSourceType = BizSourceType.getBizSourceType(parcel.readInt());
            this.detectType = WanDetectType.getWanDetectType(parcel.readInt());
            this.needCheckBackupData = parcel.readInt() == 1;
            Serializable onNetDetectProcessCallback = parcel.readSerializable();
            // The instanceof check rejects null or any other serialized type, leaving the callback
            // null.
            if (onNetDetectProcessCallback instanceof OnCustomNetDetectProcessCallback) {
                this.onNetDetectProcessCallback = (OnCustomNetDetectProcessCallback) onNetDetectProcessCallback;
            }
            this.accessUp = parcel.readInt() == 1;
        } else {
            // Without a Parcel, only the business source comes from the argument; everything else
            // keeps its default.
            this.bizSourceType = bizSourceType;
        }
    }
}
