/*
 * Builds UIKitViewPagerAdapter over two new fragments and checks that getItemId and containsItem
 * agree: the id reported for each position is one the adapter says it contains.
 */
package com.huawei.vmallsdk.uikit.adapter;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UIKitViewPagerAdapterTest {
    @Test
    public void containsTheIdOfEachPage() {
        // setup() runs the activity through create, start and resume, giving the adapter a live
        // host.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        UIKitViewPagerAdapter adapter = new UIKitViewPagerAdapter(activity, fragments);

        assertTrue(adapter.containsItem(adapter.getItemId(0)));
        assertTrue(adapter.containsItem(adapter.getItemId(1)));
    }
}
