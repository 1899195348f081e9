/*
 * Queries the scenario service through an IHiscenarioService binder and caches vehicle
 * configuration it returns. queryScenarioService builds a request intent and calls handleEvent
 * synchronously with a ScenarioEventCallback. It passes the returned intent to handleCallback. For
 * the "vehicleNotificationIconUrl" event, handleCallback stores a non-empty URL in DataStore.
 * unbindScenarioService releases a given connection on the supplied context.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.core.IHiscenarioService;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 查询车联模式的上下文服务
 *
 */
public final class ScenarioCarClient {

    public static final class InstanceHolder {
        /**
         * The holder is initialised on first access, which creates the single client lazily.
         */
        public static final ScenarioCarClient INSTANCE = new ScenarioCarClient();
    }

    public static void unbindScenarioService(ScenarioCarClient client, Context context,
                                             ServiceConnection serviceConnection) {
        FastLogger.info("unbindservice");
        // A null connection is treated as already unbound. Otherwise context must be non-null.
        if (serviceConnection == null) {
            FastLogger.warn("hiscenario car for hilink Service has unbind");
            return;
        }
        context.unbindService(serviceConnection);
        FastLogger.info("unbind hiscenario car for hilink Service success");
    }

    /**
     * 查询上下文服务的接口
     *
     * @param client 客户端实例
     * @param service 服务
     * @param eventName eventName
     */
    public static void queryScenarioService(ScenarioCarClient client, IHiscenarioService service, String eventName) {
        // eventName must be non-null, since equals is called on it below.
        if (null == service) {
            FastLogger.error("ScenarioCarClient  mService is invalid. ");
            return;
        }
        try {
            Intent reqIntent = new Intent();
            // Only this event adds extras. Any other name sends an empty intent.
            if (eventName.equals("vehicleNotificationIconUrl")) {
                reqIntent.putExtra("intentName", "CAR_VEHICLE_CONFIG_INTENT");
                reqIntent.putExtra("vehicleNotificationIconUrl", "vehicleNotificationIconUrl");
            }
            // Only RemoteException from the binder call is caught. Other exceptions propagate to
            // the caller.
            Intent result = service.handleEvent(reqIntent, new ScenarioEventCallback());
            handleCallback(eventName, result);
        } catch (RemoteException e1) {
            FastLogger.error("ScenarioCarClient  service.handleEvent() fail, RemoteException error");
        }
    }

    public static void handleCallback(String eventName, Intent result) {
        SafeIntent safeIntent = new SafeIntent(result);
        // The URL is logged only in fuzzed form. An empty or missing URL leaves any previously
        // stored value unchanged.
        if ("vehicleNotificationIconUrl".equals(eventName)) {
            String url = safeIntent.getStringExtra("vehicleNotificationIconUrl");
            FastLogger.info("query scene car iconUrl is {} ", SecurityUtils.fuzzyData(url));
            if (!TextUtils.isEmpty(url)) {
                DataStore.getInstance().putString("vehicleNotificationIconUrl", url);
            }
        }
        FastLogger.info("handle Service callback Result is end ");
    }
}
