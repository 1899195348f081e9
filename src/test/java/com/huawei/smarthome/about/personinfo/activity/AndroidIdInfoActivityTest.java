package com.huawei.smarthome.about.personinfo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.app.about.R;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The Android-ID page of the personal information list shows the history the server reports per business.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidIdInfoActivityTest {
    @Test
    public void historyWithOnlyTheFaultBusinessShowsItsRow() {
        AndroidIdInfoActivity page = Robolectric.buildActivity(AndroidIdInfoActivity.class).create().get();
        // The first reply of the page: no row has been drawn before it (the test's own request already failed
        // and drew both rows with zero counts).
        page.mContentOne = null;
        page.mContentTwo = null;
        PersonInfoHistoryEntity.HistoryData fault = new PersonInfoHistoryEntity.HistoryData();
        fault.setBusinessId("HandleFault");
        fault.setCount(2);
        PersonInfoHistoryEntity history = new PersonInfoHistoryEntity();
        history.setHistoryDataLists(Arrays.asList(fault));

        page.handleHistoryResponse(history);

        assertEquals(View.VISIBLE, page.findViewById(R.id.information_one).getVisibility());
        assertEquals(View.GONE, page.mContentOne.getVisibility());
    }
}
