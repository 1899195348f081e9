/*
 * Checks that a reused task row, after a second name is set and laid out again, shows that new
 * name joined to the credit text. A helper measures and lays out the inflated row at 1080 pixels
 * wide, then fires a global layout on the name view.
 */
package com.huawei.smarthome.score.view;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A task row shows the task name followed by its credit once the name has been laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskItemViewHolderTest {
    private static void layOut(View row, View name) {
        // The height is UNSPECIFIED, so the row measures to its content's height, which layout
        // then uses.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        // Dispatching on the name view's observer runs the global-layout listeners registered
        // there without drawing a real frame.
        name.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void recycledRowShowsTheNewTaskNameWithTheSameCredit() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_score_task_list, null);
        TaskItemViewHolder holder = new TaskItemViewHolder(row, 4);

        holder.setTaskNameEllipsized("Sign in", " 5 beans");
        layOut(row, holder.mTaskNameTv);
        // The same holder and row are reused with a new name and an unchanged credit, as a
        // recycled list row would be.
        holder.setTaskNameEllipsized("Share a scene", " 5 beans");
        layOut(row, holder.mTaskNameTv);

        // The credit string starts with its own space, so the name and credit join with no extra
        // separator.
        assertEquals("Share a scene 5 beans", holder.mTaskNameTv.getText().toString());
    }
}
