/*
 * Picks a banner implementation for the current screen type. A static map, filled once when the
 * class loads, links each screen type to a constructor reference. createBanner looks up the type
 * reported by AutoScreenColumn and calls that constructor with the context and card list.
 */
package com.huawei.hiscenario.discovery.view.banner;

import android.content.Context;

import com.huawei.hiscenario.common.jdk8.BiFunction;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 轮播图工厂类
 * </p>
 *
 */
public class BannerFactory {
    /**
     * The raw List in the function type lets a single map serve every card type C.
     */
    private static final Map<ScreenType, BiFunction<Context, List, BannerView>> CLASS_MAP = new HashMap<>();

    static{
        CLASS_MAP.put(ScreenType.SCREEN_NORMAL, PhoneBannerView::new);
        // Mate X and pad screens share PadBannerView; only SCREEN_NORMAL gets PhoneBannerView.
        CLASS_MAP.put(ScreenType.SCREEN_MATE_X, PadBannerView::new);
        CLASS_MAP.put(ScreenType.SCREEN_PAD, PadBannerView::new);
    }

    /**
     * 创建 {@link PhoneBannerView} 或 {@link PadBannerView} 的方法
     *
     * @param context   上下文
     * @param bannerList   轮播卡片集合
     * @param <C>       卡片泛型 {@link IDiscoveryCard}
     * @return 轮播图
     */
    public static <C extends IDiscoveryCard> BannerView<C> createBanner(Context context, List<C> bannerList) {
        // A fresh AutoScreenColumn is built on each call, so the screen type is read from this
        // context every time.
        AutoScreenColumn utils = new AutoScreenColumn(context);
        return CLASS_MAP.get(utils.getScreenType()).apply(context, bannerList);
    }
}
