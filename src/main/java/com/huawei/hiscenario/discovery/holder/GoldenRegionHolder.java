/*
 * Discovery row holder that shows a GoldenRegionView built from the row's tabs and layout id. The
 * view is rebuilt only when the tabs or the screen type have changed. Tapping an item passes its
 * TabInfo to the DiscoveryFragment behind the listener, if one is set.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.view.GoldenRegionView;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;
import java.util.Objects;

public class GoldenRegionHolder extends DiscoverBaseViewHolder<List<TabInfo>> {
    public final Context context;

    public List<TabInfo> tabInfos;

    public ScreenType screenType;

    public final LinearLayout container;

    public GoldenRegionHolder(Context context, View view) {
        super(view);
        this.context = context;
        container = FindBugs.cast(view);
    }

    private void onItemClick(TabInfo tabInfo) {
        // The adapter sets the listener just before bind. If none is set, taps are ignored.
        if (listener != null) {
            ((DiscoveryFragment) listener).onTabSelected(tabInfo);
        }
    }

    public final void bindTabs(List<TabInfo> tabs, int tabPosition, long layoutId) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        if (!Objects.equals(this.tabInfos, tabs) || !autoScreenColumn.getScreenType().equals(this.screenType)) { // 数据或屏幕类型变化时重新构建
            this.screenType = autoScreenColumn.getScreenType();
            this.tabInfos = tabs;
            container.removeAllViews();
            GoldenRegionView goldenRegionView = new GoldenRegionView(tabs, context, layoutId);
            goldenRegionView.setOnItemClickListener(this::onItemClick);
            // The view must be added before its layout params are read. Adding it to the
            // LinearLayout gives it LinearLayout params, which the cast below relies on.
            container.addView(goldenRegionView);
            AutoScreenColumn autoColumn = new AutoScreenColumn(context);
            LinearLayout.LayoutParams layoutParams = FindBugs.cast(goldenRegionView.getLayoutParams());
            layoutParams.topMargin = layoutParams.bottomMargin = SizeUtils.dp2px(8f);
            if (autoColumn.isScreenNormal()) {
                layoutParams.setMarginStart(autoColumn.getCardLRMargin());
                layoutParams.setMarginEnd(autoColumn.getCardLRMargin());
            } else {
                // On screens that are not normal, each side margin is the toolbar content margin
                // minus 12 dp instead of the card side margin.
                layoutParams.setMarginStart(
                    autoColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12f));
                layoutParams.setMarginEnd(
                    autoColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12f));
            }
        }
    }

    @Override
    public final void bind(List<TabInfo> beans, int tabPosition, long layoutId) {
        bindTabs(beans, tabPosition, layoutId);
    }
}
