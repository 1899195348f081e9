/*
 * Lets a component accept an item drag listener and an item swipe listener, each of which may be
 * null.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;

public interface ItemDragSwipeListener {
    void setOnItemDragListener(@Nullable ItemDragListener itemDragListener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener itemSwipeListener);
}
