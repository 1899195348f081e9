/*
 * Declares no fields of its own, acting as a generic response entity with only inherited members.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 通用返回response
 */
public class BasePostOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6184587074516517611L;
}
