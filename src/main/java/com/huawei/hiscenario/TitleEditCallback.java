/*
 * Confirms or cancels the scenario rename dialog for a SceneCreateActivity.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.create.SceneCreateActivity;

public final class TitleEditCallback implements DialogCallback {

    public final SceneCreateActivity activity;

    public final ScenarioTitleTextDlg dlg;

    public TitleEditCallback(SceneCreateActivity activity, ScenarioTitleTextDlg dlg) {
        this.activity = activity;
        this.dlg = dlg;
    }

    /**
     * Input that fails isInputValid with limit 64 leaves the dialog open and changes nothing.
     * Valid text becomes the card title, then the dialog closes, renaming is allowed again and the
     * detail is saved.
     */
    @Override
    public final void onConfirm() {
        final String title = this.dlg.getInputText();
        EditDlg editDlg = this.dlg;
        if (editDlg.isInputValid(64, title)) {
            this.activity.createViewModel.getScenarioDetail().getScenarioCard().setTitle(title);
            this.dlg.dismiss();
            this.activity.canShowRenameDlg = true;
            this.activity.saveForDetailEdit();
        }
    }

    /**
     * Resets canShowRenameDlg so the rename dialog can open again.
     */
    @Override
    public final void onCancel() {
        this.dlg.dismiss();
        this.activity.canShowRenameDlg = true;
    }
}
