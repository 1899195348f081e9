/*
 * Walks a device's service list looking for the id "stsSession". It returns false for a null
 * device, a null list or a list without that id, and skips null entries.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.util.List;

/**
 * Tells whether a device offers the "stsSession" service, whose logs are collected separately.
 */
public class StsSessionUtil {
    public static final String SERVICE_ID_STS_SESSION = "stsSession";

    public static boolean isSupportStsSession(HiLinkDeviceEntity device) {
        if (device == null) {
            return false;
        }
        List<ServiceEntity> services = device.getServices();
        if (services == null) {
            return false;
        }
        for (ServiceEntity service : services) {
            // The constant is on the left of equals, so a null service id simply fails to match.
            if (service != null && SERVICE_ID_STS_SESSION.equals(service.getServiceId())) {
                return true;
            }
        }
        return false;
    }
}
