/*
 * Gathers the leaf events and path strings of one root cause in two independent lists, each kept
 * in insertion order. The add methods append to whichever list is current, so a list passed to
 * setLeaf or setPaths receives later additions, and after a null is set the matching add does
 * nothing.
 */
package com.huawei.faulttreeengine.model.execute;

import java.util.ArrayList;
import java.util.List;

/**
 * RootCause
 *
 */
public class RootCause {
    private List<com.huawei.faulttreeengine.model.event.Event> mLeafList = new ArrayList<com.huawei.faulttreeengine.model.event.Event>();

    private List<String> mPaths = new ArrayList<String>();

    public void addEvent(com.huawei.faulttreeengine.model.event.Event event) {
        if (mLeafList != null) {
            mLeafList.add(event);
        }

    }

    public void addPath(String path) {
        if (mPaths != null) {
            mPaths.add(path);
        }
    }

    public List<com.huawei.faulttreeengine.model.event.Event> getLeaf() {
        return mLeafList;
    }

    public List<String> getPaths() {
        return mPaths;
    }

    public void setLeaf(List<com.huawei.faulttreeengine.model.event.Event> list) {
        mLeafList = list;
    }

    public void setPaths(List<String> list) {
        mPaths = list;
    }
}
