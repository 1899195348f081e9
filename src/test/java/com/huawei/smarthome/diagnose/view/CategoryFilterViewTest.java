package com.huawei.smarthome.diagnose.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The room filter built in code: the one-argument constructor sets up its grid, so rooms can be handed to it.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFilterViewTest {
    @Test
    public void filterBuiltInCodeTakesRoomsAndAListener() {
        Context context = RuntimeEnvironment.getApplication();
        CategoryFilterView view = new CategoryFilterView(context);
        view.setListener(selected -> { });
        view.setData(Arrays.asList(new CategoryFilterView.CategoryItem("All rooms"),
            new CategoryFilterView.CategoryItem("Kitchen")));
        assertEquals(2, view.adapter.getItemCount());
    }
}
