/*
 * Fills the dialog's recommended city list from a hot-city reply and asks the UI handler to
 * refresh the recommend adapter, using arg1 = 0. Only the first value pair is read, and each of
 * its keyword values is appended. Failed responses and transport failures are only logged, so the
 * UI gets no message.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Message;

import com.huawei.hiscenario.service.bean.GenericKeyValuePair;
import com.huawei.hiscenario.service.bean.GenericResponse;
import com.huawei.hiscenario.service.bean.KeyVal;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * hot city callback
 */
public final class HotCityCallback extends NetResultCallback<GenericResponse> {

    public final CityDialog dialog;

    public HotCityCallback(CityDialog cityDialog) {
        this.dialog = cityDialog;
    }

    @Override
    public final void onNetResponse(Response<GenericResponse> result) {
        if (result.isOK()) {
            FastLogger.debug("Successfully queried hot cities.");
            GenericResponse response = result.getBody();
            // Requires the successful body to hold at least one value pair, since index 0 is read
            // directly.
            GenericKeyValuePair keyValuePair = response.getValues().get(0);
            for (KeyVal hotCityType : keyValuePair.getKeywords()) {
                // Appends without clearing, so a second successful reply adds to the entries
                // already held.
                dialog.recommendCities.add(hotCityType.getValue());
            }
            Message msg = new Message();
            msg.arg1 = 0;
            msg.obj = dialog.recommendAdapter;
            dialog.uiHandler.sendMessage(msg);
        } else {
            FastLogger.error("Querying hot cities urls is not OK, responseCode = "
                    + result.getCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("Querying hot cities urls failed");
    }
}
