/*
 * Holds one cut set as an ordered list of event identifiers: add appends in call order, and
 * getEvents hands back that same list object.
 */
package com.huawei.faulttreeengine.model.execute;

import java.util.ArrayList;
import java.util.List;

/**
 * 割集模型
 *
 */
public class CutSet {
    private List<String> mEvents = new ArrayList<String>();

    /**
     * 添加单个事件
     *
     * @param event 事件标识
     */
    public void add(String event) {
        if (mEvents != null) {
            mEvents.add(event);
        }
    }

    public List<String> getEvents() {
        return mEvents;
    }
}
