/*
 * Holds a start and end pair, both plain strings under the keys start and end. The class neither
 * parses them nor checks that start comes before end.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class ExtendValue {
    @JSONField(name = "end")
    private String mEnd;

    @JSONField(name = "start")
    private String mStart;

    @JSONField(name = "end")
    public String getEnd() {
        return mEnd;
    }

    @JSONField(name = "end")
    public void setEnd(String end) {
        this.mEnd = end;
    }

    @JSONField(name = "start")
    public String getStart() {
        return mStart;
    }

    @JSONField(name = "start")
    public void setStart(String start) {
        this.mStart = start;
    }
}
