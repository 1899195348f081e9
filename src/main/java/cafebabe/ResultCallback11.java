/*
 * Callback that receives an error code, a message and an optional result object.
 */
package cafebabe;

import androidx.annotation.Nullable;

public interface ResultCallback11 {
    void onResult(int errCode, String message, @Nullable Object obj);
}
