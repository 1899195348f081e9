/*
 * Gson type token that keeps the generic List<EventInfo> type at runtime for deserialization.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.create.bean.EventInfo;

import java.util.List;

public final class EventInfoListType extends TypeToken<List<EventInfo>> { }
