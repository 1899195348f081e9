/*
 * Checked exception that carries only a detail message, which it passes to Exception.
 */
package com.huawei.smarthome.homehub.kit.entity;

/**
 * sdk-兜底异常
 */

public class CentralException extends Exception {
    private static final long serialVersionUID = 2709903788569668761L;

    /**
     * 构造函数
     *
     * @param detailMessages 详细信息
     */
    public CentralException(String detailMessages) {
        super(detailMessages);
    }
}
