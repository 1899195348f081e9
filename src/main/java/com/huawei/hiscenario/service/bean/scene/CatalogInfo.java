package com.huawei.hiscenario.service.bean.scene;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the query for a device's (or several products') abilities: the device id, type and product,
 * or the product ids and device infos when several are asked at once (subType 2).
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CatalogInfo {
    private String id;
    private String devType;
    private String prodId;
    private int type;
    private int subType;
    private String extParams;
    private List<String> prodIds;
    private List<QueryDevInfo> devInfos;
    private String subsystemType;
}
