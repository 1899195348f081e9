package com.huawei.hiscenario.service.bean.permission;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Permission description response.
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PermissionDescriptionInfo {
    /**
     * result code.
     */
    private int resCode;

    /**
     * result message.
     */
    private String resMsg;

    /**
     * resource data.
     */
    private List<PermissionAdvertorRespInfoItem> resData;
}
