/*
 * Carries a refusal of a device share. It names the home, user and member, and lists the shared
 * resources being refused. It is a plain serializable holder with fastjson keys equal to the field
 * names.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import java.io.Serializable;
import java.util.List;

/**
 * 拒绝设备共享的信息
 */
public class RefuseShareEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "userId")
    private String userId;

    @JSONField(name = "memberId")
    private String memberId;

    /**
     * Resource comes from the share package. The list is kept by reference and may be null when
     * the JSON omits it.
     */
    @JSONField(name = "resources")
    private List<Resource> resources;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }
}
