package com.huawei.hiscenario.common.dialog.smarthome.bean;

/**
 * UIDlgFactory
 *
 */
interface UIDlgFactory {
    /**
     * create
     *
     * @param wnd UIPopupItem
     * @return UIDlg
     */
    UIDlg create(UIPopupItem wnd);
}
