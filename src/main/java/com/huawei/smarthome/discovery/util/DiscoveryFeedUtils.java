package com.huawei.smarthome.discovery.util;

import android.content.Context;
import android.os.Bundle;

import com.huawei.smarthome.discovery.bean.FeedDataBean;

import java.util.Map;

/**
 * Opening a post of a feed list in its feed detail screen.
 */
public final class DiscoveryFeedUtils {
    private DiscoveryFeedUtils() {
    }

    /**
     * The detail screen's arguments for the post at position of list listType, shown on the page of
     * authorId (null when not on an author page).
     */
    public static Bundle buildJumpBundle(String authorId, int position, Map<String, DiscoveryConstants.Scenes> scenes,
            String listType, FeedDataBean bean) {
        return ActivityJumpUtils.createFeedBundleWithAuthor(position, scenes, listType, bean,
                authorId == null ? "" : authorId);
    }

    public static boolean startFeedActivity(Context context, DiscoveryConstants.Scenes scenes, Bundle bundle) {
        return ActivityJumpUtils.startFeedDetailActivity(context, scenes, bundle);
    }
}
