/*
 * A plain mutable holder pairing a view type with a list of discovery card infos. The constructor
 * sets only the view type, so the list stays null until setList is called.
 */
package com.huawei.hiscenario.bean.scene;

import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;

import java.util.List;

public class RankViewBean {
    private int viewType;

    private List<DiscoveryCardInfo> list;

    public RankViewBean(int viewType) {
        this.viewType = viewType;
    }

    public List<DiscoveryCardInfo> getList() {
        return list;
    }

    public int getViewType() {
        return viewType;
    }

    public void setList(List<DiscoveryCardInfo> list) {
        this.list = list;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
