package com.huawei.hiscenario;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;

/**
 * This class is used for handling the article card click operation.
 *
 */
public final class ArticleScenarioHelper {
    /**
     * Opens a article scenario card. When user click the article card, the function will be invoked.
     * <p>In the method, track the click log and request the cloud to get the article details.
     *
     * @param position : The position of article card icon
     * @param handler : Handle UI message
     * @param adapter : The article card adapter
     * @param cardInfo : The article card data
     */
    public static void openArticleScenario(int position, Handler handler, BaseQuickAdapter adapter,
        DiscoveryCardInfo cardInfo) {
        // Logs the click before the network call, tagging it with the template id, so the event is
        // recorded even if the request fails.
        BiUtils.getHiScenarioClick("click_article_check_scenario", "page_discover_see_article_scenario",
            "", "", "succ", "", String.valueOf(cardInfo.getTemplateId()));
        // Fetches the article resource by template id. ThemeCardDetailCallback keeps the position,
        // adapter and card so the result can be matched to the clicked item.
        NetworkService.proxy().resource(cardInfo.getTemplateId())
            .enqueue(new ThemeCardDetailCallback(position, handler, adapter, cardInfo));
    }
}
