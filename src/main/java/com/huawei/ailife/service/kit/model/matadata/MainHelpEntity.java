package com.huawei.ailife.service.kit.model.matadata;

/**
 * The main help (product profile) metadata of a device as the AiLife kit hands it out: the same entity as
 * com.huawei.hilink.framework.kit.entity.MainHelpEntity.
 */
public class MainHelpEntity extends com.huawei.hilink.framework.kit.entity.MainHelpEntity {
    private static final long serialVersionUID = 1L;
}
