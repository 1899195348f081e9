/*
 * Exercises GrsUrlManager's failure handlers and its HOTA lookup against a stubbed static route
 * client. The first test calls the HA and knowledge failure handlers with retry count 1 and error
 * -5, and expects each to report -1 once. The second stubs the client so that only the analytics
 * key resolves, and expects the HOTA lookup to report -1 with null data rather than that URL.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A failed route lookup with a retry left always answers its callback, and a HOTA lookup never answers with the
 * analytics URL.
 */
@RunWith(RobolectricTestRunner.class)
public class GrsUrlManagerTest {
    @After
    public void clear() {
        // The static client is reset after each test so a stub cannot leak into other tests.
        GrsUrlManager.sGrsClient = null;
    }

    @Test
    public void otherErrorCodesReportFailure() {
        List<Integer> codes = new ArrayList<>();
        GrsUrlManager.handleHaCallbackFail(1, -5, (code, desc, data) -> codes.add(code));
        GrsUrlManager.handleKnowledgeCallbackFail(1, -5, (code, desc, data) -> codes.add(code));
        assertEquals(Arrays.asList(-1, -1), codes);
    }

    @Test
    public void hotaRetryQueriesHotaKey() {
        GrsUrlManager.setIsCanUse(true);
        GrsUrlManager.sGrsClient = new GrsClient(RuntimeEnvironment.getApplication(), new GrsBaseInfo()) {
            @Override
            public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
                if ("hiAnalytic".equals(key)) {
                    callBack.onCallBackSuccess("https://ha.example");
                } else {
                    // Every key other than the analytics one fails with -3, so any query for the
                    // HOTA key, first or retried, fails.
                    callBack.onCallBackFail(-3);
                }
            }
        };
        List<Object> results = new ArrayList<>();
        GrsUrlManager.getHotaUrlFromGrs(1, (code, desc, data) -> results.add(code + ":" + data));
        assertEquals(Collections.singletonList("-1:null"), results);
    }
}
