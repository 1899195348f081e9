/*
 * Defines the contract for the audio and children pages, with a view, a model and a presenter
 * wired through the shared base classes. The model loads banner data and column content for a
 * column ID and a RequestType, answers through RequestCallback, and also fetches the learning plan
 * and recommended courses. It can also build placeholder banner and content beans, which the
 * presenter can hand to the view before real data arrives. The presenter exposes requestData with
 * a RequestDataType, an activity flag, a reload check and a placeholder request. The view receives
 * a flat list of IDataBean items through updateView. AbsAudioAndChildModel ties the model
 * interface to AbsHomeBaseModel, which supplies the cache helpers that implementations use.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.interfaces;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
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
 * AudioAndChildContract
 */
public interface AudioAndChildContract extends BaseContract {
    /**
     * 请求数据类型
     */
    enum RequestDataType {
        /**
         * Passed to requestData to pick which of the two pages the presenter loads, either audio
         * or children.
         */
        AUDIO,
        CHILD
    }

    /**
     * 音频/儿童页面view
     */
    interface AudioAndChildView extends BaseView {
        /**
         * 更新UI
         * @param datas data
         */
        void updateView(List<IDataBean> datas);
    }

    /**
     * 音频/儿童页面数据的model，处理接口请求结果和本地存储
     */
    interface AudioAndChildModel extends BaseModel {
        /**
         * 首页/儿童学习页 banner请求
         *
         * @param columnId 不同类型栏目的ID
         * @param type 请求类型
         */
        void requestBannerData(String columnId, RequestType type, String[] recommendIds,
                               RequestCallback<BannerBean, Exception> requestCallback);

        /**
         * 首页/儿童学习页 发现好课/推荐课程 请求接口
         *
         * @param columnId 不同类型栏目的ID
         * @param type 请求类型
         */
        void requestContentData(String columnId, RequestType type, String[] recommendIds,
                                RequestCallback<AudioAndChildBean, Exception> requestCallback);

        /**
         * 获取学习计划
         *
         * @param requestCallback Request Callback
         */
        void requestLearningPlan(RequestCallback<DayPlanBean, Exception> requestCallback);

        /**
         * 请求首页的推荐学习内容
         * @param requestCallback RequestCallback
         */
        void requestRecommendCourse(RequestCallback<RecommendCourse, Exception> requestCallback);

        /**
         * 获取Banner占位图数据
         *
         * @return BannerBean
         */
        BannerBean getPlaceholderBannerData();

        /**
         * 获取占位图数据
         *
         * @return AudioAndChildBean
         */
        AudioAndChildBean getPlaceholderContentData();
    }

    /**
     * 音频/儿童页面 presenter
     */
    abstract class AbsAudioAndChildPresenter extends AbsBasePresenter<AudioAndChildView, AbsAudioAndChildModel> {
        /**
         * 设置当前Activity状态，true为可见，false为不可见
         *
         * @param active 是否可见
         */
        public abstract void setIsActive(boolean active);

        /**
         * 请求数据
         *
         * @param type 数据类型
         */
        public abstract void requestData(RequestDataType type);

        /**
         * 是否需要重新拉取数据
         *
         * @return 是否需要重新拉取数据
         */
        public abstract boolean isNeedReloadData();

        /**
         * 拿占位图数据
         */
        public abstract void getPlaceholderData();
    }

    /**
     * 音频/儿童页面 model
     */
    abstract class AbsAudioAndChildModel extends AbsHomeBaseModel implements AudioAndChildModel {
    }
}
