package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.discovery.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes and loop rules shared by the discovery banner view and its pager adapter, and the
 * placeholder banners shown before the feed brings real ones.
 */
public class BannerListFactory {
    private static final int DEFAULT_BANNER_COUNT = 3;

    private BannerListFactory() {
    }

    /** Placeholder banners: no id, no image url, only the placeholder drawable. */
    public static List<BannerBean> createDefaultBanners(float ratio) {
        List<BannerBean> banners = new ArrayList<>(DEFAULT_BANNER_COUNT);
        for (int i = 0; i < DEFAULT_BANNER_COUNT; i++) {
            banners.add(new BannerBean());
        }
        return banners;
    }

    /** Width of the pager: the full screen width, as the banner view clears its margins. */
    public static int getLayoutWidth() {
        return DensityUtilsBase.getScreenPixelWidth(DensityUtilsBase.getAppContext());
    }

    /** Share of the pager one page takes: a third on a landscape pad, a half on a portrait pad or spread screen. */
    public static float getPageWidth(String scene) {
        Context context = DensityUtilsBase.getAppContext();
        if (DensityUtilsBase.isPadLandscape(context)) {
            return 1.0f / 3;
        }
        if (DensityUtilsBase.isPad(context) || DensityUtilsBase.isScreenSpreaded(context)) {
            return 0.5f;
        }
        return 1.0f;
    }

    /** Width of one banner page in pixels. */
    public static float getBannerWidth(String position) {
        return getLayoutWidth() * getPageWidth(position);
    }

    /** Looping needs more banners than one screen shows: 3 on a landscape pad, else 2. */
    public static boolean isLoopEnabled(Context context, String position, List<BannerBean> banners) {
        if (banners == null || banners.isEmpty()) {
            return false;
        }
        int minCount = DensityUtilsBase.isPadLandscape(context) ? 3 : 2;
        return banners.size() >= minCount;
    }

    public static boolean shouldLoop(Context context, String scene, List<BannerBean> banners) {
        return isLoopEnabled(context, scene, banners);
    }
}
