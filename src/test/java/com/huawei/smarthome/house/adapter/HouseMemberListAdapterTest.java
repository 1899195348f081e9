package com.huawei.smarthome.house.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member list counts no rows until members are set, and again after they are set to null, so a list view
 * laid out before the data arrives shows nothing instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseMemberListAdapterTest {
    @Test
    public void countsNoRowsBeforeDataIsSet() {
        HouseMemberListAdapter adapter = new HouseMemberListAdapter();

        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void countsNoRowsAfterNullData() {
        HouseMemberListAdapter adapter = new HouseMemberListAdapter();
        adapter.setData(null);

        assertEquals(0, adapter.getItemCount());
    }
}
