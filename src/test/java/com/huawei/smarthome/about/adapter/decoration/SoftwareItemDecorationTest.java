package com.huawei.smarthome.about.adapter.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A row that is being removed (no adapter position) gets no spacing and does not crash the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoftwareItemDecorationTest {
    @Test
    public void removedRowGetsNoOffset() throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(10, 10);
        // A holder that belongs to no RecyclerView has no adapter position, as while it is removed.
        Field holderField = RecyclerView.LayoutParams.class.getDeclaredField("mViewHolder");
        holderField.setAccessible(true);
        holderField.set(params, new RecyclerView.ViewHolder(view) { });
        view.setLayoutParams(params);
        Rect outRect = new Rect();

        new SoftwareItemDecoration(8).getItemOffsets(outRect, view, new RecyclerView(context),
            new RecyclerView.State());

        assertEquals(0, outRect.bottom);
    }
}
