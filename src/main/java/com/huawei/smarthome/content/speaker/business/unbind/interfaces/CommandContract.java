package com.huawei.smarthome.content.speaker.business.unbind.interfaces;

import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.common.base.contract.BaseContract;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseView;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;

import java.util.List;

/**
 * 集中展示体验页面
 *
 */
public interface CommandContract extends BaseContract {
    /**
     * CommandModel接口
     *
     */
    interface CommandModel extends BaseModel {
        /**
         * 请求顶部轮播图片数据
         *
         * @param listener 请求监听
         */
        void requestBannerData(OnHttpListener<BannerBean> listener);

        /**
         * 请求顶部轮播图片数据
         *
         * @param listener 请求监听
         */
        void requestBannerSmallData(OnHttpListener<BannerBean> listener);

        /**
         * 请求体验中心内容数据
         *
         * @param callback 请求内容回调
         */
        void requestContentData(ICallback<RecommendBean> callback);
    }

    /**
     * CommandView接口
     *
     */
    interface CommandView extends BaseView {
        /**
         * 更新体验中心页面内容数据
         *
         * @param contents 内容
         */
        void updateView(List<IDataBean> contents);
    }

    /**
     * 集中展示体验界面presenter
     *
     */
    abstract class AbsCommandPresenter
            extends AbsBasePresenter<CommandView, CommandModel> {
        /**
         * 请求内容数据
         */
        public abstract void requestData();
    }
}
