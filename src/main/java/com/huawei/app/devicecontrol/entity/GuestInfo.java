/*
 * Represents a guest share (nickname, authorization expiry and share id) that can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * three fields in the same order: nickname, then expiry, then share id. CREATOR rebuilds instances
 * through that constructor, so the two orders must change together. equals and hashCode both cover
 * exactly these three fields.
 */
package com.huawei.app.devicecontrol.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 访客信息
 */
public class GuestInfo implements Parcelable {
    public static final Parcelable.Creator<GuestInfo> CREATOR = new Parcelable.Creator<GuestInfo>() {
        @Override
        public GuestInfo createFromParcel(Parcel source) {
            return new GuestInfo(source);
        }

        @Override
        public GuestInfo[] newArray(int size) {
            return new GuestInfo[size];
        }
    };
    // 访客昵称
    public String guestNickName;
    // 访客授权时效
    public long expiredTime;
    // 分享ID
    public String shareId;

    public GuestInfo() {
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the nickname and share id with TextUtils.equals, which counts two nulls as equal,
     * and compares the expiry exactly. For any argument that is not a GuestInfo, including null,
     * the fallback is Object identity, which returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof GuestInfo) {
            GuestInfo guestInfo = (GuestInfo) object;
            return TextUtils.equals(guestNickName, guestInfo.getGuestNickName())
                    && expiredTime == guestInfo.getExpiredTime() && TextUtils.equals(shareId, guestInfo.getShareId());
        }
        return super.equals(object);
    }

    /**
     * get guest nick name
     *
     * @return guest nick name
     */
    public String getGuestNickName() {
        return guestNickName;
    }

    public String getShareId() {
        return shareId;
    }

    /**
     * Hashes the same fields that equals compares, so equal instances hash alike in a HashSet or
     * HashMap.
     */
    @Override
    public int hashCode() {
        int result = guestNickName == null ? 0 : guestNickName.hashCode();
        // Folds the 64-bit expiry into 32 bits by XOR of its high and low halves. For example,
        // 2^32+1 gives (2^32+1) XOR 1 = 2^32, which casts to the int 0.
        result = 31 * result + (int) (expiredTime ^ (expiredTime >>> 32));
        result = 31 * result + (shareId == null ? 0 : shareId.hashCode());
        return result;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGuestNickName(String guestNickName) {
        this.guestNickName = guestNickName;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is rejected with IllegalArgumentException instead of silently writing
        // nothing.
        if (dest == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        dest.writeString(guestNickName);
        dest.writeLong(expiredTime);
        dest.writeString(shareId);
    }

    public GuestInfo(Parcel in) {
        if (in == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        guestNickName = in.readString();
        expiredTime = in.readLong();
        shareId = in.readString();
    }
}
