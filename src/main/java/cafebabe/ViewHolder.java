/*
 * Generic view holder for a View subtype, adding nothing to BaseViewHolder2.
 */
package cafebabe;

import android.view.View;

public class ViewHolder<V extends View> extends BaseViewHolder2<V> {
}
