// Stand-in for the maker's platform widget HwImmersiveMode: a container that keeps the navigation-bar blur setting.
package huawei.android.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class HwImmersiveMode extends FrameLayout {
    private boolean navigationBarBlurEnable;

    public HwImmersiveMode(Context context) {
        super(context);
    }

    public void setNavigationBarBlurEnable(boolean enable) {
        navigationBarBlurEnable = enable;
    }

    public boolean isNavigationBarBlurEnable() {
        return navigationBarBlurEnable;
    }
}
