/*
 * Loads the music page's quick-navigation, banner and content data, each from a local cache file,
 * the network, or both, chosen by RequestType. A local read runs as a Runnable on
 * ThreadPoolUtilsForContent and answers through onLocalSuccess or onLocalFail. A network request
 * goes through HomeModel with a callback from getRequestCallback, built from a version counter,
 * the isSave flag and the same cache path. Each Runnable is kept in a field so cancelTasks can
 * cancel it. isSameData compares incoming data with the matching cache file, picking the file by
 * the data's type.
 */
package com.huawei.smarthome.content.speaker.business.music.model;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.speaker.business.music.interfaces.MusicContract;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 推荐音乐--Model层实现
 *
 */
public class MusicModelImpl extends MusicContract.AbsMusicModel {
    private static final String TAG = "MusicModelImpl";

    /**
     * Page type passed unchanged to HomeModel.getAudioAndChildData for quick-navigation requests.
     */
    private static final String MUSIC_PAGE_TYPE = "2";

    /**
     * Cache file names; each is shared by isSaveData, readFile, the network callback and the
     * isSame* checks, so renaming one stops the existing cache under the old name from being read.
     */
    private String mMusicContentDataPath = "main_music_data";

    private String mMusicBannerDataPath = "main_music_banner_data";

    private String mMusicQuickNavigationDataPath = "main_music_quick_navigation_data";

    /**
     * Counters handed to getRequestCallback for the banner and quick-navigation network requests;
     * content requests pass null instead.
     */
    private AtomicInteger mBannerRequestVersion = new AtomicInteger();

    private AtomicInteger mQuickRequestVersion = new AtomicInteger();

    /**
     * Hold only the latest local-read task of each kind: a new request overwrites the field, so
     * cancelTasks can reach only the most recent one.
     */
    private Runnable mBannerDataRunnable;

    private Runnable mQuickNavigationRunnable;

