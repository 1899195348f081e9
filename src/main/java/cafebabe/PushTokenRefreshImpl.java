/*
 * Refreshes the push token by asking PushManager2 for the AAID with the application context and
 * this class's tag.
 */
package cafebabe;

import com.huawei.hiscenario.service.common.push.PushTokenRefresher;

public class PushTokenRefreshImpl implements PushTokenRefresher {
    public static final String TAG = "dk9";

    @Override
    public void refresh() {
        PushManager2.getAaid(AppGlobals.getAppContext(), TAG);
    }
}
