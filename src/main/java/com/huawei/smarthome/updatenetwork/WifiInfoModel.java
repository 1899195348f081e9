package com.huawei.smarthome.updatenetwork;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

/**
 * 配网用的Wi-Fi名称和密码；作为LiveData发布自身，界面观察其变化
 */
public class WifiInfoModel extends MutableLiveData<WifiInfoModel> implements Parcelable {
    public static final Creator<WifiInfoModel> CREATOR = new Creator<WifiInfoModel>() {
        @Override
        public WifiInfoModel createFromParcel(Parcel source) {
            WifiInfoModel model = new WifiInfoModel();
            model.mWifiSsid = source.readString();
            model.mWifiPassword = source.readString();
            return model;
        }

        @Override
        public WifiInfoModel[] newArray(int size) {
            return new WifiInfoModel[size];
        }
    };

    public String mWifiSsid;
    public String mWifiPassword;

    /**
     * 已发布的值，尚未发布时为自身
     */
    public WifiInfoModel getInfo() {
        WifiInfoModel value = getValue();
        return value == null ? this : value;
    }

    public String getWifiSsid() {
        return mWifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        mWifiSsid = wifiSsid;
    }

    public String getWifiPassword() {
        return mWifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        mWifiPassword = wifiPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mWifiSsid);
        dest.writeString(mWifiPassword);
    }
}
