package cafebabe;

import android.content.Context;

/**
 * Build and environment checks (restricted beta build, emulator, debuggable); the checks
 * themselves are those of AppEnvironment2.
 */
public class ServiceChecker extends AppEnvironment2 {

    /** The restricted beta build. */
    public static boolean isBetaChannel() {
        return isRestricted();
    }

    public static boolean isDebugMode(Context context) {
        return isDebuggable(context);
    }
}
