package cafebabe;

import android.app.Activity;

/**
 * Holds the discovery module's page jumps for deep links; while none is registered, deep links to
 * discovery pages fall back to the main page.
 */
public final class DiscoveryJumpRegistry {
    private static volatile DiscoveryJump sDiscoveryJumpImpl;

    private DiscoveryJumpRegistry() {
    }

    public static DiscoveryJump getDiscoveryJumpImpl() {
        return sDiscoveryJumpImpl;
    }

    public static void setDiscoveryJumpImpl(DiscoveryJump discoveryJump) {
        sDiscoveryJumpImpl = discoveryJump;
    }

    /**
     * Opens discovery pages from deep link parameters.
     */
    public interface DiscoveryJump {
        void jumpToTopicDetail(Activity activity, BundleMap params);

        void jumpToStore(Activity activity, BundleMap params);
    }
}
