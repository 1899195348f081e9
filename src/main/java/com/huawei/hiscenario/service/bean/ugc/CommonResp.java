/*
 * Lombok data holder pairing a return code with its reason text; both fields are package-visible
 * but still get generated accessors.
 */
package com.huawei.hiscenario.service.bean.ugc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CommonResp {
    /**
     * 返回码
     */
    String code;
    /**
     * 原因描述
     */
    String message;
}
