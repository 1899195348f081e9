/*
 * Carries only the guide scene for the Wi-Fi settings step and passes it through a Parcel as a
 * single int index, read and written directly on the Parcel. Outside a Parcel, an instance is made
 * with the two-argument constructor and a null Parcel.
 */
package com.huawei.smarthome.hilink.guide.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.guide.constant.BizSourceType;

/**
 * 设置WiFi参数
 *
 */
public class GuideWifiSettingsParams implements Parcelable
{
    public static final Parcelable.Creator<GuideWifiSettingsParams> CREATOR = new Parcelable.Creator<GuideWifiSettingsParams>()
    {
        @Override
        public GuideWifiSettingsParams createFromParcel(Parcel in)
        {
            return new GuideWifiSettingsParams(in);
        }

        @Override
        public GuideWifiSettingsParams[] newArray(int size)
        {
            return new GuideWifiSettingsParams[size];
        }
    };

    public BizSourceType bizSourceType;

    /**
     * 构造函数
     *
     * @param in Parcel
     */
    public GuideWifiSettingsParams(Parcel in)
    {
        // Passes a null scene, which is unused when the Parcel is non-null; with a null Parcel the
        // scene stays null and getBizSourceType reports UNKNOWN.
        this(in, null);
    }

    /**
     * 构造函数
     *
     * @param in Parcel
     */
    public GuideWifiSettingsParams(Parcel in, BizSourceType bizSourceType)
    {
        if (in != null)
        {
            this.bizSourceType = BizSourceType.getBizSourceType(in.readInt());
        }
        else
        {
            this.bizSourceType = bizSourceType;
        }

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @NonNull
    public BizSourceType getBizSourceType()
    {
        return bizSourceType == null ? BizSourceType.UNKNOWN : bizSourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (dest != null)
        {
            // A null scene is written as UNKNOWN's index; a null dest writes nothing.
            dest.writeInt(getBizSourceType().getIndex());
        }
    }
}
