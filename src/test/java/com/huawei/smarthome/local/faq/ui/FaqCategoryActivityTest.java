/*
 * Checks the FAQ category screen opened with a bundle as a device page sends it. The bundle
 * carries the flag clickDeviceToCategory, three hot items and two categories as serializable
 * extras. Once the activity is set up, the test counts the list rows and reads the item at one
 * position.
 */
package com.huawei.smarthome.local.faq.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse.ResponseData.Classify;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse.ResponseData.HotKnowledge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Opened from a device page with three hot items and two categories, the page lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqCategoryActivityTest {
    @Test
    public void fewHotItemsFromDevicePageAreListedWithCategories() {
        ArrayList<HotKnowledge> hot = new ArrayList<>();
        // Three items, few enough that all of them are expected in the list.
        for (int i = 0; i < 3; i++) {
            HotKnowledge knowledge = new HotKnowledge();
            knowledge.setKnowledgeTitle("Question " + i);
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
        bundle.putSerializable("hot", hot);
        bundle.putSerializable("classifies", classifies);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqCategoryActivity.class);
        // The extras travel nested in one Bundle under the key "bundle", not as top-level intent
        // extras.
        intent.putExtra("bundle", bundle);

        FaqCategoryActivity activity = Robolectric.buildActivity(FaqCategoryActivity.class, intent).setup().get();

        // Hot header, three hot items, category title, two categories.
        assertEquals(7, activity.listView.getAdapter().getCount());
        // Position 3 is the third hot item: the header sits at 0, so hot item i is at i + 1.
        assertEquals(hot.get(2), activity.listView.getItemAtPosition(3));
    }
}
