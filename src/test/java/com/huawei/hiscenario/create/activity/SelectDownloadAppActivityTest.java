/*
 * Binds two apps in turn to one view holder of the download-app adapter, the way a scrolled list
 * reuses a row. It then checks that the divider is visible after the second app, whose index is 1.
 * Whatever the first bind set on the divider for index 0 must not carry over to a later app.
 */
package com.huawei.hiscenario.create.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The download-app list shows a divider above every row but the first.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectDownloadAppActivityTest {
    @Test
    public void recycledFirstRowShowsDividerForLaterApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectDownloadAppActivity.AppDownloadAdapter adapter =
            new SelectDownloadAppActivity.AppDownloadAdapter(new ArrayList<>());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // One holder is created and reused for both apps, so whatever the first convert sets on
        // the divider is still there when the second runs.
        BaseViewHolder holder = adapter.createViewHolder(list, 0);
        AppInfo first = new AppInfo();
        first.setAppName("Music");
        // Index 0 marks this app as the first row, the one row without a divider.
        first.setIndex(0);
        adapter.convert(holder, first);
        AppInfo second = new AppInfo();
        second.setAppName("Video");
        second.setIndex(1);

        // The second convert runs on the same views with index 1, the case of a reused first row.
        adapter.convert(holder, second);

        assertEquals(View.VISIBLE, holder.getView(R.id.app_add_divider).getVisibility());
    }
}
