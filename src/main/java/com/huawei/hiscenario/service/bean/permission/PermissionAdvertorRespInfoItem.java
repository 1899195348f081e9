package com.huawei.hiscenario.service.bean.permission;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Permission description item.
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PermissionAdvertorRespInfoItem {
    /**
     * version.
     */
    private String version;

    /**
     * lastUpdateDate.
     */
    private String lastUpdateDate;

    /**
     * title
     */
    private String title;

    /**
     * updateTimeStr.
     */
    private String updateTimeStr;

    /**
     * langType.
     */
    private String langType;

    /**
     * permissionDesc.
     */
    private String permissionDesc;

    /**
     * permission.
     */
    private List<PermissionAdvertorInfo> permissionList;
}
