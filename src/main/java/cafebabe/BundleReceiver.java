/*
 * Contract for an object that reports readiness and accepts Bundles.
 */
package cafebabe;

import android.os.Bundle;

public interface BundleReceiver {
    boolean isReady();

    void onReceiveBundle(Bundle bundle);
}
