package com.huawei.hiscenario.common.dialog.map.fragment;

import com.huawei.hiscenario.common.dialog.map.view.FenceView;

/**
 * The fence dialog's listener on its radius bar: the view reads the dialog through it to set the
 * radius and redraw the fence.
 */
public final class AutoNavigationFenceMapDialogListener implements FenceView.OnRadiusChangeListener {
    public final AutoNavigationFenceMapDialog dialog;

    public AutoNavigationFenceMapDialogListener(AutoNavigationFenceMapDialog dialog) {
        this.dialog = dialog;
    }
}
