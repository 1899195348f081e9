/*
 * A conflict popup item that reports UI type DEEPLINK and otherwise inherits all of
 * UIConflictPopupItem.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

public class UIDeepLinkPopupItem extends UIConflictPopupItem {
    public UIDeepLinkPopupItem(UIConflictGroup attachedGroup) {
        super(attachedGroup);
    }

    @Override
    public UIType getUiType() {
        return UIType.DEEPLINK;
    }
}
