/*
 * Loads banner data and column content for the audio and children home pages, serving a local
 * cache and a network result through one callback. Each request maps its column ID to a cache file
 * name, reads that file on a pool thread when the RequestType allows it, and sends the network
 * request through HomeModel. The network callback comes from getRequestCallback and carries a
 * per-kind version counter, the save flag and the path. The most recent cache-read tasks are kept
 * so that cancelTasks can cancel them. The class also builds placeholder beans for the loading
 * state and compares fresh data with the cached files.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.model;

import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.business.audiochild.interfaces.AudioAndChildContract;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AudioAndChildModelImpl
 */
public class AudioAndChildModelImpl extends AudioAndChildContract.AbsAudioAndChildModel {
    private static final String TAG = AudioAndChildModelImpl.class.getSimpleName();

    /**
     * Names of the cache files: audio content, children content, audio banner and children banner.
     */
    private String mAudioDataPath = "main_audio_data";

    private String mChildDataPath = "main_child_data";

    private String mAudioBannerDataPath = "main_audio_banner_data";

    private String mChildBannerDataPath = "main_child_banner_data";

    /**
     * One counter each for banner and content requests, handed to getRequestCallback so that the
     * two kinds of network result are tracked apart.
     */
    private AtomicInteger mBannerRequestVersion = new AtomicInteger();

    private AtomicInteger mRequestVersion = new AtomicInteger();

    /**
     * Only the latest cache-read task of each kind is stored; a newer request replaces it, so
     * cancelTasks can reach only that one.
     */
    private Runnable mContentDataRunnable;

    private Runnable mBannerDataRunnable;

    /**
     * A missing cache file yields false, so the fresh banner counts as changed; otherwise only the
     * content info lists are compared.
     */
    private boolean isSameBannerData(BannerBean bannerBean, String path) {
        BannerBean localData = readFile(path, BannerBean.class);
        return localData != null && ListUtil.isListSame(localData.getContentSimpleInfos(),
                bannerBean.getContentSimpleInfos());
    }

    /**
     * Runs on a pool thread, so the callback is called there; a null read and a JSONException both
     * end in onLocalFail.
     */
    private void readBannerCache(String path, RequestCallback<BannerBean, Exception> requestCallback) {
        try {
            BannerBean bannerBean = readFile(path, BannerBean.class);
            if (bannerBean != null) {
                requestCallback.onLocalSuccess(bannerBean);
            } else {
                requestCallback.onLocalFail(new Exception("local banner data is null"));
            }
        } catch (JSONException e) {
            requestCallback.onLocalFail(e);
        }
    }

