/*
 * Drives PrintBusiness's message handling with a bare 4100 message. It checks that the missing
 * "dataJson" entry ends in exactly one onFailure(-1) rather than an exception.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintBusinessTest {
    /** A 4100 reply whose bundle has no "dataJson" is reported as failure -1 instead of crashing. */
    @Test
    public void replyWithoutDataJsonReportsFailure() {
        final List<Integer> failures = new ArrayList<>();
        PrintBusiness business = PrintBusiness.getInstance(RuntimeEnvironment.getApplication(), new ResultCallback4() {
            @Override
            public void onFailure(int code, Object errorMsg) {
                failures.add(code);
            }

            @Override
            public void onSuccess(int code, Object data) {
            }
        });
        // Message.obtain gives a message with no data, so the bundle it yields has no "dataJson"
        // key.
        Message msg = Message.obtain();
        msg.what = 4100;

        // The assertions follow right after this call, so they depend on the callback having run
        // by the time sendMessage returns.
        business.sendMessage(msg);

        // Requiring exactly one failure also catches a second report for the same message.
        assertEquals(1, failures.size());
        assertEquals(-1, (int) failures.get(0));
    }
}
