package com.huawei.profile.utils;

/**
 * Defines the modes for adding a device list: override, append, and delete.
 */
public final class DeviceListAddOperation {
    /**
     * The modes for adding a device list include override, append, and delete.
     * The override mode indicates that the device list is overwritten by the sent list.
     * The append mode indicates that sent devices are appended to the device list.
     * The delete mode indicates that sent devices are deleted from the device list.
     */
    public enum AddMode {
        /**
         * The numeric values 0, 1 and 2 are what getValue returns, so reordering or renumbering
         * constants changes the mode value callers receive.
         */
        OVERRIDE(0),
        APPEND(1),
        DELETE(2);
        private int value;

        AddMode(int value) {
            this.value = value;
        }

        /**
         * Obtains the mode value.
         *
         * @return mode value
         */
        public final int getValue() {
            return value;
        }
    }
}
