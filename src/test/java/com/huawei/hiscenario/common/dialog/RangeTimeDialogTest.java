/*
 * A Robolectric test that shows RangeTimeDialog in a real activity, presses the right button of
 * its title view and checks that the dialog's input list keeps its size. The input starts with two
 * objects, an empty one and a saved range whose hour, minute and second settings are JSON strings.
 * A count of two after confirming means the result took the saved entry's place rather than being
 * appended. Host exists only to give the dialog an activity that implements GenericParamsListener,
 * and its callbacks ignore every result.
 */
package com.huawei.hiscenario.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The time range dialog stores the confirmed range in place of the range it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class RangeTimeDialogTest {
    /**
     * Hosts the dialog and takes its result.
     */
    public static class Host extends FragmentActivity implements GenericParamsListener {
        /**
         * Each callback is empty because the test reads the outcome from the params object, not
         * from the listener.
         */
        @Override
        public void onParamsSelected(GenericParams params) {
        }

        @Override
        public void onParamsCancelled(GenericParams params) {
        }

        @Override
        public void onParamsCreated(GenericParams params) {
        }

        @Override
        public void onParamsDeleted(GenericParams params) {
        }

        @Override
        public void onDelayTimeResult2(DelayTimeResultParams paramsList) {
        }
    }

    @Test
    public void confirmingASavedRangeReplacesIt() {
        JsonObject saved = new JsonObject();
        // Each unit's limits and default are stored as a JSON string inside a string property, not
        // as a nested object.
        saved.addProperty("hourParams", "{\"minValue\":0,\"maxValue\":99,\"unit\":\"h\",\"defaultValue\":1}");
        saved.addProperty("minuteParams", "{\"minValue\":0,\"maxValue\":59,\"unit\":\"min\",\"defaultValue\":30}");
        saved.addProperty("secondsParams", "{\"minValue\":0,\"maxValue\":59,\"unit\":\"s\",\"defaultValue\":0}");
        // Index 0 holds an empty object and index 1 holds the saved range, so the list has two
        // entries before the dialog opens. Wrapping it in an ArrayList lets the dialog change it,
        // which the fixed-size list from Arrays.asList would not allow.
        DialogParams params = DialogParams.builder().input(new ArrayList<>(Arrays.asList(new JsonObject(), saved)))
                .build();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RangeTimeDialog dialog = new RangeTimeDialog("range", params);
        // show only queues a fragment transaction, and idling the main looper runs it, so
        // generalTitleView exists before the click.
        dialog.show(host.getSupportFragmentManager(), "range");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.generalTitleView.getRightImageButton().performClick();
        // Two entries after confirming. Had the range been appended, the size would be three.
        assertEquals(2, params.getInput().size());
    }
}
