/*
 * Declares the abstract device-profile operations that a subclass of DeviceProfileProvider2 must
 * supply. These are looking up device profiles for a list of device ids, looking up one service
 * characteristic by device and service id, and subscribing or unsubscribing a SubscribeInfo list
 * for a ComponentName, with each result returned as a Bundle.
 */
package cafebabe;

import android.content.ComponentName;
import android.os.Bundle;

import com.huawei.profile.profile.DeviceProfileEx;
import com.huawei.profile.profile.ServiceCharacteristicProfile;
import com.huawei.profile.subscription.deviceinfo.SubscribeInfo;

import java.util.List;

public abstract class ProfileSubscriptionService extends DeviceProfileProvider2 {
    public abstract List<DeviceProfileEx> queryDeviceProfiles(String packageName, List<String> deviceIds, boolean sync, int flags, Bundle extras);

    public abstract ServiceCharacteristicProfile queryServiceCharacteristic(String packageName, String deviceId, String serviceId, boolean sync, int flags, Bundle extras);

    public abstract Bundle subscribeDeviceInfo(String packageName, List<SubscribeInfo> subscribeInfos, ComponentName componentName, Bundle extras);

    public abstract Bundle unsubscribeDeviceInfo(String packageName, List<SubscribeInfo> subscribeInfos, ComponentName componentName, Bundle extras);
}
