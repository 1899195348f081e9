package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Creates the item view that a binder later binds its data to.
 */
public interface ViewProvider<V extends View> {
    @NonNull
    V createView(Context context, ViewGroup parent);
}
