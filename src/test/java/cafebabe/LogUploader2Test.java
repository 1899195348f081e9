/*
 * Points the static LogUtil4.logDir at a path where loading logs fails. It then registers a
 * callback with LogUploader2 and records each result code that callback receives.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogUploader2Test {
    /** A failed log load is reported to the callback once, and no second result follows. */
    @Test
    public void failedLoadCallsBackOnce() throws Exception {
        String oldLogDir = LogUtil4.logDir;
        // createTempFile makes a regular file, so this directory path lies inside a file and
        // cannot hold logs.
        LogUtil4.logDir = File.createTempFile("logs", "").getPath() + File.separator;
        List<Integer> codes = new ArrayList<>();
        try {
            new LogUploader2().registerCallback(new IRemoteCallback() {
                @Override
                public void onResult(int code, String msg, String data) {
                    codes.add(code);
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        } finally {
            // Restored in finally so later tests do not inherit the broken path, even if
            // registerCallback throws.
            LogUtil4.logDir = oldLogDir;
        }
        // A single -1 shows the failure was reported and no second result followed.
        assertEquals(Collections.singletonList(-1), codes);
    }
}
