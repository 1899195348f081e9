package cafebabe;

import java.util.List;

/**
 * Result of a router upgrade check: the router type checked ("001" home routers, "061" MBB
 * routers, empty when mixed or none) and the devices found with a new version (null when none).
 */
public interface UpgradeResultCallback {
    void onResult(int errorCode, String deviceType, List items);
}
