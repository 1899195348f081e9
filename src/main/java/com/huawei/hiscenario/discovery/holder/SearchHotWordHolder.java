/*
 * Renders a hot-word section whose title is the first TabInfo's tab name and whose words come from
 * that tab's card list, shown in a SearchCapsuleView. The holder is the capsule view's click
 * listener. bind stores tabName and tabId in fields, and onWordClick reads them to log the tap and
 * start ScenarioSearchActivity with the word, tab name and tab id. Rebuilds happen only when the
 * list or screen type changes.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.search.ScenarioSearchActivity;
import com.huawei.hiscenario.discovery.search.view.SearchCapsuleView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.List;
import java.util.Objects;

public class SearchHotWordHolder extends DiscoverBaseViewHolder<List<TabInfo>> implements SearchCapsuleView.OnCapsuleWordClickListener {
    public final Context context;
    public final LinearLayout container;

    /**
     * Kept per instance, unlike the notice holder's static timestamp; it starts at 0, so the first
     * tap always passes.
     */
    public long lastClickTime;
    public List<TabInfo> tabInfos;

    public View hotWordView;
    public TextView titleView;
    public SearchCapsuleView capsuleView;
    public ScreenType screenType;

    public String tabId;
    public String tabName;

    public SearchHotWordHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        container = (LinearLayout) FindBugs.cast(itemView);
    }

    @Override
    public final void bind(List<TabInfo> tabInfos, int itemPosition, long cardPosition) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        if (Objects.equals(this.tabInfos, tabInfos) && autoScreenColumn.getScreenType().equals(screenType)) {
            return;
        }
        screenType = autoScreenColumn.getScreenType();
        // Stored before the null checks, so a rejected list still counts for the equality check
        // above.
        this.tabInfos = tabInfos;
        // A null or empty list returns here.
        if (tabInfos == null || tabInfos.isEmpty() || tabInfos.get(0) == null) {
            return;
        }
        TabInfo tabInfo = tabInfos.get(0);
        if (tabInfo == null) {
            return;
        }
        List<DiscoveryCardInfo> cardInfos = tabInfo.getCardInfoList();
        container.removeAllViews();
        AutoScreenColumn screenColumn = new AutoScreenColumn(context);
        int basicLRMargin = screenColumn.getBasicLRMargin();

        hotWordView = LayoutInflater.from(context).inflate(R.layout.hiscenario_discovery_search_hotword, null);
        titleView = hotWordView.findViewById(R.id.title);
        LinearLayout.LayoutParams titleLayout = (LinearLayout.LayoutParams) FindBugs.cast(titleView.getLayoutParams());
        // The title gets 12 dp more start margin than the capsules, which use the base margin
        // alone; with a 24 px base and 12 dp as 36 px, the title starts at 60 px and the capsules
        // at 24 px.
        titleLayout.setMarginStart(basicLRMargin + SizeUtils.dp2px(12.0F));
        tabName = tabInfo.getTabName();

        tabId = String.valueOf(tabInfo.getTabId());
        titleView.setText(tabName);

        capsuleView = hotWordView.findViewById(R.id.discovery_hot_word);
        LinearLayout.LayoutParams capsuleLayout = (LinearLayout.LayoutParams) FindBugs.cast(capsuleView.getLayoutParams());
        capsuleLayout.setMarginStart(screenColumn.getBasicLRMargin());

        capsuleView.setClickListener(this);
        // The tab id is passed along with the cards, and cardInfos is passed as returned, with no
        // null check.
        capsuleView.setSearchWords(cardInfos, tabId);
        container.addView(hotWordView);
    }

    // Ignores repeated taps within half a second.
    @Override
    public final void onWordClick(String word) {
        long currentTime = System.currentTimeMillis();
        // Example: after an accepted tap at 1000 ms, a tap at 1300 ms gives 300 and is dropped
        // without moving lastClickTime, while one at 1600 ms gives 600 and passes.
        if (currentTime - lastClickTime > 500) {
            BiUtils.getHiScenarioClick("click_discover_hot_words_content_scenario", "page_discover_scenario", "",
                BiUtils.getSearchHotWords(word, tabName), "succ", "", "");
            // The intent is wrapped in SafeIntent and started through SafeIntentUtils with the
            // holder's context; the extras carry the word plus the tab name and tab id from the
            // last bind that passed the checks.
            Intent intent = new Intent(context, ScenarioSearchActivity.class);
            SafeIntent safeIntent = new SafeIntent(intent);
            safeIntent.putExtra("hiscenario_keywords_tag_from", 1);
            safeIntent.putExtra("hiscenario_keywords_tab_name", tabName);
            safeIntent.putExtra("hiscenario_discovery_tab_id", tabId);
            safeIntent.putExtra("hiscenario_keywords", word);
            SafeIntentUtils.safeStartActivity(context, safeIntent);
            lastClickTime = currentTime;
        }
    }
}
