/*
 * Binds event cards with RecyclerView adapters called directly, without a RecyclerView. Each check
 * creates a holder under a plain FrameLayout, binds position 0 and then inspects views found by
 * id.
 */
package com.huawei.smarthome.discovery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Event cards of the discovery tab: an event whose card type the app does not know still gets a card on the events
 * list, and a finished event's picture is dimmed, on the all-events list as on "my activities".
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryEventCardsTest {
    /**
     * Sets only the name, card type and status that the adapters read in these tests.
     */
    private static HotEventsResultBean event(String name, int uiType, int status) {
        HotEventsResultBean bean = new HotEventsResultBean();
        bean.setEventName(name);
        bean.setUiType(uiType);
        bean.setEventStatus(status);
        return bean;
    }

    @Test
    public void eventOfAnUnknownCardTypeStillGetsACard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // Card type 5 is the one the test expects the adapter not to know.
        HotEventsResultBean bean = event("Spring fair", 5, 1);

        DiscoveryEventsAdapter events = new DiscoveryEventsAdapter(activity, -1);
        events.setData(Collections.singletonList(bean));
        // The view type comes from getItemViewType, so the holder is the one the adapter picks for
        // this unknown type.
        RecyclerView.ViewHolder holder = events.createViewHolder(parent, events.getItemViewType(0));
        events.onBindViewHolder(holder, 0);
        assertEquals("Spring fair",
            ((TextView) holder.itemView.findViewById(R.id.event_card_title)).getText().toString());
    }

    @Test
    public void finishedEventPictureIsDimmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);

        DiscoveryAllEventAdapter allEvents = new DiscoveryAllEventAdapter(activity, -1);
        // Card type 0 with event status 2 is the finished case on the all-events list.
        allEvents.setData(Collections.singletonList(event("Autumn fair", 0, 2)));
        RecyclerView.ViewHolder holder = allEvents.createViewHolder(parent, 0);
        allEvents.onBindViewHolder(holder, 0);
        // Any non-null colour filter on the picture counts as dimmed. The filter's colour is not
        // checked.
        assertNotNull(((ImageView) holder.itemView.findViewById(R.id.card_image)).getColorFilter());

        // Unlike the event above, eventStatus here is 0. The string "finished" is set as the
        // offline status, and the adapter is built with "offline".
        HotEventsResultBean offline = event("Store meetup", 0, 0);
        offline.setOfflineEventStatus("finished");
        DiscoveryMyActivitiesFragmentAdapter mine = new DiscoveryMyActivitiesFragmentAdapter(activity, "offline");
        mine.setData(Collections.singletonList(offline));
        holder = mine.createViewHolder(parent, 0);
        mine.onBindViewHolder(holder, 0);
        assertNotNull(((ImageView) holder.itemView.findViewById(R.id.card_image)).getColorFilter());
    }
}
