/*
 * Shows a pager of discovery videos backed by the shared ContentResultCache, with pull-to-refresh
 * on the first item, fetching the next page as the user nears the end, sharing, and local caching
 * of video streams through an HttpProxyCacheServer held in the VideoCacheManager singleton.
 * onCreate works out the starting position from the intent, creates the DiscoverVideoPresenter
 * with this activity as its callback, registers the presenter's network callback, builds the pager
 * and refresh layout, starts a first query when the cache is empty, and builds the proxy server.
 * onDestroy shuts that proxy down and unregisters the same network callback. The adapter calls
 * back into getContentResult, loadMoreIfNeeded, getProxyUrl, reportContent and the click handlers,
 * while the remaining overrides receive refresh results, errors and share content. mIsSharing is
 * shared with SharingRequestCallback, which clears it when a share attempt ends.
 */
package com.huawei.smarthome.discovery.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import cafebabe.AppContext2;
import cafebabe.LogUtil2;
import cafebabe.WindowStyleManager;
import cafebabe.ContentResultCache;
import cafebabe.VideoCacheManager;
import cafebabe.VideoCacheConfig;
import cafebabe.DiscoverVideoPresenter;
import cafebabe.DiscoverVideoCallback;
import cafebabe.ReportTracker;
import cafebabe.RequestCallback;
import cafebabe.ShareHelper;
import cafebabe.ScoreTaskManager;
import cafebabe.CacheFileNameGenerator;
import cafebabe.DiskUsageStrategy;
import cafebabe.ProxyLogger;
import cafebabe.SourceInfoStorage;
import cafebabe.HttpProxyPipeline;
import cafebabe.UrlEncoder;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.ProxyCacheException;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.view.VideoViewPager;
import com.huawei.smarthome.discovery.adapter.VideoPagerAdapter;
import com.huawei.smarthome.discovery.bean.ContentInfoBean;
import com.huawei.smarthome.discovery.bean.ContentResultBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * 发现视频列表界面
 */
public class DiscoverVideoActivity extends BaseActivity implements DiscoverVideoCallback, VideoPagerAdapter.VideoPagerCallback {
    /**
     * 日志TAG
     */
    private static final String TAG = DiscoverVideoActivity.class.getSimpleName();

    /**
     * 刷新框架
     */
    private HwSwipeRefreshLayout mRefreshLayout;

    /**
     * 视频播放器
     */
    private VideoViewPager mVideoPager;

    /**
     * ViewPager适配器
     */
    VideoPagerAdapter mPagerAdapter;

    /**
     * 当前位置
     */
    private int mCurrentPosition = 0;

    /**
     * 视频内容Id
     */
    private String mCurrentContentId;

    /**
     * presenter
     */
    DiscoverVideoPresenter mPresenter;

    /**
     * 是否在分享中
     */
    boolean mIsSharing = false;

