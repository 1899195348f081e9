/*
 * Checks that isExist returns false for a group device that has user and group ids but no device
 * id, with no database set up by the test.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupDeviceTableManagerTest {
    @Test
    public void isExistWithoutDeviceIdReturnsFalse() {
        GroupDeviceTable table = new GroupDeviceTable();
        table.setUserId("user1");
        table.setGroupId("group1");

        assertFalse(GroupDeviceTableManager.getInstance().isExist(table));
    }
}
