/*
 * Drives the switcher only through addEntity, setActiveText, setErrorCode and removeEntity, then
 * reads back its visibility, the current view's text, the current type and the entity list. Timed
 * turns are advanced by idling the main looper for a set duration, so no real time passes.
 */
package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.collection.ArrayMap;

import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.time.Duration;

/**
 * The device page's status line, fed as BaseDeviceActivity.showDetectionText and setDetectionType feed it: each
 * reported state shows its text, two or more active states take turns every 3 s, a state reported again with the
 * same value replaces its text, and removing the states stops the turns and then hides the line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomTextSwitcherTest.FrameworkViewAnimator.class)
public class CustomTextSwitcherTest {
    /** Lets the framework's ViewAnimator run: Robolectric's shadow keeps a child index that getNextView never sees. */
    @Implements(ViewAnimator.class)
    public static class FrameworkViewAnimator extends ShadowViewGroup {
    }

    /**
     * Mirrors one report from the device page: a one-entry map from text type to text is wrapped
     * in an entity of the given type, then setActiveText names that type and text type.
     */
    private static void showDetectionText(CustomTextSwitcher switcher, int type, int textType, String text) {
        ArrayMap<Integer, String> textMap = new ArrayMap<>(1);
        textMap.put(textType, text);
        switcher.addEntity(new DeviceDetectionTextSwitcherEntity(type, 0, textMap));
        switcher.setActiveText(type, textType);
    }

    /**
     * Casts the current view to TextView, so every child the switcher shows must be a TextView for
     * these tests to pass.
     */
    private static String shown(CustomTextSwitcher switcher) {
        return String.valueOf(((TextView) switcher.getCurrentView()).getText());
    }

    @Test
    public void reportedStatesTakeTurnsUntilRemoved() {
        CustomTextSwitcher switcher = new CustomTextSwitcher(RuntimeEnvironment.getApplication());
        showDetectionText(switcher, 1, 1, "Filter needs replacing");
        assertEquals(View.VISIBLE, switcher.getVisibility());
        assertEquals("Filter needs replacing", shown(switcher));
        assertEquals(1, switcher.getCurrentType());

        // A newly reported second type shows at once instead of waiting for the next turn.
        showDetectionText(switcher, 2, 1, "Water tank empty");
        assertEquals("Water tank empty", shown(switcher));
        // Three seconds of looper time is one turn and flips back to the first state; another
        // three seconds flips forward again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Filter needs replacing", shown(switcher));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Water tank empty", shown(switcher));

        // Reporting type 2 again with the same text type replaces its text: the entity count stays
        // at 2 and the new text shows immediately.
        showDetectionText(switcher, 2, 1, "Water tank empty, refill it");
        assertEquals(2, switcher.entities.size());
        assertEquals("Water tank empty, refill it", shown(switcher));

        // Removing the type on screen falls back to the one that remains, and the current type
        // follows it.
        switcher.removeEntity(2);
        assertEquals("Filter needs replacing", shown(switcher));
        assertEquals(1, switcher.getCurrentType());

        // With no entities left, the switcher hides, clears its text and reports -1 as its current
        // type.
        switcher.removeEntity(1);
        assertEquals(View.GONE, switcher.getVisibility());
        assertEquals("", shown(switcher));
        assertEquals(-1, switcher.getCurrentType());
    }

    @Test
    public void textShowsAgainOnceTheFaultClears() {
        CustomTextSwitcher switcher = new CustomTextSwitcher(RuntimeEnvironment.getApplication());
        showDetectionText(switcher, 1, 1, "Filter needs replacing");
        // Between the two activations the error code goes to E1 and back to "0"; afterwards both
        // the switcher and its current child must be visible.
        switcher.setErrorCode("E1");
        switcher.setActiveText(1, 1);
        switcher.setErrorCode("0");
        switcher.setActiveText(1, 1);
        assertEquals(View.VISIBLE, switcher.getVisibility());
        assertEquals(View.VISIBLE, switcher.getCurrentView().getVisibility());
    }
}
