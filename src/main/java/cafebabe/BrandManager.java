package cafebabe;

/**
 * class for Brand Management
 */
public class BrandManager {
    public static final String TAG = "kq0";

    /**
     * Holder class, so the instance is created on first use of getInstance and logged once.
     */
    public static class InstanceHolder {
        public static BrandManager instance = new BrandManager();

        public static BrandManager getSingleton() {
            return instance;
        }
    }

    public final int brandType;

    public BrandManager() {
        Logger4.infoWithFile(true, TAG, "brand instance created");
        // brandType is fixed at 1, so isTypeTwo always returns false.
        brandType = 1;
    }

    /**
     * get instance of BrandManager
     *
     * @return BrandManager
     */
    public static BrandManager getInstance() {
        return InstanceHolder.getSingleton();
    }

    /**
     * isTypeTwo
     *
     * @return true if brand is type two
     */
    public boolean isTypeTwo() {
        return brandType == 2;
    }
}
