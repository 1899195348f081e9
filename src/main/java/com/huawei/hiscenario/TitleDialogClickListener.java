package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;

/**
 * Rename prompt shown before a scene is added: a valid new name is written into the card and the
 * scene is created; cancelling lets the add dialog be opened again.
 */
public final class TitleDialogClickListener implements DialogCallback<EditDlg> {
    private static final int MAX_TITLE_LENGTH = 64;

    public final SceneDetailLogic logic;

    public final ScenarioTitleTextDlg dialog;

    public TitleDialogClickListener(SceneDetailLogic logic, ScenarioTitleTextDlg dialog) {
        this.logic = logic;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        String title = dialog.getInputText();
        if (!dialog.isInputValid(MAX_TITLE_LENGTH, title)) {
            return;
        }
        dialog.onInputConfirmed();
        if (logic.scenarioDetail != null && logic.scenarioDetail.getScenarioCard() != null) {
            ScenarioCard card = logic.scenarioDetail.getScenarioCard();
            card.setTitle(title);
        }
        dialog.dismiss();
        logic.createScenario();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        logic.canShowAddDialog = true;
    }
}
