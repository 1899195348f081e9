/*
 * Wraps the virtual-view Scroller so scrolling settles on an item, by attaching a LinearSnapHelper
 * to the inherited view in the constructor. The nested factory builds one per view node.
 */
package cafebabe;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.scroller.Scroller;

public class SnapScroller extends Scroller {
    public static class ScrollerFactory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext vafContext, VafViewNode viewNode) {
            return new SnapScroller(vafContext, viewNode);
        }
    }

    public SnapScroller(VafContext vafContext, VafViewNode viewNode) {
        super(vafContext, viewNode);
        new LinearSnapHelper().attachToRecyclerView(n0);
    }
}
