package com.huawei.smarthome.homeservice.entity;

import java.util.List;

/**
 * 替换白名单中可替换的产品及其级联信息
 */
public class Alternatives {
    private String prodId;

    private Associated associated;

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public Associated getAssociated() {
        return associated;
    }

    public void setAssociated(Associated associated) {
        this.associated = associated;
    }

    /**
     * 级联信息：级别（0 限安全中心设备）与关联的产品ID
     */
    public static class Associated {
        private int level;

        private List<String> prodIdList;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<String> getProdIdList() {
            return prodIdList;
        }

        public void setProdIdList(List<String> prodIdList) {
            this.prodIdList = prodIdList;
        }
    }
}
