/*
 * Specializes MapBackedCache to ViewDataBinder types and adds no members of its own.
 */
package cafebabe;

import android.view.View;

public class ViewCallbackHolder<CB extends ViewDataBinder<?, ? extends View>> extends MapBackedCache<CB> {
}
