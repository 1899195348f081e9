/*
 * Request bean holding a device type and product id; Lombok generates accessors, a builder and
 * both constructors.
 */
package com.huawei.hiscenario.devices.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SceneQueryReq {
    public String devType;
    public String prodId;
}
