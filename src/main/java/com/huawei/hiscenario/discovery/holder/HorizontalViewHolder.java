/*
 * Discovery row holder for a horizontally scrolling card strip built from the row's first tab.
 * Binding rebuilds the strip only when the tabs or the screen type have changed, and it wires
 * three callbacks. Card taps and page-turn requests go to the DiscoveryFragment behind the
 * listener. The more button checks the network and login state before opening a recommendation
 * dialog or a second-level page. Card taps and the more button share one static click timestamp,
 * so a tap on either can block the other for a second.
 */
package com.huawei.hiscenario.discovery.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.CapabilityMarker;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PersonalizedRecommendDialog;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.view.DiscoveryCardView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.List;
import java.util.Objects;

public class HorizontalViewHolder extends DiscoverBaseViewHolder<List<TabInfo>> {
    /**
     * Shared by every instance and by both click paths. onCardItemClick sets it only on an
     * accepted tap, while isClickAllowed sets it on every call.
     */
    public static long lastClickTime;

    public final int screenWidth;

    public final Context context;

    public List<TabInfo> tabInfos;

    public ScreenType screenType;

    public DiscoveryCardView<TabInfo, DiscoveryCardInfo> cardView;

    public final LinearLayout container;

    public HorizontalViewHolder(Context context, View view) {
        super(view);
        container = FindBugs.cast(view);
        // 真实屏幕宽度
        screenWidth = DensityUtils.getActualScreenWidthPixel(context);
        this.context = context;
    }

    public final void bindTabs(List<TabInfo> tabInfos, int tabPosition, long layoutId) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        if (!Objects.equals(this.tabInfos, tabInfos) || !autoScreenColumn.getScreenType().equals(this.screenType)) { // 数据或屏幕类型变化时重新构建
            this.screenType = autoScreenColumn.getScreenType();
            this.tabInfos = tabInfos;
            container.removeAllViews();
            // Only the first TabInfo drives the strip. The list must not be empty, and
            // DiscoveryMainAdapter binds only non-empty lists.
            cardView = new DiscoveryCardView<>(context, tabInfos.get(0), screenWidth);
            // 横滑块右侧更多按钮事件透传
            cardView.setOnMoreBtnClickListener(
                tabInfo -> onMoreBtnClick(tabInfos, tabPosition, layoutId, tabInfo));
            // 横滑块支持刷新功能
            cardView.setOnLoadMoreListener(cardHandler -> onLoadMore(tabPosition, cardHandler));
            // holder添加卡片点击事件监听
            cardView.getAdapter().setOnItemClickListener(
                (adapter, view, cardPosition) -> onCardItemClick(tabPosition, tabInfos, adapter,
                    view, cardPosition));
            container.addView(cardView);
        }
    }

    private void onCardItemClick(int tabPosition, List<TabInfo> tabsInfo, BaseQuickAdapter adapter,
        View view, int cardPosition) {
        // 发现页横滑块的卡片点击事件透传
        // limit the click frequency.
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime > 1000L) {
            ((DiscoveryFragment) listener).onBannerTabClick(tabPosition, cardPosition, tabsInfo.get(0));
            lastClickTime = currentClickTime;
        }
    }

    @Override
    public final void bind(List<TabInfo> beans, int tabPosition, long layoutId) {
        bindTabs(beans, tabPosition, layoutId);
    }

    /**
     * 是否允许点击（距上次点击不少于1秒）
     */
    public static boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        boolean allow = (currentClickTime - lastClickTime) >= 1000L;
        // Updated even when the call refuses, so each tap restarts the window. For example, a card
        // tap accepted at 10000 ms blocks a more-button tap at 10500, which moves the time to
        // 10500.
        lastClickTime = currentClickTime;
        return allow;
    }

    private void onMoreBtnClick(List<TabInfo> tabInfo, int tabPosition, long layoutId, TabInfo moreInfo) {
        // 横滑块右方更多按钮事件透传
        if (!isClickAllowed()) {
            return;
        }
        // The list's first tab, not the tab passed in by the card view, is the one navigated to.
        TabInfo tabInfo1 = tabInfo.get(0);
        int error = 0;
        // The checks run in order and the first failure picks the toast: no network, then not
        // logged in, then network not initialised.
        if (!WiFiUtil.isNetworkConnected(context)) {
            error = R.string.hiscenario_network_no;
        } else if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            error = R.string.hiscenario_not_login_toast;
        } else if (!HiScenario.INSTANCE.isNetworkInit()) {
            error = R.string.hiscenario_network_not_ready;
        } else {
            String tabId = String.valueOf(tabInfo1.getTabId());
            // These two tab ids go through showDialogOrNavigate, and every other id opens the
            // second page directly. The returns skip the toast, which only the error cases reach.
            if (Objects.equals(tabId, "2") ||
                Objects.equals(tabId, "703525122564172672")){
                PersonalizedRecommendDialog.showDialogOrNavigate(context, tabInfo1, tabPosition, layoutId);
                return;
            }
            PersonalizedRecommendDialog.navigateToDiscoverySecondPage(context, tabInfo1, tabPosition, layoutId);
            return;
        }
        ToastHelper.showToast(error);
    }

    private void onLoadMore(int pos, int cardHandler) {
        // 横滑块点击翻页按钮事件透传
        if (AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            return;
        }
        CapabilityMarker capabilityMarker = listener;
        ((DiscoveryFragment) capabilityMarker).onHorizontalLoadMoreClick(pos, cardHandler);
    }
}
