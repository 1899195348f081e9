/*
 * Checks the FAQ offering-code screen opened from a device page. The bundle, nested under the
 * intent extra "bundle", carries clickDeviceToCategory, three offering items under "offering" and
 * two categories under "classifies". After setup the test counts the rows in mListView and expects
 * the third offering item at position 3.
 */
package com.huawei.smarthome.local.faq.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse.ResponseData.Classify;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Opened from a device page with three offering items and two categories, the page lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqOfferingCodeActivityTest {
    @Test
    public void fewHotItemsFromDevicePageAreListedWithCategories() {
        ArrayList<OfferingKnowledge> hot = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            OfferingKnowledge knowledge = new OfferingKnowledge();
            // Offering items carry their text in the resource title rather than a knowledge title.
            knowledge.setResourceTitle("Question " + i);
            hot.add(knowledge);
        }
        ArrayList<Classify> classifies = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Classify classify = new Classify();
            classify.setProductCategoryName("Category " + i);
            classifies.add(classify);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("clickDeviceToCategory", true);
        // Offering items go under the key "offering", while the categories use the same
        // "classifies" key as the hot-item screen.
        bundle.putSerializable("offering", hot);
        bundle.putSerializable("classifies", classifies);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqOfferingCodeActivity.class);
        intent.putExtra("bundle", bundle);

        FaqOfferingCodeActivity activity =
            Robolectric.buildActivity(FaqOfferingCodeActivity.class, intent).setup().get();

        // Hot header, three hot items, category title, two categories.
        assertEquals(7, activity.mListView.getAdapter().getCount());
        // Position 3 holds the last of the three offering items, shifted by one for the header
        // row.
        assertEquals(hot.get(2), activity.mListView.getItemAtPosition(3));
    }
}
