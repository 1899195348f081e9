/*
 * Two tests build each feed page the way the system does, from its class name through a default
 * FragmentFactory, and check the class that comes back. The third adds a help page to an activity,
 * then detaches and reattaches it so the page builds a new view. It checks that the feed list is
 * found in that new view and is what the page's own getter returns.
 */
package com.huawei.smarthome.discovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Discovery feed pages: the system can re-create each of them by class name, as it does after a rotation or when
 * the process was killed while the page was shown, and a page whose view is rebuilt (paging away and back) shows
 * its feed again.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFeedFragmentsTest {
    @Test
    public void systemCanRecreateTheFeedPages() {
        // A default FragmentFactory instantiates through the public no-argument constructor, so a
        // page lacking one fails here with Fragment.InstantiationException.
        FragmentFactory factory = new FragmentFactory();
        Class<?>[] pages = {DiscoveryGoodsFragment.class, DiscoveryHelpFragment.class,
            DiscoverySmartHomeFragment.class};
        for (Class<?> page : pages) {
            Fragment fragment = factory.instantiate(getClass().getClassLoader(), page.getName());
            assertEquals(page, fragment.getClass());
        }
    }

    @Test
    public void systemCanRecreateTheRecommendAndProductTypePages() {
        FragmentFactory factory = new FragmentFactory();
        Class<?>[] pages = {DiscoveryRecommendFragment.class, ProductTypeFragment.class};
        for (Class<?> page : pages) {
            Fragment fragment = factory.instantiate(getClass().getClassLoader(), page.getName());
            assertEquals(page, fragment.getClass());
        }
    }

    @Test
    public void pageShowsItsFeedAgainWhenItsViewIsRebuilt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoveryHelpFragment page = DiscoveryHelpFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(page.getView().findViewById(R.id.fragment_common_recycler_view));

        // Detaching destroys the page's view but keeps the fragment; attaching then runs
        // onCreateView again. commitNow makes each step finish before the next line runs.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();

        View feed = page.getView().findViewById(R.id.fragment_common_recycler_view);
        assertNotNull(feed);
        // Fails if the getter still returns the list from the first view.
        assertEquals(feed, page.getFeedRecyclerView());
    }
}
