/*
 * Gson type token preserving the List<SystemCapabilityInfo> generic type for deserialization.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

public final class SystemCapabilityListTypeB extends TypeToken<List<SystemCapabilityInfo>> { }
