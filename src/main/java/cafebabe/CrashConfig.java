package cafebabe;

import com.huawei.apms.ihg;

public class CrashConfig {
    public static volatile CrashConfig INSTANCE = null;
    public boolean collectionDefault;
    public boolean enableCollection;
    public boolean enableCollectionByUser;

    public CrashConfig() {
        // The flags are read once on first access; later changes to the source are not picked up.
        enableCollection = ihg.d.e("crash.enable_collection");
        enableCollectionByUser = ihg.d.e("crash.enable_collection_by_user");
        collectionDefault = ihg.d.d();
    }

    public static CrashConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashConfig();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isCollectionEnabled() {
        // Collection needs both flags; the collection default is not part of this check.
        return enableCollectionByUser && enableCollection;
    }
}
