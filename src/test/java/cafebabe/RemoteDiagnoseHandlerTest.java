package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With no activity on the stack, the remote diagnosis page is started from the application as a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDiagnoseHandlerTest {
    @Test
    public void startsAsNewTaskFromApplication() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.init(app);

        new RemoteDiagnoseHandler().handleCall("goToRemoteDiagnoseActivity", "{\"deviceId\":\"dev-1\"}", null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("dev-1", started.getStringExtra("DEVICE_ID"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
