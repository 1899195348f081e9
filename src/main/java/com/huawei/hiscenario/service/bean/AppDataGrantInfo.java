/*
 * Lombok data holder for one grant flag, whose boxed Boolean can also be null.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class AppDataGrantInfo {
    private Boolean grantFlag;
}
