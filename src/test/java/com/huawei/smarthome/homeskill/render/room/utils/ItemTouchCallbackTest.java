/*
 * Calls onMove on a drag callback over a two-item list, using two view holders that were never
 * attached to any adapter. It then checks the return value and that the list kept its order.
 */
package com.huawei.smarthome.homeskill.render.room.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A drag step whose holders are no longer bound (adapter position -1) is ignored and leaves the
 * list as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemTouchCallbackTest {
    @Test
    public void moveWithUnboundHoldersIsIgnored() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        List<String> data = new ArrayList<>(Arrays.asList("lamp", "curtain"));
        ItemTouchCallback<String> callback = new ItemTouchCallback<>(data, null, null);
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // A holder made directly and never bound reports adapter position -1
        // (RecyclerView.NO_POSITION), which is the case under test.
        RecyclerView.ViewHolder source = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
        RecyclerView.ViewHolder target = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };

        // The ignored step still answers true, so the move is not reported as refused.
        assertTrue(callback.onMove(recyclerView, source, target));
        // The list must still read lamp, curtain, with no swap made from the -1 positions.
        assertEquals(Arrays.asList("lamp", "curtain"), data);
    }
}
