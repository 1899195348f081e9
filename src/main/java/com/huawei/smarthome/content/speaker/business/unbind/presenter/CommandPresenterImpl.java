/*
 * Gathers three pieces of screen content from the model (a large banner, a small banner and
 * recommended content) and shows them once at least two are present. Each arrival stores its bean
 * and rebuilds the list, so the view can refresh several times. Beans stay cached across
 * requestData calls and are not requested again.
 */
package com.huawei.smarthome.content.speaker.business.unbind.presenter;

import android.os.Message;

import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.config.OperationConfigImp;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.CommandContract;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容展示Presenter层实现类
 *
 */
public class CommandPresenterImpl extends CommandContract.AbsCommandPresenter {
    private static final String TAG = CommandPresenterImpl.class.getSimpleName();
    /**
     * Minimum number of non-null beans the list must hold before the view is refreshed.
     */
    private static final int REQUEST_COUNT = 2;
    private BannerBean mBannerBean;
    private BannerBean mBannerSmallBean;
    private RecommendBean mRecommendBean;

    private final OnHttpListener<BannerBean> mBannerSmallDataCallback = new OnHttpListener<BannerBean>() {
        @Override
        public void onSuccess(BannerBean data) {
            mBannerSmallBean = data;
            updateData();
        }

        @Override
        public void onFail(ErrorData errorData) {
            // A failure passes null to the view only while no small banner has ever loaded, and it
            // does so even when the other beans are already shown; after an earlier success a
            // failure leaves the view untouched.
            if (mBannerSmallBean == null) {
                refreshView(null);
            }
        }
    };

    private final OnHttpListener<BannerBean> mBannerDataCallback = new OnHttpListener<BannerBean>() {
        @Override
        public void onSuccess(BannerBean data) {
            mBannerBean = data;
            updateData();
        }

        @Override
        public void onFail(ErrorData errorData) {
            if (mBannerBean == null) {
                refreshView(null);
            }
        }
    };

    private final ICallback<RecommendBean> mContentDataCallback = new ICallback<RecommendBean>() {
        @Override
        public void callback(final RecommendBean recommendBean) {
            mRecommendBean = recommendBean;
            updateData();
        }
    };

    private void refreshView(final List<IDataBean> infos) {
        CommandContract.CommandView commandView = getView();
        if (commandView != null) {
            commandView.updateView(infos);
        }
    }

    /**
     * Builds the list in the fixed order banner, small banner, recommend. Example: the banner
     * arrives first, size 1, so there is no refresh; recommend comes next, size 2, and the view
     * gets [banner, recommend]; the small banner comes last, size 3, and the view is refreshed
     * with all three in order.
     */
    private void updateData() {
        Log.info(TAG, "updateData");
        List<IDataBean> info = new ArrayList<>();
        if (mBannerBean != null) {
            info.add(mBannerBean);
        }
        if (mBannerSmallBean != null) {
            info.add(mBannerSmallBean);
        }
        if (mRecommendBean != null) {
            info.add(mRecommendBean);
        }
        if (info.size() < REQUEST_COUNT) {
            return;
        }
        refreshView(info);
    }

    @Override
    public void dispatchMessage(Message message) {
    }

    @Override
    public void requestData() {
        Log.info(TAG, "requestData");
        // Only missing beans are requested, so a call made after all three have loaded sends no
        // requests.
        if (mBannerBean == null) {
            mModel.requestBannerData(mBannerDataCallback);
        }
        if (mBannerSmallBean == null) {
            mModel.requestBannerSmallData(mBannerSmallDataCallback);
        }
        if (mRecommendBean == null) {
            mModel.requestContentData(mContentDataCallback);
        }
        // Shows cached beans at once when two or more are already held, without waiting for any
        // callback.
        updateData();

        OperationConfigImp.getInstance().requestConfig();
    }
}
