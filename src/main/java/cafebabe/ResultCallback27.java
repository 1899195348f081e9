/*
 * Result callback whose handleResult wraps onResult: an exception is logged, then reported again
 * through onResult with code 33.
 */
package cafebabe;

import android.util.Log;

public interface ResultCallback27 {
    void onResult(int i, Object obj);

    default void handleResult(int i, Object obj) {
        try {
            onResult(i, obj);
        } catch (Exception e) {
            Log.e("ResultCallback", "onResultHandler Exception");
            onResult(33, "third-party exception");
        }
    }
}
