package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钱包中一张设备钥匙卡：锁 ID 与状态
 */
public class WalletCardInfo implements Parcelable {
    public static final Creator<WalletCardInfo> CREATOR = new Creator<WalletCardInfo>() {
        @Override
        public WalletCardInfo createFromParcel(Parcel in) {
            return new WalletCardInfo(in);
        }

        @Override
        public WalletCardInfo[] newArray(int size) {
            return new WalletCardInfo[size];
        }
    };

    private String lockID;
    private String status;

    public WalletCardInfo() {
    }

    protected WalletCardInfo(Parcel in) {
        lockID = in.readString();
        status = in.readString();
    }

    public String getLockID() {
        return lockID;
    }

    public void setLockID(String lockID) {
        this.lockID = lockID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lockID);
        dest.writeString(status);
    }
}