    private void readContentCache(String path, RequestCallback<AudioAndChildBean, Exception> requestCallback) {
        try {
            AudioAndChildBean audioAndChildBean = readFile(path, AudioAndChildBean.class);
            if (audioAndChildBean != null) {
                requestCallback.onLocalSuccess(audioAndChildBean);
            } else {
                requestCallback.onLocalFail(new Exception("local audioAndChildBean data is null"));
            }
        } catch (JSONException e) {
            requestCallback.onLocalFail(e);
        }
    }

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
    }

    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
        if (mContentDataRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mContentDataRunnable);
        }
        if (mBannerDataRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mBannerDataRunnable);
        }
    }

    @Override
    public void requestBannerData(String columnId, RequestType type, String[] recommendIds,
                                  RequestCallback<BannerBean, Exception> requestCallback) {
        Log.info(TAG, "requestBannerData");
        if (requestCallback == null) {
            Log.info(TAG, "callback is null");
            return;
        }

        // Column "301004" uses the audio banner cache and "301005" the children banner cache; any
        // other ID keeps the empty path.
        String dataPath = "";
        if (ObjectUtils.isEquals(columnId, "301004")) {
            dataPath = mAudioBannerDataPath;
        } else if (ObjectUtils.isEquals(columnId, "301005")) {
            dataPath = mChildBannerDataPath;
        }

        boolean isSaveData = isSaveData(dataPath);

        // BOTH runs the cache read and the network request, LOCAL runs only the cache read and
        // NETWORK only the network request. The cache read is queued on the pool while the network
        // call starts straight away, so this code does not fix the order in which the two results
        // arrive.
        if (isSaveData && (type == RequestType.BOTH || type == RequestType.LOCAL)) {
            // Copied into a final local because the lambda can only capture effectively final
            // variables.
            String finalDataPath = dataPath;
            mBannerDataRunnable = () -> readBannerCache(finalDataPath, requestCallback);
            ThreadPoolUtilsForContent.execute(mBannerDataRunnable);
        }

        if (type == RequestType.BOTH || type == RequestType.NETWORK) {
            HomeModel.getBannerData(columnId, recommendIds,
                    getRequestCallback(mBannerRequestVersion, isSaveData, dataPath, requestCallback));
        }
    }

    @Override
    public void requestContentData(String columnCode, RequestType type, String[] recommendIds,
                                   RequestCallback<AudioAndChildBean, Exception> requestCallback) {
        if (requestCallback == null) {
            Log.info(TAG, "callback is null");
            return;
        }

        Log.info(TAG, "requestContentData", columnCode);
        String dataPath = "";
        // Column code "3" uses the audio content cache and "4" the children content cache.
        if (ObjectUtils.isEquals(columnCode, "3")) {
            dataPath = mAudioDataPath;
        } else if (ObjectUtils.isEquals(columnCode, "4")) {
            dataPath = mChildDataPath;
        }

        boolean isSaveData = isSaveData(dataPath);

        if (isSaveData && ((type == RequestType.BOTH) || (type == RequestType.LOCAL))) {
            String finalDataPath = dataPath;
            mContentDataRunnable = () -> readContentCache(finalDataPath, requestCallback);
            ThreadPoolUtilsForContent.execute(mContentDataRunnable);
        }

        if (type == RequestType.BOTH || type == RequestType.NETWORK) {
            HomeModel.getAudioAndChildData(columnCode, recommendIds,
                    getRequestCallback(mRequestVersion, isSaveData, dataPath, requestCallback));
        }
    }

    @Override
    public void requestLearningPlan(RequestCallback<DayPlanBean, Exception> requestCallback) {
        if (requestCallback == null) {
            Log.warn(TAG, "request learning plan callback is null");
            return;
        }
        // Goes straight to HomeModel, with no cache read and no version counter.
        HomeModel.getLearningPlan(requestCallback);
    }

    @Override
    public void requestRecommendCourse(RequestCallback<RecommendCourse, Exception> requestCallback) {
        if (requestCallback == null) {
            Log.warn(TAG, "request recommend album callback is null");
            return;
        }
        HomeModel.requestRecommendCourse(requestCallback);
    }

    /**
     * 获取banner占位图数据
     *
     * @return BannerBean
     */
    @Override
    public BannerBean getPlaceholderBannerData() {
        // A single empty info entry gives the banner one slot to draw while loading.
        BannerBean bannerBean = new BannerBean();
        List<BannerBean.ContentSimpleInfosBean> simpleInfo = new ArrayList<>(1);
        simpleInfo.add(new BannerBean.ContentSimpleInfosBean());
        bannerBean.setContentSimpleInfos(simpleInfo);
        return bannerBean;
    }

    @Override
    public AudioAndChildBean getPlaceholderContentData() {
        // 创建3组栏目信息
        List<AudioAndChildBean.DataInfoBean> dataInfo = new ArrayList<>(3);
        // Builds three placeholder columns. Column 0 gets 5 items under content type "12" stored
        // as shortcut infos. Columns 1 and 2 get 6 items each under "20" stored as content infos,
        // which makes 17 items in all.
        for (int columnNum = 0; columnNum < 3; columnNum++) {
            // 创建对应栏目下加载占位的内容数量
            // 第一个栏目为高频栏目，5个；
            // 其余栏目为推荐课程，6个
            int needShowContentNum;
            if (columnNum == 0) {
                needShowContentNum = 5;
            } else {
                needShowContentNum = 6;
            }
            List<ContentSimpleInfosBean> contentSimpleInfosBeans = new ArrayList<>(needShowContentNum);
            for (int itemNum = 0; itemNum < needShowContentNum; itemNum++) {
                // 创建假数据
                ContentSimpleInfosBean contentSimpleInfosBean =
                        new ContentSimpleInfosBean(new PictureBean(String.valueOf(itemNum + 1)), true);
                contentSimpleInfosBeans.add(contentSimpleInfosBean);
            }
            ColumnInfoBean columnInfoBean = new ColumnInfoBean();
            // 针对高频栏目需要单独设置数据
            if (columnNum == 0) {
                columnInfoBean.setContentType("12");
                columnInfoBean.setShortcutInfos(contentSimpleInfosBeans);
            } else {
                columnInfoBean.setContentType("20");
                columnInfoBean.setContentSimpleInfos(contentSimpleInfosBeans);
            }
            //标识数据是否是占位图
            columnInfoBean.setPlaceholderData(true);
            // 设置同层级数据
            AudioAndChildBean.DataInfoBean tmpDataInfoBean = new AudioAndChildBean.DataInfoBean();
            tmpDataInfoBean.setColumnInfo(columnInfoBean);
            dataInfo.add(tmpDataInfoBean);
        }
        AudioAndChildBean audioAndChildBean = new AudioAndChildBean();
        audioAndChildBean.setDataInfo(dataInfo);
        return audioAndChildBean;
    }

    @Override
    public <T> boolean isSameData(T t, String filePath) {
        // Chooses the comparison by runtime type; any type other than these two beans counts as
        // different.
        if (t instanceof AudioAndChildBean) {
            return isSameData((AudioAndChildBean) t, filePath);
        } else if (t instanceof BannerBean) {
            return isSameBannerData((BannerBean) t, filePath);
        }
        return false;
    }

    private boolean isSameData(AudioAndChildBean audioAndChildBean, String filePath) {
        // Only the dataInfo lists are compared, and a missing cache file counts as different.
        AudioAndChildBean localBean = (AudioAndChildBean) readFile(filePath, AudioAndChildBean.class);
        return localBean != null && ListUtil.isListSame(localBean.getDataInfo(), audioAndChildBean.getDataInfo());
    }
}
