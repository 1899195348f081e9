/*
 * Carries the options for the device-connection step of the setup guide: the scene, whether to
 * show the top step bar, an optional replacement text resource and a learned PPPoE result. It is a
 * Parcelable whose writeToParcel and Parcel constructor share one field order: scene index, flag
 * byte, text id, learned result. The learned result is encrypted while written and decrypted when
 * read back. getText chooses between the custom text and a default the caller supplies.
 */
package com.huawei.smarthome.hilink.guide.params;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.hilinkcomp.common.lib.security.SafeParcel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;

import java.io.Serializable;

/**
 * 设备链接控制参数
 *
 */
public class DeviceLineParams implements Parcelable
{

    /**
     * Android uses CREATOR to rebuild instances; createFromParcel goes through the one-argument
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceLineParams> CREATOR = new Parcelable.Creator<DeviceLineParams>()
    {
        @Override
        public DeviceLineParams createFromParcel(Parcel in)
        {
            return new DeviceLineParams(in);
        }

        @Override
        public DeviceLineParams[] newArray(int size)
        {
            return new DeviceLineParams[size];
        }
    };

    /**
     * 引导场景
     */
    public BizSourceType bizSourceType;

    /**
     * 是否显示顶部引导步骤
     */
    public boolean isShowTopSetupStep = true;

    /**
     * 自定义文案
     */
    public int textResId;

    /**
     * 网络自学习的学习结果
     */
    public GuidePppoeInfoModel learnResult;

    /**
     * 构造函数
     *
     * @param bizSourceType BizSourceType
     */
    public DeviceLineParams(BizSourceType bizSourceType)
    {
        // A null Parcel sends the shared constructor to its else branch, which stores only the
        // scene. isShowTopSetupStep keeps its true default and textResId stays 0.
        this(null, bizSourceType);
    }

    public DeviceLineParams(Parcel in)
    {
        this(in, null);
    }

    public DeviceLineParams(Parcel in, BizSourceType bizSourceType)
    {
        if (in != null)
        {
            SafeParcel inB = new SafeParcel(in);
            this.bizSourceType = BizSourceType.getBizSourceType(inB.readInt());
            // Stored as a byte, not an int; any non-zero byte reads as true.
            this.isShowTopSetupStep = (inB.readByte() != 0);
            // 0 here means no custom text, and getText then falls back to its resource argument.
            this.textResId = inB.readInt();
            Serializable object = inB.readSerializable();
            if (object instanceof GuidePppoeInfoModel)
            {
                this.learnResult = (GuidePppoeInfoModel) object;
                // Decrypted at once because writeToParcel encrypts the value before writing it.
                this.learnResult.decryptSensitiveData();
            }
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

    /**
     * 获取自定义文案
     *
     * @param context  上下文
     * @param resource 文本id
     * @return 自定义文案
     */
    @Nullable
    public String getText(Context context, @StringRes int resource)
    {
        // A null context returns an empty string rather than null, despite the @Nullable mark.
        if (context == null)
        {
            return "";
        }
        // A non-zero textResId overrides the caller's default. For example, textResId 0 with
        // resource R.string.a resolves R.string.a, while a set textResId R.string.b resolves b
        // whatever resource is passed.
        int id = textResId != 0 ? textResId : resource;
        return context.getString(id);
    }

    @Nullable
    public GuidePppoeInfoModel getLearnResult()
    {
        return learnResult;
    }

    public DeviceLineParams setLearnResult(@Nullable GuidePppoeInfoModel learnResult)
    {
        this.learnResult = learnResult;
        return this;
    }

    @Override
    public String toString()
    {
        // The learned result is left out of the text.
        return "DeviceLineParams{" + bizSourceType + ",isShowTopSetupStep=" + isShowTopSetupStep + ", "
                + textResId + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        if (out == null)
        {
            return;
        }
        SafeParcel outB = new SafeParcel(out);
        outB.writeInt(getBizSourceType().getIndex());
        // Written as one byte to match the readByte in the Parcel constructor.
        outB.writeByte((byte) (isShowTopSetupStep ? 1 : 0));
        outB.writeInt(textResId);
        if (learnResult != null)
        {
            // Encryption changes the sender's object in place, so it is decrypted again once it
            // has been written.
            learnResult.encryptSensitiveData();
        }
        outB.writeSerializable(learnResult);
        if (learnResult != null)
        {
            learnResult.decryptSensitiveData();
        }
    }
}
