/*
 * Holds a user-configuration response in two parts: a set of switch values and a result with its
 * message and code. Lombok generates the accessors, both constructors, equals, hashCode and
 * toString for the outer class and each nested class.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 返回开关信息
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Data
public class HwMusicUserConfigsInfo {
    private UserConfigsInfoBean userConfigsInfo;
    private ResultBean result;

    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    @Data
    public static class UserConfigsInfoBean {
        /**
         * Each switch is kept as a String, so whatever value the response carries is stored as is;
         * nothing here turns it into a boolean.
         */
        private String allowViewKaraoke;
        private String allowViewTopic;
        private String allowViewBlog;
        private String allowViewFavoritePlayList;
        private String allowViewFavorite;
        private String allowViewProfile;
        private String allowViewCommonTopic;
        private String recommendSwitch;
        private String pushSwitch;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    @Data
    public static class ResultBean {
        private String resultMessage;
        private String resultCode;
    }
}
