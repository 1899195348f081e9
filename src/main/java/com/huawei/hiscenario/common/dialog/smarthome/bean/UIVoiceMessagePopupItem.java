/*
 * Conflict popup item whose click goes through the shared UIRadioToastPopupItem helper, which
 * receives the normal click and a no-voice-message string.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.huawei.hiscenario.core.R;

class UIVoiceMessagePopupItem extends UIConflictPopupItem {
    public UIVoiceMessagePopupItem(UIConflictGroup uiConflictGroup) {
        super(uiConflictGroup);
    }

    @Override
    public void onClick() {
        UIRadioToastPopupItem.onClick(this, () -> super.onClick(), R.string.hiscenario_no_voice_message);
    }
}
