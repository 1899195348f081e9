/*
 * Supplies content for the command screen: two banner lists fetched over HTTP under fixed column
 * IDs, and recommended content loaded on a background pool and handed back through the UI handler.
 * Banner requests are tied to the lifecycle owner given at construction, and both lifecycle hooks
 * only log.
 */
package com.huawei.smarthome.content.speaker.business.unbind.model;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.CommandContract;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.network.HttpUtil;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;
import com.huawei.smarthome.content.speaker.core.network.operationapi.BannerApi;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;

/**
 * 获取内容Model层实现类
 *
 */
public class CommandModelImpl implements CommandContract.CommandModel {
    private static final String TAG = CommandModelImpl.class.getSimpleName();
    /**
     * Lifecycle owner passed to HttpUtil.with for every banner request; it is set once, in the
     * constructor.
     */
    private LifecycleOwner mOwner;

    public CommandModelImpl(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
    }

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
    }

    @Override
    public void requestBannerData(OnHttpListener<BannerBean> requestCallback) {
        // The two banner methods differ only in column ID; each asks HttpUtil for cache mode 2 and
        // reports through the given listener.
        HttpUtil.with(mOwner).api(new BannerApi().setColumnId("301001")).cache(2).request(requestCallback);
    }

    @Override
    public void requestBannerSmallData(OnHttpListener<BannerBean> requestCallback) {
        HttpUtil.with(mOwner).api(new BannerApi().setColumnId("301002")).cache(2).request(requestCallback);
    }

    @Override
    public void requestContentData(ICallback<RecommendBean> requestCallback) {
        Log.info(TAG, "requestContentData");
        // Runs the recommend load on the content pool. When the result or the callback is null,
        // the callback is never invoked, so callers get no failure signal.
        ThreadPoolUtilsForContent.execute(() -> {
            RecommendBean recommendBean = HomeModel.getRecommendData();
            if (recommendBean != null && requestCallback != null) {
                UiHandler.post(() -> requestCallback.callback(recommendBean));
            }
        });
    }

}
