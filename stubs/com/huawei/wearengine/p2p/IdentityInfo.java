// Stand-in for the maker's wearable SDK IdentityInfo: the identity (package and fingerprint) of one end of a message link.
package com.huawei.wearengine.p2p;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentityInfo implements Parcelable {
    public static final Creator<IdentityInfo> CREATOR = new Creator<IdentityInfo>() {
        @Override
        public IdentityInfo createFromParcel(Parcel in) {
            return new IdentityInfo(in.readString(), in.readString());
        }

        @Override
        public IdentityInfo[] newArray(int size) {
            return new IdentityInfo[size];
        }
    };

    private final String packageName;
    private final String fingerPrint;

    public IdentityInfo(String packageName, String fingerPrint) {
        this.packageName = packageName;
        this.fingerPrint = fingerPrint;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(fingerPrint);
    }
}
