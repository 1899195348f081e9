package cafebabe;

import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * Base adapter for cells inside a VafContext container, which the container asks for item counts,
 * view holders and bindings.
 */
public abstract class VafCellAdapter {
    public boolean enabled = true;
    public int containerId = 0;
    public ContainerService containerService;
    public VafContext context;

    /**
     * ViewHolder
     */
    public static class ViewHolder {
        public View view;
        public int type;
        public int index;

        /**
         * ViewHolder
         *
         * @param view view
         */
        public ViewHolder(View view) {
            this.view = view;
            // The holder stores itself as the view tag, so later code can get it back from the
            // view. Any tag set on the view before this is replaced.
            view.setTag(this);
        }
    }

    /**
     * adapter
     *
     * @param vafContext vafContext
     */
    public VafCellAdapter(VafContext vafContext) {
        // The container service is read once, when the adapter is built.
        this.containerService = vafContext.getContainerService();
        this.context = vafContext;
    }

    /**
     * item count
     *
     * @return int
     */
    public abstract int getItemCount();

    /**
     * viewholder
     *
     * @param i int
     * @return viewHolder
     */
    public abstract ViewHolder createViewHolder(int i);

    /**
     * viewType
     *
     * @param i int
     * @return int
     */
    public int getViewType(int i) {
        // Returns type 0 by default, so every item uses one view type unless a subclass overrides
        // this.
        return 0;
    }

    /**
     * data
     *
     * @param obj obj
     */
    public abstract void setData(Object obj);

    /**
     * bindview
     *
     * @param viewHolder viewHolder
     * @param i int
     */
    public abstract void bindView(ViewHolder viewHolder, int i);

    /**
     * containerID
     *
     * @param i int
     */
    public void setContainerId(int i) {
        this.containerId = i;
    }
}
