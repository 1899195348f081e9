package cafebabe;

/**
 * Holds the discovery module's page jumps for deep links (attach opens a topic detail page, detach
 * the store page); while none is registered, deep links to discovery pages fall back to the main
 * page.
 */
public final class DiscoveryJumpRegistry {
    private static volatile ActivityDelegate sDiscoveryJumpImpl;

    private DiscoveryJumpRegistry() {
    }

    public static ActivityDelegate getDiscoveryJumpImpl() {
        return sDiscoveryJumpImpl;
    }

    public static void setDiscoveryJumpImpl(ActivityDelegate discoveryJump) {
        sDiscoveryJumpImpl = discoveryJump;
    }
}
