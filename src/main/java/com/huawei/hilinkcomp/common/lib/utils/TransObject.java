/*
 * Eagerly created singleton that hands a RouterCfgTable list between callers; the setter keeps the
 * list reference, so the getter returns that same list, or null before any set.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;

import java.util.ArrayList;

/**
 * 传参
 *
 */
public class TransObject {
    private static volatile TransObject instance = new TransObject();

    private ArrayList<RouterCfgTable> backupInfos;

    private TransObject() {
    }

    public static TransObject getInstance() {
        return instance;
    }

    public ArrayList<RouterCfgTable> getBackupInfos() {
        return backupInfos;
    }

    public void setBackupInfos(ArrayList<RouterCfgTable> backupInfos) {
        this.backupInfos = backupInfos;
    }
}
