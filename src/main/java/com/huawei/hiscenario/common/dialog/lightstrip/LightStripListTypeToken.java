package com.huawei.hiscenario.common.dialog.lightstrip;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 灯带型号json映射类
 */
public final class LightStripListTypeToken extends TypeToken<List<LightStripDialog.LightStrip>> {
}
