/*
 * Gson type token carrying the generic type List<ModeInfo>, so a JSON array can be parsed into a
 * typed mode list.
 */
package com.huawei.hiscenario.features.musiclight;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;

import java.util.List;

public final class ModeInfoListToken extends TypeToken<List<ModeInfo>>
{
}
