/*
 * Checks MyAwardAdapter's sectioned list and how it binds rows. Each award has a type, a subtype
 * that also serves as its name, an exchange status and a won time, and the adapter takes the list
 * plus an int (2 or 1) passed as given. Two tests count items: three coupons of type "2" and then
 * an older product of type "1" must give six items, and an empty updateDataList must leave zero.
 * The third binds one holder twice, first to an exchanged award and then to an unexchanged one,
 * and expects the use button to go from gone to visible.
 */
package com.huawei.smarthome.lottery.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * "My awards": the sectioned list keeps classifying after one section is full, an empty update clears it, and a row
 * recycled from a used award shows the use button again for a claimable one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAwardAdapterTest {
    /**
     * The award's name is set to its subtype, so the two always match.
     */
    private static MyAwardEntity award(String type, String subType, String status, String wonTime) {
        MyAwardEntity entity = new MyAwardEntity();
        entity.setAwardType(type);
        entity.setAwardSubType(subType);
        entity.setExchangeStatus(status);
        entity.setWonTime(wonTime);
        entity.setAwardName(subType);
        return entity;
    }

    /**
     * Listed newest first. The product is the oldest and comes after three awards of the other
     * type, so its section is only built if classifying goes on past those three.
     */
    private static List<MyAwardEntity> threeFittingsThenAProduct() {
        return new ArrayList<>(Arrays.asList(
            award("2", "ConsumeCoupon", "not_exchange", "2024-05-04 10:00:00"),
            award("2", "ConsumeCoupon", "not_exchange", "2024-05-03 10:00:00"),
            award("2", "ConsumeCoupon", "not_exchange", "2024-05-02 10:00:00"),
            award("1", "Speaker", "not_exchange", "2024-05-01 10:00:00")));
    }

    @Test
    public void productOlderThanThreeFittingCouponsStillGetsItsSection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyAwardAdapter adapter = new MyAwardAdapter(activity, threeFittingsThenAProduct(), 2);
        // fittings: header + 3, products: header + 1
        assertEquals(6, adapter.getItemCount());
    }

    @Test
    public void emptyUpdateClearsTheSections() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyAwardAdapter adapter = new MyAwardAdapter(activity, threeFittingsThenAProduct(), 2);
        // After an empty update not even section headers remain.
        adapter.updateDataList(Collections.emptyList());
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void rowRecycledFromUsedAwardShowsUseButtonForClaimableAward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyAwardAdapter adapter = new MyAwardAdapter(activity,
            Collections.singletonList(award("1", "Speaker", "is_exchange", "2024-05-01 10:00:00")), 1);
        // View type 1 is passed straight in, with a bare FrameLayout as the parent.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(holder, 0);
        // The cast means a holder created for view type 1 must be an AwardViewHolder.
        View useButton = ((MyAwardAdapter.AwardViewHolder) holder).useButton;
        assertEquals(View.GONE, useButton.getVisibility());

        // Binding the same holder again reuses a row that last showed an exchanged award, so
        // anything hidden then must be shown again.
        adapter.updateDataList(Collections.singletonList(award("1", "Speaker", "not_exchange", "2024-05-02 10:00:00")));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, useButton.getVisibility());
    }
}
