/*
 * Adds no fields or methods to BaseEntityModel; it only gives the base a concrete type with its
 * own serialVersionUID.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class BasePostEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6184587074516517611L;
}
