/*
 * Wraps one Select as a Lombok data bean, built fluently or filled by setters.
 */
package com.huawei.hiscenario.service.bean.params.bluetooth;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bluetooth connect params.
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BluetoothConnectParams {
    Select select;

    /**
     * Lombok's generated equals calls this on the other object before it compares fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof BluetoothConnectParams;
    }

    public static class BluetoothConnectParamsBuilder {
        private Select select;
    }
}
