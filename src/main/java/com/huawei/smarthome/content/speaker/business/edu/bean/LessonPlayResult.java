/*
 * Models the decoded reply of a lesson-play lookup: a status code and message plus one nested
 * record describing what to play. Lombok generates accessors, equals, hashCode, toString and both
 * constructors for the outer and inner class alike.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LessonPlayResult {
    private static final String TAG = LessonPlayResult.class.getSimpleName();

    private int code;

    private String msg;

    /**
     * Carries the playable item; the no-argument constructor leaves it null until set.
     */
    private LessonPlayInfo result;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class LessonPlayInfo {
        /**
         * 播放内容名
         */
        private String contentName;

        /**
         * 播放地址
         */
        private String url;

        /**
         * Has no field comment and is held as a plain String with no check on its value.
         */
        private String token;

        /**
         * 内容类型
         */
        private int type;

        /**
         * 关联课程ID
         */
        private String relatedAlbum;

        /**
         * 总时长
         */
        private String duration;

        /**
         * 内容id
         */
        private String lessonContentId;

        /**
         * 内容序号
         */
        private String contentNum;
    }
}
