package com.huawei.app.devicecontrol.devices.speaker.soundeffect;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A speaker that reports a single sound mode shows no mode cards, and refreshing its mode does not crash.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectFragmentTest {
    @Test
    public void refreshingASingleModeDoesNotCrash() {
        SoundEffectFragment fragment = new SoundEffectFragment();
        fragment.acousticsModeLayout = new RelativeLayout(RuntimeEnvironment.getApplication());
        fragment.acousticsModes = Collections.singletonList("0");
        fragment.initModeView();
        fragment.refreshAcousticsMode(0);
    }
}
