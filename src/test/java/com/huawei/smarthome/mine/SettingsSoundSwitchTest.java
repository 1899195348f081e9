/*
 * Opens SettingsActivity, taps the switch inside the setting_btn_sound row, and checks the new
 * state on that screen and on a second SettingsActivity built afterwards. The second activity is
 * new, so it can show the flipped value only through what the first one stored. The expected value
 * is computed from the current state, so the test holds whatever the starting value was.
 */
package com.huawei.smarthome.mine;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;

import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The settings screen's sound switch, flipped by a tap, is saved, so that a settings screen opened afterwards
 * shows it as it was left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsSoundSwitchTest {
    @Test
    public void soundSwitchFlippedReadsTheSameOnANewSettingsScreen() {
        SettingsActivity first = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartProgram.idle();
        CompoundButton sound = soundSwitch(first);
        // Taking the opposite of the current state keeps the check independent of the default.
        boolean flipped = !sound.isChecked();
        sound.performClick();
        StartProgram.idle();
        assertEquals(flipped, sound.isChecked());

        SettingsActivity second = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartProgram.idle();
        assertEquals(flipped, soundSwitch(second).isChecked());
    }

    /**
     * Scoping the lookup to the setting_btn_sound row picks its own switch_widget and not a view
     * with the same id in another row.
     */
    private static CompoundButton soundSwitch(SettingsActivity settings) {
        return settings.findViewById(R.id.setting_btn_sound).findViewById(R.id.switch_widget);
    }
}
