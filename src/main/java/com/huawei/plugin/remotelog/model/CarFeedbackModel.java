package com.huawei.plugin.remotelog.model;

/**
 *  CarFeedbackModel
 */
public interface CarFeedbackModel extends FeedbackModel {
    /**
     * Notify close log
     *
     * @param tid tid
     * @param timeout timeout
     */
    void notifySwitchCloseHasType(String tid, int timeout);

    /**
     * Notify upload result
     *
     * @param tid tid
     * @param busiType busiType
     * @param filename filename
     * @param result result
     * @param type type
     */
    void notifyUploadResultHasSubId(String tid, String busiType, String filename, int result, int type);

    /**
     * response result info
     *
     * @param resultInfo json str
     */
    void responseResultInfo(String resultInfo);
}
