/*
 * Checks paging in the FAQ more screen opened with moreType 2 and a product category code. The
 * test feeds a first response straight to onFaqLoaded and gives the list a fixed size by measuring
 * and laying it out by hand. It then fires the scroll listener with the idle state and lets
 * scheduled main-thread work run for one second before reading currentPage.
 */
package com.huawei.smarthome.local.faq.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse.ResponseData.HotKnowledge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The more-hot-questions list (type 2) with three pages asks for page 2 once it is scrolled to
 * its bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqMoreActivityTest {
    @Test
    public void hotQuestionsListLoadsNextPageAtBottom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqMoreActivity.class);
        intent.putExtra("moreType", 2);
        intent.putExtra("productCategoryCode", "HL-10000001");
        FaqMoreActivity activity = Robolectric.buildActivity(FaqMoreActivity.class, intent).setup().get();
        // Lets start-up work posted to the main looper finish before the response is injected.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<HotKnowledge> knowledges = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            HotKnowledge knowledge = new HotKnowledge();
            knowledge.setKnowledgeTitle("Question " + i);
            knowledges.add(knowledge);
        }
        FaqHotKnowledgeResponse.ResponseData data = new FaqHotKnowledgeResponse.ResponseData();
        data.setHotKnowledge(knowledges);
        // The total page count is a string; "3" leaves pages 2 and 3 still to load.
        data.setTotalPage("3");
        FaqHotKnowledgeResponse response = new FaqHotKnowledgeResponse();
        response.setResponseData(data);
        activity.onFaqLoaded(response, 105);
        // Measuring and laying out the list at 1080 by 1920 gives it bounds, so with only two rows
        // its last item is on screen when the scroll state is checked.
        activity.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.listView.layout(0, 0, 1080, 1920);

        activity.scrollListener.onScrollStateChanged(activity.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Runs main-thread work scheduled up to one second ahead, covering any delay before the
        // next page is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Page 2 means exactly one further request after the first page.
        assertEquals(2, activity.currentPage);
    }
}
