/*
 * Loads music home page content and its banner from a JSON cache file, from the network, or from
 * both, depending on the RequestType. onCreateModel must run first, because it sets the cache
 * paths that both request methods read: the content file is chosen by page id and the banner file
 * is shared. Local reads run on the thread pool and report through onLocalSuccess or onLocalFail.
 * Network results go to onRequestSuccess or onRequestFail, and on success asyncSaveFile writes
 * them back to the same cache file that the next local read uses. With BOTH, the two paths run
 * independently, and no order between their callbacks is enforced here.
 */
package com.huawei.smarthome.content.music.mvvm.model.main;

import android.text.TextUtils;

import cafebabe.ContentCallback;
import cafebabe.EventDispatchHelper;
import cafebabe.FileDownloader;
import cafebabe.FileUtils3;
import cafebabe.LogUtil6;
import cafebabe.MusicContentModel2;
import cafebabe.ResultCallback22;
import cafebabe.StoragePaths2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.music.mvvm.enums.RequestType;
import com.huawei.smarthome.content.music.mvvm.model.HomeModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.Objects;

/**
 * 音乐首页Model数据请求
 */
public class MusicModelImpl implements MusicContentModel2 {
    private static final String TAG = "MusicModelImpl";

    /**
     * Chooses the content cache file and is sent as the page id of the network content request.
     */
    private String mPageId;

    /**
     * Content cache path; null until onCreateModel runs.
     */
    private String mMusicContentDataPath;

    private String mMusicBannerDataPath;

    /**
     * 构造函数
     *
     * @param pageId 页面id
     */
    public MusicModelImpl(String pageId) {
        this.mPageId = pageId;
    }

    @Override
    public void onCreateModel() {
        LogUtil6.infoWithFile(true, TAG, "onCreateModel");
        StoragePaths2 paths = StoragePaths2.getInstance();
        // "9" selects the recommend file, "10" selects the scene file, and any other id, including
        // null, selects the radio file. Objects.equals tolerates a null mPageId.
        if (Objects.equals(mPageId, "9")) {
            mMusicContentDataPath = paths.resolveCachePath("/appData/main_recommend_data.json");
        } else if (Objects.equals(mPageId, "10")) {
            mMusicContentDataPath = paths.resolveCachePath("/appData/main_scene_data.json");
        } else {
            mMusicContentDataPath = paths.resolveCachePath("/appData/main_radio_data.json");
        }
        // The banner cache is the same for every page id.
        mMusicBannerDataPath = paths.resolveCachePath("/appData/main_music_banner_data.json");
    }

    @Override
    public void requestBannerData(RequestType type, ContentCallback<BannerBean, Exception> callback) {
        if (callback == null) {
            LogUtil6.warnWithFile(true, TAG, "request banner data callback is null");
            return;
        }
        // LOCAL and BOTH read the cache, and NETWORK and BOTH, checked separately below, hit the
        // network, so BOTH runs the two paths.
        if (type == RequestType.BOTH || type == RequestType.LOCAL) {
            LogUtil6.infoWithFile(true, TAG, "request local banner data");
            ThreadPoolUtil.execute(() -> {
                // A missing or unreadable cache file yields null, which is reported as a local
                // failure.
                BannerBean bean = EventDispatchHelper.readJsonFile(mMusicBannerDataPath, BannerBean.class);
                if (bean != null) {
                    callback.onLocalSuccess(bean);
                } else {
                    callback.onLocalFail(new Exception("local banner data is null"));
                }
            });
        }
        if (type == RequestType.BOTH || type == RequestType.NETWORK) {
            LogUtil6.infoWithFile(true, TAG, "request network banner data");
            // The banner request uses a fixed id regardless of mPageId, so every page shares the
            // same banner request and cache file.
            HomeModel.getBannerData("301001", new HomeModel.Callback<BannerBean>() {
                @Override
                public void onSuccess(BannerBean data) {
                    // The caller is notified before caching. A null bean is still passed on, but
                    // asyncSaveFile skips it.
                    callback.onRequestSuccess(data);
                    asyncSaveFile(mMusicBannerDataPath, data);
                }

                @Override
                public void onFail(Exception exception) {
                    callback.onRequestFail(exception);
                }
            });
        }
    }

    @Override
    public void requestContentData(RequestType type, ContentCallback<IotHomeMusicData, Exception> callback) {
        if (callback == null) {
            LogUtil6.warnWithFile(true, TAG, "request content data callback is null");
            return;
        }
        if (type == RequestType.BOTH || type == RequestType.LOCAL) {
            LogUtil6.infoWithFile(true, TAG, "request local content data");
            ThreadPoolUtil.execute(() -> {
                IotHomeMusicData localData = EventDispatchHelper.readJsonFile(mMusicContentDataPath,
                    IotHomeMusicData.class);
                if (localData != null) {
                    callback.onLocalSuccess(localData);
                } else {
                    callback.onLocalFail(new Exception("local content data is null"));
                }
            });
        }
        if (type == RequestType.BOTH || type == RequestType.NETWORK) {
            LogUtil6.infoWithFile(true, TAG, "request network content data");
            // A null network result returns here without calling either onRequestSuccess or
            // onRequestFail.
            ResultCallback22<IotHomeMusicData> successCallback = (data -> {
                if (data == null) {
                    return;
                }
                callback.onRequestSuccess(data);
                asyncSaveFile(mMusicContentDataPath, data);
            });
            HomeModel.Callback<IotHomeMusicData> dataCallback = new HomeModel.Callback<IotHomeMusicData>() {
                @Override
                public void onSuccess(IotHomeMusicData data) {
                    successCallback.callback(data);
                }

                @Override
                public void onFail(Exception exception) {
                    callback.onRequestFail(exception);
                }
            };
            // The page id is forwarded, so each page gets its own content from the server and its
            // own cache file.
            HomeModel.getIotMusicData(mPageId, dataCallback);
        }
    }

    /**
     * A null or empty path (for example, when onCreateModel has not run) or null data is logged
     * and skipped. Serialization runs on the calling thread and only the file write runs on the
     * thread pool.
     */
    private void asyncSaveFile(String path, Object data) {
        if (TextUtils.isEmpty(path)) {
            LogUtil6.warn(TAG, "asyncSaveFile path is empty");
            return;
        }
        if (data == null) {
            LogUtil6.warn(TAG, "asyncSaveFile object is null");
            return;
        }
        String json;
        try {
            json = JSON.toJSONString(data);
        } catch (JSONException | IndexOutOfBoundsException exception) {
            json = null;
            LogUtil6.error(TAG, "save file exception");
        }
        if (json == null) {
            return;
        }
        // The lambda needs an effectively final copy of the JSON text.
        final String jsonStr = json;
        ThreadPoolUtil.execute(() -> {
            boolean flag = FileUtils3.writeText(path, jsonStr);
            // Logs a hash of the file name, not the path, together with whether the write
            // succeeded.
            LogUtil6.infoWithFile(true, TAG, "write file: ", CommonLibUtil.toHashString(FileDownloader.getFileName(path)),
                ", result: ", flag);
        });
    }
}
