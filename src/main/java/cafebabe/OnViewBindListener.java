package cafebabe;

import android.view.View;

/**
 * bindView时的监听器
 *
 */
public interface OnViewBindListener {
    /**
     * 绑定View
     *
     * @param virtualView 虚拟View
     * @param realView    真实View
     */
    void bindView(VirtualView virtualView, View realView);
}
