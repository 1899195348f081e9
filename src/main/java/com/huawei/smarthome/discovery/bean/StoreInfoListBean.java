/*
 * Wraps the storeInfoList JSON array so that fastjson can bind it to a list of StoreInfoBean
 * objects.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * store info list.
 */
@Setter
@Getter
public class StoreInfoListBean {
    @JSONField(name = "storeInfoList")
    private List<StoreInfoBean> mStoreInfoList;
}
