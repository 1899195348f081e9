/*
 * Creates one gift card holder from the vertical card layout and binds its button twice: first
 * with state 2 and an empty price, then with state 0 and price "100". The bean icon must be
 * visible after the second bind, so a state that hides the icon must not leave it hidden on a
 * later bind of the same holder.
 */
package com.huawei.smarthome.score.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import cafebabe.ObserverNotifier;

import com.huawei.smarthome.operation.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The exchange button of a gift card shows the bean icon beside the price in every state but "already exchanged".
 */
@RunWith(RobolectricTestRunner.class)
public class GiftListAdapterTest {
    @Test
    public void recycledCardShowsTheBeanIconAgainForAPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftListAdapter adapter = new GiftListAdapter(activity, new ArrayList<>(), new ObserverNotifier());
        // The layout resource id is passed as the view type.
        GiftListAdapter.GiftItemViewHolder holder = (GiftListAdapter.GiftItemViewHolder) adapter.onCreateViewHolder(
            new FrameLayout(activity), R.layout.item_score_gift_card_vertical);

        // The first bind moves the holder into another state before the price bind, which is how a
        // recycled card arrives.
        adapter.bindButtonState(holder, 2, "");
        adapter.bindButtonState(holder, 0, "100");

        assertEquals(View.VISIBLE, holder.beanIcon.getVisibility());
    }
}
