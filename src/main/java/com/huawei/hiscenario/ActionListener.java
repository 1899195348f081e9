package com.huawei.hiscenario;

/**
 * 按钮监听
 */
public interface ActionListener {
    /**
     * 点击确定
     */
    void onConfirm();

    /**
     * 点击取消
     */
    void onCancel();
}
