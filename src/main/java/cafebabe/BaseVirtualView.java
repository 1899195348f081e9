package cafebabe;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * Plain template node (view type 4): no content of its own, only its size and background.
 */
public class BaseVirtualView extends VirtualView {
    public BaseVirtualView(VafContext vafContext, VafViewNode viewNode) {
        super(vafContext, viewNode);
    }

    public static class ViewFactory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext vafContext, VafViewNode viewNode) {
            return new BaseVirtualView(vafContext, viewNode);
        }
    }
}
