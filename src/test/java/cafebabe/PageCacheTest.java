/*
 * Checks PageCache.requestPage when UIKitDataManager has no recommend API. The first request must
 * fail through its callback, and a second request made from inside that failure callback must also
 * report its own failure.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.vmallsdk.data.bean.uikit.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Page requests that fail and are retried from the failure callback. */
@RunWith(RobolectricTestRunner.class)
public class PageCacheTest {
    @Test
    public void retryFromFailureCallbackIsNotified() {
        PageCache cache = new PageCache();
        UIKitDataManager manager = UIKitDataManager.getInstance();
        RecommendApi api = manager.mcpApi;
        // Clearing the shared singleton's API forces the failure path. The finally block restores
        // it so later tests see the manager unchanged.
        manager.mcpApi = null;
        List<String> seen = new ArrayList<>();
        Callback4<PageInfo> retry = new Callback4<PageInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                seen.add("retry");
            }

            @Override
            public void onSuccess(PageInfo page) {
            }
        };
        try {
            // The test expects both failures before requestPage returns, since the assertion
            // follows directly without waiting.
            cache.requestPage(7, "", false, new Callback4<PageInfo>() {
                @Override
                public void onFailure(int code, String msg) {
                    seen.add("first");
                    // A re-entrant request for the same page id 7, made while the first is still
                    // reporting its failure. It must reach retry rather than be dropped.
                    cache.requestPage(7, "", false, retry);
                }

                @Override
                public void onSuccess(PageInfo page) {
                }
            });
        } finally {
            manager.mcpApi = api;
        }
        // The order shows the retry's failure arrived after the first one.
        assertEquals(Arrays.asList("first", "retry"), seen);
    }
}
