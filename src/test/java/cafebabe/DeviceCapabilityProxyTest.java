package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The tri-band query answers from fetched device info: a gateway whose info carries no WLAN capability is reported
 * as not tri-band, through the callback, as the cached path does.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCapabilityProxyTest {
    @Test
    public void deviceInfoWithoutWlanCapabilityAnswersNotTriBand() {
        List<Boolean> answers = new ArrayList<>();
        DeviceCapabilityProxy.handleDeviceInfo(answers::add, new DeviceInfoEntityModel());
        assertEquals(List.of(false), answers);
    }
}
