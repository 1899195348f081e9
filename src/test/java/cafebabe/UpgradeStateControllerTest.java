package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A retry timer that fires after the upgrade succeeded leaves the success state in place.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeStateControllerTest {
    @Test
    public void lateRetryTimerKeepsSuccess() {
        UpgradeStateController controller = new UpgradeStateController(new BaseDevice() {
        });
        controller.stateId = 512;
        controller.onSuccess();

        Message timer = Message.obtain();
        timer.what = 1;
        controller.handleUpgradeMessage(timer);

        assertEquals(8, controller.stateId);
    }
}
