package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.dialog.application.AppDialog;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;

/**
 * Select-all button of the app dialog: selects every listed app, or clears them all when all are
 * selected, and flips the button text to match.
 */
public class SelectAllClickListener implements View.OnClickListener {
    public final AppDialog dialog;

    public SelectAllClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        boolean selectAll = AppDialog.setSelectAll(dialog, !dialog.selectAll);
        for (AppInfo appInfo : dialog.displayedApps) {
            // The trailing "find more" row is no app.
            if (appInfo.getType() == 1) {
                continue;
            }
            appInfo.setSelected(selectAll);
            dialog.updateSelection(appInfo);
        }
        dialog.selectAllButton.setText(selectAll ? R.string.hiscenario_cancel_select_all : R.string.hiscenario_select_all);
        if (dialog.adapter != null) {
            dialog.adapter.notifyDataSetChanged();
        }
    }
}
