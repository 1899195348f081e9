package cafebabe;

import android.util.DisplayMetrics;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNodeImpl;

/**
 * Shadow node of the translucent modal host: like the stock modal host node, its child is laid out
 * at the size of the screen, since the modal's content lives in its own dialog window.
 */
public class ModalShadowNode extends LayoutShadowNode {
    @Override
    public void addChildAt(ReactShadowNodeImpl child, int index) {
        super.addChildAt(child, index);
        DisplayMetrics metrics = getThemedContext().getResources().getDisplayMetrics();
        child.setStyleWidth(metrics.widthPixels);
        child.setStyleHeight(metrics.heightPixels);
    }
}
