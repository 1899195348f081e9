/*
 * Checks PermissionRequester.checkSelfPermissions when the diagnosis service it binds to cannot be
 * bound. Robolectric's application shadow is used to refuse the bind.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequesterTest {
    /** When the diagnosis service cannot be bound, the caller is answered with false. */
    @Test
    public void failedBindAnswersFalse() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes any bind to this component fail in the Robolectric app, so the failure path runs
        // without a real service.
        shadowOf(app).declareComponentUnbindable(
            new ComponentName(app.getPackageName(), "com.huawei.diagnosis.service.DetectRepairService"));
        List<Boolean> results = new ArrayList<>();
        // Asks about the camera permission with the "1" argument as given. results::add records
        // each boolean answer.
        new PermissionRequester().checkSelfPermissions(app, new String[] {"android.permission.CAMERA"}, "1",
            results::add);
        // Exactly one false answer, expected before the call returns since no looper is run.
        assertEquals(Collections.singletonList(false), results);
    }
}
