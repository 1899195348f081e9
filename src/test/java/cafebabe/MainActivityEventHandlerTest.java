package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityEventHandlerTest {
    /** A history page with no record list still counts as handled, so the run can reach its end. */
    @Test
    public void pageWithoutRecordsCountsAsHandled() {
        MainActivityEventHandler handler = new MainActivityEventHandler(null, null, null);
        assertTrue(handler.handleDeviceHistoryResponse(new DeviceHistoryEntity(), "model"));
    }
}
