/*
 * Checks that handleStatus, once retries are used up, posts progress 6 to the listener bound to
 * the connector's work handler.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * When the retries run out, the listener is told that the connect failed (progress 6).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothConnectorTest {
    @Test
    public void finalFailureReachesListener() {
        BluetoothConnector connector = new BluetoothConnector();
        List<Integer> progress = new ArrayList<>();
        // bindCallback ties the listener to the work handler that forwards progress. Only
        // onProgress records anything.
        BluetoothConnector.WorkHandler.bindCallback(connector.workHandler, new ProgressListener3() {
            @Override
            public void onProgress(int status) {
                progress.add(status);
            }

            @Override
            public void onMessage(String message) {
            }
        });
        // A MAC is set as if a device were being connected.
        connector.connectedMac = "AA:BB:CC:DD:EE:FF";
        // Setting the try count to 6 makes status 200 count as the last failed attempt.
        connector.tryCount.set(6);

        connector.handleStatus(200);
        // Runs the tasks queued on the main looper, where the progress is posted, before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        List<Integer> expected = new ArrayList<>();
        expected.add(6);
        // A single 6 rules out any earlier progress values being reported.
        assertEquals(expected, progress);
    }
}
