/*
 * Only onResultDetailed needs implementing; the defaults fill the missing message and detail with
 * null, so onResult(true) reaches onResultDetailed(true, null, null).
 */
package cafebabe;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

@FunctionalInterface
public interface ResultCallback3 {
    @CallSuper
    default void onResult(boolean result) {
        onResultWithMessage(result, null);
    }

    @CallSuper
    default void onResultWithMessage(boolean z, @Nullable String str) {
        onResultDetailed(z, str, null);
    }

    void onResultDetailed(boolean z, @Nullable String str, @Nullable String str2);
}
