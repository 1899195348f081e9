/*
 * Holds crash-collection switches that are read once from crash preferences when the lazily
 * created singleton is built. Collection counts as enabled only when both the general switch and
 * the user switch are true.
 */
package cafebabe;

import com.huawei.apms.CrashPreferences;

public class CrashConfig {
    public static volatile CrashConfig INSTANCE = null;
    public boolean collectionDefault;
    public boolean enableCollection;
    public boolean enableCollectionByUser;

    public CrashConfig() {
        enableCollection = CrashPreferences.instance.getBoolean("crash.enable_collection");
        enableCollectionByUser = CrashPreferences.instance.getBoolean("crash.enable_collection_by_user");
        collectionDefault = CrashPreferences.instance.shouldDeleteCacheFile();
    }

    public static CrashConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashConfig.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new CrashConfig();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isCollectionEnabled() {
        return enableCollectionByUser && enableCollection;
    }
}
