/*
 * Loads pages of discovery videos through ContentRepository, stores them in the ContentResultCache
 * singleton and reports each outcome by posting numeric messages to the presenter's Handler.
 * queryContentInfoList advances or resets the cache's page counter before the request. The
 * callback object later reaches handleQueryContentInfoResult through the static
 * onQueryContentInfoResult bridge, which parses the page, rolls the counter back on failure and
 * clears the loading flag. reportContentData and reportLookVideo send per-video requests, whose
 * results come back through the other static bridges.
 */
package com.huawei.smarthome.discovery.model;

import android.os.Message;

import cafebabe.ContentDataCallback;
import cafebabe.ContentRepository;
import cafebabe.ContentResultCache;
import cafebabe.DiscoverVideoPresenter;
import cafebabe.JsonUtil2;
import cafebabe.LogUtil;
import cafebabe.QueryContentInfoCallback;
import cafebabe.ReportLookVideoCallback;

import com.huawei.smarthome.discovery.bean.ContentInfoBean;
import com.huawei.smarthome.discovery.bean.ContentListBean;
import com.huawei.smarthome.discovery.bean.ContentResultBean;

import java.util.List;

/**
 * 视频列表页面获取视频列表数据
 *
 */
public class DiscoveryVideoModel {
    private static final String TAG = "DiscoveryVideoModel";

    private final DiscoverVideoPresenter.Handler mHandler;
    /**
     * Set before a list request and cleared only when its result is handled, so calls made in
     * between return without sending a second request. volatile makes a write on one thread
     * visible to reads on others.
     */
    private volatile boolean mIsLoadingData = false;

    /**
     * 构造方法
     *
     * @param handler  handler
     */
    public DiscoveryVideoModel(DiscoverVideoPresenter.Handler handler) {
        mHandler = handler;
    }

    public boolean isLoadingData() {
        return mIsLoadingData;
    }

    /**
     * 获取视频列表
     *
     * @param isRefreshData 是否刷新列表
     */
    public void queryContentInfoList(boolean isRefreshData) {
        if (mIsLoadingData) {
            return;
        }
        mIsLoadingData = true;

        ContentResultCache contentResultCache = ContentResultCache.getInstance();
        // 判断是否获取下一页
        if (!isRefreshData && !contentResultCache.hasMore) {
            mHandler.sendEmptyMessage(1006);
            mIsLoadingData = false;
            return;
        }

        // isRefresh是否将page设为初始值
        if (!isRefreshData) {
            // The counter changes before the request, and its new value is the page requested.
            // After page 3, a next-page call asks for 4, and a refresh always asks for 1.
            contentResultCache.pageCounter.getAndIncrement();
        } else {
            contentResultCache.pageCounter.set(((1)));
        }
        ContentRepository contentRepository = ContentRepository.getInstance();
        contentRepository.queryContentInfoList(contentResultCache.pageCounter.get(),
            new QueryContentInfoCallback(this, isRefreshData, contentResultCache));
    }

    private void handleQueryContentInfoResult(boolean isRefreshData, ContentResultCache contentResultCache,
        int errorCode, String msg, Object result) {
        if (errorCode == 0 && result != null) {
            dealContentListSuccess(errorCode, msg, result.toString(), isRefreshData);
        } else {
            // 在失败情况回退当前页码
            contentResultCache.pageCounter.getAndDecrement();
            // 9999 also empties the cached list before sending 1001, -3 sends 1000, and any other
            // failure sends 1001 and keeps the list.
            if (errorCode == 9999) {
                contentResultCache.contentList.clear();
                mHandler.sendEmptyMessage(1001);
            } else if (errorCode == -3) {
                mHandler.sendEmptyMessage(1000);
            } else {
                mHandler.sendEmptyMessage(1001);
            }
        }
        // Runs after both success and failure, including when parsing yields nothing.
        mIsLoadingData = false;
    }

