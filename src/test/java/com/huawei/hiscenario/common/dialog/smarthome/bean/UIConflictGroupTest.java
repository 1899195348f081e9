/*
 * Tests of UIConflictGroup, each built by parse, which reads a conflicts object into a parse
 * context and then a list of item JSON into a group owned by a UIRadioDlg. One test checks that a
 * checked switch is still the only checked item after saveState and loadState on the same JSON
 * object. The other puts an entry of unknown type first and checks that the first switch's
 * conflict set holds the second switch.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A conflict group of switches keeps its checked switch through a saved state, and pairs each switch with its own
 * entry of the list even after an entry of an unknown type.
 */
@RunWith(RobolectricTestRunner.class)
public class UIConflictGroupTest {
    /**
     * The conflicts are parsed into the context before the list, and the list string is wrapped as
     * the value of a "list" key.
     */
    private static UIConflictGroup parse(String list, String conflicts) throws Exception {
        UIConflictGroup group = new UIConflictGroup(new UIRadioDlg(null));
        UIParseCtx ctx = new UIParseCtx(new JsonObject());
        ctx.parseConflicts(JsonParser.parseString(conflicts).getAsJsonObject());
        group.parseConflictItems(JsonParser.parseString("{\"list\":" + list + "}").getAsJsonObject(), ctx);
        return group;
    }

    @Test
    public void checkedSwitchSurvivesSavedState() throws Exception {
        // The conflicts object gives switch a an empty list.
        UIConflictGroup group = parse("[{\"uiType\":\"switchButton\",\"id\":\"a\"}]", "{\"a\":[]}");
        UIDlgItem item = group.mDlgItems.get(0);
        group.addCheckedItem(item);
        JsonObject state = new JsonObject();
        group.saveState(state);
        group.loadState(state);
        assertEquals(Collections.singleton(item), group.getCheckedItems());
    }

    @Test
    public void switchAfterUnknownEntryGetsItsOwnConflicts() throws Exception {
        UIConflictGroup group = parse("[{\"uiType\":\"unknown\"},"
            + "{\"uiType\":\"switchButton\",\"id\":\"a\",\"conflictId\":\"a\",\"conflictItems\":[\"b\"]},"
            + "{\"uiType\":\"switchButton\",\"id\":\"b\",\"conflictId\":\"b\",\"conflictItems\":[\"a\"]}]", "{}");
        // The unknown entry at list index 0 adds no item, so the switches from list entries 1 and
        // 2 sit at indices 0 and 1 of mDlgItems.
        UIDlgItem a = group.mDlgItems.get(0);
        UIDlgItem b = group.mDlgItems.get(1);
        // a's conflict set is looked up by its inner id and must hold b, which a's conflictItems
        // names.
        assertTrue(group.mId2ConflictItems.get(a.mInnerId).contains(b));
    }
}
