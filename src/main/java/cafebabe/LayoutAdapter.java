package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.a_2;

import java.util.List;

public abstract class LayoutAdapter {
    /**
     * A null list may be passed in, while getLayouts must never return null.
     */
    public abstract void setLayouts(@Nullable List<a_2> layoutHelper);

    @NonNull
    public abstract List<a_2> getLayouts();

    public abstract List<a_2> getLayoutItems();

    /**
     * An index with no layout gives null.
     */
    @Nullable
    public abstract a_2 getLayout(int i);
}
