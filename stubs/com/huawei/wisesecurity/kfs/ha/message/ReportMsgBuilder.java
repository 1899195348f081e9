// Stand-in for the maker's credential (UCS) SDK ReportMsgBuilder: the fields of one analytics report.
package com.huawei.wisesecurity.kfs.ha.message;

import java.util.LinkedHashMap;

public class ReportMsgBuilder {
    private final LinkedHashMap<String, String> fields = new LinkedHashMap<>();

    public ReportMsgBuilder put(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public LinkedHashMap<String, String> build() {
        return new LinkedHashMap<>(fields);
    }
}
