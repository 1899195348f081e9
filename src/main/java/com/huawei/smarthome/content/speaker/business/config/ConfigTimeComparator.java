/*
 * Looks up a configuration item by id through the shared OperationConfigImp singleton and reports
 * whether its values pass a filter supplied by the implementer; the mode checks in this package
 * pass time-window filters here.
 */
package com.huawei.smarthome.content.speaker.business.config;

import com.huawei.smarthome.content.speaker.business.main.bean.UnifyConfigs.UniConfigsBean.ConfigItemsBean;
import com.huawei.smarthome.content.speaker.business.main.bean.UnifyConfigs.UniConfigsBean.ConfigItemsBean.ConfigItemValuesBean;
import com.huawei.smarthome.content.speaker.common.callback.IFilter;
import com.huawei.smarthome.content.speaker.utils.ListUtil;

import java.util.List;

public interface ConfigTimeComparator {
    default boolean isInTimeSegment(String key,
        IFilter<ConfigItemsBean.ConfigItemValuesBean> predicate) {
        ConfigItemsBean itemBean = OperationConfigImp.getInstance().getConfigById(key);
        // A missing item or a missing value list yields false, so an absent config reads as off.
        if (itemBean == null) {
            return false;
        }

        List<ConfigItemValuesBean> values = itemBean.getConfigItemValues();
        if (values == null) {
            return false;
        }

        return ListUtil.some(values, predicate);
    }
}
