package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 类型定义
 */
public final class StringMapType extends TypeToken<Map<String, String>> {
}
