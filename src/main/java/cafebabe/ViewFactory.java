/*
 * Builds a View for the given Context.
 */
package cafebabe;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewFactory {
    View createView(@NonNull Context context);
}
