/*
 * Holds the mutable state of a system capability screen. It keeps a handler and a page stack built
 * from the activity, the capability summary and detail, the list of items, and several counters
 * and indices. getDataJson gives the detail's data, or a new empty JsonObject while no detail is
 * loaded. That empty object is created on each call, so writes to it are not kept.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.systemcapability.SystemBaseCapabilityActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

public final class SystemCapabilityState {
    public SystemCapabilityState(SystemBaseCapabilityActivity activity) {
        this.activityHelper = new SystemBaseCapabilityActivity.ActivityHandler(activity);
        this.capabilityFilter = new SystemBaseCapabilityActivity.PageStack();
    }

    public final JsonObject getDataJson() {
        SystemCapabilityDetailInfo systemCapabilityDetailInfo = this.detailInfo;
        return systemCapabilityDetailInfo != null ? systemCapabilityDetailInfo.getDataInfo() : new JsonObject();
    }

    public final SystemBaseCapabilityActivity.ActivityHandler activityHelper;
    public SystemCapabilityInfo capabilityInfo;
    public SystemCapabilityDetailInfo detailInfo;
    public SystemBaseCapabilityActivity.PageStack capabilityFilter;
    public int selectedIndex;
    public List<SystemCapabilityItemInfo> itemInfos;
    public int currentIndex;
    public String title;
    public int itemCount;
    public int type;
    public String uiType;
    /**
     * Starts at -1, unlike the other int fields, which start at 0.
     */
    public int lastIndex = -1;
}
