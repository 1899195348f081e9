/*
 * Discovery row holder that shows a scrolling banner built from the cards of the first tab.
 * Binding rebuilds the banner only when the tab list or the screen type has changed, so rebinding
 * the same data keeps the running banner. Banner clicks are throttled and forwarded to the
 * DiscoveryFragment behind the listener.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.view.banner.BannerFactory;
import com.huawei.hiscenario.discovery.view.banner.BannerView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;
import java.util.Objects;

public class BannerViewHolder extends DiscoverBaseViewHolder<List<TabInfo>> {
    /**
     * Static, so the one-second throttle is shared by all banner holders. It is set only when a
     * click goes through.
     */
    public static long lastClickTime;

    public final Context context;

    public List<TabInfo> tabInfos;

    public ScreenType screenType;

    public BannerView<DiscoveryCardInfo> banner;

    public final LinearLayout container;

    public BannerViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        container = FindBugs.cast(view);
    }

    public final void bindTabs(List<TabInfo> tabs, int tabPosition, long layoutId) {
        // A fresh AutoScreenColumn gives the current screen type, so a change of screen type since
        // the last bind forces a rebuild even when the data is equal.
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        if (!Objects.equals(this.tabInfos, tabs) || !autoScreenColumn.getScreenType().equals(this.screenType)) { // 数据或屏幕类型变化时重新构建
            this.screenType = autoScreenColumn.getScreenType();
            this.tabInfos = tabs;
            container.removeAllViews();
            // The container is emptied first, and a banner is added only when the list has a first
            // tab.
            SafeList.get(tabs, 0).ifPresent(tab -> addBanner(tabPosition, tab));
        }
    }

    private void addBanner(int tabPosition, TabInfo tab) {
        banner = BannerFactory.createBanner(context, tab.getCardInfoList());
        banner.startScroll();
        banner.setOnItemClickListener(
            (adapter, view, position) -> onBannerItemClick(tabPosition, tab, adapter, view,
                position));
        container.addView(banner);
    }

    private void onBannerItemClick(int tabPosition, TabInfo tab, BaseQuickAdapter adapter, View view,
        int cardPosition) {
        // limit the click frequency.
        long currentClickTime = System.currentTimeMillis();
        // For example, if the last accepted click was at 4500 ms, a tap at 5000 is dropped and the
        // time stays 4500. A tap at 5600 then passes.
        if (currentClickTime - lastClickTime > 1000L) {
            ((DiscoveryFragment) listener).onBannerItemClick(tabPosition, cardPosition, tab);
            lastClickTime = currentClickTime;
        }
    }

    @Override
    public final void bind(List<TabInfo> beans, int tabPosition, long layoutId) {
        bindTabs(beans, tabPosition, layoutId);
    }
}
