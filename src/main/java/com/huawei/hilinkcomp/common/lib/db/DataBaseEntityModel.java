/*
 * Empty abstract base type with no fields or behaviour of its own.
 */
package com.huawei.hilinkcomp.common.lib.db;

/**
 * DatabaseEntityModel
 */
public abstract class DataBaseEntityModel {
    public DataBaseEntityModel() {
    }
}
