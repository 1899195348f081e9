/*
 * Plain mutable pair of product id and device type strings, with Lombok-generated accessors.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;

/**
 * 查询设备信息类
 */
@Data
public class QueryDevInfo {
    private String prodId;
    private String devType;

    public QueryDevInfo() {
    }
}
