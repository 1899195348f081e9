package com.huawei.smarthome.common.db.dbtable.othertable;

import static org.junit.Assert.assertFalse;

import cafebabe.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A group without a group id is reported as not stored instead of failing the lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoTableManagerTest {
    @Test
    public void isExistWithoutGroupIdReturnsFalse() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        GroupInfoTable group = new GroupInfoTable();
        group.setUserId("user-1");

        assertFalse(GroupInfoTableManager.getInstance().isExist(group));
    }
}
