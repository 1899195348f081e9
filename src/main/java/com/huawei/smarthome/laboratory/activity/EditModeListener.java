/*
 * Acts as the app bar listener for the history list while it is in edit mode. Cancel leaves edit
 * mode without sending anything, and OK submits the ticked feedback through the activity's static
 * helpers.
 */
package com.huawei.smarthome.laboratory.activity;

import android.view.View;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * 编辑模式的点击事件
 */
public class EditModeListener extends HwAppBar.AppBarListener {
    private final FusionPerceptionHistoryActivity activity;

    public EditModeListener(FusionPerceptionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        // Undoes what showOrCancelCheckBox did: shows the button, passes the adapter the same
        // value as submitErrorFeedback, and reinstalls the normal listener.
        FusionPerceptionHistoryActivity.getNegativeHistoryButton(activity).setVisibility(View.VISIBLE);
        FusionPerceptionHistoryActivity.getAdapter(activity).setCheckbox(8);
        FusionPerceptionHistoryActivity.restoreAppBarListener(activity);
    }

    @Override
    public void onOkClick() {
        FusionPerceptionHistoryActivity.confirmEditFromUi(activity);
    }
}
