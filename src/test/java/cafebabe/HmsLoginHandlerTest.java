/*
 * Drives HmsLoginHandler.onModifyDevicePropertyResult with repeated failures for one music host
 * and watches message 78 on a main-looper handler to see whether a retry is scheduled.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HmsLoginHandlerTest {
    /**
     * Once the retries for one failed write to a music host run out, a later failed write is retried again.
     */
    @Test
    public void laterFailureIsRetriedAfterRetriesRanOut() {
        BaseController.ControllerBuilder builder = new BaseController.ControllerBuilder();
        builder.handler = new Handler(Looper.getMainLooper());
        HmsLoginHandler loginHandler = new HmsLoginHandler(builder);
        AiLifeDeviceEntity host = new AiLifeDeviceEntity();
        host.setDeviceId("dev1");
        host.setDeviceType("A15");
        // retryCount is set to 3 before the loop so the number of retries is fixed for this test,
        // and four failures in a row are then reported.
        HmsLoginHandler.retryCount = 3;

        for (int i = 0; i < 4; i++) {
            loginHandler.onModifyDevicePropertyResult(-1, "fail", host, new HashMap<>());
        }
        assertTrue(builder.handler.hasMessages(78));
        // Removing the pending message makes the final check see only what the fifth failure
        // schedules.
        builder.handler.removeMessages(78);

        loginHandler.onModifyDevicePropertyResult(-1, "fail", host, new HashMap<>());

        assertFalse(builder.handler.hasMessages(78));
    }
}
