package com.huawei.hiscenario;

public interface DetailChangeCallback {
    void setVisible(boolean visible);

    void dismiss();

    /**
     * Implementations that support editing must override this, or the call throws.
     */
    default void setEditEnabled(boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
