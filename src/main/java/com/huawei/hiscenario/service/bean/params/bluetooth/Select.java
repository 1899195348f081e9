/*
 * Pairs an Input with a string default value in a Lombok data bean, with equality and hash code
 * over both fields.
 */
package com.huawei.hiscenario.service.bean.params.bluetooth;

import com.huawei.hiscenario.service.bean.params.Input;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Select.
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Select {
    Input input;
    String defaultValue;

    /**
     * The generated equals calls this before it compares input and defaultValue.
     */
    public boolean canEqual(Object o) {
        return o instanceof Select;
    }

    public static class SelectBuilder {
        private Input input;
        private String defaultValue;
    }
}
