/*
 * Holds the fixed lookup data the discovery feed reads: the guide tab keys, the set of accepted
 * feed item type strings, and a read-only map from some of those types to the detail scene that
 * opens them. The map is filled once in the static initializer and then wrapped as unmodifiable,
 * so a put on sceneByType throws UnsupportedOperationException.
 */
package com.huawei.smarthome.discovery.util;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DiscoveryConstants {

    /**
     * 指南页Tab 的Key
     */
    public static final String[] guideKeys = {"fullhouse_intro", "recommend_play", "service_guide"};

    /**
     * 场景
     */
    public enum Scenes {
        /**
         * 视频详情页
         */
        FEED_VIDEO_DETAILS("videoDetails", true),
        /**
         * 图文详情页
         */
        FEED_RICH_TEXT("richText", false);

        final String mSceneName;
        final boolean mIsDarkMode;

        private Scenes(String scene, boolean isDarkMode) {
            this.mSceneName = scene;
            this.mIsDarkMode = isDarkMode;
        }

        /**
         * This overloads Object.equals rather than overriding it and compares the scene name
         * string, e.g. FEED_RICH_TEXT.equals("richText") is true and equals(null) is false;
         * passing a Scenes value picks the inherited identity equals instead.
         */
        public boolean equals(String other) {
            return mSceneName.equals(other);
        }

        public String getSceneName() {
            return mSceneName;
        }

        public boolean isDarkMode() {
            return mIsDarkMode;
        }
    }

    /**
     * 支持的feed type
     */
    public static final Set<String> feedTypes = Sets.newHashSet(
        "loading",
        "no_more",
        "no_net",
        "vertical_video",
        "horizontal_video",
        "rich_text",
        "image_text",
        "banner",
        "hot_topics",
        "quick_access",
        "no_thumbnail",
        "text",
        "recommend_selected",
        "draft_box"
    );

    public static final Map<String, Scenes> sceneByType;

    static {
        // Only five feed types get a scene, so get on a type not put here, such as "banner" or
        // "loading", returns null.
        Map<String, Scenes> mapScene = new HashMap<>(10);
        Scenes richTextScene = Scenes.FEED_RICH_TEXT;
        mapScene.put("rich_text", richTextScene);

        Scenes videoDetailsScene = Scenes.FEED_VIDEO_DETAILS;
        mapScene.put("horizontal_video", videoDetailsScene);
        mapScene.put("vertical_video", videoDetailsScene);

        mapScene.put("image_text", richTextScene);
        mapScene.put("text", richTextScene);

        sceneByType = Collections.unmodifiableMap(mapScene);
    }
}
