/*
 * Builds a SparseArray of two tips, hands it to the view, refreshes once and reads the current
 * child's text. It borrows the ViewAnimator shadow declared in CustomTextSwitcherTest.
 */
package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;
import android.widget.TextView;

import cafebabe.TextSwitchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tip line with several tips shows the first one when first refreshed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomTextSwitcherTest.FrameworkViewAnimator.class)
public class TextSwitchViewTest {
    @Test
    public void firstRefreshShowsTheFirstTip() {
        SparseArray<TextSwitchEntity> tips = new SparseArray<>();
        for (String text : new String[] {"Water tank empty", "Door open"}) {
            TextSwitchEntity tip = new TextSwitchEntity();
            tip.setContent(text);
            // Using tips.size() as the key gives consecutive keys 0 and 1, which keeps append's
            // keys increasing.
            tips.append(tips.size(), tip);
        }
        TextSwitchView view = new TextSwitchView(RuntimeEnvironment.getApplication());
        view.setResources(tips);

        view.refreshDisplay();
        assertEquals("Water tank empty", String.valueOf(((TextView) view.getCurrentView()).getText()));
    }
}
