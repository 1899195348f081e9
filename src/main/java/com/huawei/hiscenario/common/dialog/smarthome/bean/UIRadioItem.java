/*
 * Mixin for radio entries; onChecked does nothing unless an implementer overrides it.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

public interface UIRadioItem {
    default void onChecked(boolean isChecked) {
    }
}
