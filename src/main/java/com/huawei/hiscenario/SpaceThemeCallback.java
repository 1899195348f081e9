/*
 * Receives the space theme list, converts the HmOS scenarios to ScenarioBrief items through
 * SpaceThemeUtils, and stores them in ScenarioRepository. Transport failures are only logged, and
 * a non-OK reply is passed to parseErrorBody, which logs the error code and message.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.spacetheme.HmosScenario;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.SpaceThemeUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;

public final class SpaceThemeCallback extends NetResultCallback<List<HmosScenario>> {
    public final String themeFilter;

    public SpaceThemeCallback() {
        // themeFilter is empty in every instance, so each OK reply updates the repository.
        this.themeFilter = "";
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("inquiry space theme failed.");
    }

    @Override
    public final void onNetResponse(Response<List<HmosScenario>> response) {
        if (response.isOK()) {
            List<HmosScenario> spaceList;
            // A missing body is treated as an empty list, so the reply still goes through
            // conversion and the repository update.
            if (response.getBody() == null) {
                spaceList = new ArrayList<>();
            } else {
                spaceList = response.getBody();
            }

            FastLogger.info("inquiry space theme list size: " + spaceList.size());
            List<ScenarioBrief> convertedThemes = SpaceThemeUtils.convertListFromHmOS(spaceList);
            if (TextUtils.isEmpty(themeFilter)) {
                ScenarioRepository.INSTANCE.updateSpaceThemes(convertedThemes);
            }
            FastLogger.info("inquiry space theme successfully");
        } else {
            ScenarioRequestUtil.parseErrorBody(response);
        }
    }
}
