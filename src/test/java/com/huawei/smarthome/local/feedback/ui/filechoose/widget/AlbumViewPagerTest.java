/*
 * Checks that AlbumViewPager.LoadImageTask ignores a result for a position the view no longer
 * shows. A MatrixImageView shows a bitmap and is tagged with position 5. A task wired to it
 * through its weak-reference setters then gets, by a direct onPostExecute call, a drawable tagged
 * with position 1. The view must keep its drawable, and that drawable's bitmap must not be
 * recycled.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A late result for a position the pooled page no longer shows leaves the current image alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumViewPagerTest {
    @Test
    public void staleResultKeepsCurrentImage() {
        Application app = RuntimeEnvironment.getApplication();
        MatrixImageView imgView = new MatrixImageView(app);
        Bitmap shown = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapDrawable current = new BitmapDrawable(app.getResources(), shown);
        imgView.setImageDrawable(current);
        // The tag holds the position the pooled page shows now, which is compared with the
        // position carried by the result.
        imgView.setTag(Integer.valueOf(5));

        AlbumViewPager.LoadImageTask task = new AlbumViewPager.LoadImageTask(app, 0);
        task.setImgViewWeakReference(imgView);
        // A plain loading view and an empty adapter fill the task's other references.
        task.setLoadingViewWeakReference(new View(app));
        task.setAdapterWeakReference(new AlbumViewPager.LocalViewPagerAdapter(new ArrayList<>(), 0));
        // The task was started for position 1, before the page was reused for position 5.
        task.onPostExecute(new AlbumViewPager.PositionedBitmapDrawable(app.getResources(),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 1));

        assertSame(current, imgView.getDrawable());
        // Also checks that the shown bitmap was not recycled while the stale result was dropped.
        assertFalse(shown.isRecycled());
    }
}
