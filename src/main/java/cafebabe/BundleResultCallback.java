/*
 * Callback interface reporting a Bundle on success or failure, and integer status changes.
 */
package cafebabe;

import android.os.Bundle;

public interface BundleResultCallback {
    void onFailure(Bundle bundle);

    void onStatusChanged(int i);

    void onSuccess(Bundle bundle);
}
