/*
 * Request carrying a device type and a product id; Lombok generates its accessors, builder and
 * both constructors.
 */
package com.huawei.hiscenario.devices.singleitem.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SceneQueryReq {
    private String devType;
    private String prodId;
}
