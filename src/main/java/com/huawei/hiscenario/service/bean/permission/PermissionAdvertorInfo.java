package com.huawei.hiscenario.service.bean.permission;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Permission advertor entry.
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PermissionAdvertorInfo {
    /**
     * permission detail.
     */
    private String permissionDesc;

    /**
     * link attribute.
     */
    private String linkAttr;

    /**
     * link value.
     */
    private String linkValue;

    /**
     * link url.
     */
    private String linkUrl;

    /**
     * sort order.
     */
    private String orderKey;
}
