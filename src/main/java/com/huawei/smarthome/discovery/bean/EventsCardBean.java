/*
 * Pairs an EventBean with counts of ongoing and pre-announced events for one card. The counts are
 * stored as passed and are never derived from the lists, so the caller must keep them in step with
 * the bean's contents.
 */
package com.huawei.smarthome.discovery.bean;

/**
 * 热点事件卡片（Banner）
 *
 */
public class EventsCardBean {
    /**
     * 业务Bean（Banner响应）
     */
    private EventBean mEventBean;

    /**
     * 进展中数量
     */
    private int mOnGoingNum;

    /**
     * 预告中数量
     */
    private int mOnPreNum;


    public EventsCardBean(EventBean eventBean, int onGoingNum, int onPreNum) {
        this.mEventBean = eventBean;
        this.mOnGoingNum = onGoingNum;
        this.mOnPreNum = onPreNum;
    }

    /**
     * Leaves the bean null and both counts zero until the setters run.
     */
    public EventsCardBean() {
    }

    public EventBean getEventBean() {
        return mEventBean;
    }

    public int getOnGoingNum() {
        return mOnGoingNum;
    }

    public int getOnPreNum() {
        return mOnPreNum;
    }

    public void setEventBean(EventBean mEventBean) {
        this.mEventBean = mEventBean;
    }

    public void setOnGoingNum(int mOnGoingNum) {
        this.mOnGoingNum = mOnGoingNum;
    }

    public void setOnPreNum(int mOnPreNum) {
        this.mOnPreNum = mOnPreNum;
    }
}
