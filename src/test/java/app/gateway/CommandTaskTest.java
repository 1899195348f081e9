/*
 * Robolectric test in which CommandTask gets a null result in onPostExecute. It checks that the
 * binder's GatewayBindCallback then receives exactly one onError with code "201". The callback
 * records only onError codes, so a call to onSuccess or onFailure would leave the list empty and
 * fail the size check.
 */
package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jd.smartcloudmobilesdk.gateway.GatewayBindCallback;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A failed scan command leaves no output: the task reports "device not found" and does not crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandTaskTest {
    @Test
    public void missingScanOutputReportsDeviceNotFoundWithoutCrash() {
        final List<String> codes = new ArrayList<>();
        SubDeviceBinder binder = new SubDeviceBinder();
        // Only onError records anything; the other two methods are left empty so that they leave
        // no trace.
        binder.callback = new GatewayBindCallback() {
            @Override
            public void onSuccess(GatewayScanDevice device) {
            }

            @Override
            public void onError(GatewayScanDevice device, GatewayBindError error) {
                codes.add(error.getError_code());
            }

            @Override
            public void onFailure(String message) {
            }
        };

        // onPostExecute is called directly with null, standing in for a scan command that produced
        // no output.
        new CommandTask(binder, "rand", new GatewayDevice(), null).onPostExecute(null);
        // Runs the tasks queued on the main looper, so a callback posted there has run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, codes.size());
        assertEquals("201", codes.get(0));
    }
}
