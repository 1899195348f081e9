/*
 * Request fields for looking up ability info, made through the builder, all-args constructor or
 * setters. Fields left unset stay 0 or null.
 */
package com.huawei.hiscenario.service.bean.scene;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@NoArgsConstructor
@Data
public class GetAbilityInfoReqBean {
    private int type;

    private int subType;

    private String prodId;

    /**
     * Sits beside the single pkgName. Nothing here makes the two agree, so a request may carry
     * either one, both or neither.
     */
    private List<String> pkgNames;

    private String pkgName;

    private String appName;
}
