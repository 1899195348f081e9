/*
 * Chooses the rank view implementation for the current screen type: normal screens get
 * PhoneRankView, while Mate X and pad screens share PadRankView. Each view builds itself while it
 * is constructed, because RankView's constructor calls init.
 */
package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;

import com.huawei.hiscenario.common.jdk8.BiFunction;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.ITab;

import java.util.HashMap;
import java.util.Map;

/**
 * RankViewFactory
 *
 */
public class RankViewFactory {
    /**
     * Maps each supported screen type to a constructor that takes a context and a tab.
     */
    private static final Map<ScreenType, BiFunction<Context, ITab, RankView>> CLASS_MAP = new HashMap<>();

    static {
        CLASS_MAP.put(ScreenType.SCREEN_NORMAL, PhoneRankView::new);
        CLASS_MAP.put(ScreenType.SCREEN_MATE_X, PadRankView::new);
        CLASS_MAP.put(ScreenType.SCREEN_PAD, PadRankView::new);
    }

    public static <C extends IDiscoveryCard, T extends ITab<C>> RankView<C, T> createRankView(
        Context context, T tab) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        // The screen type is read again on each call, so the choice follows the screen at creation
        // time.
        return CLASS_MAP.get(autoScreenColumn.getScreenType()).apply(context, tab);
    }
}
