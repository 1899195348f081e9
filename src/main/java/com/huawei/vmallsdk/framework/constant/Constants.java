package com.huawei.vmallsdk.framework.constant;

/**
 * Constants
 */
public final class Constants {
    /**
     * TangramMoreCode enum
     */
    public enum TangramMoreCode {
        /**
         * Codes follow declaration order, so step equals ordinal() for every constant.
         */
        HASMORE(0),
        END(1),
        ERROR(2);

        /**
         * Current load more status.
         */
        int step;

        /**
         * code
         *
         * @param value Value.
         */
        TangramMoreCode(int value) {
            this.step = value;
        }
    }
}
