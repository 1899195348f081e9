package com.huawei.hiscenario.create.basecapability.selectapp;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;

import java.util.List;

/**
 * type token to parse List[AppInfo] json string
 *
 */
public final class AppInfoListTypeToken extends TypeToken<List<AppInfo>> {}
