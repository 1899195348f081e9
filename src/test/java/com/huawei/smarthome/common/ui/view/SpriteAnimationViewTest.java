package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Setting no placeholder on a view that never had one keeps the background empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SpriteAnimationViewTest {
    @Test
    public void noPlaceholderLeavesBackgroundEmpty() {
        SpriteAnimationView view = new SpriteAnimationView(RuntimeEnvironment.getApplication());
        view.setSpritePlaceHolderSrc(-1);
        assertNull(view.getBackground());
    }
}
