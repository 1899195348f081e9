/*
 * Keeps the home page's hot-event lists in internal storage and starts the network calls for them.
 * Lists are stored as JSON under one base key, alone or with an activity id or index appended, and
 * read back through loadHotEventsList into copied result lists. The helper calls run on the thread
 * pool, each with a fixed identifier, and report only through the given callback. A single lazily
 * built instance is shared by all callers.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.hotevents.bean.HotEventsListBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热门活动入口管理
 */
public class HotEventsManager {
    public static final String TAG = "xv5";
    /**
     * Suffixes are appended with no separator, so an activity id of "2" and an index of 2 share
     * the key top_event_item_list_key2.
     */
    private static final String TOP_EVENTS_ITEM_LIST_KEY = "top_event_item_list_key";

    public static final Object LOCK = new Object();
    /**
     * 首页热门活动列表本地缓存管理
     */
    public static volatile HotEventsManager instance;

    /**
     * 获取缓存类单例
     *
     * @return 首页热门活动列表管理类
     */
    public static HotEventsManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock keeps two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HotEventsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除本地缓存
     */
    public void clearHotEventList() {
        // Clearing writes an empty string instead of removing the key, so a later load parses ""
        // rather than taking the null branch.
        DataBaseApi.setInternalStorage(TOP_EVENTS_ITEM_LIST_KEY, "");
    }

    /**
     * 清除ID对应的本地缓存
     *
     * @param activityId 活动ID
     */
    public void clearHotEventListById(String activityId) {
        // A null id returns at once rather than clearing a key ending in null.
        if (activityId == null) {
            return;
        }
        DataBaseApi.setInternalStorage(TOP_EVENTS_ITEM_LIST_KEY + activityId, "");
    }

    /**
     * 清除索引对应的缓存
     *
     * @param activityIndex 活动索引
     */
    public void clearHotEventListByIndex(int activityIndex) {
        DataBaseApi.setInternalStorage(TOP_EVENTS_ITEM_LIST_KEY + activityIndex, "");
    }

    /**
     * 读取缓存
     *
     * @param eventTopEventList key值
     * @return {@link HotEventsListBean}
     */
    public final HotEventsListBean loadHotEventsList(String eventTopEventList) {
        HotEventsListBean hotEventsList = new HotEventsListBean();
        String hotEventsListStr = DataBaseApi.getInternalStorage(eventTopEventList);
        // Only a missing value gets the new empty bean; anything else, the empty string included,
        // goes to the parser, and the getters below still check its result for null.
        if (hotEventsListStr == null) {
            return hotEventsList;
        }
        return FastJsonUtils.parseObjectOfClass(hotEventsListStr, HotEventsListBean.class);
    }

    /**
     * 获取缓存中的活动列表
     *
     * @param activityId 活动ID
     * @return {@link List<HotEventsResultBean>}
     */
    public List<HotEventsResultBean> getHotEventResults(String activityId) {
        HotEventsListBean hotEventsList = loadHotEventsList(TOP_EVENTS_ITEM_LIST_KEY + activityId);
        // The cached entries are copied into a new list, so callers can change it without touching
        // the parsed bean.
        List<HotEventsResultBean> data = new ArrayList<>(10);
        // A null id still loads the key ending in null, but its entries are discarded and an empty
        // list comes back.
        if (activityId != null && hotEventsList != null && hotEventsList.getActivityResultList() != null) {
            data.addAll(hotEventsList.getActivityResultList());
        }
        return data;
    }

    /**
     * 通过活动下标获取活动列表
     *
     * @param activityIndex 活动下标
     * @return {@link List<HotEventsResultBean>}
     */
    public List<HotEventsResultBean> getHotEventResultsByIndex(int activityIndex) {
        // Index-keyed lists need no id check, since an int always forms a key.
        HotEventsListBean hotEventsList = loadHotEventsList(TOP_EVENTS_ITEM_LIST_KEY + activityIndex);
        List<HotEventsResultBean> data = new ArrayList<>(10);
        if (hotEventsList != null && hotEventsList.getActivityResultList() != null) {
            data.addAll(hotEventsList.getActivityResultList());
        }
        return data;
    }

    /**
     * 获取首页热门活动信息
     *
     * @param activityIndex 活动下标
     * @param callback      结果回调
     */
    public void fetchHotEventsAsync(final int activityIndex, final ResultCallback callback) {
        String className = TAG + "_HotEventsInfoList";
        ThreadPoolUtils.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                // The index and the two constant arguments are passed on unchanged; results reach
                // the caller only through callback.
                HotEventHelper.getTopEventsList(activityIndex, 10, callback, 3);
            }

