/*
 * Builds a host that allows preparation, adds a headless ReactLoadFragment by tag, and then
 * removes it. It checks that the last delegate call the proxy recorded is onDetach.
 */
package com.huawei.smarthome.reactnative.preload.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fragment that shows a React Native page passes its lifecycle on to the host's delegate.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactLoadFragmentTest {
    @Test
    public void removedFragmentTellsTheDelegateItDetached() {
        ReactLoadActivityTest.HostActivity activity = ReactLoadActivityTest.host(true);
        ReactLoadFragment fragment = new ReactLoadFragment();
        // commitNow runs the add synchronously, so the fragment is attached before the removal
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "react").commitNow();

        // A synchronous removal means the detach has already reached the delegate when the
        // assertion reads delegateCalls.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        assertEquals("onDetach", activity.delegateCalls.get(activity.delegateCalls.size() - 1));
    }
}