    private void dealContentListSuccess(int errorCode, String msg, String result, boolean isRefreshData) {
        Object[] logs = {"queryContentInfoList errorCode =", errorCode, ",", "msg =", msg};
        LogUtil.info(TAG, LogUtil.join(logs, "|"));
        LogUtil.logToFile(TAG, logs);
        ContentResultCache contentResultCache = ContentResultCache.getInstance();
        ContentListBean contentListBean = JsonUtil2.parseObject2(result, ContentListBean.class);
        // An unparsable body or a page with no contents sends 1001 and leaves the cached list
        // untouched, so an empty refresh keeps the items already stored.
        if (contentListBean == null) {
            mHandler.sendEmptyMessage(1001);
            return;
        }

        List<ContentResultBean> contentList = contentListBean.getContents();
        if (contentList == null || contentList.isEmpty()) {
            mHandler.sendEmptyMessage(1001);
        } else {
            // On refresh, the old list is cleared only once a non-empty page has arrived.
            if (isRefreshData) {
                contentResultCache.contentList.clear();
            }
            contentResultCache.addContents(contentListBean);
            // 存储原始数据
            ContentRepository.getInstance().cacheContents(contentListBean);
            mHandler.sendEmptyMessage(1005);
        }
    }

    /**
     * 上报视频有效观看事件埋点.
     *
     * @param activityId 活动ID
     * @param isAutoReport  是否是自动播放上报
     */
    public void reportContentData(String activityId, boolean isAutoReport) {
        // A null id is logged and no request is sent.
        if (activityId == null) {
            LogUtil.warn(true, TAG, "reportContentData contentId = null");
            return;
        }
        ContentRepository.getInstance().reportContentData(activityId, isAutoReport,
                ContentDataCallback.getInstance());
    }

    private static void handleReportContentDataResult(int errorCode, String msg, Object result) {
        LogUtil.info(TAG, LogUtil.join(new Object[]{"dealContentDataCallback errorCode = ", errorCode}, "|"));
    }

    /**
     * 获取视频详情
     *
     * @param activityId  活动ID
     * @param isAutoReport 是否处理返回的视频详情
     */
    public void reportLookVideo(String activityId, boolean isAutoReport) {
        if (activityId == null) {
            LogUtil.warn(true, TAG, "reportLookVideo contentId = null");
            return;
        }
        ContentRepository contentRepository = ContentRepository.getInstance();
        ReportLookVideoCallback contentDetailCallback = new ReportLookVideoCallback(this, isAutoReport);
        contentRepository.queryContentDetail(activityId, contentDetailCallback);
    }

    private void handleReportLookVideoResult(boolean isAutoReport, int errorCode, String msg, Object result) {
        LogUtil.info(TAG, LogUtil.join(new Object[]{"dealLookVideo errorCode = ", errorCode}, "|"));

        // 无需处理返回值时直接返回
        if (!isAutoReport) {
            return;
        }
        // A parsed ContentInfoBean is posted as the obj of message 1007. Any failure or unparsable
        // body still posts 1007, but without an obj, so the receiver must handle a null obj.
        if (errorCode == 0 && result != null) {
            ContentInfoBean contentInfoBean = JsonUtil2.parseObject2(result.toString(), ContentInfoBean.class);
            if (contentInfoBean != null) {
                Message.obtain(mHandler, 1007, contentInfoBean)
                    .sendToTarget();
                return;
            } else {
                LogUtil.warn(true, TAG, "dealLookVideo contentResultBean = null");
            }
        }
        mHandler.sendEmptyMessage(1007);
    }

    /**
     * These static entry points let the callback classes reach the private handlers.
     * onReportLookVideoResult passes its isRefreshData argument on as isAutoReport.
     */
    public static void onQueryContentInfoResult(DiscoveryVideoModel discoveryVideoModel, boolean isRefreshData,
        ContentResultCache contentResultCache, int errorCode, String msg, Object result) {
        discoveryVideoModel.handleQueryContentInfoResult(isRefreshData, contentResultCache,
            errorCode, msg, result);
    }

    public static void onReportLookVideoResult(DiscoveryVideoModel discoveryVideoModel, boolean isRefreshData,
        int errorCode, String msg, Object result) {
        discoveryVideoModel.handleReportLookVideoResult(isRefreshData, errorCode, msg, result);
    }

    public static void onReportContentDataResult(int errorCode, String msg, Object result) {
        handleReportContentDataResult(errorCode, msg, result);
    }
}
