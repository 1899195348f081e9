/*
 * Replays a preview sequence in LocalAlbumDetail. A folder keyed "DCIM", holding a video and then
 * a picture, is written straight into LocalImageHelper's singleton. The activity is then opened on
 * that folder. Once its grid has an adapter, the test clicks the video cell, the header back
 * button and then the picture cell, and expects the album view pager to be visible. The
 * singleton's images and groups fields are overwritten here and stay that way for later code in
 * the same JVM.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import cafebabe.AppGlobals;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a video was previewed and the preview closed, previewing a picture shows the picture pager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalAlbumDetailTest {
    @Test
    public void pictureAfterVideoPreviewShowsPager() throws InterruptedException {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        List<LocalImageHelper.ImageItem> folder = new ArrayList<>();
        folder.add(item(1, LocalImageHelper.FileType.FILE_TYPE_VIDEO, "/sdcard/DCIM/a.mp4"));
        folder.add(item(2, LocalImageHelper.FileType.FILE_TYPE_IMAGE, "/sdcard/DCIM/b.jpg"));
        LocalImageHelper helper = LocalImageHelper.getInstance();
        // images gets its own list, so it and the group entry are different lists that hold the
        // same two items.
        helper.images = new ArrayList<>(folder);
        helper.groups = new HashMap<>();
        helper.groups.put("DCIM", folder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalAlbumDetail.class);
        // This extra picks the groups entry the activity shows, and "DCIM" matches the key put
        // above.
        intent.putExtra("local_folder_name", "DCIM");
        LocalAlbumDetail activity = Robolectric.buildActivity(LocalAlbumDetail.class, intent).setup().get();
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each
        // round, because the grid may have no adapter yet when setup returns.
        for (int i = 0; i < 100 && activity.mGridView.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter grid = activity.mGridView.getAdapter();

        // A null convertView makes getView build a fresh cell; position 0 is the video, and
        // clicking its image view opens the preview.
        grid.getView(0, null, activity.mGridView).findViewById(R.id.imageView).performClick();
        activity.findViewById(R.id.header_bar_photo_back).performClick();
        // Position 1 is the picture, previewed after the video preview was closed.
        grid.getView(1, null, activity.mGridView).findViewById(R.id.imageView).performClick();

        assertEquals(View.VISIBLE, activity.mAlbumViewPager.getVisibility());
    }

    /**
     * Only id, file type and path are set on the item.
     */
    private static LocalImageHelper.ImageItem item(int id, LocalImageHelper.FileType type, String path) {
        LocalImageHelper.ImageItem item = new LocalImageHelper.ImageItem();
        item.setId(id);
        item.setFileType(type);
        item.setPath(path);
        return item;
    }
}
