/*
 * Gives the discovery screens a second set of static names for DiscoveryBiReporter's reports. Each
 * method passes its arguments unchanged to one inherited report method and adds no logic of its
 * own, so what is reported and how is decided in the parent.
 */
package cafebabe;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

/**
 * Discovery BI reports under the names the discovery screens call; the reports themselves are
 * DiscoveryBiReporter's.
 */
public class SwitchStatusReporter extends DiscoveryBiReporter {
    public static void onFragmentShown(Fragment fragment) {
        onFragmentEnter(fragment);
    }

    public static void reportFragmentExit(Fragment fragment, boolean isSwitching) {
        onFragmentExit(fragment, isSwitching);
    }

    public static void setFeedData(FeedDataBean feedDataBean, String contentType) {
        setFeedDataBean(feedDataBean, contentType);
    }

    public static void reportVisit() {
        reportDiscoveryVisit();
    }

    public static void reportStoreVisit(String contentId, String contentTitle, UserInfoBean userInfoBean,
            String pageDuration, String pageFrom) {
        reportStore(contentId, contentTitle, userInfoBean, pageDuration, pageFrom);
    }

    public static void reportRecNavi(String pageFrom, String name, String level) {
        reportNavigation(pageFrom, name, level);
    }

    /**
     * This is the only method here that returns a value: whatever getPageFrom yields for the
     * column.
     */
    public static String getReportColumn(String column) {
        return getPageFrom(column);
    }

    /**
     * The status flag reaches reportFeedOperation unchanged, together with the page, event key and
     * feed bean.
     */
    public static void reportFeedAction(String pageFrom, String eventKey, FeedDataBean feedDataBean, boolean status) {
        reportFeedOperation(pageFrom, eventKey, feedDataBean, status);
    }

    public static void reportException(String operation, String reason) {
        reportExceptionAlert(operation, reason);
    }

    public static void reportComplain(String complainType, String name, String id) {
        reportComplainClick(complainType, name, id);
    }

    /**
     * Hot-event results are reported through reportEventDetailClick, with the page they were
     * opened from.
     */
    public static void recordEvent(HotEventsResultBean resultBean, String pageFrom) {
        reportEventDetailClick(resultBean, pageFrom);
    }
}
