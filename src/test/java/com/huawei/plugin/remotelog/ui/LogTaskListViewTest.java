/*
 * Drives a LogTaskListView through two device-list updates in a Robolectric application context,
 * then checks whether the success header view tv_succ is visible after the second update.
 */
package com.huawei.plugin.remotelog.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The success header hides while no device has succeeded and shows again once a later update brings one.
 */
@RunWith(RobolectricTestRunner.class)
public class LogTaskListViewTest {
    @Test
    public void successHeaderShowsAgainWhenALaterUpdateBringsASuccess() {
        // Null attributes build the view as from code, with no layout XML attributes.
        LogTaskListView view = new LogTaskListView(RuntimeEnvironment.getApplication(), null);
        List<DeviceInfo> none = Collections.emptyList();

        // The first update, with both lists empty, is what hides the header; without it the test
        // would only check the initial visibility.
        view.setDeviceList(none, none);
        // One device in the first list, with the second still empty, is the later update that must
        // bring the header back.
        view.setDeviceList(Collections.singletonList(new DeviceInfo(3, "Speaker", "speaker-1")), none);

        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_succ).getVisibility());
    }
}
