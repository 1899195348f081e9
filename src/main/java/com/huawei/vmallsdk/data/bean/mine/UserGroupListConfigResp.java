package com.huawei.vmallsdk.data.bean.mine;

import com.huawei.vmallsdk.framework.base.ResponseBean;

import java.util.List;

/**
 * Response of the user group query: the ids of the groups the signed-in user belongs to.
 */
public class UserGroupListConfigResp extends ResponseBean {
    private static final long serialVersionUID = 1L;

    private List<Long> groupIds;

    public List<Long> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<Long> groupIds) {
        this.groupIds = groupIds;
    }
}
