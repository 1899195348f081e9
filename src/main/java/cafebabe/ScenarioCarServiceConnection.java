/*
 * One-shot service connection. When bound, it turns the binder into the scenario service interface
 * and runs the singleton client's query with the vehicle notification icon URL key. It then always
 * unbinds itself, so each bind serves a single query.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioService;

/**
 * Service服务连接实体类
 *
 */
public final class ScenarioCarServiceConnection implements ServiceConnection {
    public final ScenarioCarClient bridge = ScenarioCarClient.InstanceHolder.INSTANCE;
    public final String iconUrlKey;
    public final Context context;

    /**
     * Service服务连接
     *
     * @param config car config, not used yet.
     * @param context bind app context
     */
    public ScenarioCarServiceConnection(JsonObject config, Context context) {
        this.iconUrlKey = "vehicleNotificationIconUrl";
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        IHiscenarioService service = IHiscenarioService.Stub.asInterface(binder);
        try {
            FastLogger.info("ScenarioCarClient onServiceConnected, ComponentName {}", componentName);
            ScenarioCarClient.queryScenarioService(this.bridge, service, this.iconUrlKey);
        } catch (Exception e) {
            FastLogger.error("ScenarioCarClient call remote service fail.");
        } finally {
            // Runs in finally, so the binding is released whether the query succeeds or throws;
            // exceptions are logged and not rethrown.
            ScenarioCarClient.unbindScenarioService(this.bridge, context, this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        FastLogger.info("ScenarioCarClient onServiceDisconnected");
    }
}
