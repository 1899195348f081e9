/*
 * Holds a single result string, which is set through the constructor, the builder or the generated
 * setter.
 */
package com.huawei.hiscenario.create.bean;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
public class DeviceSelectListBean  {
    private String result;

    public DeviceSelectListBean(String result) {
        this.result = result;
    }
}
