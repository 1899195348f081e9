/*
 * Resolves the name of one device scene command for a bubble title by querying the device's
 * abilities over the network. checkTitle accepts only an array that converts to exactly one
 * FullHouseRulesTitleBean, and processTitleName builds a CatalogInfo from that bean's id and
 * enqueues the query. On a successful response the body is parsed on the UI thread, the ability
 * whose value equals the bean's command supplies the title, and the callback receives it tagged
 * with 2. When no ability matches, the title falls back to the bean's text marked as deleted.
 */
package com.huawei.hiscenario.util.bubble.strategy;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.bean.FullHouseRulesTitleBean;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hms.network.httpclient.Response;

import java.util.Iterator;
import java.util.List;

public class FullHouseRulesTitleStrategy implements CommonTitleStrategy {
    private void processTitleName(final FullHouseRulesTitleBean fullHouseRulesTitleBean,
        final BubbleTitleFactory.BubbleTitleCallback bubbleTitleCallback) {
        // subType is fixed at 0, and a type string that does not parse as an int becomes 0.
        final CatalogInfo catalogInfo = CatalogInfo.builder()
            .id(fullHouseRulesTitleBean.getId().getTitleDeviceId())
            .devType(fullHouseRulesTitleBean.getId().getDeviceType())
            .prodId(fullHouseRulesTitleBean.getId().getProdId())
            .subType(0)
            .type(SafeNumber.parseInt(fullHouseRulesTitleBean.getId().getType(), 0))
            .build();
        // The query is asynchronous, so checkTitle returns before any callback; on network failure
        // or a non-OK response only a log line is written and the callback never fires.
        FgcModel.instance().queryAbilities(catalogInfo).enqueue(new NetResultCallback<String>() {
            @Override
            public void onFailure(final Throwable throwable) {
                FastLogger.info("query devices abilities error!");
            }

            @Override
            public void onNetResponse(final Response<String> response) {
                if (response.isOK()) {
                    // Parsing and the callback both run on the UI thread.
                    HiScenario.INSTANCE.runOnUiThread(() -> {
                        try {
                            final JsonObject json = GsonUtils.fromJson(response.getBody(), JsonObject.class);
                            final JsonObject dataInfo = GsonUtils.getJsonObject(json, "dataInfo");
                            // Without a capability id the abilities are stored under a key derived from the product id
                            final JsonObject abilities = GsonUtils.getJsonObject(dataInfo,
                                TextUtils.isEmpty(fullHouseRulesTitleBean.getId().getCapabilityId())
                                ? "iot_common_"
                                + fullHouseRulesTitleBean.getId().getProdId() + "_clickedScene_id_null"
                                : fullHouseRulesTitleBean.getId().getCapabilityId());
                            final Iterator<JsonElement> it = GsonUtils.getJsonArray(abilities, "list").iterator();
                            boolean isLocal = false;
                            String title = "";
                            // The loop does not stop at a match, so if several entries share the
                            // command value, the last one's name wins.
                            while (it.hasNext()) {
                                final JsonObject next = GsonUtils.fromJson(it.next(), JsonObject.class);
                                final String value = GsonUtils.getString(next, "value");
                                if (fullHouseRulesTitleBean.getId().getCmd().equals(value)) {
                                    title = GsonUtils.getString(next, "name");
                                    isLocal = true;
                                }
                            }
                            // The quoted name is built even when nothing matched, but it is used
                            // only when isLocal is true.
                            title = "\"" + title + "\" " + AppContext.getContext().getString(R.string.hiscenario_local_scenario);
                            // Example: a matching name "Away" yields "\"Away\" " plus the
                            // local-scenario string; no match yields the bean text, the
                            // local-scenario string and the deleted string, separated by spaces.
                            bubbleTitleCallback.callback(isLocal ? title : fullHouseRulesTitleBean.getText() + " "
                                + AppContext.getContext().getString(R.string.hiscenario_local_scenario) + " "
                                + AppContext.getContext().getString(R.string.hiscenario_scenario_deleted), 2);
                        } catch (GsonUtilException e) {
                            // A parse error drops the result without calling back.
                            FastLogger.error("when buildNewTitleName parse json error");
                        }
                    });
                } else {
                    FastLogger.error("query devices abilities failed, responseCode = {}", response.getCode());
                }
            }
        });
    }

    @Override
    public void checkTitle(final JsonArray titleParams, boolean isCondition, final BubbleTitleFactory.BubbleTitleCallback bubbleTitleCallback) {
        List<FullHouseRulesTitleBean> titleParamsList = null;
        if (titleParams == null) {
            FastLogger.error("titleParams is null");
            return;
        }
        try {
            titleParamsList = GsonUtils.fromJson(GsonUtils.toJson(titleParams), new TypeToken<List<FullHouseRulesTitleBean>>() {}.getType());
        } catch (GsonUtilException e) {
            FastLogger.error("gson getJsonObject from titleParamsList is null");
        }
        // Both no bean and more than one bean are rejected, so only a single rule can be titled.
        if (CollectionUtils.isEmpty(titleParamsList) || titleParamsList.size() > 1) {
            FastLogger.error("titleParamsList is empty or size more then 1, not process");
            return;
        }
        processTitleName(titleParamsList.get(0), bubbleTitleCallback);
    }
}
