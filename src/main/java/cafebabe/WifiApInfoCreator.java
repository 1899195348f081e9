package cafebabe;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.iotplatform.appcommon.deviceadd.device.WifiApInfo;

/**
 * WifiApInfo 的 Parcelable 创建器
 */
public class WifiApInfoCreator implements Parcelable.Creator<WifiApInfo> {
    /**
     * 获取wifi信息
     *
     * @param in in
     * @return WifiApInfo
     */
    public WifiApInfo createFromParcelInternal(Parcel in) {
        // The second constructor argument is passed as null.
        return new WifiApInfo(in, null);
    }

    /**
     * 构造数组
     *
     * @param size size
     * @return WifiApInfo[]
     */
    public WifiApInfo[] newArrayInternal(int size) {
        return new WifiApInfo[size];
    }

    /**
     * 获取wifi信息
     *
     * @param in in
     * @return WifiApInfo
     */
    public WifiApInfo createFromParcel(Parcel in) {
        return createFromParcelInternal(in);
    }

    /**
     * 构造数组
     *
     * @param size size
     * @return WifiApInfo[]
     */
    public WifiApInfo[] newArray(int size) {
        return newArrayInternal(size);
    }
}
