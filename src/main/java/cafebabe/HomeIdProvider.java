package cafebabe;

import androidx.annotation.NonNull;

/**
 * HomeIdProvider
 */
public class HomeIdProvider {
    public static HomeManager homeManager;

    /**
     * getCurrentHomeId
     *
     * @return String
     */
    public static String getCurrentHomeId() {
        // Read into a local so a concurrent setHomeManagerImpl cannot make it null between check
        // and call; with no manager set, an empty id is returned.
        HomeManager manager = homeManager;
        if (manager == null) {
            return "";
        }
        return manager.getCurrentHomeId();
    }

    /**
     * setHomeManagerImpl
     *
     * @param homeInfo HomeManager
     */
    public static void setHomeManagerImpl(@NonNull HomeManager homeInfo) {
        homeManager = homeInfo;
    }
}
