package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.huawei.hiscenario.core.R;

class UISetSceneIdPopupItem extends UIConflictPopupItem {
    public UISetSceneIdPopupItem(UIConflictGroup group) {
        super(group);
    }

    @Override
    public void onClick() {
        // The shared radio toast handling wraps the parent click and uses the "not set" message.
        UIRadioToastPopupItem.onClick(this, () -> super.onClick(), R.string.hiscenario_setting_not_set);
    }
}
