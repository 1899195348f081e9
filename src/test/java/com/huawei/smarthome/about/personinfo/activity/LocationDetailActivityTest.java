/*
 * Sets the history field of LocationDetailActivity directly and calls refreshView, with no server
 * reply involved. The entry without a business id comes before the "SetScene" entry.
 */
package com.huawei.smarthome.about.personinfo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The precise-location page of the personal information list counts the server's "SetScene" history.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailActivityTest {
    @Test
    public void historyEntryWithoutBusinessIdIsSkipped() {
        LocationDetailActivity page = Robolectric.buildActivity(LocationDetailActivity.class).create().get();
        PersonInfoHistoryEntity.HistoryData unnamed = new PersonInfoHistoryEntity.HistoryData();
        // A nonzero count with no business id.
        unnamed.setCount(5);
        PersonInfoHistoryEntity.HistoryData scene = new PersonInfoHistoryEntity.HistoryData();
        scene.setBusinessId("SetScene");
        scene.setCount(3);
        // The order matters: the unnamed entry comes first. The content view shows only if
        // refreshView gets past that entry and reaches the "SetScene" count of 3.
        page.mHistoryData = Arrays.asList(unnamed, scene);

        page.refreshView();

        assertEquals(View.VISIBLE, page.mContentView.getVisibility());
    }
}
