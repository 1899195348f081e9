/*
 * Base for pools that build VirtualViewHolder instances through createView and track the ones
 * registered, so destroyAll can tear them down together.
 */
package cafebabe;

import com.tmall.wireless.vaf.framework.VafContext;

import java.util.LinkedList;
import java.util.List;

/**
 * 创建ViewHolder的池子
 *
 */
public abstract class ViewCreatorPool {

    public List<VirtualViewHolder> views = new LinkedList<>();

    /**
     * 创建照射视图
     *
     * @param vafContext vafContext
     * @return VirtualViewHolder
     */
    public abstract VirtualViewHolder createView(VafContext vafContext);

    /**
     * 销毁
     */
    public void destroyAll() {
        // Destroys holders in registration order, then empties the list. A holder registered twice
        // is destroyed twice.
        for (VirtualViewHolder view : views) {
            view.destroy();
        }
        views.clear();
    }

    /**
     * 注册一个holder
     *
     * @param viewHolder 创建的holder
     */
    public void register(VirtualViewHolder viewHolder) {
        views.add(viewHolder);
    }
}
