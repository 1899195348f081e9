/*
 * Abstract source that supplies one view per index and reports how many items exist.
 */
package cafebabe;

import android.view.View;

public abstract class ItemViewAdapter {
    public abstract View getView(int index);
    public abstract int getCount();
}
