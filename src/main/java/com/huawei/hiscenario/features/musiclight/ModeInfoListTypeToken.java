/*
 * Gives Gson the generic type List<ModeInfo>, so ModeListFragment can parse its mode list.
 */
package com.huawei.hiscenario.features.musiclight;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;

import java.util.List;

public final class ModeInfoListTypeToken extends TypeToken<List<ModeInfo>> {
}
