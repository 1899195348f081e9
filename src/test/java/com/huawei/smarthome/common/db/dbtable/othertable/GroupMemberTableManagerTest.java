package com.huawei.smarthome.common.db.dbtable.othertable;

import static org.junit.Assert.assertFalse;

import cafebabe.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A group member without a member id is reported as not stored instead of failing the lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberTableManagerTest {
    @Test
    public void isExistWithoutMemberIdReturnsFalse() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        GroupMemberTable member = new GroupMemberTable();
        member.setUserId("user-1");
        member.setGroupId("group-1");

        assertFalse(GroupMemberTableManager.getInstance().isExist(member));
    }
}
