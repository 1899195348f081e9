/*
 * Gives SystemCapabilityItemDecoration two checkbox items followed by a group title and checks
 * which items it treats as the end of a group. It runs as a plain JUnit test without Robolectric,
 * because no Android view is built.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo.UIType;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;

import org.junit.Test;

import java.util.Arrays;

/**
 * The capability list puts its group gap below the last item before a group title.
 */
public class SystemCapabilityItemDecorationTest {
    @Test
    public void lastItemBeforeTitleEndsGroup() {
        SystemCapabilityItemDecoration decoration = new SystemCapabilityItemDecoration();
        // The items field is assigned directly, so no adapter or RecyclerView is needed to drive
        // isItemAtGroupEnd.
        decoration.items = Arrays.asList(
            SystemCapabilityItemInfo.builder().uiType(UIType.CHECKBOX).build(),
            SystemCapabilityItemInfo.builder().uiType(UIType.CHECKBOX).build(),
            SystemCapabilityItemInfo.builder().uiType(UIType.GROUP_TITLE).build());
        // Item 0 is followed by another checkbox, so it does not end a group. Item 1 is followed
        // by the title at index 2, so it does.
        assertFalse(decoration.isItemAtGroupEnd(0));
        assertTrue(decoration.isItemAtGroupEnd(1));
    }
}
