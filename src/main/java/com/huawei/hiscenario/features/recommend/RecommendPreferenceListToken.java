/*
 * Gson type token for a RecommendPreference list, which UIHandler uses to parse the preferences
 * array.
 */
package com.huawei.hiscenario.features.recommend;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreference;

import java.util.List;

public final class RecommendPreferenceListToken extends TypeToken<List<RecommendPreference>> {}
