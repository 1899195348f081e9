package cafebabe;

/**
 * Object caches for re-using large objects and thus reducing GC overhead.
 *
 */
public class XzAllocator {
    public static final XzAllocator DUMMY_CACHE = new XzAllocator();
    /**
     * Volatile so a cache set on one thread is seen by others.
     */
    public static volatile XzAllocator defaultCache = DUMMY_CACHE;

    /**
     * Constructor
     */
    public XzAllocator() {
    }

    /**
     * Gets the default cache.
     */
    public static XzAllocator getDefaultCache() {
        return defaultCache;
    }

    /**
     * Gets a dummy cache (does not actually cache).
     */
    public static XzAllocator getDummyCache() {
        return DUMMY_CACHE;
    }

    /**
     * Sets the default cache.
     */
    public static void setDefaultCache(XzAllocator xzAllocator) {
        // Rejecting null keeps getDefaultCache from ever returning null.
        if (xzAllocator == null) {
            throw new NullPointerException();
        }
        defaultCache = xzAllocator;
    }

    /**
     * allocateBuffer
     *
     * @param size size
     * @param isCompress isCompress
     * @return byte[]
     */
    public byte[] allocateBuffer(int size, boolean isCompress) {
        // isCompress is ignored here, and a new array is made on every call.
        return new byte[size];
    }

    /**
     * recycleBuffer
     *
     * @param bytes bytes
     */
    public void recycleBuffer(byte[] bytes) {
    }
}
