/*
 * Shows SortBottomSheetDialogFragment in an activity, with its UI data and params passed as JSON
 * strings in the arguments bundle, then applies the first sort item directly. It checks that the
 * host listener got params whose shown value is that item's name. The params carry an empty
 * actions array, which is the case under test, and Host keeps the last reported params in a field
 * for the assertion.
 */
package com.huawei.hiscenario.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hiscenario.service.bean.params.GenericParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sort dialog reports the picked order for a scene step that has no actions yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SortBottomSheetDialogFragmentTest {
    /**
     * Hosts the dialog and takes the picked order.
     */
    public static class Host extends FragmentActivity implements SortBottomSheetDialogFragment.OnSortSelectedListener {
        /**
         * Stays null until onSortSelected runs, so the assertion fails with a NullPointerException
         * if nothing was reported.
         */
        GenericParams picked;

        @Override
        public void onSortSelected(GenericParams genericParams) {
            picked = genericParams;
        }
    }

    @Test
    public void pickWithNoActionsIsReported() {
        Bundle args = new Bundle();
        // The main page lists a single choice named "Newest" with value 1, and its name is what
        // the assertion expects back.
        args.putString("arg_dialog_ui_data",
                "{\"dataInfo\":{\"mainPage\":{\"titleName\":\"Sort\",\"list\":[{\"name\":\"Newest\",\"value\":1}]}}}");
        args.putString("arg_dialog_params", "{\"actions\":[],\"bubbleBean\":{\"bubbleName\":\"order\"}}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SortBottomSheetDialogFragment dialog = new SortBottomSheetDialogFragment();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "sort");
        // Idling runs the queued show transaction, so the dialog is created before its sort items
        // are used below.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is built for position 0 from the dialog's own items, and index 0 picks
        // "Newest".
        dialog.applySelection(new SortBottomSheetDialogFragment.SortAdapter(0, dialog.sortItems), 0);
        assertEquals("Newest", host.picked.getShowVal());
    }
}
