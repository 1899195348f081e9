/*
 * Hands a bare BaseEntityModel, not a device list response, to collectDisconnectDevices and
 * collects every list passed to its callback.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A response that is not a device list still reports an empty list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterDeviceAddManagerTest {
    @Test
    public void wrongResponseTypeReportsEmptyList() {
        List<List<AddDeviceInfo>> results = new ArrayList<>();
        new RouterDeviceAddManager().collectDisconnectDevices(new BaseEntityModel(), results::add);
        // Checking the size catches both a missing report and a repeated one; the list inside must
        // then be empty.
        assertEquals(1, results.size());
        assertTrue(results.get(0).isEmpty());
    }
}
