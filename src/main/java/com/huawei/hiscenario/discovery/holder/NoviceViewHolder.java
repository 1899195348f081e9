/*
 * Shows the novice card list of the first TabInfo in a PhoneNoviceView inside the item's
 * LinearLayout, rebuilding only when the list or screen type changes. Item taps go to the
 * DiscoveryFragment listener's onNoviceItemClick. The view's button reports a type string.
 * "BATCHADD" sends every card's template id in one batch request, whose reply
 * NoviceSceneBatchCallback handles with the fragment's cardHandler. "CANCEL" removes this item
 * from the fragment's main adapter and stores false through SpUtils.setShowNoviceTab; both types
 * log a click.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.NoviceSceneBatchCallback;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.view.novice.NoviceView;
import com.huawei.hiscenario.discovery.view.novice.PhoneNoviceView;
import com.huawei.hiscenario.service.bean.BatchCardReq;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NoviceViewHolder extends DiscoverBaseViewHolder<List<TabInfo>> {
    public final Context context;
    public final LinearLayout container;
    public List<TabInfo> tabInfos;
    public PhoneNoviceView noviceView;
    public ScreenType screenType;
    public NoviceViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        container = (LinearLayout) FindBugs.cast(itemView);
    }

    @Override
    public final void bind(List<TabInfo> tabInfos, int tabPosition, long cardPosition) {
        updateNovice(tabInfos, tabPosition, cardPosition);
    }

    public final void updateNovice(List<TabInfo> tabInfos, int itemPosition, long cardPosition) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        if (Objects.equals(this.tabInfos, tabInfos) && autoScreenColumn.getScreenType().equals(screenType)) {
            return;
        }
        screenType = autoScreenColumn.getScreenType();
        this.tabInfos = tabInfos;
        container.removeAllViews();
        // tabInfos must be non-null and non-empty with a non-null first element, since get(0) runs
        // here without a check.
        noviceView = new PhoneNoviceView(context, tabInfos.get(0).getCardInfoList());
        noviceView.setOnItemClickListener((adapter, view, position) -> onItemClick(itemPosition, tabInfos, adapter, view, position));
        // The cast gives the lambda its target type, so it binds as a
        // NoviceView.OnButtonClickListener that receives a type string rather than as a plain view
        // click listener.
        noviceView.setOnClickListener((NoviceView.OnButtonClickListener) type -> onNoviceButtonClick(itemPosition, tabInfos, type));
        container.addView(noviceView);
    }

    private void onItemClick(int itemPosition, List<TabInfo> tabInfos, BaseQuickAdapter adapter, View view, int position) {
        ((DiscoveryFragment) listener).onNoviceItemClick(itemPosition, position, tabInfos.get(0));
    }

    private void onNoviceButtonClick(int itemPosition, List<TabInfo> tabInfos, String type) {
        List<DiscoveryCardInfo> cardInfoList = tabInfos.get(0).getCardInfoList();
        DiscoveryFragment fragment = (DiscoveryFragment) listener;
        // type must be non-null; values other than these two are ignored.
        if (type.equals("BATCHADD")) {
            DiscoveryFragment.CardHandler cardHandler = fragment.cardHandler;
            ArrayList<String> templateIds = new ArrayList<>(cardInfoList.size());
            for (DiscoveryCardInfo cardInfo : cardInfoList) {
                templateIds.add(String.valueOf(cardInfo.getTemplateId()));
            }
            // A batch add needs at least two templates.
            if (templateIds.size() >= 2) {
                NetworkService.proxy()
                    .batchAddDeviceRecommendScene(BatchCardReq.builder().templateIdList(templateIds)
                        .notNeedJudgetemplateId(true).build())
                    .enqueue(new NoviceSceneBatchCallback(cardHandler, itemPosition));
            }
            BiUtils.getHiScenarioClick("click_discover_novice_add_all_scenario", "page_discover_scenario", "", "",
                "succ", "", "");
        } else if (type.equals("CANCEL")) {
            // itemPosition comes from the bind that built this view, so it must still match the
            // item's place in the main adapter when the button is pressed.
            fragment.mainAdapter.removeItem(itemPosition);
            BiUtils.getHiScenarioClick("click_discover_novice_cancel_scenario", "page_discover_scenario", "", "",
                "succ", "", "");
            SpUtils.setShowNoviceTab(false);
        }
    }
}
