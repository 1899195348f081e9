/*
 * Login-related event that extends EventEntity with a flag set in the constructor, plus an
 * optional page number and URL. logOutNew stores a URL and then sends the event through the
 * inherited sendToTarget.
 */
package com.huawei.vmallsdk.framework.entity;

/**
 *
 * LoginEventEntity
 *
 */
public class LoginEventEntity extends EventEntity {
    private int eventFlag;

    private int pageNum;

    private String url;

    public LoginEventEntity(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    /**
     *
     * logOutNew
     *
     * @param url String
     */
    public void logOutNew(String url) {
        // The URL is stored before sendToTarget, so it is already in place when sendToTarget runs
        // and can be read through obtainUrl.
        this.setUrl(url);
        this.sendToTarget();
    }

    /**
     * eventFlag
     *
     * @return eventFlag
     */
    public int obtainEventFlag() {
        return eventFlag;
    }

    /**
     * pageNum
     *
     * @return pageNum
     */
    public int obtainPageNum() {
        return pageNum;
    }

    /**
     * url
     *
     * @return Url
     */
    public String obtainUrl() {
        return url;
    }

    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
