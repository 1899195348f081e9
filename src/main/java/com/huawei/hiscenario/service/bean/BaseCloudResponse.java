/*
 * Lombok data holder for a cloud reply's error code and message, built through the builder or
 * either constructor.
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
public class BaseCloudResponse {
    /**
     * 返回码
     */
    private int errcode;

    /**
     * 详细描述
     */
    private String message;
}
