package com.huawei.hilink.framework.kit.entity;

/**
 * 家庭信息：the kit's name for the platform HomeInfoEntity (home id, name, role, type, summary and
 * merge info, nested Summary and MergeInfo).
 */
public class HomeInfoEntity extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity {
    private static final long serialVersionUID = 1L;
}
