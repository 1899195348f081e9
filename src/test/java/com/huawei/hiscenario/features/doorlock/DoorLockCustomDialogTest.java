/*
 * Sets a DoorLockCustomDialog's checkable types and selected params directly, with one checked
 * checkbox item named Anna that has no id. It checks that joinNames returns Anna for that single
 * name.
 */
package com.huawei.hiscenario.features.doorlock;

import static org.junit.Assert.assertEquals;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo.UIType;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * The door lock dialog builds its summary when the checked item has no id.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorLockCustomDialogTest {
    @Test
    public void summaryOfItemWithoutId() {
        DoorLockCustomDialog dialog = new DoorLockCustomDialog();
        // Only CHECKBOX counts as checkable here, which matches the type of the one selected item.
        dialog.checkableTypes = new ArrayList<>(Collections.singletonList(UIType.CHECKBOX));
        dialog.selectedParams = new LinkedHashMap<>();
        // The item is built with a name and a type but no id.
        dialog.selectedParams.put("user", Collections.singletonList(
            SystemCapabilityItemInfo.builder().uiType(UIType.CHECKBOX).name("Anna").build()));
        // A single name comes back unchanged, with no separator added.
        assertEquals("Anna", dialog.joinNames(Collections.singletonList("Anna")));
    }
}
