/*
 * One inquiry slot as name, data type and value, all held as strings.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InquirySlot {
    private String name;
    private String dataType;
    private String value;
}
