/*
 * Builds a vlayout LayoutHelper for a string key and value; may return null.
 */
package cafebabe;

import androidx.annotation.Nullable;

public interface LayoutProvider<L> {
    @Nullable
    com.alibaba.android.vlayout.LayoutHelper createLayoutHelper(String str, L l);
}