    private Runnable mContentDataRunnable;

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
    }

    /**
     * With BOTH, the callback may receive a local result and a network result, in either order,
     * because the local read runs on a pool thread. With LOCAL and no saved file, neither branch
     * runs and the callback is never called.
     */
    @Override
    public void requestQuickNavigationData(RequestType requestType, String[] taskSpecs,
        RequestCallback<AudioAndChildBean, Exception> requestCallback) {
        // Returning here means no thread work or network request starts without a receiver.
        if (requestCallback == null) {
            Log.warn(TAG, "request quick navigation data callback is null");
            return;
        }

        // Computed once, before either branch, and handed to the network callback as well.
        final boolean isSave = isSaveData(mMusicQuickNavigationDataPath);

        if (isSave && (requestType == RequestType.BOTH || requestType == RequestType.LOCAL)) {
            // 本地数据不可直接获取，需要额外开线程操作
            Log.info(TAG, "request local quick navigation data");
            mQuickNavigationRunnable = () -> {
                // Runs on a pool thread, so onLocalSuccess and onLocalFail are not called on the
                // requesting thread.
                AudioAndChildBean quickNavigationData = readFile(mMusicQuickNavigationDataPath,
                    AudioAndChildBean.class);

                if (quickNavigationData != null) {
                    requestCallback.onLocalSuccess(quickNavigationData);
                } else {
                    requestCallback.onLocalFail(new Exception("local quick navigation is null"));
                }
            };
            ThreadPoolUtilsForContent.execute(mQuickNavigationRunnable);
        }

        // The network branch does not depend on isSave, so NETWORK or BOTH always issues a
        // request.
        if (requestType == RequestType.BOTH || requestType == RequestType.NETWORK) {
            Log.info(TAG, "request network quick navigation data");
            HomeModel.getAudioAndChildData(MUSIC_PAGE_TYPE, taskSpecs,
                getRequestCallback(mQuickRequestVersion, isSave, mMusicQuickNavigationDataPath, requestCallback));
        }
    }

    /**
     * Follows the same local-then-network flow as requestQuickNavigationData, with BannerBean data
     * and its own cache file and counter.
     */
    @Override
    public void requestBannerData(RequestType requestType, String[] taskSpecs,
        RequestCallback<BannerBean, Exception> requestCallback) {
        if (requestCallback == null) {
            Log.warn(TAG, "request banner data callback is null");
            return;
        }

        final boolean isSave = isSaveData(mMusicBannerDataPath);

        if (isSave && (requestType == RequestType.BOTH || requestType == RequestType.LOCAL)) {
            // 本地数据不可直接获取，需要额外开线程操作
            Log.info(TAG, "request local banner data");
            mBannerDataRunnable = () -> {
                BannerBean bannerBean = readFile(mMusicBannerDataPath, BannerBean.class);

                if (bannerBean != null) {
                    requestCallback.onLocalSuccess(bannerBean);
                } else {
                    requestCallback.onLocalFail(new Exception("local banner data is null"));
                }
            };
            ThreadPoolUtilsForContent.execute(mBannerDataRunnable);
        }

        if (requestType == RequestType.BOTH || requestType == RequestType.NETWORK) {
            Log.info(TAG, "request network banner data");
            // The literal id is passed to getBannerData unchanged.
            HomeModel.getBannerData("301003", taskSpecs,
                getRequestCallback(mBannerRequestVersion, isSave, mMusicBannerDataPath, requestCallback));
        }
    }

    /**
     * Same flow as the other requests, except that no taskSpecs are taken and the network callback
     * gets null for the version counter.
     */
    @Override
    public void requestContentData(RequestType requestType, RequestCallback<IotHomeMusicData, Exception> requestCallback) {
        if (requestCallback == null) {
            Log.warn(TAG, "request content data callback is null");
            return;
        }

        boolean isSave = isSaveData(mMusicContentDataPath);
        if (isSave && (requestType == RequestType.BOTH || requestType == RequestType.LOCAL)) {
            Log.info(TAG, "request local content data");

            // 本地数据不可直接获取，需要额外开线程操作
            mContentDataRunnable = () -> {
                IotHomeMusicData musicDataInfo = readFile(mMusicContentDataPath, IotHomeMusicData.class);

                if (musicDataInfo != null) {
                    requestCallback.onLocalSuccess(musicDataInfo);
                } else {
                    requestCallback.onLocalFail(new Exception("local content data is null"));
                }
            };
            ThreadPoolUtilsForContent.execute(mContentDataRunnable);
        }

        if (requestType == RequestType.BOTH || requestType == RequestType.NETWORK) {
            Log.info(TAG, "request network content data");
            HomeModel.getIotMusicData(
                getRequestCallback(null, isSave, mMusicContentDataPath, requestCallback));
        }
    }

    /**
     * Only the stored local-read Runnables are cancelled. Network requests already handed to
     * HomeModel are not touched here.
     */
    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
        if (mBannerDataRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mBannerDataRunnable);
        }

        if (mQuickNavigationRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mQuickNavigationRunnable);
        }

        if (mContentDataRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mContentDataRunnable);
        }
    }

    /**
     * Content responses carry their own msg and code, which are wrapped in an IotResultBean. Any
     * other type, including null, falls back to the base implementation.
     */
    @Override
    public <T> IotResultBean getResult(T requestData) {
        if (requestData instanceof IotHomeMusicData) {
            IotHomeMusicData contentData = (IotHomeMusicData) requestData;

            return new IotResultBean(contentData.getMsg(), contentData.getCode());
        }
        return super.getResult(requestData);
    }

    /**
     * The path argument is not used; each type is checked against its own fixed cache file. Null
     * or any other type returns false.
     */
    @Override
    public <T> boolean isSameData(T newData, String path) {
        if (newData instanceof IotHomeMusicData) {
            return isSameContentData((IotHomeMusicData) newData);
        }

        if (newData instanceof AudioAndChildBean) {
            return isSameQuickNavigationData((AudioAndChildBean) newData);
        }

        if (newData instanceof BannerBean) {
            return isSameBannerData((BannerBean) newData);
        }
        return false;
    }

    /**
     * Reads the cache file on the calling thread. A missing cache counts as different, so false is
     * returned.
     */
    private boolean isSameBannerData(BannerBean bannerBean) {
        BannerBean localBannerData = readFile(mMusicBannerDataPath, BannerBean.class);
        return localBannerData != null
            && ListUtil.isListSame(localBannerData.getContentSimpleInfos(), bannerBean.getContentSimpleInfos());
    }

    /**
     * Only the musicPageInfo lists are compared, so two results that differ in other fields still
     * count as the same.
     */
    private boolean isSameContentData(IotHomeMusicData networkContentData) {
        IotHomeMusicData localContentData = readFile(mMusicContentDataPath, IotHomeMusicData.class);

        return localContentData != null
            && ListUtil.isListSame(localContentData.getMusicPageInfo(), networkContentData.getMusicPageInfo());
    }

    /**
     * Only the getDataInfo lists are compared. A missing local file gives false.
     */
    private boolean isSameQuickNavigationData(@NonNull AudioAndChildBean quickNavigationData) {
        AudioAndChildBean localQuickNavigationData = readFile(mMusicQuickNavigationDataPath,
            AudioAndChildBean.class);

        return localQuickNavigationData != null && ListUtil.isListSame(localQuickNavigationData.getDataInfo(),
            quickNavigationData.getDataInfo());
    }
}
