/*
 * Add-action dialog that runs AddActionDialogBase with a new ActionTitleEditor as its dialog state
 * object.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.huawei.hiscenario.ActionTitleEditor;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;

public class AddActionDialog extends AddActionDialogBase<ActionTitleEditor> {
    public AddActionDialog(DialogParams dialogParams) {
        super(dialogParams, new ActionTitleEditor());
    }
}
