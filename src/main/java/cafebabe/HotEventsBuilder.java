/*
 * Turns an event bean and a list of store infos into a flat list of display rows for a grid
 * RecyclerView, and installs that view's GridLayoutManager. build chooses the per-category limits
 * and the column count from type, then calls buildGrid. buildGrid calls buildCategory for ongoing,
 * pre-announcement and review events; each call yields a header row with uiType 3 followed by up
 * to limit events. addAppointData then appends the store rows. The limit and span fields are
 * written by build before buildGrid reads them, so build must run first, and a span-size function
 * chosen per type maps each row to its columns.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.smarthome.discovery.bean.EventBean;
import com.huawei.smarthome.discovery.bean.StoreInfoBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotEventsBuilder {

    public static final String TAG = "j44";

    public final EventBean eventBean;

    public List<StoreInfoBean> storeInfos;

    /**
     * Column count of the grid, also returned as the span for positions outside the list; set by
     * build.
     */
    public int spanCount;

    public int type;

    /**
     * Per-category caps set by build; ongoingLimit also caps the review category.
     */
    public int ongoingLimit;

    public int preAnnouncementLimit;

    public int appointLimit;

    public HotEventsBuilder(int i, EventBean eventBean, List<StoreInfoBean> list) {
        this.type = i;
        this.eventBean = eventBean;
        this.storeInfos = list;
    }

    /**
     * Appends one store row with uiType 0, eventType appoint, a default image and a fixed sample
     * name; nothing from storeInfos goes into it.
     */
    public final void addAppointItem(List<HotEventsResultBean> resultBeans) {
        HotEventsResultBean resultBean = new HotEventsResultBean();
        resultBean.setEventType("appoint");
        resultBean.setUiType(0);
        List<HotEventsResultBean.ImageInfo> list = new ArrayList<>(1);
        HotEventsResultBean.ImageInfo imageInfo = new HotEventsResultBean.ImageInfo();
        imageInfo.setImageUrl(DiscoveryUiUtil.buildOperationUrl("image/ic_default_store_image.png"));
        list.add(imageInfo);
        resultBean.setImageInfoList(list);
        resultBean.setEventName("示例全屋智能授权体验店");
        resultBeans.add(resultBean);
    }

    /**
     * Returns a header row followed by at most limit beans, or an empty list with no header when
     * CommonUtils2.isListEmpty reports beans empty. Null entries are skipped yet still use a slot
     * of the limit. Example: 5 beans and limit 3 give a header with isShowMore true plus beans 0
     * to 2. The beans are changed in place: uiType becomes 2 for states 1 and 2, and 0 otherwise.
     */
    public final List<HotEventsResultBean> buildCategory(List<HotEventsResultBean> beans, int state, int limit) {
        List<HotEventsResultBean> result = new ArrayList<>(10);
        if (CommonUtils2.isListEmpty(beans)) {
            Logger4.errorWithFile(true, TAG, "categoryEvents is empty");
            return result;
        }
        HotEventsResultBean resultBean = new HotEventsResultBean();
        resultBean.setEventStatus(state);
        resultBean.setUiType(3);
        resultBean.setIsShowMore(beans.size() > limit);
        result.add(resultBean);
        for (int i = 0; i < Math.min(beans.size(), limit); i++) {
            HotEventsResultBean resultBean2 = beans.get(i);
            if (resultBean2 != null) {
                resultBean2.setUiType((state == 1 || state == 2) ? 2 : 0);
                result.add(resultBean2);
            }
        }

        return result;
    }

    /**
     * Joins ongoing, pre-announcement, review and store rows in that order, then installs a layout
     * manager whose span lookup asks resolver about each row. The lookup reads this same items
     * list, so the returned list and the spans stay in step. A null eventBean returns an empty
     * list and leaves the view untouched.
     */
    public final List<HotEventsResultBean> buildGrid(Context context, HwRecyclerView recyclerView, HotEventPriorityResolver resolver) {
        List<HotEventsResultBean> items = new ArrayList<>(10);
        if (eventBean == null) {
            return items;
        }
        // 进行中数据
        List<HotEventsResultBean> onGoing = buildCategory(eventBean.getOnGoing(), 1, ongoingLimit);
        // 近期预告数据
        List<HotEventsResultBean> preAnnouncement = buildCategory(eventBean.getPreAnnouncement(), 0, preAnnouncementLimit);
        // 已落幕数据
        List<HotEventsResultBean> review = buildCategory(eventBean.getReview(), 2, ongoingLimit);

        items.addAll(onGoing);
        items.addAll(preAnnouncement);
        items.addAll(review);
        // 体验店数据
        addAppointData(context, items);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions outside the list and null rows take the full width.
                if (i >= 0 && i < items.size() && items.get(i) != null) {
                    return resolver.getPriority(items.get(i));
                }
                return spanCount;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        return items;
    }

    /**
     * Six-column layout: headers take all 6 columns. Any appoint row takes 3, and so does a uiType
     * 0 row when preAnnouncementLimit is 2; all other rows take 2. Example: with 2
     * pre-announcements, each takes 3 of 6, two per line.
     */
    public final int spanSizeForCategory(HotEventsResultBean resultBean) {
        if (resultBean.getUiType() == 3) {
            return 6;
        }
        if ((resultBean.getUiType() == 0 && preAnnouncementLimit == 2) ||
                TextUtils.equals(resultBean.getEventType(), "appoint")) {
            return 3;
        }
        return 2;
    }

    /**
     * Two-column layout: headers span both columns and every other row takes one.
     */
    public final int spanSizeForOngoing(HotEventsResultBean resultBean) {
        return resultBean.getUiType() == 3 ? 2 : 1;
    }

    /**
     * Two-column layout for types other than 8 and 12. Headers and uiType 0 rows fill a line. A
     * uiType 2 row also fills a line when it is the only event in its ongoing or review list;
     * otherwise it takes one column. eventBean is non-null here because buildGrid returns early
     * without it.
     */
    public final int spanSizeForReview(HotEventsResultBean resultBean) {
        if (resultBean.getUiType() == 3 || resultBean.getUiType() == 0) {
            return 2;
        }
        if (resultBean.getUiType() == 2) {
            if (resultBean.getEventStatus() == 1 && eventBean.getOnGoing() != null
                    && eventBean.getOnGoing().size() == 1) {
                return 2;
            }
            if (resultBean.getEventStatus() == 2 && eventBean.getReview() != null
                    && eventBean.getReview().size() == 1) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Adds a store header with isShowMore set and, when appointLimit is above zero, one
     * placeholder row. Nothing is added for a null or empty storeInfos. Example: 4 stores and
     * appointLimit 2 give min 2, so a header plus one row. A null context or a caught
     * IllegalStateException only leaves the header name unset.
     */
    public final void addAppointData(Context context, List<HotEventsResultBean> list) {
        if (storeInfos != null && !storeInfos.isEmpty()) {
            HotEventsResultBean resultBean = new HotEventsResultBean();
            resultBean.setEventType("appoint");
            resultBean.setUiType(3);
            if (context != null) {
                try {
                    if (context.getResources() != null) {
                        resultBean.setEventName(context.getResources()
                                .getString(R.string.discover_event_tasting_title));
                    }
                } catch (IllegalStateException e) {
                    Logger4.errorWithFile(true, TAG, "IllegalStateException exception");
                }
            }
            resultBean.setIsShowMore(true);
            list.add(resultBean);
            int min = Math.min(storeInfos.size(), appointLimit);
            if (min > 0) {
                addAppointItem(list);
                return;
            }
            return;
        }
        Logger4.warnWithFile(true, TAG, "updateAppointData() mStoreInfoBeans is empty");
    }

    /**
     * Sets the limits and column count by type, then delegates to buildGrid. Type 8 uses limits of
     * 2 and two columns. Type 12 uses ongoing 3, pre-announcement 2 or 3, and six columns. Any
     * other type uses ongoing 2, pre-announcement and stores 1, and two columns.
     */
    public List<HotEventsResultBean> build(Context context, HwRecyclerView recyclerView) {
        List<HotEventsResultBean> items = new ArrayList<>();
        if (type == 8) {
            ongoingLimit = 2;
            preAnnouncementLimit = 2;
            appointLimit = 2;
            spanCount = 2;
            items = buildGrid(context, recyclerView, result -> spanSizeForOngoing(result));
        } else if (type == 12) {
            ongoingLimit = 3;
            // Type 12 returns early on a null eventBean because the next limit reads it.
            if (eventBean == null) {
                return items;
            }
            // Fewer than 3 upcoming events give 2, otherwise 3; a null list also gives 3.
            preAnnouncementLimit = eventBean.getPreAnnouncement() != null
                    && eventBean.getPreAnnouncement().size() < 3 ? 2 : 3;
            appointLimit = 2;
            spanCount = 6;
            items = buildGrid(context, recyclerView, result -> spanSizeForCategory(result));
        } else {
            ongoingLimit = 2;
            preAnnouncementLimit = 1;
            appointLimit = 1;
            spanCount = 2;
            items = buildGrid(context, recyclerView, result -> spanSizeForReview(result));
        }
        return items;
    }
}
