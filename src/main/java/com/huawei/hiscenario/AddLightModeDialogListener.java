/*
 * Handles confirmation of the name dialog for a new light mode. It checks the name, then stores
 * the edited ranges and the name into the fragment's selected mode. It then sends an add request
 * whose result reaches the fragment's handler, and closes the dialog.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.features.musiclight.ModelDetailFragment;
import com.huawei.hiscenario.service.network.MusicLightService;

public final class AddLightModeDialogListener extends DialogFragmentCallback<EditDlg> {
    public final ModelDetailFragment fragment;

    public AddLightModeDialogListener(ModelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(EditDlg editDlg) {
        String newValue = editDlg.getInputText();
        // A detached fragment leaves the dialog open and sends nothing.
        if (!fragment.isAdded()) {
            return;
        }
        if (ModelDetailFragment.isNameRejected(fragment, editDlg, newValue)) {
            return;
        }
        editDlg.onInputConfirmed();
        // Both editors save their ranges before the request is built, so the request carries the
        // current edits.
        fragment.batchEditFragment.saveRanges(fragment.batchEditFragment.modeInfo.getWholeInfo());
        fragment.individualEditFragment.saveUnitRanges();
        fragment.selectedMode.setName(newValue);
        fragment.selectedMode.setDefault(false);

        MusicLightService.proxy().addLightMode(fragment.cardId, fragment.selectedMode)
            .enqueue(new AddLightModeCallback(fragment.handler));
        editDlg.dismiss();
    }
}
