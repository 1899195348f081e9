/*
 * Fires the volume seek bar's stop-tracking callback on a freshly built FrontVolumeDialog; the
 * test passes if it does not throw.
 */
package com.huawei.smarthome.content.music.ui.dialog;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Releasing the volume slider while no task is shown does not crash.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontVolumeDialogTest {
    @Test
    public void releaseSliderWithoutTaskDoesNotCrash() {
        FrontVolumeDialog dialog = new FrontVolumeDialog(RuntimeEnvironment.getApplication());
        // The listener comes from Robolectric's shadow, which holds the one the dialog registered
        // on volumeSeekBar.
        shadowOf(dialog.volumeSeekBar).getOnSeekBarChangeListener()
            .onStopTrackingTouch(dialog.volumeSeekBar);
    }
}
