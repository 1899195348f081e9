/*
 * Builds a topic page with a topic id and title, then replaces the feed adapter's list with two
 * posts. It passes a one-post page to handleTopicPostsResult and reads the adapter's post ids in
 * order.
 */
package com.huawei.smarthome.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic's posts: a next page fetched for the video feed (no loading row on the list) keeps every shown post.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTopicDetailActivityTest {
    @Test
    public void pageFetchedForFeedKeepsEveryShownPost() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoveryTopicDetailActivity.class)
            .putExtra("topic_id", "t1").putExtra("title", "Lamps");
        DiscoveryTopicDetailActivity activity =
            Robolectric.buildActivity(DiscoveryTopicDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The test edits the list that getDataList returns and later reads it back through the
        // adapter. It therefore relies on this being the list the adapter shows.
        List<FeedDataBean> shown = activity.feedAdapter.getDataList();
        shown.clear();
        shown.add(post("p1"));
        shown.add(post("p2"));

        List<FeedDataBean> page = new ArrayList<>();
        page.add(post("p3"));
        // The page is the fastjson form of one post, together with hasMore false and a next
        // cursor.
        activity.handleTopicPostsResult("{\"posts\":" + JSON.toJSONString(page) + ",\"hasMore\":false,\"cursor\":\"c2\"}",
            false, null);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> ids = new ArrayList<>();
        for (FeedDataBean item : activity.feedAdapter.getDataList()) {
            ids.add(item.getPostId());
        }
        // The result [p1, p2, p3] means the new page was appended after the shown posts. A
        // replaced or shortened list fails this check.
        assertEquals("[p1, p2, p3]", ids.toString());
    }

    /**
     * Gives each post a content type and an id. Only the ids are compared.
     */
    private static FeedDataBean post(String id) {
        FeedContentBean content = new FeedContentBean();
        content.setType("image_text");
        FeedDataBean post = new FeedDataBean(content);
        post.setPostId(id);
        return post;
    }
}
