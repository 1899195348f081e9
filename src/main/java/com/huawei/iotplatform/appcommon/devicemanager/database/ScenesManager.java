/*
 * Singleton cache for RuleInfoEntity rules in ScenesTable, created eagerly when the class loads.
 * It builds on DeviceMgrBaseCache, which takes its data class, table name, log tag and key field
 * from the overrides here.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

/**
 * manager Data Object cache
 */
public class ScenesManager extends DeviceMgrBaseCache<RuleInfoEntity> {
    private static final String TAG_INFO = "ScenesManager";

    private static ScenesManager sInstance = new ScenesManager();

    private static final String TABLE_NAME = "ScenesTable";

    private ScenesManager() {
        // for singleton
    }

    /**
     * get single instance
     *
     * @return instance
     */
    public static ScenesManager getInstance() {
        return sInstance;
    }

    @Override
    public Class<RuleInfoEntity> getDataClass() {
        return RuleInfoEntity.class;
    }

    @Override
    public String getKeyField(RuleInfoEntity ruleInfoEntity) {
        // A null rule gives the empty string as its key; otherwise the rule ID is the key field.
        String ruleId = "";
        if (ruleInfoEntity == null) {
            return ruleId;
        }
        ruleId = ruleInfoEntity.getRuleId();
        return ruleId;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getTag() {
        return TAG_INFO;
    }
}
