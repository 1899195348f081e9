/*
 * Handles the reply to a city search by rebuilding the dialog's searched-city list and then asking
 * the dialog's UI handler to refresh the search adapter. On success, each keyword of each returned
 * pair becomes one display string. On a bad response or a transport failure, the list stays empty.
 * Every path ends with the same message, arg1 = 1 carrying the search adapter, so the handler runs
 * after every reply, including failed ones.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Message;

import com.huawei.hiscenario.service.bean.GenericKeyValuePair;
import com.huawei.hiscenario.service.bean.GenericResponse;
import com.huawei.hiscenario.service.bean.KeyVal;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * city list callback
 */
public final class CityListCallback extends NetResultCallback<GenericResponse> {
    public final CityDialog dialog;

    public CityListCallback(CityDialog cityDialog) {
        this.dialog = cityDialog;
    }

    @Override
    public final void onNetResponse(Response<GenericResponse> result) {
        // The list is cleared first so results from an earlier query never survive a reply, even
        // an unsuccessful one.
        dialog.searchedCities.clear();
        if (result.isOK()) {
            FastLogger.debug("Successfully queried cities.");
            GenericResponse response = result.getBody();
            ArrayList<String> cities = dialog.searchedCities;
            Context context = AppContext.getContext();
            List<GenericKeyValuePair> cityItem = response.getValues();
            // A null value list is treated as no matches, and the cleared list is still sent to
            // the UI.
            if (cityItem != null) {
                for (GenericKeyValuePair citys : cityItem) {
                    for (KeyVal cityKeyWords : citys.getKeywords()) {
                        // Joins the keyword value, keyword name, outer pair name and the China
                        // string with the localized comma resource. For example, one outer pair
                        // with two keywords adds two entries.
                        String name = cityKeyWords.getValue()
                                + context.getString(R.string.hiscenario_cn_comma)
                                + cityKeyWords.getName()
                                + context.getString(R.string.hiscenario_cn_comma)
                                + citys.getName()
                                + context.getString(R.string.hiscenario_cn_comma)
                                + context.getString(R.string.hiscenario_china);
                        cities.add(name);
                    }
                }
            }
        } else {
            FastLogger.error("Querying cities urls failed: "
                    + result.getCode() + "; message:" + result.getMessage());
        }
        Message msg = new Message();
        // arg1 = 1 selects the searched-city adapter, while the hot-city callback sends 0 for the
        // recommend adapter.
        msg.arg1 = 1;
        msg.obj = dialog.searchedAdapter;
        dialog.uiHandler.sendMessage(msg);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Clears the list and notifies the UI with the same message as a failed response.
        dialog.searchedCities.clear();
        FastLogger.error("Querying cities url failed.");
        Message msg = new Message();
        msg.arg1 = 1;
        msg.obj = dialog.searchedAdapter;
        dialog.uiHandler.sendMessage(msg);
    }
}
