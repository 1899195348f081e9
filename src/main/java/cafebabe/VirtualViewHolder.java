package cafebabe;

import android.view.View;

/**
 * Holds a VirtualView and its Android View. getType identifies the kind of holder.
 */
public interface VirtualViewHolder {
    /**
     * getType
     *
     * @return int
     */
    int getType();

    /**
     * setVirtualView
     *
     * @param virtualView VirtualView
     */
    void setVirtualView(VirtualView virtualView);

    /**
     * 先绑定视图并刷新
     */
    void bindAndRefresh();

    /**
     * destroy
     */
    void destroy();

    /**
     * getVirtualView
     *
     * @return VirtualView
     */
    VirtualView getVirtualView();

    /**
     * getHolderView
     *
     * @return View
     */
    View getHolderView();
}
