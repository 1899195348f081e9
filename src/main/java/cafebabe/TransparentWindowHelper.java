/*
 * Makes an activity's window transparent on attach, adding a foreground only for a pad in
 * landscape, and removes foregrounds on detach; detach without a prior attach does nothing.
 */
package cafebabe;

import android.app.Activity;

public class TransparentWindowHelper {
    public WindowStyleHelper windowHelper;

    public void attach(Activity activity) {
        if (activity == null) {
            return;
        }
        this.windowHelper = new WindowStyleHelper();
        this.windowHelper.setWindowTransparent(activity);
        if (DensityUtils2.isPadLandscape(activity)) {
            this.windowHelper.showForeground(activity);
        }
    }

    public void detach() {
        WindowStyleHelper windowStyleHelper = this.windowHelper;
        if (windowStyleHelper != null) {
            windowStyleHelper.removeForegrounds();
        }
    }
}
