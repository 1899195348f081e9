/*
 * Builds a SystemAdapter with one capability and a listener that flags any click. It then fires
 * SystemClickListener.onEffectiveClick for a holder whose row was never added to a RecyclerView
 * and checks that the listener was not called.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A system capability row clicked while it has no adapter position is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemClickListenerTest {
    @Test
    public void clickWithoutPositionIsIgnored() {
        SystemCapabilityInfo info = new SystemCapabilityInfo();
        SystemAdapter adapter = new SystemAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(info));
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] clicked = {false};
        adapter.setOnItemClickListener((view, position, item) -> clicked[0] = true);
        View row = new FrameLayout(RuntimeEnvironment.getApplication());
        // The holder is created outside a RecyclerView, so it has no adapter position, and the
        // click must be dropped rather than passed on with an invalid position.
        new SystemClickListener(adapter.new SystemHolder(row), info).onEffectiveClick(row);
        assertFalse(clicked[0]);
    }
}
