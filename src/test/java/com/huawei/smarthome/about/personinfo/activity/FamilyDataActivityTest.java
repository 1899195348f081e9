/*
 * Builds FamilyDataActivity and hands a two-entry history to its onHistoryResult through
 * reflection, with the parameter types int, String and Object. The entry without a business id
 * comes first. The second content view can only become visible if that entry is passed over and
 * the "ShareDevice" entry is still counted.
 */
package com.huawei.smarthome.about.personinfo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The family data page of the personal information list counts the server's family and sharing history.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyDataActivityTest {
    @Test
    public void historyEntryWithoutBusinessIdIsSkipped() throws Exception {
        FamilyDataActivity page = Robolectric.buildActivity(FamilyDataActivity.class).create().get();
        PersonInfoHistoryEntity.HistoryData unnamed = new PersonInfoHistoryEntity.HistoryData();
        // Only a count is set; the business id is left unset.
        unnamed.setCount(5);
        PersonInfoHistoryEntity.HistoryData shared = new PersonInfoHistoryEntity.HistoryData();
        shared.setBusinessId("ShareDevice");
        shared.setCount(2);
        PersonInfoHistoryEntity history = new PersonInfoHistoryEntity();
        history.setHistoryDataLists(Arrays.asList(unnamed, shared));

        // The server's reply, as AnalyticsReporter2.queryHistory hands it to the page.
        Method onHistoryResult = FamilyDataActivity.class.getDeclaredMethod("onHistoryResult",
            int.class, String.class, Object.class);
        // setAccessible lets the reflective call go through, whatever access level the method has.
        onHistoryResult.setAccessible(true);
        // Passes 0 and an empty string as code and description, and the history as the data
        // object.
        onHistoryResult.invoke(page, 0, "", history);

        assertEquals(View.VISIBLE, page.mContentView2.getVisibility());
    }
}
