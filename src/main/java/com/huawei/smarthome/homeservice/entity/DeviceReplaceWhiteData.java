package com.huawei.smarthome.homeservice.entity;

import java.util.List;

/**
 * 设备替换白名单配置
 */
public class DeviceReplaceWhiteData {
    private List<DeviceReplaceWhiteEntity> proIdMapping;

    private ProfileConfig profileConfig;

    public List<DeviceReplaceWhiteEntity> getProIdMapping() {
        return proIdMapping;
    }

    public void setProIdMapping(List<DeviceReplaceWhiteEntity> proIdMapping) {
        this.proIdMapping = proIdMapping;
    }

    public ProfileConfig getProfileConfig() {
        return profileConfig;
    }

    public void setProfileConfig(ProfileConfig profileConfig) {
        this.profileConfig = profileConfig;
    }

    /**
     * 可替换产品与支持家庭网关能力的产品ID列表
     */
    public static class ProfileConfig {
        private List<String> replaceProdIds;

        private List<String> homeGatewayCapProdIds;

        public List<String> getReplaceProdIds() {
            return replaceProdIds;
        }

        public void setReplaceProdIds(List<String> replaceProdIds) {
            this.replaceProdIds = replaceProdIds;
        }

        public List<String> getHomeGatewayCapProdIds() {
            return homeGatewayCapProdIds;
        }

        public void setHomeGatewayCapProdIds(List<String> homeGatewayCapProdIds) {
            this.homeGatewayCapProdIds = homeGatewayCapProdIds;
        }
    }
}
