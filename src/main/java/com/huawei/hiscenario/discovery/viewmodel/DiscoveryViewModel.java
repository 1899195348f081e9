/*
 * Keeps the discovery layout in LiveData and fetches one page of cards for a chosen parallel tab.
 * loadTabCards picks a logged-in query, with or without personalization, or an anonymous query. It
 * enqueues the call with a CardsCallback bound to the caller's Handler and the tab index, so
 * results come back through that Handler. layoutLiveData must be assigned and hold a value before
 * any request is sent.
 */
package com.huawei.hiscenario.discovery.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.LayoutInfo;
import com.huawei.hiscenario.service.bean.discovery.QueryBundle;
import com.huawei.hiscenario.service.bean.discovery.RequestTopic;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hms.network.httpclient.Submit;

/**
 * layout information
 *
 */
public class DiscoveryViewModel extends ViewModel {
    /**
     * Created once per view model in the constructor; the reference itself never changes.
     */
    public final RequestTopic requestTopic;

    /**
     * current layout
     */
    public MutableLiveData<LayoutInfo> layoutLiveData;

    public DiscoveryViewModel() {
        requestTopic = new RequestTopic();
    }

    /**
     * Requests the cards of the tab at the given index and delivers the result to the handler;
     * does nothing if there is no layout yet
     *
     * @param preIndex the index of preloaded cards
     */
    public final void loadTabCards(int currentIndex, Handler handler, int preIndex) {
        // Without a layout there is no layout id or tab list to build a request from, so nothing
        // is sent.
        if (layoutLiveData == null || layoutLiveData.getValue() == null) {
            return;
        }
        // Logs the tab id of the first tab info of the selected tab; the map chain stops on null,
        // but get with an out-of-range currentIndex still throws.
        OptionalX.ofNullable(layoutLiveData.getValue())
            .map(LayoutInfo::getParallelTabs).map(parallels -> parallels.get(currentIndex))
            .map(LayoutInfo.ParallelTabs::getTabInfoList).map(infos -> infos.get(0))
            .ifPresent(info -> FastLogger.error("queryTabCards type is " + info.getTabType().getTabId()));
        // The cursor starts just after the preloaded index with a fixed page size of five; for
        // example, preIndex 4 asks for cursor 5, size 5.
        final QueryBundle bundle = QueryBundle.builder().cursor(preIndex + 1).size(5).build();
        final LayoutInfo value = layoutLiveData.getValue();
        Submit<CardsInfo> request;
        DiscoveryRepository.CardsCallback callback;
        // Logged-in users get queryTabCards; the last argument is the personalization flag,
        // computed from user characteristics only on Vassistant and false otherwise.
        if (HiScenario.INSTANCE.tryAccountLoggedIn()) {
            if (AppUtils.isVassistant()) {
                boolean personalization = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
                request = NetworkService.proxy()
                    .queryTabCards(value.getLayoutId(), value.getParallelTabs().get(currentIndex).getTabInfoList()
                            .get(0).getTabId(), bundle.getCursor(), bundle.getSize(), personalization);

            } else {
                request = NetworkService.proxy()
                    .queryTabCards(value.getLayoutId(), value.getParallelTabs().get(currentIndex).getTabInfoList()
                        .get(0).getTabId(), bundle.getCursor(), bundle.getSize(), false);
            }
            callback = new DiscoveryRepository.CardsCallback(handler, currentIndex);

        } else {
            // Without a logged-in account, the anonymous endpoint is used, which takes no
            // personalization flag.
            request = NetworkService.proxy().queryTabCardsNullUser(value.getLayoutId(),
                value.getParallelTabs().get(currentIndex).getTabInfoList().get(0).getTabId(), bundle.getCursor(),
                bundle.getSize());
            callback = new DiscoveryRepository.CardsCallback(handler, currentIndex);
        }
        // Runs asynchronously; the callback carries currentIndex so the Handler can tell which tab
        // the cards belong to.
        request.enqueue(callback);
    }


}
