package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A delete asked for while the third-party device feature is off still answers its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdDeviceDeleterTest {
    @Test
    public void featureOffReportsFailure() {
        CustCommUtil.saveConfig("feature_thirdDevice", "false");
        final List<Integer> failures = new ArrayList<>();
        ThirdDeviceDeleter.deleteThirdDevice(new ThirdPartyAppInfo(), "appliance", new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                failures.add(statusCode);
            }
        });
        assertEquals(1, failures.size());
        assertEquals(-1, (int) failures.get(0));
    }
}
