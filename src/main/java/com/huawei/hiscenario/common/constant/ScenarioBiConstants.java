/*
 * Lists the event names for analytics click reports on the optimize prompt (confirm, cancel,
 * do-not-need, default) and the BLE full-create prompt (confirm, cancel, default).
 */
package com.huawei.hiscenario.common.constant;

public interface ScenarioBiConstants {
    String BI_CLICK_OPTIMIZE_CONFIRM = "click_optimize_confirm";

    String BI_CLICK_OPTIMIZE_CANCEL = "click_optimize_cancel";

    String BI_CLICK_OPTIMIZE_DO_NOT_NEED = "click_optimize_do_not_need";

    String BI_CLICK_OPTIMIZE_DEFAULT = "click_optimize_default";

    String BI_CLICK_BLE_FULL_CREATE_CONFIRM = "click_ble_full_create_confirm";

    String BI_CLICK_BLE_FULL_CREATE_CANCEL = "click_ble_full_create_cancel";

    String BI_CLICK_BLE_FULL_CREATE_DEFAULT = "click_ble_full_create_default";
}
