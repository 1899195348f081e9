package cafebabe;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The log server address is saved where the BI utilities of the router pages read it: preferences
 * "HI_ANALYTIC_LOG_URL", key "HI_ANALYTIC_LOG_URL".
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticLogConfigTest {
    @Test
    public void savedUrlIsWhereBiUtilsReadsIt() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticLogConfig.getInstance().saveLogUrl(context, "https://log.example.com");

        assertEquals("https://log.example.com", context.getSharedPreferences("HI_ANALYTIC_LOG_URL", 0)
            .getString("HI_ANALYTIC_LOG_URL", ""));
        assertEquals("https://log.example.com", AnalyticLogConfig.getInstance().getLogUrl(context));
    }
}
