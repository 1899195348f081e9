package com.huawei.hiscenario.common.dialog.smarthome.bean;

/**
 * Marker interface for UIDlg with concrete value.
 */
interface UIValueDlg {
}
