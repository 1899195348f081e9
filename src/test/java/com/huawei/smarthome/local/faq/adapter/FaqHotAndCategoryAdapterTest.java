/*
 * Checks the FAQ hot-and-category adapter when only second-level categories were set and no hot
 * list. One helper builds categories carrying just a name, and another builds the adapter on a
 * set-up activity and passes the categories in. The tests then read a row view and an item by
 * position.
 */
package com.huawei.smarthome.local.faq.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse.ResponseData.Classify;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse.ResponseData.HotKnowledge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories without hot items: the page shows them, and a tap on a category row reaches that
 * category.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqHotAndCategoryAdapterTest {
    /**
     * Each category has only its display name set; its other fields keep their defaults.
     */
    private static List<Classify> categories(String... names) {
        List<Classify> list = new ArrayList<>();
        for (String name : names) {
            Classify classify = new Classify();
            classify.setProductCategoryName(name);
            list.add(classify);
        }
        return list;
    }

    private static FaqHotAndCategoryAdapter<HotKnowledge> adapter(List<Classify> list) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FaqHotAndCategoryAdapter<HotKnowledge> adapter = new FaqHotAndCategoryAdapter<>(activity);
        // Only categories are set; the absence of any hot list is the case under test.
        adapter.setSecondCategories(list);
        return adapter;
    }

    @Test
    public void categoriesShowWhenNoHotListWasSet() {
        FaqHotAndCategoryAdapter<HotKnowledge> adapter = adapter(categories("Lights", "Locks"));

        // Position 1 is expected to show the first category, so position 0 holds a row placed
        // before the categories.
        View row = adapter.getView(1, null, null);

        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Lights", ((TextView) row.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void tappedCategoryRowGivesItsCategory() {
        List<Classify> list = categories("Lights", "Locks");
        FaqHotAndCategoryAdapter<HotKnowledge> adapter = adapter(list);

        // Position 2 maps to list index 1: the one leading row shifts every category down by one.
        assertSame(list.get(1), adapter.getItem(2));
    }
}