    /**
     * 外部可以用来控制是否自动播放
     */
    public boolean isAutoPlay = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_video);

        // 设置全屏显示
        WindowStyleManager.getInstance().setTranslucentWindows(this, false);

        // 设置导航栏颜色布局
        Window window = getWindow();
        // Without a window the bar styling is skipped and only a warning is logged; the rest of
        // onCreate still runs.
        if (window == null) {
            LogUtil2.warn(true, TAG, "initNavigationBar window = null");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The colour setters exist only from API 21, hence the version check;
            // SYSTEM_UI_FLAG_VISIBLE resets any system UI flags set earlier on the decor view.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(Color.BLACK);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A missing extra gives position 0, the first cached item.
            int position = safeIntent.getIntExtra("discovery_video_position_key", 0);
            String contentId = safeIntent.getStringExtra("discovery_video_content_id_key");

            // 缓存的列表数据
            ContentResultBean contentResult = ContentResultCache.getInstance().getContentResult(position);
            // With no cached entry at this position, mCurrentPosition stays 0 and
            // mCurrentContentId stays null.
            if (contentResult == null) {
                LogUtil2.warn(true, TAG, "checkPositionCorrect contentResult is null");
            } else {
                // 如果contentId为空，默认拿position的contentId，否则校验position对应的contentId和分享传递过来的contentId是否一致
                if (TextUtils.isEmpty(contentId)) {
                    // An empty id is replaced by the id of the cached entry at the given position,
                    // so both fields describe the same item.
                    LogUtil2.warn(true, TAG, "checkPositionCorrect contentId isEmpty");
                    contentId = contentResult.getContentId();
                } else if (!contentId.equals(contentResult.getContentId())) {
                    // Example: the intent gives position 2 and id "b", but index 2 holds "c" and
                    // index 1 holds "b"; the loop sets position to 1. If no entry has "b",
                    // position becomes 0. Null entries are skipped.
                    LogUtil2.warn(true, TAG, "checkPositionCorrect contentId position is wrong");

                    // 获取分享过来的contentId应该对应的position，找不到时为0
                    ContentResultCache cache = ContentResultCache.getInstance();
                    if (!TextUtils.isEmpty(contentId)) {
                        position = 0;
                        for (int i = 0, size = cache.contentResults.size(); i < size; ++i) {
                            ContentResultBean result = cache.contentResults.get(i);
                            if (result == null) {
                                continue;
                            }
                            if (contentId.equals(result.getContentId())) {
                                position = i;
                                break;
                            }
                        }
                    } else {
                        position = 0;
                    }
                }

                // 规整参数
                mCurrentContentId = contentId;
                mCurrentPosition = position;
            }
        }

        // 创建presenter
        mPresenter = new DiscoverVideoPresenter(this);

        // 如果当前是移动网络，则需要Toast提示一次
        if (NetworkUtil.isMobileNetwork(this)) {
            // Sent only when the device is on mobile data when the screen opens; later network
            // changes reach the presenter through the callback registered below.
            mPresenter.mHandler.sendEmptyMessage(1008);
        }

        // 开启网络监听
        Object service = getSystemService(Context.CONNECTIVITY_SERVICE);
        // The instanceof check also covers a null service; the same callback object is passed to
        // unregisterNetworkCallback in onDestroy.
        if (service instanceof ConnectivityManager) {
            ((ConnectivityManager) service).registerNetworkCallback(mPresenter.networkRequest, mPresenter.networkCallback);
        }

        // 初始化播放器
        mVideoPager = findViewById(R.id.discovery_video_collect);
        // The adapter is created after the position is resolved, so setCurrentItem opens the video
        // that was asked for.
        mPagerAdapter = new VideoPagerAdapter(this, mVideoPager, this);
        mVideoPager.setCurrentItem(mCurrentPosition);

        // 初始化刷新控件
        mRefreshLayout = findViewById(R.id.discovery_video_refresh_layout);
        mRefreshLayout.setContentView(mVideoPager);
        mRefreshLayout.setProgressBarColor(-1);
        mRefreshLayout.setIsShowText(false);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setPadding(0, 0, 0, 0);
        mRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            // Reads the adapter's current position rather than this activity's field, so it
            // follows the user's swipes.
            @Override
            public boolean isEnabled() {
                // 只有第一个位置才支持下拉
                return mPagerAdapter.mCurrentPosition == 0;
            }

            @Override
            public void onRefreshStart() {
                // A refresh is not started while a query is already running; true is passed here
                // and on the initial load, while loadMoreIfNeeded passes false.
                if (!mPresenter.isLoading()) {
                    mPresenter.dataLoader.queryContentInfoList(true);
                }
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onScrollUp() {
            }
        });

        // 加载视频列表数据
        if (ContentResultCache.getInstance().contentResults.size() == 0) {
            // The first query runs only when the cache is empty; otherwise the list already cached
            // is shown.
            if (!mPresenter.isLoading()) {
                mPresenter.dataLoader.queryContentInfoList(true);
            }
        }

        // 启动本地代理服务
        VideoCacheManager cacheManager = VideoCacheManager.InstanceHolder.getInstance();
        Application application = getApplication();
        // Without an Application no proxy is built here; getProxyUrl tries again later using the
        // application context.
        if (application == null) {
            Object[] logs = {"Application is null"};
            LogUtil2.writeLog("VideoCache", LogUtil2.join(logs, "|"));
            LogUtil2.printLog("VideoCache", logs);
        } else {
            cacheManager.mApplication = application;
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(cacheManager.mApplication);
            VideoCacheConfig cacheConfig = VideoCacheConfig.INSTANCE;
            // The cast below requires VideoCacheConfig.INSTANCE to be a SourceInfoStorage.
            if (cacheConfig == null) {
                throw new NullPointerException();
            }
            builder.Ӏʋ = (SourceInfoStorage) cacheConfig;
            builder.ӌı = new DiskUsageStrategy();
            builder.ӌı = new CacheFileNameGenerator();
            // The server is kept in the VideoCacheManager singleton; getProxyUrl reuses it and
            // onDestroy shuts it down and clears it.
            cacheManager.mProxyServer = builder.build();
        }

        // 上报“发现视频”页位置
        mPresenter.dataLoader.reportLookVideo(mCurrentContentId, false);

        // 上报整个UI页面
        ScoreTaskManager.getInstance().checkAndJoinTask2("gpy2l9ymu1r6z8cadye5");

        ReportTracker.report();
    }

    @Override
    public void onDestroy() {
        // 终止本地代理服务
        VideoCacheManager cacheManager = VideoCacheManager.InstanceHolder.getInstance();
        // The proxy can be absent when no Application was available and getProxyUrl never built
        // one.
        if (cacheManager.mProxyServer != null) {
            HttpProxyCacheServer proxy = cacheManager.mProxyServer;
            ProxyLogger logger = HttpProxyCacheServer.ԑǃ;
            Object[] logs = {"Shutdown proxy server"};
            if (logger.enabled) {
                ProxyLogger.log(logs);
            }
            // Under proxy.Ԏ, each pipeline in proxy.ԋ loses its listeners, has its proxyCache
            // detached and shut down, and has its client count set to zero; the map is then
            // emptied.
            synchronized (proxy.Ԏ) {
                for (HttpProxyPipeline clients : proxy.ԋ.values()) {
                    clients.listeners.clear();
                    if (clients.proxyCache != null) {
                        clients.proxyCache.cacheListener = null;
                        clients.proxyCache.shutdown();
                        clients.proxyCache = null;
                    }
                    clients.clientsCount.set(0);
                }
                proxy.ԋ.clear();
            }
            // Once the pipelines are released, the source info storage is released, proxy.Ր is
            // interrupted and proxy.ԧΙ is closed if still open.
            proxy.ԧІ.sourceInfoStorage.release();
            proxy.Ր.interrupt();
            try {
                if (!proxy.ԧΙ.isClosed()) {
                    proxy.ԧΙ.close();
                }
            } catch (IOException e) {
                // The IOException is wrapped but not rethrown, so onDestroy still clears the field
                // and unregisters the network callback.
                Throwable error = new ProxyCacheException("Error shutting down proxy server", e);
                if (HttpProxyCacheServer.ԑǃ.enabled) {
                    error.getMessage();
                }
            }
            // Clearing the field makes the next onCreate or getProxyUrl build a fresh server.
            cacheManager.mProxyServer = null;
        }

        // 关闭网络监听
        Object service = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            ((ConnectivityManager) service).unregisterNetworkCallback(mPresenter.networkCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 获取Adapter数据
     *
     * @param position adapter里面的index
     * @return ContentResultBean bean
     */
    @Override
    public final ContentResultBean getContentResult(int position) {
        // The adapter index maps straight onto the shared cache list; an index with no entry gives
        // whatever the cache returns for it.
        return ContentResultCache.getInstance().getContentResult(position);
    }

    /**
     * 预加载数据
     *
     * @param index 加载数据的index
     */
    @Override
    public final void loadMoreIfNeeded(int index) {
        // 获取缓存
        ContentResultCache cache = ContentResultCache.getInstance();
        // Example: hasMore set, mTotalCount 50, 20 cached items: index 16 (16 >= 20 - 4) loads the
        // next page, index 15 does not.
        int size = cache.contentResults.size();

        // 如果后面没有更多了，则返回
        boolean needLoadMore = false;
        // More pages are fetched only while hasMore is set and the cache holds fewer than
        // mTotalCount items.
        if (cache.hasMore && size < cache.mTotalCount) {
            // 当前位置大于等于 显示总数 - 4 的时候，则预加载下一页数据
            needLoadMore = index >= (size - 4);
        }
        // Nothing is fetched once hasMore is cleared or the cache already holds mTotalCount items.
        if (!needLoadMore) {
            return;
        }

        // 加载数据
        mPresenter.dataLoader.queryContentInfoList(false);
    }

    @Override
    public final void reportContent(String contentId, boolean isSharing) {
        // The report is dropped, not queued, while a list query is loading.
        if (!mPresenter.isLoading()) {
            mPresenter.dataLoader.reportContentData(contentId, isSharing);
        }
    }

    /**
     * 执行分享操作
     *
     * @param contentResult ContentResultBean
     */
    @Override
    public final void onShareClick(ContentResultBean contentResult) {
        // A null bean or a null id clears mIsSharing and shows the share-failure toast before any
        // report is made.
        if (contentResult == null) {
            mIsSharing = false;
            ToastUtil.showToast(R.string.IDS_plugin_share_share_failure);
            LogUtil2.error(true, TAG, "onShareClick contentResult=null");
            return;
        }

        // 上报“发现视频条目”点击量，分享状态
        String contentId = contentResult.getContentId();
        if (contentId == null) {
            mIsSharing = false;
            ToastUtil.showToast(R.string.IDS_plugin_share_share_failure);
            LogUtil2.error(true, TAG, "onShareClick contentId=null");
            return;
        }
        // Passes true here, whereas onVideoClick and onCreate pass false for the same report.
        if (!mPresenter.isLoading()) {
            mPresenter.dataLoader.reportLookVideo(contentId, true);
        }
    }

    /**
     * 视频点击事件
     *
     * @param contentId 视频contentId
     */
    @Override
    public final void onVideoClick(String contentId) {
        // 上报“发现视频”页位置
        mPresenter.dataLoader.reportLookVideo(contentId, false);

        // 上报整个UI页面
        ScoreTaskManager.getInstance().checkAndJoinTask2("gpy2l9ymu1r6z8cadye5");
    }

    /**
     * 刷新完成，更新UI
     */
    @Override
    public final void onRefreshFinished() {
        // The refresh animation is stopped first, then the adapter rebinds against the updated
        // cache.
        mRefreshLayout.startFinishRefreshingAnim();

        // 使用Adapter加载
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 展示错误信息
     *
     * @param errCode 错误码
     */
    @Override
    public final void showErrorMessage(int errCode) {
        mRefreshLayout.startFinishRefreshingAnim();
        // 1000 shows the no-network toast with the application context and 1003 the not-logged-in
        // toast; any other code is only logged.
        switch (errCode) {
            case 1000:
                ToastUtil.showShortToast(AppContext2.getAppContext(), R.string.msg_no_network);
                break;
            case 1003:
                ToastUtil.showShortToast(this, R.string.no_login);
                break;
            default:
                LogUtil2.warn(false, TAG, "showErrorMessage errCode=", errCode);
                break;
        }
    }

    /**
     * 执行分享动作
     */
    @Override
    public final void showSharing(ContentInfoBean contentInfo) {
        // A share already in progress makes later calls return at once; the flag is set before the
        // image load so repeated taps are ignored.
        if (mIsSharing) {
            return;
        }
        mIsSharing = true;

        if (contentInfo == null) {
            mIsSharing = false;
            ToastUtil.showToast(R.string.IDS_plugin_share_share_failure);
            LogUtil2.error(true, TAG, "showSharing showSharing sharing is failed, " + "contentInfo=null");
            return;
        }

        ContentInfoBean.Sharing sharing = contentInfo.getSharing();
        if (sharing == null) {
            mIsSharing = false;
            mIsSharing = false;
            ToastUtil.showToast(R.string.IDS_plugin_share_share_failure);
            LogUtil2.error(true, TAG, "showSharing showSharing sharing is failed, " + "sharing=null");
            return;
        }

        // The image at the sharing URL is loaded; SharingRequestCallback then either opens the
        // share screen or shows a failure, clearing mIsSharing in both cases.
        String sharingUrl = sharing.getSharingUrl();
        RequestCallback sharingRequestCallback = new SharingRequestCallback(this, contentInfo);
        ShareHelper.loadImage(this, sharingUrl, sharingRequestCallback);
    }

    /**
     * 展示移动网络流量提示
     */
    @Override
    public final void showMobileDataTip() {
        ToastUtil.showToast(R.string.video_mobile_data_use);
    }

    /**
     * 获取本地缓存URL
     *
     * @param url 原始URL
     * @return 代理URL
     */
    @Override
    public final String getProxyUrl(String url) {
        // 在未开启本地代理时,开启本地代理服务;
        VideoCacheManager cacheManager = VideoCacheManager.InstanceHolder.getInstance();
        // Stays null when the labelled block is left early, which makes the method return the
        // original URL.
        HttpProxyCacheServer proxy = null;
        initProxy:
        {
            // Falls back to the application context when onCreate had no Application; a context
            // that is not an Application leaves the block without a proxy.
            if (cacheManager.mApplication == null) {
                Context applicationContext = getApplicationContext();
                if (!(applicationContext instanceof Application)) {
                    Object[] logs = {"context not instanceof Application"};
                    LogUtil2.writeLog("VideoCache", LogUtil2.join(logs, "|"));
                    LogUtil2.printLog("VideoCache", logs);
                    break initProxy;
                }
                cacheManager.mApplication = (Application) applicationContext;
            }
            if (cacheManager.mProxyServer == null) {
                HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(cacheManager.mApplication);
                VideoCacheConfig cacheConfig = VideoCacheConfig.INSTANCE;
                if (cacheConfig == null) {
                    throw new NullPointerException();
                }
                builder.Ӏʋ = (SourceInfoStorage) cacheConfig;
                builder.ӌı = new DiskUsageStrategy();
                builder.ӌı = new CacheFileNameGenerator();
                cacheManager.mProxyServer = builder.build();
            }
            proxy = cacheManager.mProxyServer;
        }
        // With no proxy the URL is returned unchanged, even when it is null.
        if (proxy == null) {
            return url;
        }
        if (url == null) {
            throw new NullPointerException("Url can't be null!");
        }

        // 已缓存的文件直接返回本地文件地址
        File cacheRoot = proxy.ԧІ.cacheRoot;
        String cacheName = proxy.ԧІ.fileNameGenerator.generate(url);
        // A fully cached file is touched so the disk-usage strategy counts it as recently used,
        // then played from a file URI instead of through the proxy.
        if (new File(cacheRoot, cacheName).exists()) {
            File root = proxy.ԧІ.cacheRoot;
            String fileName = proxy.ԧІ.fileNameGenerator.generate(url);
            File cacheFile = new File(root, fileName);
            try {
                proxy.ԧІ.diskUsage.touch(cacheFile);
            } catch (IOException e) {
                if (HttpProxyCacheServer.ԑǃ.enabled) {
                    e.getMessage();
                }
            }
            return Uri.fromFile(cacheFile).toString();
        }
        return proxy.ձ.ping()
                ? String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", proxy.port, UrlEncoder.encode(url))
                : url;
    }
}
