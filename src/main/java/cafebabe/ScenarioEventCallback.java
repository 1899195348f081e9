/*
 * Scenario service callback that only logs each callback and ignores the intent's contents;
 * asBinder returns null rather than a binder.
 */
package cafebabe;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

public final class ScenarioEventCallback implements IHiscenarioServiceCallback {
    @Override
    public final void callback(Intent intent) {
        FastLogger.info("ScenarioCarClient result onCallback ");
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
