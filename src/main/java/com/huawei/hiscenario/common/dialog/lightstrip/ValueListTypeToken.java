package com.huawei.hiscenario.common.dialog.lightstrip;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 灯带值json映射类
 */
public final class ValueListTypeToken extends TypeToken<List<LightStripDialog.Value>> {
}
