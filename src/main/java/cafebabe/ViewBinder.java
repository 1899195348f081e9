/*
 * Defines how a non-null data item is bound to and unbound from a View subtype.
 */
package cafebabe;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinder<VDT, VTV extends View> {
    void bindItemView(@NonNull VDT dataType, @NonNull VTV viewType);

    void unbindItemView(@NonNull VDT dataType, @NonNull VTV viewType);
}
