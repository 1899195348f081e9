/*
 * A radio popup item that reports UI type DEEP_LINK_MORE and otherwise behaves like
 * UIRadioPopupItem.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

/**
 * Deep link more.
 */
public class UIDeepLinkMorePopupItem extends UIRadioPopupItem {
    public UIDeepLinkMorePopupItem(UIRadioGroup wnd) {
        super(wnd);
    }

    @Override
    public UIType getUiType() {
        return UIType.DEEP_LINK_MORE;
    }
}
