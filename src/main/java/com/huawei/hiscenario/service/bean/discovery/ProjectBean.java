package com.huawei.hiscenario.service.bean.discovery;

import com.google.gson.JsonObject;

import java.util.List;

import lombok.Data;

/**
 * A theme page of the discovery feed: the theme card, its author, the scenes it recommends and
 * the recommended devices and themes.
 */
@Data
public class ProjectBean {
    private ThemeCardBean themeCard;

    private AuthorInfoBean authorInfo;

    private List<JsonObject> scenarioRecommendList;

    private List<DeviceRecommendListBean> deviceRecommendList;

    private List<ThemeRecommendListBean> themeRecommendList;

    /**
     * The theme card; likeEnable tells whether the user has liked it.
     */
    @Data
    public static class ThemeCardBean {
        private long id;

        private String title;

        private String description;

        private String thumbnail;

        private String tagName;

        private long likes;

        private long usages;

        private int hideHead;

        private boolean likeEnable;

        public boolean isLike;

        public boolean getLikeEnable() {
            return likeEnable;
        }
    }

    /**
     * The author of the theme.
     */
    @Data
    public static class AuthorInfoBean {
        private String authorId;

        private String authorName;

        private String authorLogo;

        private String title;
    }

    /**
     * A device recommended for the theme, with the number of scenes it unlocks.
     */
    @Data
    public static class DeviceRecommendListBean {
        private String deviceName;

        private String devicePic;

        private int deviceScenarioNum;
    }

    /**
     * Another theme recommended beside this one.
     */
    @Data
    public static class ThemeRecommendListBean {
        private ThemeCardBean themeCard;
    }
}
