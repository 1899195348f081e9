package com.huawei.hiscenario.common.dialog.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An app as shown in a scene title: its label and package.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppShowVal {
    private String appName;

    private String packageName;
}
