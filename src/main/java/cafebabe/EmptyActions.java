package cafebabe;

/**
 * 空操作
 *
 */
public final class EmptyActions {
    /**
     * 无任何动作.
     */
    public static void doNothing() {
    }
}
