/*
 * Adapter for scene recommendation cards. Each item is routed by its view id, and the only
 * registered provider is a half-picture card. That card's width is the screen width, less both
 * side margins and a right margin on pad landscape with a visible navigation bar, divided by the
 * span count for recommended scenes.
 */
package com.huawei.hiscenario.devices.recommendation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.huawei.hiscenario.HalfPicCardAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.List;

public class SceneRecommendationAdapter extends BaseProviderMultiAdapter<IDiscoveryCard> {
    public SceneRecommendationAdapter(AutoScreenColumn autoScreenColumn) {
        addItemProvider(new SceneRecommendationCardProvider(autoScreenColumn));
    }

    @Override
    public final int getItemType(@NonNull List<? extends IDiscoveryCard> data, int position) {
        return data.get(position).getViewId();
    }

    public static final class SceneRecommendationCardProvider extends HalfPicCardAdapter<IDiscoveryCard> {
        public SceneRecommendationCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final int getCardWidth() {
            AutoScreenColumn autoScreenColumn = mAutoScreenColumn;
            // Only a pad in landscape with a visible navigation bar reserves the bottom-navigation
            // margin on the right.
            int marginRight = isPadLandscapeWithoutNav(autoScreenColumn) ? autoScreenColumn.getBottomMarginWithoutBottomNavigation() : 0;
            // Normal screens subtract the basic margin minus the card margin on each side. Other
            // screens subtract the toolbar-content margin minus 12dp. Example: width 1080, side
            // term 40, marginRight 0 and span 2 give (1080 - 80) / 2 = 500 px, and integer
            // division drops any remainder.
            return (ScreenUtils.getScreenWidth(autoScreenColumn.getContext()) -
                (autoScreenColumn.isScreenNormal() ? autoScreenColumn.getBasicLRMargin() - CardRecyclerView.getCardMargin(autoScreenColumn) :
                autoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12f)) * 2 - marginRight) /
                autoScreenColumn.getSpanCountSceneRecommend();
        }
    }

    /**
     * True only when isPadLandscapeMagic holds, the grid model is not pad_port, and the navigation
     * bar is shown.
     */
    public static boolean isPadLandscapeWithoutNav(AutoScreenColumn autoScreenColumn) {
        return DensityUtils.isPadLandscapeMagic(autoScreenColumn.getContext())
            && !"pad_port".equals(DensityUtils.getGridModel(autoScreenColumn.getContext()))
            && !NavigationUtils.getInstance().isNavigationHide();
    }
}
