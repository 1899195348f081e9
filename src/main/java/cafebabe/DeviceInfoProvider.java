package cafebabe;

/**
 * Interface to provide device info.
 */
public interface DeviceInfoProvider {
    /**
     * Check is background running.
     *
     * @return true: background running
     */
    boolean isBackgroundRunning();

    /**
     * Get subscriber id.
     *
     * @return subscriber id
     */
    String getSubscriberId();

    /**
     * Get Android id.
     *
     * @return Android id
     */
    String getAndroidId();
}
