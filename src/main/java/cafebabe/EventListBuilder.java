/*
 * Builds the discovery hot-events list and its grid layout from offline events, online events and
 * store info. buildEventList first calls createSpanSizeProvider, which sets the per-section limits
 * and the column count for the card type and returns the span function. Only then are the offline
 * section, the online section and the appointment card appended, because those builders read the
 * limits. Each section is a header bean with UI type 3 followed by up to its limit of tagged event
 * beans. Last, a GridLayoutManager whose span lookup calls that function is set on the
 * RecyclerView.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.smarthome.discovery.bean.EventBean;
import com.huawei.smarthome.discovery.bean.EventOfflineBean;
import com.huawei.smarthome.discovery.bean.StoreInfoBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EventListBuilder {
    /**
     * 默认最多显示数量
     */
    private static final int DEFAULT_SHOW_COUNT = 1;

    /**
     * 整行跨度
     */
    private static final int CARD_TYPE_SIX = 6;

    /**
     * 卡片类型8
     */
    private static final int CARD_TYPE_EIGHT = 8;

    /**
     * 卡片类型12
     */
    private static final int CARD_TYPE_TWELVE = 12;

    /**
     * 日志标签
     */
    public static final String TAG = "as";

    public EventOfflineBean mOfflineEvents;

    public EventBean mOnlineEvents;

    public List<StoreInfoBean> mStoreInfoList;

    /**
     * Set only by createSpanSizeProvider and 0 until it runs; with a limit of 0 a section gets
     * just its header and no event cards.
     */
    public int mOnlineLimit;

    public int mOfflineLimit;

    public int mAppointLimit;

    /**
     * The grid's column count; it is also the span given to positions the lookup cannot resolve,
     * so those items fill a whole row.
     */
    public int mCardCountPerRow;

    public int mCardType;

    /**
     * After a section is built, this holds the total number of tagged events in it, not the number
     * added; getCardSpanSize compares it with the section limit.
     */
    public int mOnlineShownCount = 0;

    public int mOfflineShownCount = 0;

    public EventListBuilder(int cardType, EventBean onlineEvents,
        EventOfflineBean offlineEvents, List<StoreInfoBean> storeInfoList) {
        mCardType = cardType;
        mOnlineEvents = onlineEvents;
        mOfflineEvents = offlineEvents;
        mStoreInfoList = storeInfoList;
    }

    /**
     * Static accessor that the anonymous SpanSizeLookup uses to reach the column count.
     */
    public static int getSpanCount(EventListBuilder builder) {
        return builder.mCardCountPerRow;
    }

    /**
     * Appends a single appointment entry bean: UI type 0, one image whose URL is built by
     * DiscoveryUiUtil, and a fixed name; no activitiesType is set on it here.
     */
    public final void addAppointEntry(List<HotEventsResultBean> hotEventList) {
        HotEventsResultBean appointEvents = new HotEventsResultBean();
        appointEvents.setEventType("appoint");
        appointEvents.setUiType(0);
        // imageInfoList
        List<HotEventsResultBean.ImageInfo> imageInfoList = new ArrayList<>(DEFAULT_SHOW_COUNT);
        HotEventsResultBean.ImageInfo imageInfo = new HotEventsResultBean.ImageInfo();
        imageInfo.setImageUrl(DiscoveryUiUtil.buildOperationUrl("image/ic_default_store_image.png"));
        imageInfoList.add(imageInfo);
        appointEvents.setImageInfoList(imageInfoList);
        appointEvents.setEventName("星联全屋智能授权体验店");
        hotEventList.add(appointEvents);
    }

    /**
     * Tags each non-null bean in place with the given status, the section type and UI type 0, and
     * collects the beans in input order; the input beans are changed, not copied.
     */
    public final List<HotEventsResultBean> tagEvents(List<HotEventsResultBean> categoryEvents,
        String activitiesType, int mEventStatus) {
        // 事件列表为空时返回空列表
        List<HotEventsResultBean> hotEventList = new ArrayList<>(10);
        // When CommonUtils2.isListEmpty reports the input empty, the method logs an error and
        // returns a new empty list.
        if (CommonUtils2.isListEmpty(categoryEvents)) {
            LogUtil4.errorWithFile(true, TAG, "categoryEvents is empty");
            return hotEventList;
        }

        for (int i = 0; i < categoryEvents.size(); i++) {
            HotEventsResultBean hotEventResult = categoryEvents.get(i);
            if (hotEventResult != null) {
                hotEventResult.setEventStatus(mEventStatus);
                hotEventResult.setActivitiesType(activitiesType);
                hotEventResult.setUiType(0);
                hotEventList.add(hotEventResult);
            }
        }
        return hotEventList;
    }

    /**
     * Returns a one-item list holding a new section header with UI type 3, or an empty list for
     * empty input.
     */
    public final List<HotEventsResultBean> createShowMoreEvent(List<HotEventsResultBean> categoryEvents,
        String activitiesType, int mEventStatus, int showCount) {
        // 事件列表为空时返回空列表
        List<HotEventsResultBean> hotEventList = new ArrayList<>(10);
        if (CommonUtils2.isListEmpty(categoryEvents)) {
            LogUtil4.errorWithFile(true, TAG, "categoryEvents is empty");
            return hotEventList;
        }
        HotEventsResultBean hotEventResult = new HotEventsResultBean();
        hotEventResult.setEventStatus(mEventStatus);
        hotEventResult.setActivitiesType(activitiesType);
        hotEventResult.setUiType(3);
        // Set true only when there are more events than showCount: 4 events with a limit of 3
        // gives true, 3 events gives false.
        hotEventResult.setIsShowMore(categoryEvents.size() > showCount);
        hotEventList.add(hotEventResult);
        return hotEventList;
    }

    public final List<HotEventsResultBean> buildOfflineEvents() {
        List<HotEventsResultBean> result = new ArrayList<>(10);
        if (mOfflineEvents == null) {
            return result;
        }
        List<HotEventsResultBean> offlineEvents = new ArrayList<>(10);
        // The statuses are ongoing 1, pre-announcement 0 and review 2. The addAll order below
        // fixes the display order, and the limit cuts from the end, so review events are the first
        // to be dropped.
        List<HotEventsResultBean> onGoingForOffLine = tagEvents(
            mOfflineEvents.getOnGoingForOffLine(), "offline", 1);
        List<HotEventsResultBean> preAnnouncementForOffLine = tagEvents(
            mOfflineEvents.getPreAnnouncementForOffLine(), "offline", 0);
        List<HotEventsResultBean> reviewForOffLine = tagEvents(
            mOfflineEvents.getReviewForOffLine(), "offline", 2);
        offlineEvents.addAll(onGoingForOffLine);
        offlineEvents.addAll(preAnnouncementForOffLine);
        offlineEvents.addAll(reviewForOffLine);
        // The header is built before the size check and is discarded when there are no offline
        // events.
        List<HotEventsResultBean> moreEvent = createShowMoreEvent(
            offlineEvents, "offline", 1, mOfflineLimit);
        // 将后续信息加入到列表
        if (offlineEvents.size() > 0) {
            result.addAll(moreEvent);
            // For example, 5 offline events with a limit of 2 add the header and then the first
            // two events.
            for (int index = 0; index < Math.min(offlineEvents.size(), mOfflineLimit); index++) {
                result.add(offlineEvents.get(index));
            }
            // In that example the count stored is 5, the total, not 2.
            mOfflineShownCount = offlineEvents.size();
        }
        return result;
    }

    public final List<HotEventsResultBean> buildOnlineEvents() {
        List<HotEventsResultBean> result = new ArrayList<>(10);
        if (mOnlineEvents == null) {
            return result;
        }
        List<HotEventsResultBean> onlineEvents = new ArrayList<>(10);
        // Follows the same steps as buildOfflineEvents, with the "online" tag, mOnlineLimit and
        // mOnlineShownCount.
        List<HotEventsResultBean> onGoingEvents = tagEvents(mOnlineEvents.getOnGoing(), "online",
            1);
        List<HotEventsResultBean> preAnnouncementEvents = tagEvents(mOnlineEvents.getPreAnnouncement(),
            "online", 0);
        List<HotEventsResultBean> reviewEvents = tagEvents(mOnlineEvents.getReview(),
            "online", 2);
        onlineEvents.addAll(onGoingEvents);
        onlineEvents.addAll(preAnnouncementEvents);
        onlineEvents.addAll(reviewEvents);
        List<HotEventsResultBean> moreEvent = createShowMoreEvent(
            onlineEvents, "online", 1, mOnlineLimit);
        // 将后续信息加入列表
        if (onlineEvents.size() > 0) {
            result.addAll(moreEvent);
            for (int index = 0; index < Math.min(onlineEvents.size(), mOnlineLimit); index++) {
                result.add(onlineEvents.get(index));
            }
            mOnlineShownCount = onlineEvents.size();
        }
        return result;
    }

    /**
     * Spans for the six-column grid of card type 12. Headers take the whole row. A UI type 0 card
     * tagged online or offline takes 3 (two per row) while its section's total count is below the
     * limit, otherwise 2 (three per row). With a limit of 3: 2 online events gives 2 < 3, so each
     * spans 3; 4 online events spans 2 each, and the three shown fill one row.
     */
    public final int getCardSpanSize(HotEventsResultBean eventsResultBean) {
        if (eventsResultBean.getUiType() == 3) {
            return CARD_TYPE_SIX;
        }

        if (eventsResultBean.getUiType() == 0
            && TextUtils.equals(eventsResultBean.getActivitiesType(), "online")
            && mOnlineShownCount < mOnlineLimit) {
            return 3;
        }

        if (eventsResultBean.getUiType() == 0
            && TextUtils.equals(eventsResultBean.getActivitiesType(), "offline")
            && mOfflineShownCount < mOfflineLimit) {
            return 3;
        }
        return 2;
    }

    /**
     * For the two-column grid of card type 8: headers span both columns and every other item spans
     * one, so cards sit two per row.
     */
    public final int getMoreSpanSize(HotEventsResultBean eventsResultBean) {
        if (eventsResultBean.getUiType() == 3) {
            return 2;
        }
        return 1;
    }

    /**
     * For the default two-column grid, every item spans both columns, one per row.
     */
    public final int getDefaultSpanSize(HotEventsResultBean eventsResultBean) {
        return 2;
    }

    /**
     * Must run before the build methods, since it sets the limits they read. Type 8 gives limits
     * of 2 and 2 columns; type 12 gives limits of 3 and 6 columns; any other value gives limits of
     * 1 and 2 columns. The returned lambda is bound to this builder.
     */
    public final HotEventPriorityResolver createSpanSizeProvider() {
        if (mCardType == CARD_TYPE_EIGHT) {
            mOnlineLimit = 2;
            mOfflineLimit = 2;
            mAppointLimit = 2;
            mCardCountPerRow = 2;
            return eventsResultBean -> getMoreSpanSize(eventsResultBean);
        } else if (mCardType == CARD_TYPE_TWELVE) {
            mOnlineLimit = 3;
            mOfflineLimit = 3;
            mAppointLimit = 3;
            mCardCountPerRow = 6;
            return eventsResultBean -> getCardSpanSize(eventsResultBean);
        } else {
            mOnlineLimit = 1;
            mOfflineLimit = 1;
            mAppointLimit = 1;
            mCardCountPerRow = 2;
            return eventsResultBean -> getDefaultSpanSize(eventsResultBean);
        }
    }

    public final void applySpanSizeLookup(Context context, List<HotEventsResultBean> events,
        HwRecyclerView recyclerView, HotEventPriorityResolver resolver) {
        // The lookup keeps a reference to the events list, so items added later are still resolved
        // by position.
        GridLayoutManager layoutManager = new GridLayoutManager(context, mCardCountPerRow);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Out-of-range or null positions get the full column count, so they take a whole
                // row and the list is never indexed out of bounds.
                if (position < 0 || position >= events.size() || events.get(position) == null) {
                    return getSpanCount(EventListBuilder.this);
                }
                // The resolver's value is used as the span directly; each of the three functions
                // above returns at most the column count its card type sets (2 of 2, 6 of 6, 2 of
                // 2).
                return resolver.getPriority(events.get(position));
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void appendAppointCard(Context context, List<HotEventsResultBean> hotEventList) {
        // With no stores or no target list, the method logs a warning and adds nothing.
        if (mStoreInfoList == null || mStoreInfoList.isEmpty() || hotEventList == null) {
            LogUtil4.warnWithFile(true, TAG, "updateAppointData() mStoreInfoBeans is empty");
            return;
        }
        HotEventsResultBean hotEventResult = new HotEventsResultBean();
        hotEventResult.setEventType("appoint");
        hotEventResult.setUiType(3);
        // The title is set only when there is a context with resources; an IllegalStateException
        // from resource lookup is logged, and the header is still added without a name.
        if (context != null) {
            try {
                if (context.getResources() != null) {
                    hotEventResult.setEventName(context.getResources()
                        .getString(R.string.discover_event_tasting_title));
                }
            } catch (IllegalStateException exception) {
                LogUtil4.errorWithFile(true, TAG, "IllegalStateException exception");
            }
        }
        hotEventResult.setIsShowMore(true);
        hotEventList.add(hotEventResult);

        // At most one appointment entry is added whatever showCount is: 5 stores with a limit of 3
        // give showCount 3 but one entry. showCount is 0 only when the limit is still 0.
        int showCount = Math.min(mStoreInfoList.size(), mAppointLimit);
        if (showCount > 0) {
            addAppointEntry(hotEventList);
        }
    }

    /**
     * 创建并获取热门活动数据
     *
     * @param context 上下文对象
     * @param recyclerView RecyclerView对象
     * @return 热门配置列表
     */
    public List<HotEventsResultBean> buildEventList(Context context, HwRecyclerView recyclerView) {
        List<HotEventsResultBean> hotEventList = new ArrayList<>();
        // Called first so the limits are in place before the sections below are built.
        HotEventPriorityResolver priorityResolver = createSpanSizeProvider();
        hotEventList.addAll(buildOfflineEvents());
        hotEventList.addAll(buildOnlineEvents());
        appendAppointCard(context, hotEventList);
        applySpanSizeLookup(context, hotEventList, recyclerView, priorityResolver);
        return hotEventList;
    }
}
