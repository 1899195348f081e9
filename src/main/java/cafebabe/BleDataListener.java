/*
 * Callback contract for notified byte data, state changes and per-package received bytes.
 */
package cafebabe;

import androidx.annotation.NonNull;

public interface BleDataListener {
    void onNotify(int type, @NonNull byte[] data);

    void onStateChanged(int state);

    boolean onDataReceived(String packageName, byte[] bytes);
}
