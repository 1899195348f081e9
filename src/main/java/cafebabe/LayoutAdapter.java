/*
 * Defines the abstract contract for holding LayoutHelper objects: a nullable setter, a non-null
 * list getter, a second list getter, and lookup by index that may return null.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public abstract class LayoutAdapter {
    public abstract void setLayouts(@Nullable List<LayoutHelper> layoutHelper);

    @NonNull
    public abstract List<LayoutHelper> getLayouts();

    public abstract List<LayoutHelper> getLayoutItems();

    @Nullable
    public abstract LayoutHelper getLayout(int i);
}
