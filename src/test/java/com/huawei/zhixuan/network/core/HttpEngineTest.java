/*
 * Initialises the HttpEngine singleton and sends a synchronous GET, checking only that a response
 * object comes back.
 */
package com.huawei.zhixuan.network.core;

import static org.junit.Assert.assertNotNull;

import com.huawei.zhixuan.network.HttpConfigs;
import com.huawei.zhixuan.network.HttpMethod;
import com.huawei.zhixuan.network.HttpRequest;
import com.huawei.zhixuan.network.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HttpEngineTest {
    @Test
    public void syncGetRequestIsSent() {
        HttpEngine engine = HttpEngine.getInstance();
        engine.init(RuntimeEnvironment.getApplication(), new HttpConfigs());
        // Port 1 on the loopback address normally has no server, so this expects a response object
        // even when the connection fails.
        HttpRequest request = new HttpRequest().setUrl("http://127.0.0.1:1/");

        HttpResponse response = engine.syncRequest(HttpMethod.GET, request);

        assertNotNull(response);
    }
}
