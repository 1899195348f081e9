package cafebabe;

import android.os.Bundle;

/**
 * Receives a result delivered as a Bundle.
 */
public interface BundleListener {
    void deliver(Bundle bundle);
}
