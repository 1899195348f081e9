/*
 * Registers the push manager for ASSEMBLE_PUSH_COS again when the network changes. It does so only
 * while needRegister is set and at most once per 300000 ms of elapsed realtime.
 */
package cafebabe;

import android.content.Context;
import android.os.SystemClock;

public class PushRegisterHelper {
    public static long lastRegisterTime;
    public static volatile boolean needRegister;

    public static void registerOnNetworkChange(Context context) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (isNeedRegister()) {
            long j = lastRegisterTime;
            // A lastRegisterTime of zero means no earlier attempt. With lastRegisterTime 1000, a
            // call at 300999 is skipped and a call at 301000 registers. The time is recorded even
            // when no manager is found.
            if (j <= 0 || j + 300000 <= elapsedRealtime) {
                lastRegisterTime = elapsedRealtime;
                registerCos(context);
            }
        }
    }

    public static boolean isNeedRegister() {
        return needRegister;
    }

    public static void registerCos(Context context) {
        Registrable manager = PushChannelManager.getInstance(context).getPushManager(com.xiaomi.mipush.sdk.d.ASSEMBLE_PUSH_COS);
        if (manager != null) {
            AppLog2.log("ASSEMBLE_PUSH :  register cos when network change!");
            manager.register();
        }
    }

    public static synchronized void setNeedRegister(boolean z) {
        needRegister = z;
    }
}
