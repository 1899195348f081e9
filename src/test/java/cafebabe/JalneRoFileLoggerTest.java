package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.smarthome.jalnero.JalneRoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A line logged before the app context is set leaves the writer thread idle instead of spinning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JalneRoFileLoggerTest {
    @Test
    public void writerStopsWhileContextIsMissing() throws InterruptedException {
        JalneRoSdk.getInstance().mAppContext = null;

        JalneRoFileLogger.println("early line");
        Thread.sleep(500);

        assertEquals(0, JalneRoFileLogger.executor.getActiveCount());
    }
}
