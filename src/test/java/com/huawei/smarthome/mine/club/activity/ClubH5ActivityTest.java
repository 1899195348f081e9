/*
 * Replaces the activity's uploadMessageList callback with one that records each Uri array it
 * receives. It then delivers a RESULT_OK result with an empty Intent and expects exactly one
 * answer, so the callback must fire once even when no data comes back.
 */
package com.huawei.smarthome.mine.club.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.huawei.smarthome.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The club page's file chooser is always answered, so the page can open it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class ClubH5ActivityTest {
    @Test
    public void pickerReturningNothingAnswersTheChooser() {
        ClubH5Activity club = Robolectric.buildActivity(ClubH5Activity.class).setup().get();
        StartProgram.idle();
        List<Uri[]> answers = new ArrayList<>();
        // answers::add fits because the callback takes a single Uri[]; each call adds one entry,
        // which may be null.
        club.uploadMessageList = answers::add;

        // An Intent with no data together with RESULT_OK is the "nothing picked" case.
        club.onActivityResult(9, Activity.RESULT_OK, new Intent());

        assertEquals(1, answers.size());
    }
}
