/*
 * Reuses the first view in the inherited views pool when there is one. Otherwise it builds a new
 * Container from the VafContext.
 */
package cafebabe;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.container.Container;

/**
 * ContainerViewCreator
 */
public class ContainerFactory extends ViewCreatorPool {
    @Override
    public VirtualViewHolder createView(VafContext vafContext) {
        if (views.size() > 0) {
            return views.remove(0);
        }
        return new Container(vafContext.a());
    }
}
