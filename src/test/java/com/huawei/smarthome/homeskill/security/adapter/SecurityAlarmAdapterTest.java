/*
 * Drives the alarm type adapter by hand with a Robolectric activity. Its package-visible context,
 * owner flag and type list are filled directly, and one row holder is then bound twice: first to
 * the entry at position 0, then to the entry at position 1. The row is a small view tree built by
 * rowView that carries only the ids this test gives it, so a missing view would fail the bind
 * before any assertion runs.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.SecurityNotifySettingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The list of alarm types on the security notification settings page: a row that once showed the
 * hidden event notice is shown again when it is reused for a real alarm type.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityAlarmAdapterTest {
    @Test
    public void reusedRowOfHiddenEntryIsShownForRealAlarmType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SecurityAlarmAdapter adapter = new SecurityAlarmAdapter();
        adapter.mContext = activity;
        adapter.mIsHomeOwner = true;
        ArrayList<SecurityNotifySettingEntity> types = new ArrayList<>();
        types.add(new SecurityNotifySettingEntity("eventNotice"));
        types.add(new SecurityNotifySettingEntity("smokeAlarm"));
        adapter.mAlarmTypeList = types;
        SecurityAlarmAdapter.SecurityAlarmItemView row = new SecurityAlarmAdapter.SecurityAlarmItemView(rowView(activity));

        // Binding the hidden notice entry must hide the whole row, which leaves the stale GONE
        // state that the second bind has to undo.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.getVisibility());
        // Rebinds the same holder to the smoke alarm entry, as a recycler does when it reuses a
        // row on scroll.
        adapter.onBindViewHolder(row, 1);

        assertEquals(View.VISIBLE, row.itemView.getVisibility());
    }

    /**
     * Builds a container holding the left text, right text and right icon, followed by a divider;
     * this nesting and these ids are all the holder gets here.
     */
    private static View rowView(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        LinearLayout notifications = new LinearLayout(activity);
        notifications.setId(R.id.notifications_view);
        notifications.addView(withId(new TextView(activity), R.id.left_text));
        notifications.addView(withId(new TextView(activity), R.id.right_text));
        notifications.addView(withId(new ImageView(activity), R.id.right_icon));
        root.addView(notifications);
        root.addView(withId(new View(activity), R.id.divider_line));
        return root;
    }

    /**
     * Returns the same view so it can be passed inline to addView.
     */
    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }
}
