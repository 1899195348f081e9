package com.huawei.hiscenario.service.common.exposure;

import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.va.VaSceneCardBean;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;

/**
 * helper
 */
public class ExposureHelper {
    private ExposureHelper() {
    }
    /**
     * creatediscoverybean
     *
     * @param card  card
     * @param pageView  pageview
     * @param pageId pageid
     * @return BiExposureBean
     */
    public static BiExposureBean createExposureBean(IDiscoveryCard card, String pageView, String pageId) {
        // card must be non-null. Id fields go through String.valueOf, so a null id becomes the
        // text "null" and no exception is thrown.
        return BiExposureBean.builder()
                .pageView(pageView)
                .pageId(pageId)
                .cardId(String.valueOf(card.getTemplateId()))
                .title(card.getTitle())
                .tabId(String.valueOf(card.getTabId()))
                .build();
    }
    /**
     * createminebean
     *
     * @param card card
     * @param pageView pageview
     * @param pageId pageid
     * @return BiExposureBean
     */

    public static BiExposureBean createExposureBean(MineUICard card, String pageView, String pageId) {
        // No tabId is set for mine cards, so it stays null in the bean.
        return BiExposureBean.builder()
                .pageView(pageView)
                .pageId(pageId)
                .cardId(String.valueOf(card.getMineCardId()))
                .title(card.getMineCardTitle())
                .build();
    }
    /**
     * create va bean
     *
     * @param bean bean
     * @param pageView pageview
     * @param pageId pageid
     * @return BiExposureBean
     */
    public static BiExposureBean createExposureBean(VaSceneCardBean bean, String pageView, String pageId) {
        // card id and title come from the scenario card; tabId stays null.
        return BiExposureBean.builder()
                .pageView(pageView)
                .pageId(pageId)
                .cardId(String.valueOf(bean.getScenarioCardId()))
                .title(bean.getTitle())
                .build();
    }

    /**
     * createBean without card
     *
     * @param pageView pageview
     * @param pageId pageid
     * @return BiExposureBean
     */
    public static BiExposureBean createExposureBean(String pageView, String pageId) {
        // Page-level exposure only: cardId, title and tabId stay null and duration stays 0.
        return BiExposureBean.builder()
                .pageView(pageView)
                .pageId(pageId)
                .build();
    }
}
