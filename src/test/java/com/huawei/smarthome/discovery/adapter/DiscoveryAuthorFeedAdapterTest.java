package com.huawei.smarthome.discovery.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The author page's feed: the header comes first, and a post whose content has no type is laid out as an ordinary
 * card (which binding then skips) instead of breaking the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryAuthorFeedAdapterTest {
    @Test
    public void postWithoutContentTypeIsLaidOutAsACard() {
        Context context = RuntimeEnvironment.getApplication();
        List<FeedDataBean> feed = new ArrayList<>(Arrays.asList(new FeedDataBean((FeedContentBean) null),
            new FeedDataBean(new FeedContentBean())));
        DiscoveryAuthorFeedAdapter adapter = new DiscoveryAuthorFeedAdapter(context, feed);

        assertEquals(4, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
    }
}
