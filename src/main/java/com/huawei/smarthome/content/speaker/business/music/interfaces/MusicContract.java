/*
 * Declares the recommended-music screen's contract across three layers. The model fetches
 * quick-navigation, banner and main music content data, and each result comes back through a
 * RequestCallback that carries both local and network outcomes. The view receives the page as one
 * list of IDataBean items. The presenter base ties MusicView to AbsMusicModel and leaves loading,
 * placeholders and the reload decision to subclasses.
 */
package com.huawei.smarthome.content.speaker.business.music.interfaces;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.speaker.common.base.contract.BaseContract;
import com.huawei.smarthome.content.speaker.common.base.model.AbsHomeBaseModel;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseView;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;

import java.util.List;

/**
 * 推荐音乐界面的接口抽象层
 *
 */
public interface MusicContract extends BaseContract {
    /**
     * 推荐音乐界面的Model层接口类
     *
     */
    interface MusicModel extends BaseModel {
        /**
         * 请求快捷导航数据
         *
         * @param requestType 指定的请求类型，定义如枚举类
         * @param taskSpecs 特殊任务特征指定，定义如枚举类
         * @param requestCallback 请求的结果回调，本地和网络请求结果的统一返回处
         */
        void requestQuickNavigationData(RequestType requestType, String[] taskSpecs,
            RequestCallback<AudioAndChildBean, Exception> requestCallback);

        /**
         * 请求轮播图数据
         *
         * @param requestType 指定的请求类型，定义如枚举类
         * @param taskSpecs 特殊任务特征指定，定义如枚举类
         * @param requestCallback 请求的结果回调，本地和网络请求结果的统一返回处
         */
        void requestBannerData(RequestType requestType, String[] taskSpecs,
            RequestCallback<BannerBean, Exception> requestCallback);

        /**
         * 请求推荐音乐主体内容数据
         *
         * @param requestType 指定的请求类型，定义如枚举类
         * @param requestCallback 请求的结果回调，本地和网络请求结果的统一返回处
         */
        void requestContentData(RequestType requestType, RequestCallback<IotHomeMusicData, Exception> requestCallback);
    }

    /**
     * Rendering side of the screen: it never sees the three model beans, only the flattened list
     * that a presenter builds from them.
     */
    interface MusicView extends BaseView {
        /**
         * 更新界面
         *
         * @param musicPageInfo 数据结果
         */
        void updateView(List<IDataBean> musicPageInfo);
    }

    /**
     * Joins AbsHomeBaseModel with MusicModel, so an implementation gets the base model's shared
     * behaviour and must supply the three request methods.
     */
    abstract class AbsMusicModel extends AbsHomeBaseModel implements MusicModel {}

    /**
     * Presenter base typed on MusicView and AbsMusicModel, so subclasses can reach both through
     * AbsBasePresenter. Its three abstract methods are the hooks a music page uses to start a
     * load, show placeholders before data arrives and decide whether a reload is required.
     */
    abstract class AbsMusicPresenter extends AbsBasePresenter<MusicView, AbsMusicModel> {
        /**
         * 调取数据进行更新
         */
        public abstract void requestData();

        /**
         * 获取占位数据
         */
        public abstract void getPlaceholderData();

        /**
         * 判断是否需要重新加载flow数据
         *
         * @return boolean  是否需要重新加载
         */
        public abstract boolean isNeedReloadData();
    }
}
