/*
 * Creates two bubble views from one manager and one context, taps confirm in the first, and checks
 * that only the first view's bubble layout is hidden.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.bubble;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.huawei.smarthome.content.speaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tapping confirm hides the bubble that was tapped, not the last one created.
 */
@RunWith(RobolectricTestRunner.class)
public class HwReactNativeBubbleViewManagerTest {
    @Test
    public void confirmHidesTappedBubble() {
        Application application = RuntimeEnvironment.getApplication();
        // The ThemedReactContext wraps a fresh ReactApplicationContext over the test application,
        // with no React instance running.
        ThemedReactContext context = new ThemedReactContext(new ReactApplicationContext(application), application);
        HwReactNativeBubbleViewManager manager = new HwReactNativeBubbleViewManager();
        View first = manager.createViewInstance(context);
        // The second view is created last, so a click listener bound to the most recently created
        // view would hide this one instead of the first.
        View second = manager.createViewInstance(context);
        first.findViewById(R.id.react_text_confirm).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.react_bubble_layout).getVisibility());
        // The untouched view must stay visible, which separates the tapped bubble from the rest.
        assertEquals(View.VISIBLE, second.findViewById(R.id.react_bubble_layout).getVisibility());
    }
}
