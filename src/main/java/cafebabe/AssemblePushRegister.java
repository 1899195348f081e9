/*
 * Throttles re-registering one push channel on network changes. A caller first arms the volatile
 * needRegister flag through setNeedRegister, and each network-change call then registers the
 * looked-up channel at most once per 300000 ms window.
 */
package cafebabe;

import android.content.Context;
import android.os.SystemClock;

/**
 * 聚合推送的注册所在类
 *
 */
public class AssemblePushRegister
{
    public static long lastRegisterTime = 0L;

    public static volatile boolean needRegister = false;

    /**
     * 网络变化时注册推送，五分钟内最多注册一次
     *
     * @param context context
     */
    public static void registerOnNetworkChangeThrottled(Context context) {
        long currentTime = SystemClock.elapsedRealtime();
        // A lastRegisterTime of zero or below means no earlier registration. For example, with the
        // last registration at 1,000,000, a call at 1,250,000 is skipped and one at 1,300,000
        // registers. The time is stored before the lookup, so a missing channel still starts a new
        // window.
        if (isNeedRegister() && (lastRegisterTime <= 0L || lastRegisterTime + 300000L <= currentTime)) {
            lastRegisterTime = currentTime;
            registerNetworkListener(context);
        }
    }

    public static void registerNetworkListener(Context context) {
        Registrable registrable = PushChannelManager.getInstance(context)
                .getPushManager(com.xiaomi.mipush.sdk.d.ASSEMBLE_PUSH_FTOS);
        if (registrable != null) {
            AppLog2.info("ASSEMBLE_PUSH :  register fun touch os when network change!");
            registrable.register();
        }
    }

    public static boolean isNeedRegister() {
        return needRegister;
    }

    public static void setNeedRegister(boolean needRegister) {
        AssemblePushRegister.needRegister = needRegister;
    }
}
