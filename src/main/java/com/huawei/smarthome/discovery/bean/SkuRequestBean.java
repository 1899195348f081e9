/*
 * Carries a paged SKU query that fastjson writes under the keys named in @JSONField. Lombok
 * supplies the accessors, toString and both constructors.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;

@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class SkuRequestBean {
    @JSONField(name = "systemId")
    private String mSystemId;

    @JSONField(name = "fuzzyName")
    private String mFuzzyName;

    @JSONField(name = "deviceTypeList")
    private ArrayList<String> mDeviceTypeList;

    @JSONField(name = "brandList")
    private ArrayList<String> mBrandList;

    @JSONField(name = "isFeatured")
    private String mIsFeatured;

    /**
     * Both paging fields are primitive ints, so a bean made with the no-args constructor sends 0
     * for each until they are set.
     */
    @JSONField(name = "curPage")
    private int mCurPage;

    @JSONField(name = "pageSize")
    private int mPageSize;
}
