// Stand-in for the maker's distributed soft-bus SDK NodeBasicInfoList: the devices seen on the soft bus.
package com.huawei.hwddmp.deviceinfo;

import java.util.ArrayList;
import java.util.List;

public class NodeBasicInfoList {
    private final List<NodeBasicInfo> list;

    public NodeBasicInfoList(List<NodeBasicInfo> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<NodeBasicInfo> getList() {
        return list;
    }
}
