/*
 * Two tests on activities made with new. One sets a keyword on the search model and reads the H5
 * path, and the other adds eleven searches to the history and checks the order and size of the
 * list.
 */
package com.huawei.smarthome.discovery.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search page: the keyword the user typed reaches the H5 page whole, and the history keeps at most ten entries.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverySearchActivityTest {
    @Test
    public void keywordWithAmpersandAndHashReachesPageWhole() {
        DiscoverySearchActivity activity = new DiscoverySearchActivity();
        activity.mSearchModel.setKeyword("lamp & fan #2");

        // Spaces become %20, & becomes %26 and # becomes %23, so the keyword cannot end the query
        // or start a fragment in the path.
        assertEquals("index.html#/searchPage?keyword=lamp%20%26%20fan%20%232", activity.getH5Path());
    }

    @Test
    public void historyKeepsTheTenLatestSearches() {
        DiscoverySearchActivity activity = new DiscoverySearchActivity();
        for (int i = 1; i <= 11; i++) {
            activity.updateSearchHistory("word" + i);
        }

        // Of word1 to word11, the newest comes first and the oldest, word1, is dropped.
        assertEquals(10, activity.mSearchHistoryList.size());
        assertEquals("word11", activity.mSearchHistoryList.get(0));
        assertEquals("word2", activity.mSearchHistoryList.get(9));
    }
}