            @Override
            public String getIdentify() {
                return className;
            }
        });
    }

    /**
     * 获取缓存中的活动列表
     *
     * @return {@link List<HotEventsResultBean>}
     */
    public List<HotEventsResultBean> getHotEventResultList() {
        // This reads the bare base key, the one saveHotEventList writes and clearHotEventList
        // empties.
        HotEventsListBean hotEventsList = loadHotEventsList(TOP_EVENTS_ITEM_LIST_KEY);
        List<HotEventsResultBean> data = new ArrayList<>(10);
        if (hotEventsList != null && hotEventsList.getActivityResultList() != null) {
            data.addAll(hotEventsList.getActivityResultList());
        }
        return data;
    }

    /**
     * 保存缓存
     *
     * @param hotEventsListBean {@link HotEventsListBean}
     */
    public void saveHotEventList(HotEventsListBean hotEventsListBean) {
        if (hotEventsListBean == null) {
            return;
        }
        DataBaseApi.setInternalStorage(TOP_EVENTS_ITEM_LIST_KEY, JSON.toJSONString(hotEventsListBean));
    }

    /**
     * 保存首页热门活动内容的本地缓存
     *
     * @param activityId       活动ID
     * @param activityDataBean 活动数据
     */
    public void saveHotEventData(String activityId, Object activityDataBean) {
        if (activityDataBean == null || activityId == null) {
            return;
        }
        // Any object is accepted and stored as JSON, but loads parse it back as HotEventsListBean.
        DataBaseApi.setInternalStorage(TOP_EVENTS_ITEM_LIST_KEY + activityId, JSON.toJSONString(activityDataBean));
    }

    /**
     * 根据下标保存首页热门活动列表的本地缓存
     *
     * @param activityIndex 活动索引
     * @param hotEventsListBean {@link HotEventsListBean}
     */
    public void saveHotEventListByIndex(int activityIndex, HotEventsListBean hotEventsListBean) {
        if (hotEventsListBean == null) {
            return;
        }
        DataBaseApi.setInternalStorage(TOP_EVENTS_ITEM_LIST_KEY + activityIndex,
            JSON.toJSONString(hotEventsListBean));
    }

    /**
     * 活动参与接口
     *
     * @param activityId 活动ID
     * @param callback   结果回调
     */
    @JavascriptInterface
    public void participateHotEvents(final String activityId, final ResultCallback callback) {
        String className = TAG + "participateHotEvents";
        // As a JavascriptInterface method this can be called from page script; a null callback or
        // empty id only logs, and the callback is never invoked.
        if (callback == null || TextUtils.isEmpty(activityId)) {
            Log.warn(true, TAG, "participateHotEvents, callback is null or activityId empty");
        } else {
            ThreadPoolUtils.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    HotEventHelper.participateHotEvents(activityId, callback, 3);
                }

                @Override
                public String getIdentify() {
                    return className;
                }
            });
        }
    }

    /**
     * 获取活动详情
     *
     * @param activityId 活动ID
     * @param callback   结果回调
     */
    @JavascriptInterface
    public void queryHotEventsDetail(final String activityId, final ResultCallback callback) {
        // The pool task identifier names this query, so it can be told apart from the
        // participateHotEvents task.
        String className = TAG + "queryHotEventsDetail";
        // Same checks as participateHotEvents: bad input logs and returns without calling back.
        if (callback == null || TextUtils.isEmpty(activityId)) {
            Log.warn(true, TAG, "queryHotEventsDetail, callback is null or activityId empty");
        } else {
            ThreadPoolUtils.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    HotEventHelper.queryHotEventsDetail(activityId, callback, 3);
                }

                @Override
                public String getIdentify() {
                    return className;
                }
            });
        }
    }

    /**
     * 领取活动奖励
     *
     * @param activityId 活动ID
     * @param callback   结果回调
     */
    @JavascriptInterface
    public void receiveHotEventsAward(final String activityId, final ResultCallback callback) {
        String className = TAG + "receiveHotEventsAward";
        if (callback == null || TextUtils.isEmpty(activityId)) {
            Log.warn(true, TAG, "receiveHotEventsAward, callback is null or activityId empty");
        } else {
            // The id travels in a Bundle under activityId, built before scheduling so the task
            // captures a ready Bundle.
            Bundle data = new Bundle();
            data.putString("activityId", activityId);
            ThreadPoolUtils.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    HotEventHelper.awardHotEvent(data, callback, 3);
                }

                @Override
                public String getIdentify() {
                    return className;
                }
            });
        }
    }
}
