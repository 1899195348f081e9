// Stand-in for the maker's wearable SDK device service client: no wearable service runs here, so no wearable is
// paired and every device query answers an empty list.
package cafebabe;

import com.huawei.wearengine.device.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceServiceClient {
    private static final DeviceServiceClient INSTANCE = new DeviceServiceClient();

    public static DeviceServiceClient getInstance() {
        return INSTANCE;
    }

    public List<Device> getBondedDevices() {
        return new ArrayList<>();
    }

    public List<Device> getAllBondedDevices() {
        return new ArrayList<>();
    }

    public List<Device> getCommonDevice() {
        return new ArrayList<>();
    }
}
