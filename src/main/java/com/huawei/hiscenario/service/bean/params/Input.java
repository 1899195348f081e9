/*
 * Constant names are lowercase, so name() yields exactly skip or custom.
 */
package com.huawei.hiscenario.service.bean.params;

/**
 *  Input 事件类型的关键字
 *
*/
public enum Input {
    skip,
    custom;
}
