/*
 * Hosts a DiscoveryFragment in a Robolectric activity, held at the CREATED state. It passes
 * filterParallelTabs a layout with one parallel group that holds only a novice tab with an empty
 * card list. The whole group is expected to be removed, leaving no parallel tabs. The filter edits
 * the layout it is given, which is why the same object is checked after the call.
 */
package com.huawei.hiscenario.discovery;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.huawei.hiscenario.service.bean.discovery.LayoutInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.bean.discovery.TabType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The discovery page filters the delivered layout before showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {
    @Test
    public void noviceTabWithoutCardsDropsItsGroup() {
        // setup moves the activity through create, start and resume, so its fragment manager can
        // commit transactions.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoveryFragment fragment = new DiscoveryFragment();
        // setMaxLifecycle caps the fragment at CREATED, so it is attached and created but never
        // started, and commitNow applies this before the filter runs.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "discovery")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();
        // The lists are mutable ArrayLists because the filter is expected to remove entries from
        // them.
        TabInfo novice = TabInfo.builder().tabType(TabType.NOVICETAB_TABTYPE).cardInfoList(new ArrayList<>()).build();
        LayoutInfo layoutInfo = LayoutInfo.builder().parallelTabs(new ArrayList<>(Collections.singletonList(
            LayoutInfo.ParallelTabs.builder().tabInfoList(new ArrayList<>(Collections.singletonList(novice))).build())))
            .build();
        fragment.filterParallelTabs(layoutInfo);
        assertTrue(layoutInfo.getParallelTabs().isEmpty());
    }
}
