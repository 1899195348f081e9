/*
 * Holds a code and its description as strings, with Lombok's builder, constructors, accessors and
 * value-based equals.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ScenarioResp {
    private String code;
    private String codeDesc;
}
