/*
 * Top-level address search result holding a return code and text and the list of sites found.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 地址搜索，返回poi信息
 *
 */
@Getter
@Setter
public class PetalSearchResultEntity {
    private String returnCode;
    private String returnDesc;
    private List<PetalQuerySiteEntity> sites;
    /**
     * A primitive int, so it reads 0 when unset rather than null.
     */
    private int totalCount;
}
