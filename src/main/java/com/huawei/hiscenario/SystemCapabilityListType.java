package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

/**
 * 类型定义
 */
public final class SystemCapabilityListType extends TypeToken<List<SystemCapabilityInfo>> {
}
