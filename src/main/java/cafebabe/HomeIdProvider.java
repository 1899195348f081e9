/*
 * Holds a settable static HomeManagerProvider and answers the current home id through it.
 */
package cafebabe;

import androidx.annotation.NonNull;

/**
 * HomeIdProvider
 */
public class HomeIdProvider {
    public static HomeManagerProvider homeManager;

    /**
     * getCurrentHomeId
     *
     * @return String
     */
    public static String getCurrentHomeId() {
        // Reads the field once, so the null check and the call use the same instance. With no
        // provider set, it returns an empty string.
        HomeManagerProvider manager = homeManager;
        if (manager == null) {
            return "";
        }
        return manager.getCurrentHomeId();
    }

    /**
     * setHomeManagerImpl
     *
     * @param homeInfo HomeManagerProvider
     */
    public static void setHomeManagerImpl(@NonNull HomeManagerProvider homeInfo) {
        homeManager = homeInfo;
    }
}
