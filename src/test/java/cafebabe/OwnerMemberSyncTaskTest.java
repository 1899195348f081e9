/*
 * Checks that OwnerMemberSyncTask turns an HTTP 200 reply carrying an empty member array into a
 * single success callback, delivered once the main looper has run.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OwnerMemberSyncTaskTest {
    /** A 200 reply with a valid member list calls back with success. */
    @Test
    public void successfulSyncCallsBack() {
        List<Integer> codes = new ArrayList<>();
        // The callback records each error code it receives. The home id, user id and final 0 are
        // passed exactly as shown.
        OwnerMemberSyncTask task = new OwnerMemberSyncTask("home1", "user1",
            (errorCode, desc, data) -> codes.add(errorCode), 0);
        // Calls the success handler directly with status 200 and body "[]" instead of sending a
        // request.
        task.handleRequestSuccess(200, "[]");
        // Drains queued main-looper work so the callback has run by the time of the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback, with error code 0.
        assertEquals(Collections.singletonList(0), codes);
    }
}
