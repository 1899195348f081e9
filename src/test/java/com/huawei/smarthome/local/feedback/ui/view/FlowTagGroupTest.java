package com.huawei.smarthome.local.feedback.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The measured height holds every row at the height of its tallest tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowTagGroupTest {
    @Test
    public void measuredHeightUsesTallestTagOfEachRow() {
        FlowTagGroup group = new FlowTagGroup(RuntimeEnvironment.getApplication());
        addTag(group, 100, 40);
        addTag(group, 100, 60);
        addTag(group, 100, 40);

        group.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Row one holds tags of 40 and 60, row two a tag of 40.
        assertEquals(100, group.getMeasuredHeight());
    }

    private static void addTag(FlowTagGroup group, int width, int height) {
        View tag = new View(group.getContext());
        group.addView(tag, new ViewGroup.MarginLayoutParams(width, height));
    }
}
