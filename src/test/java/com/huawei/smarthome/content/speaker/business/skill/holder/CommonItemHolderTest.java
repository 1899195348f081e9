/*
 * Inflates the clock item layout, binds a KidMusicEntity at position 2 to a CommonItemHolder, and
 * checks that a click on its radio button passes 2 to the listener.
 */
package com.huawei.smarthome.content.speaker.business.skill.holder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.KidMusicEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tap on the radio button of a freshly bound row reports the row.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonItemHolderTest {
    @Test
    public void radioButtonTapOnFreshRowIsReported() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout is inflated with a null parent, so no container supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_clock_item_view, null);
        // The slot starts at -1, so a tap that is never reported fails the check instead of
        // matching a default 0.
        int[] clicked = {-1};
        CommonItemHolder holder = new CommonItemHolder(context, view, (clickedView, position) -> clicked[0] = position);
        holder.updateData(new KidMusicEntity("Rain", "rain", false), 2);
        view.findViewById(R.id.radio_button).performClick();
        assertEquals(2, clicked[0]);
    }
}
