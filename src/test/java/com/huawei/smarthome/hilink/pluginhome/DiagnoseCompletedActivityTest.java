/*
 * Builds the result activity without its lifecycle, so the test hands it plain widgets, sets the
 * title and detail hidden, then calls updateResultView with result code 2.
 */
package com.huawei.smarthome.hilink.pluginhome;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The result screen: an offline result shows its title and the explanation that the config was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseCompletedActivityTest {
    @Test
    public void savedOfflineResultShowsTitleAndDetail() {
        DiagnoseCompletedActivity activity = Robolectric.buildActivity(DiagnoseCompletedActivity.class).get();
        activity.finishTitleView = new TextView(activity);
        activity.detailTextView = new TextView(activity);
        activity.reconfigButton = new Button(activity);
        // Both views start hidden, so the assertions show that updateResultView itself made them
        // visible.
        activity.finishTitleView.setVisibility(View.GONE);
        activity.detailTextView.setVisibility(View.GONE);
        activity.resultCode = 2;

        // The argument is null; only resultCode picks the offline case here.
        activity.updateResultView(null);

        assertEquals(View.VISIBLE, activity.finishTitleView.getVisibility());
        assertEquals(View.VISIBLE, activity.detailTextView.getVisibility());
    }
}
