/*
 * Shows an EditDlg, dismisses it and shows it again through the same fragment manager, then checks
 * that its editText field sits in the window of the dialog now showing. If the field still pointed
 * to the view from the first showing, its root view would differ from the new dialog's decor view
 * and assertSame would fail.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The one-field edit dialog shows its text field again when it is shown a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class EditDlgTest {
    @Test
    public void secondShowingHasItsOwnTextField() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the activity and its dialog are created with an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        FragmentActivity activity = controller.setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        EditDlg dlg = new EditDlg();
        dlg.showDialog(manager, "edit");
        // Each executePendingTransactions runs the show or dismiss at once, so the second show
        // starts only after the first dialog is gone.
        manager.executePendingTransactions();
        dlg.dismiss();
        manager.executePendingTransactions();
        dlg.showDialog(manager, "edit");
        manager.executePendingTransactions();
        assertSame(dlg.getDialog().getWindow().getDecorView().getRootView(), dlg.editText.getRootView());
    }
}
