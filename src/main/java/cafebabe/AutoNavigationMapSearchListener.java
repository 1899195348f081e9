/*
 * Stores the given navigation map dialog in a final field, and the object is typed as a map search
 * view cancel listener.
 */
package cafebabe;

import com.huawei.hiscenario.common.dialog.map.fragment.AutoNavigationMapDialog;
import com.huawei.hiscenario.common.dialog.map.view.MapSearchView;

public final class AutoNavigationMapSearchListener implements MapSearchView.OnCancelListener {
    public final AutoNavigationMapDialog dialog;

    public AutoNavigationMapSearchListener(AutoNavigationMapDialog autoNavigationMapDialog) {
        this.dialog = autoNavigationMapDialog;
    }
}
