/*
 * Dialog callbacks for the title prompt shown while a scene is being created. Cancel closes the
 * dialog and calls setProcessing(true) on the fragment. Confirm returns early on invalid input;
 * otherwise it writes the title into the scenario card and the name field, then closes the dialog
 * and submits the scene.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.create.SceneCreateFragment;

public final class ScenarioTitleListener implements DialogCallback {
    public final ScenarioTitleTextDlg dlg;

    public final SceneCreateFragment fragment;

    public ScenarioTitleListener(SceneCreateFragment fragment, ScenarioTitleTextDlg dlg) {
        this.fragment = fragment;
        this.dlg = dlg;
    }

    @Override
    public void onCancel() {
        dlg.dismiss();
        fragment.setProcessing(true);
    }

    @Override
    public void onConfirm() {
        String endCheckTitle = dlg.getInputText();
        // The check is given 64 as its limit, and on failure the dialog stays open with the text
        // the user entered.
        if (!dlg.isInputValid(64, endCheckTitle)) {
            return;
        }
        fragment.createState.getScenarioDetail().getScenarioCard().setTitle(endCheckTitle);
        fragment.sceneNameEdit.setText(endCheckTitle);
        dlg.dismiss();
        fragment.submitScene();
    }
}
