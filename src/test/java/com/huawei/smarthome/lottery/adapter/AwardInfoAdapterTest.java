/*
 * Checks AwardInfoAdapter's filtering by remark through a real horizontal RecyclerView set as an
 * activity's content. Two awards marked "show" must give two laid-out rows. A second
 * setAwardInfoList call with one "hide" award must leave none. Counting the RecyclerView's
 * children after a forced layout checks what is on screen, not only the adapter's count.
 */
package com.huawei.smarthome.lottery.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The lottery's prize strip: only awards marked "show" are listed, and a new list with none of them empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardInfoAdapterTest {
    /**
     * Every award in the list gets the same remark, so a list is all shown or all hidden.
     */
    private static List<AwardDetailEntity> awards(String remark, String... names) {
        List<AwardDetailEntity> list = new ArrayList<>();
        for (String name : names) {
            AwardDetailEntity entity = new AwardDetailEntity();
            entity.setAwardName(name);
            entity.setRemark(remark);
            list.add(entity);
        }
        return list;
    }

    /**
     * Idles the main looper so posted adapter changes are applied, then measures and lays out at
     * exactly 1080 by 600; without this pass the child count would not follow the latest list.
     */
    private static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
    }

    @Test
    public void listWithNoShownAwardClearsTheStrip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        AwardInfoAdapter adapter = new AwardInfoAdapter(activity);
        strip.setAdapter(adapter);
        activity.setContentView(strip);
        adapter.setAwardInfoList(awards("show", "Speaker", "Lamp"));
        layout(strip);
        assertEquals(2, strip.getChildCount());

        // The new list must replace the old one: if it were added on, the two earlier rows would
        // still be counted.
        adapter.setAwardInfoList(awards("hide", "Router"));
        layout(strip);
        assertEquals(0, strip.getChildCount());
    }
}
