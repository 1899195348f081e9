package cafebabe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for Recycler view item drag
 */
public interface ItemDragListener {
    /**
     * callback for item move start
     *
     * @param viewHolder Recycler viewHolder for item
     * @param position   position of item
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * During item move, view to target update
     *
     * @param viewHolder       viewHolder of dragged item
     * @param position         dragged item position
     * @param targetViewHolder target viewHolder
     * @param targetPosition   target item position
     */
    void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int position,
                          RecyclerView.ViewHolder targetViewHolder, int targetPosition);

    /**
     * callback for item move end
     *
     * @param viewHolder item selected viewHolder
     * @param position   item position
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);
}
