/*
 * A Gson TypeToken for List<RecommendPreference>, so the element type survives erasure during JSON
 * conversion.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreference;

import java.util.List;

public final class RecommendPreferenceListType extends TypeToken<List<RecommendPreference>> { }
