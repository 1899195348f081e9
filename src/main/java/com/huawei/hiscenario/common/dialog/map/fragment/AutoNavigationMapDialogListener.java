package com.huawei.hiscenario.common.dialog.map.fragment;

import com.huawei.hiscenario.common.dialog.map.view.MapSearchView;

/**
 * The map dialog's listener on its search view: the view reads the dialog through it to run the
 * nearby search for the typed text.
 */
public final class AutoNavigationMapDialogListener implements MapSearchView.OnQueryListener {
    public final AutoNavigationMapDialog dialog;

    public AutoNavigationMapDialogListener(AutoNavigationMapDialog dialog) {
        this.dialog = dialog;
    }
}
