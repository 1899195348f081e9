package cafebabe;

/**
 * 域名服务: the single holder of the domain services, created again on first use after the
 * domains are refreshed.
 */
public class DomainServiceManager {
    public static final String TAG = "DomainServiceManager";

    private static volatile DomainServiceManager sInstance;

    private DomainServiceManager() {
        LogUtil4.infoWithFile(true, TAG, "domain service manager created");
    }

    /**
     * 获取实例
     *
     * @return DomainServiceManager
     */
    public static DomainServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (DomainServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new DomainServiceManager();
                }
            }
        }
        return sInstance;
    }
}
