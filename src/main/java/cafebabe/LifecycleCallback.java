package cafebabe;

/**
 * lifecycle change
 *
 */
public interface LifecycleCallback {
    /**
     * lifecycle enter foreground
     */
    default void onShow() {
        // do nothing
    }

    /**
     * lifecycle enter background
     */
    default void onHide() {
        // do nothing
    }
}
