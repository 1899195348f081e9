/*
 * Builds a two-message adapter inside a RecyclerView hosted by a Robolectric activity and lays it
 * out at a fixed size so both rows get view holders. The tests then drive rows either with raw
 * touch events or with performLongClick and performClick. Every selected-count change the adapter
 * reports is appended to counts, so a test reads the newest value from the end of that list.
 * getDeleteMsgList is the selection state both tests inspect.
 */
package com.huawei.smarthome.message.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.message.bean.MessageCenterPostInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * MessageCenterPostAdapter in multi-select mode: a long press selects its row and keeps it
 * selected, and tapping another row updates the shown count.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterPostAdapterTest {
    private RecyclerView recyclerView;

    private MessageCenterPostAdapter adapter;

    /**
     * Filled by the listener in call order; the last entry is the most recent count.
     */
    private final List<Integer> counts = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MessageCenterPostInfoBean> list = new ArrayList<>();
        for (String id : new String[] {"m1", "m2"}) {
            MessageCenterPostInfoBean bean = new MessageCenterPostInfoBean();
            bean.setMessageId(id);
            list.add(bean);
        }
        adapter = new MessageCenterPostAdapter(activity, list);
        adapter.setMsgCenterOnSelectedNumChangedListener(counts::add);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // Without an explicit measure and layout no view holders exist yet, so row() would return
        // null.
        layOut();
    }

    private void layOut() {
        // Exact specs make the list size independent of the activity window.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 2000);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so call
     * layOut() again after any change that may rebind rows.
     */
    private MessageCenterPostAdapter.ItemViewHolder2 row(int position) {
        return (MessageCenterPostAdapter.ItemViewHolder2) recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void longPressKeepsRowSelected() {
        View content = row(0).msgLayout;
        long now = SystemClock.uptimeMillis();

        // The down event alone starts the platform long-press timer. Advancing the main looper
        // past getLongPressTimeout(), plus a 100 ms margin, lets the long press fire before the up
        // arrives.
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS);
        // The up after a long press must not toggle the row back out, so exactly one entry is
        // expected in the delete list.
        content.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(1, adapter.getDeleteMsgList().size());
    }

    @Test
    public void tappingRowInMultiSelectUpdatesCount() {
        row(0).msgLayout.performLongClick();
        // Entering multi-select mode may rebind rows, so layout runs again before row(1) is
        // fetched.
        layOut();

        row(1).msgLayout.performClick();

        assertTrue(adapter.getDeleteMsgList().contains("m2"));
        // m1 was selected by the long press and m2 by the tap, so the newest reported count is 2.
        assertEquals(Integer.valueOf(2), counts.get(counts.size() - 1));
    }
}
