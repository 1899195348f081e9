/*
 * Declares no members beyond its serial version id, so it carries only what BaseEntityModel
 * provides.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 检测新版本接口传入结构体
 */
public class OnlineUpdateCheckNewVersionIEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1908265488919777374L;
}
