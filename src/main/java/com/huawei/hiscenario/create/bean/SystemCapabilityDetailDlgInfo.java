/*
 * Lombok builders assemble a name, version and nested DataInfo that wraps a SystemMainPage.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class SystemCapabilityDetailDlgInfo {

    private DataInfo dataInfo;
    private String name;
    private String version;

    @Data
    @Builder
    @AllArgsConstructor
    public static class DataInfo {
        SystemMainPage mainPage;
    }
}
