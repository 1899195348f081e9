/*
 * Groups two enums that map post kinds and post states to the exact strings used in requests and
 * responses. Type values do not always match the constant names: POST_TEXT maps to "POST-text",
 * with a hyphen and a lower-case suffix, so code must send getValue() rather than name() or
 * toString(). Each Status value is the same as its constant name.
 */
package com.huawei.smarthome.discovery.bean;

import androidx.annotation.NonNull;

/**
 * 发帖状态类
 *
 */
public final class PostState {
    /**
     * 帖子类型枚举类
     *
     */
    public enum Type {
        /**
         * 评论下回复
         */
        REPLY("REPLY"),

        /**
         * 帖下回复
         */
        COMMENT("COMMENT"),

        /**
         * 帖子
         */
        POST("POST"),

        /**
         * 帖子带文本
         */
        POST_TEXT("POST-text"),

        /**
         * 帖子带图文
         */
        POST_IMAGE_TEXT("POST-image_text"),

        /**
         * 帖子带视频
         */
        POST_HORIZONTAL_VIDEO("POST-horizontal_video"),

        /**
         * 帖子带上下视频
         */
        POST_VERTICAL_VIDEO("POST-vertical_video");

        /**
         * Set once in the constructor and marked non-null, so getValue never returns null for a
         * constant.
         */
        @NonNull
        private final String mValue;

        Type(@NonNull String value) {
            mValue = value;
        }

        /**
         * 获取帖子类型
         *
         * @return 帖子类型
         */
        @NonNull
        public String getValue() {
            return mValue;
        }
    }

    /**
     * 发帖状态枚举类
     *
     */
    public enum Status {
        /**
         * 在线
         */
        ONLINE("ONLINE"),

        /**
         * 离线
         */
        OFFLINE("OFFLINE"),

        /**
         * 删除
         */
        DELETED("DELETED"),

        /**
         * 审核
         */
        AUDIT("AUDIT");

        @NonNull
        private final String mValue;

        Status(@NonNull String value) {
            this.mValue = value;
        }

        /**
         * 获取指定状态值
         *
         * @return 状态值
         */
        @NonNull
        public String getValue() {
            return mValue;
        }
    }
}
