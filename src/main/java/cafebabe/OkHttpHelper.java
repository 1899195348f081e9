/*
 * Builds an OkHttp Dispatcher that runs calls on the ThreadPoolUtil executor and allows at most 5
 * concurrent requests; the name is only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import okhttp3.Dispatcher;

public class OkHttpHelper {
    public static Dispatcher createDispatcher(String str) {
        Log.debug("OkHttpHelper", new Object[]{"getDispatcher name =", str});
        Dispatcher dispatcher = new Dispatcher(ThreadPoolUtil.getExecutor());
        dispatcher.setMaxRequests(5);
        return dispatcher;
    }
}
