/*
 * Implements the profile subscription service with no data: queries return nothing, subscription
 * calls have no effect, and each call returns at once.
 */
package cafebabe;

import android.content.ComponentName;
import android.os.Bundle;

import com.huawei.profile.profile.DeviceProfile;
import com.huawei.profile.profile.DeviceProfileEx;
import com.huawei.profile.profile.ServiceCharacteristicProfile;
import com.huawei.profile.subscription.deviceinfo.SubscribeInfo;

import java.util.Collections;
import java.util.List;

public class EmptyDeviceProfileProvider extends ProfileSubscriptionService {
    @Override
    public List<DeviceProfile> queryDeviceProfiles(String packageName, String deviceId, boolean z, int i) {
        // This single-device query returns null rather than an empty list, so callers must check
        // for null, unlike the batch query below, which returns an empty list.
        return null;
    }

    @Override
    public List<DeviceProfileEx> queryDeviceProfiles(String packageName, List<String> list, boolean z, int i, Bundle bundle) {
        return Collections.emptyList();
    }

    @Override
    public ServiceCharacteristicProfile queryServiceCharacteristic(String packageName, String deviceId, String serviceId, boolean z, int i, Bundle bundle) {
        return null;
    }

    @Override
    public Bundle subscribeDeviceInfo(String packageName, List<SubscribeInfo> list, ComponentName componentName, Bundle bundle) {
        // Subscribe and unsubscribe both return the shared Bundle.EMPTY instance instead of a new
        // bundle.
        return Bundle.EMPTY;
    }

    @Override
    public Bundle unsubscribeDeviceInfo(String packageName, List<SubscribeInfo> list, ComponentName componentName, Bundle bundle) {
        return Bundle.EMPTY;
    }
}
