/*
 * String keys for scene run statuses and a scene config, plus integer codes for log messages,
 * grouped in nested interfaces whose fields are implicitly public static final.
 */
package com.huawei.hiscenario.backend.util;

/**
 * Constants 常量类
 *
 */
public class Constants {
    public interface SceneStatus {
        String BEGIN = "begin";
        String SUCCESS = "success";
        String PARTIAL_SUCCESS = "partialSuccess";
        String FAIL = "fail";
        String CANCEL = "cancel";
        /**
         * A suffix rather than a status of its own.
         */
        String CARD_SUFFIX = "_card";
    }

    public interface SceneConfig {
        String OFFLINE_SCENARIO_LOG = "OFFLINE_SCENARIO_LOG";
    }

    /**
     * 日志消息类型
     */
    public interface MessageType {
        /**
         * 加载日志
         */
        int MSG_LOAD_LOG = 1;
        /**
         * 新日志
         */
        int MSG_NEW_LOG = 2;
        /**
         * 需要重试的日志
         */
        int MSG_RETRY_LOG = 3;
        /**
         * 上传日志成功
         */
        int MSG_UPLOAD_LOG_OK = 4;
    }
}
