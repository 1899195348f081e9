/*
 * Two public lists of device types and product ids, without accessors.
 */
package com.huawei.hiscenario.service.bean.login;

import java.util.List;

public final class SearchDeviceSupportRes {
    public List<String> devTypes;
    public List<String> prodIds;
}
