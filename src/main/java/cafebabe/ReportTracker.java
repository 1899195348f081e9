package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.rule.LotteryAdvertBiEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics events of the discovery content pages and the lottery sign page.
 */
public final class ReportTracker {
    private ReportTracker() {
    }

    /**
     * The discovery video page was viewed.
     */
    public static void report() {
        onEvent("key_view_discover_video", new LinkedHashMap<>(10));
    }

    /**
     * The discovery content page was entered.
     */
    public static void reportEnter() {
        onEvent("key_view_content_discover", new LinkedHashMap<>(10));
    }

    /**
     * One content item's exposure, like, forward and play figures (itemId_* keys).
     */
    public static void reportExposure(Map<String, String> params) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        if (params != null) {
            map.putAll(params);
        }
        onEvent("key_video_exposure_click", map);
    }

    /**
     * An advertising banner of the lottery page was clicked.
     */
    public static void reportAdvert(LotteryAdvertBiEntity entity) {
        BiReportHelper.reportAdvertBanner(entity);
    }

    /**
     * The lottery sign page was opened.
     */
    public static void startReport() {
        BiReportHelper.reportLotterySign();
    }

    private static void onEvent(String event, LinkedHashMap<String, String> map) {
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(event, map);
    }
}
