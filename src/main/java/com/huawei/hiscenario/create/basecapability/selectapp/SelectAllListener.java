/*
 * Toggles the selection of every checkbox app row the dialog currently shows, keeping
 * selectedNames and the button label in step.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.view.View;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.util.MultiClickUtils;

import java.util.ArrayList;

public final class SelectAllListener extends MultiClickUtils.AntiShakeListener{

    private final AppDialog dialog;

    public SelectAllListener(AppDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onEffectiveClick(View v) {
        // Only type 0 rows in displayedApps change, so apps hidden by the current search keep
        // their state and type 2 rows are untouched.
        dialog.allSelected = !dialog.allSelected;
        dialog.selectAllButton.setText(dialog.getString(dialog.allSelected ? R.string.hiscenario_cancel_select_all : R.string.hiscenario_select_all));
        for (AppInfo app : (ArrayList<AppInfo>) dialog.displayedApps) {
            if (app != null && app.getType() == 0) {
                app.setSelected(dialog.allSelected);
                // Same rule as a single click: add the app name, and on deselect remove both the
                // name and the package name.
                if (app.isSelected() && !dialog.selectedNames.contains(app.getAppName())) {
                    dialog.selectedNames.add(app.getAppName());
                } else if (!app.isSelected()) {
                    dialog.selectedNames.remove(app.getAppName());
                    dialog.selectedNames.remove(app.getPackageName());
                } else {
                    FastLogger.debug("already selected");
                }
            }
            dialog.adapter.notifyDataSetChanged();
        }
    }
}
