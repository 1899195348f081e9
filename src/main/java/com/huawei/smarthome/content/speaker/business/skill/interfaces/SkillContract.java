package com.huawei.smarthome.content.speaker.business.skill.interfaces;

import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity;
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
 * 技能mvp 合约
 *
 */
public interface SkillContract extends BaseContract {
    /**
     * 要加载的数据类别
     */
    enum RequestDataType {
        /**
         * 最近使用
         */
        RECENT,
        /**
         * 热门技能
         */
        HOT,
        /**
         * 热门推荐
         */
        RECOMMEND
    }

    /**
     * 技能Model 抽象类
     */
    abstract class AbsSkillModel extends AbsHomeBaseModel implements SkillModel {
    }

    /**
     * 技能presenter 抽象类
     */
    abstract class AbsSkillPresenter extends AbsBasePresenter<SkillView, AbsSkillModel> {
        /**
         * 获取占位数据
         */
        public abstract void getPlaceholderData();

        /**
         * 是否需要重新加载数据
         *
         * @return true 需要重新加载
         */
        public abstract boolean isNeedReloadData();

        /**
         * 取消任务订阅
         */
        public abstract void cancelSubscribe();

        /**
         * 请求技能数据
         */
        public abstract void requestSkillData();
    }

    /**
     * 技能Model 接口
     */
    interface SkillModel extends BaseModel {
        /**
         * 请求模块数据
         *
         * @param requestType 数据类型
         * @param callback 回调
         */
        void requestContentData(RequestType requestType,
            RequestCallback<IDataBean, Exception> callback);
    }

    /**
     * 技能页面View 接口
     */
    interface SkillView extends BaseView {
        /**
         * 更新Banner界面
         *
         * @param dataBeanList Banner 信息
         */
        void updateBannerView(List<IDataBean> dataBeanList);

        /**
         * 更新类型界面
         *
         * @param dataBeanList 类型数据
         */
        void updateCategoryView(List<DetailsEntity> dataBeanList);

        /**
         * 更新最近使用界面
         *
         * @param dataBeanList 最近使用
         */
        void updateRecentView(List<DetailsEntity> dataBeanList);

        /**
         * 更新热门技能界面
         *
         * @param dataBeanList 热门技能
         */
        void updateHotView(List<DetailsEntity> dataBeanList);

        /**
         * 更新热门推荐界面
         *
         * @param dataBeanList 热门推荐
         */
        void updateRecommendView(List<DetailsEntity> dataBeanList);
    }
}
