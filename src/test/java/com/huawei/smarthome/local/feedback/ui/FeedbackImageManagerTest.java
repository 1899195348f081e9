/*
 * Checks that the feedback image manager deletes the right picture when an earlier delete dialog
 * was cancelled. The test uses a plain Application, initialises AppGlobals with it, and gives the
 * manager an activity as context plus two image items whose paths name no real file. It then
 * clicks the delete control on each picture's view, cancelling the first dialog and confirming the
 * second.
 */
package com.huawei.smarthome.local.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import cafebabe.AppGlobals;

import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Deleting a picture after an earlier delete dialog was closed with back removes the picture the user
 * chose last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackImageManagerTest {
    @Test
    public void deleteAfterBackClosedDialogRemovesChosenPicture() {
        // Initialised first with the plain Application chosen by @Config.
        AppGlobals.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackImageManager manager = new FeedbackImageManager();
        manager.setContext(activity);
        List<LocalImageHelper.ImageItem> files = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LocalImageHelper.ImageItem item = new LocalImageHelper.ImageItem();
            item.setFileType(LocalImageHelper.FileType.FILE_TYPE_IMAGE);
            // These paths name no real file; the test only checks which item objects remain.
            item.setPath("/sdcard/none" + i + ".jpg");
            files.add(item);
        }
        manager.setImages(files);

        // Delete on the first picture, then back closes the dialog.
        ((ViewGroup) manager.imageViews.get(0)).getChildAt(1).performClick();
        // cancel() closes the dialog the way back does, without the positive button being pressed.
        manager.dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete on the second picture, confirmed.
        ((ViewGroup) manager.imageViews.get(1)).getChildAt(1).performClick();
        // The confirm button is found by id inside the dialog the second click opened.
        manager.dialog.findViewById(R.id.positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One picture is left, and assertSame expects it to be the first item object itself, not
        // just an equal one.
        assertEquals(1, manager.pictures.size());
        assertSame(files.get(0), manager.pictures.get(0));
    }
}
