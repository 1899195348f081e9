/*
 * Robolectric test in which GatewayCheckTask gets the text "busy", which is not JSON, in
 * onPostExecute. It checks that the binder's bindCallback receives exactly one onError with code
 * "202". onSuccess and onFailure record nothing, so any other outcome fails the size or code
 * assertion.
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
 * A gateway reply that is not JSON ends the add step with the generic 202 error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayCheckTaskTest {
    @Test
    public void nonJsonReplyNotifiesError() {
        final List<String> codes = new ArrayList<>();
        GatewayBinder binder = new GatewayBinder();
        // The callback sits in the binder's bindCallback field, where the task reports to.
        binder.bindCallback = new GatewayBindCallback() {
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

        // onPostExecute is called directly, skipping the background step, with a reply that cannot
        // be parsed as JSON.
        new GatewayCheckTask(binder, new GatewayScanDevice(), new GatewayDevice()).onPostExecute("busy");
        // Runs the tasks queued on the main looper, so an error posted there has arrived before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, codes.size());
        assertEquals("202", codes.get(0));
    }
}
