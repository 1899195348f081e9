package com.huawei.smarthome.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Activities found by a search: a keyword without results shows the no-data page.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivitiesMoreActivityTest {
    @Test
    public void searchWithoutResultsShowsNoData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoveryActivitiesMoreActivity.class)
            .putExtra("page_from", "discoverySearchPage")
            .putExtra("keyword_tag", "lamp");
        DiscoveryActivitiesMoreActivity activity =
            Robolectric.buildActivity(DiscoveryActivitiesMoreActivity.class, intent).setup().get();

        activity.onSearchResult(0, "", "{\"hasMore\":false,\"searchResultMap\":{\"activity\":[]}}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.noResultLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
    }
}
