/*
 * Handles confirm and cancel for the scenario title dialog: a valid, already-normalized title is
 * stored on the scenario card and the scenario is created.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;

import java.util.Objects;

public final class TitleRenameConfirmListener implements DialogCallback {
    public final ScenarioTitleTextDlg dialog;
    public final SceneDetailLogic host;

    public TitleRenameConfirmListener(SceneDetailLogic host, ScenarioTitleTextDlg dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        host.canShowAddDialog = true;
    }

    @Override
    public final void onConfirm() {
        String title = dialog.getInputText();
        // If the input fails this check, nothing happens and the dialog stays open.
        if (dialog.isInputValid(64, title)) {
            String rightTitle = TitleRenameUtil.getValidSceneName(title);
            // A title that TitleRenameUtil would change is rejected, and the corrected name is
            // shown as the error tip instead.
            if (Objects.equals(rightTitle, title)) {
                host.scenarioDetail.getScenarioCard().setTitle(title);
                dialog.dismiss();
                host.createScenario();
            } else {
                dialog.showErrorTip(rightTitle);
            }
        }
    }
}
