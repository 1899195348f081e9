/*
 * Adds UIKitWebviewFragment to the activity's content view and checks that the fragment created a
 * view.
 */
package com.huawei.vmallsdk.uikit.fragment;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UIKitWebviewFragmentTest {
    @Test
    public void fragmentAddedToContainerShowsItsView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UIKitWebviewFragment fragment = new UIKitWebviewFragment();

        // commitNow runs the transaction at once, so onCreateView has run before the check; a
        // plain commit would only queue it.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.getView());
    }
}
