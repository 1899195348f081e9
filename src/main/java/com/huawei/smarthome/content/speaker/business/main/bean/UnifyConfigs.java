/*
 * Holds a parsed configuration query result in three nested levels: groups, items within a group,
 * and values within an item. Each item has an id and a list of values, and each value carries its
 * own effective and expire time strings, so one item can hold several values for different
 * periods. A separate result object sits beside the groups.
 */
package com.huawei.smarthome.content.speaker.business.main.bean;

import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import java.util.List;

/**
 * 运营平台统一配置查询结果：每组配置的配置项，每项的取值与生效、失效时间(yyyyMMddHHmmss)
 */
public class UnifyConfigs {
    private IotResultBean result;

    /**
     * Null until set; every list in these nested types is returned as stored, with no copy or
     * empty default.
     */
    private List<UniConfigsBean> uniConfigs;

    public IotResultBean getResult() {
        return result;
    }

    public void setResult(IotResultBean result) {
        this.result = result;
    }

    public List<UniConfigsBean> getUniConfigs() {
        return uniConfigs;
    }

    public void setUniConfigs(List<UniConfigsBean> uniConfigs) {
        this.uniConfigs = uniConfigs;
    }

    /**
     * 一组配置
     */
    public static class UniConfigsBean {
        private List<ConfigItemsBean> configItems;

        public List<ConfigItemsBean> getConfigItems() {
            return configItems;
        }

        public void setConfigItems(List<ConfigItemsBean> configItems) {
            this.configItems = configItems;
        }

        /**
         * 配置项
         */
        public static class ConfigItemsBean {
            /**
             * Identifies the item; nothing here enforces uniqueness within a group.
             */
            private String configItemId;

            private List<ConfigItemValuesBean> configItemValues;

            public String getConfigItemId() {
                return configItemId;
            }

            public void setConfigItemId(String configItemId) {
                this.configItemId = configItemId;
            }

            public List<ConfigItemValuesBean> getConfigItemValues() {
                return configItemValues;
            }

            public void setConfigItemValues(List<ConfigItemValuesBean> configItemValues) {
                this.configItemValues = configItemValues;
            }

            /**
             * 配置项的一个取值及其生效时段
             */
            public static class ConfigItemValuesBean {
                private String itemValue;

                /**
                 * Times are kept as raw strings; nothing here parses them or checks that
                 * effectiveTime comes before expireTime.
                 */
                private String effectiveTime;

                private String expireTime;

                public String getItemValue() {
                    return itemValue;
                }

                public void setItemValue(String itemValue) {
                    this.itemValue = itemValue;
                }

                public String getEffectiveTime() {
                    return effectiveTime;
                }

                public void setEffectiveTime(String effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }
            }
        }
    }
}
