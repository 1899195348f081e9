/*
 * Holds the five strings that describe a shared UGC scene; Lombok supplies the builder, all-args
 * constructor and accessors.
 */
package com.huawei.hiscenario.features.ugc.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Share info of a UGC scene.
 */
@AllArgsConstructor
@Builder
@Data
public class UgcShareBean {
    private String logo;
    private String sceneTitle;
    private String nickName;
    private String userIcon;
    private String sceneJsonString;
}
