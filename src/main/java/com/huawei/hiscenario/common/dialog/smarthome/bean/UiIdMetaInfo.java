/*
 * Lombok data holder with a builder and both constructors, carrying one uiid string.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UiIdMetaInfo {
    String uiid;
}
