/*
 * Declares a single abstract query that returns device profiles for two strings, a flag and an
 * int.
 */
package cafebabe;

import com.huawei.profile.profile.DeviceProfile;

import java.util.List;

public abstract class DeviceProfileProvider2 {
    public abstract List<DeviceProfile> queryDeviceProfiles(String str, String str2, boolean z, int i);
}
