/*
 * Lombok bean that carries a written-back control, its value, its inner value, its display text
 * and its id.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class UIWriteBack {
    UIListMetaInfo dlgItem; // 回写的控件
    Object value; // 回写的值
    Object innerValue; // 回写内部id
    String showValue;
    String id;
}
