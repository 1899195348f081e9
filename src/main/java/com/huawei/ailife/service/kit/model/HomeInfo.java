package com.huawei.ailife.service.kit.model;

import java.util.List;

/**
 * A home of the user as the service lists it: its name, the user's role in it ("owner" for the owner) and the
 * ids of the third-party platforms it is authorized to.
 */
public class HomeInfo {
    private String name;

    private String role;

    private List<String> thirdIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<String> getThirdIds() {
        return thirdIds;
    }

    public void setThirdIds(List<String> thirdIds) {
        this.thirdIds = thirdIds;
    }
}
