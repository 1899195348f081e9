package com.huawei.smarthome.discovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The discovery page's four tabs: in the light theme the selected tab's text is opaque black and the others are
 * black at 60 percent.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryMainFragmentTest {
    @Test
    public void tabTextTakesTheThemeColours() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoveryMainFragment main = DiscoveryMainFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, main.mainTabLayout.getSubTabCount());
        assertEquals(Color.BLACK, main.mainTabLayout.getSubTabViewAt(0).getCurrentTextColor());
        assertEquals(0x99000000, main.mainTabLayout.getSubTabViewAt(1).getCurrentTextColor());
    }
}
