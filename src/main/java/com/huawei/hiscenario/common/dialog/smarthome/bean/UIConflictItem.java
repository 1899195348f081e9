/*
 * Implemented by the children of a conflict group so the group can load each child's stored data
 * and learn whether that child starts out checked.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

interface UIConflictItem {
    /**
     * @return 是否选中.
     */
    boolean loadConflictData();
}
