/*
 * Enumerates four action kinds: simplify, write back, more-button click and radio-button click.
 */
package com.huawei.hiscenario.create.systemcapability.eca.factory;

public enum ActionType {
    /** 精简 */
    SIMPLIFY,
    WRITE_BACK,
    /** 更多按钮 */
    MORE_CLICK,
    RADIO_CLICK
}
