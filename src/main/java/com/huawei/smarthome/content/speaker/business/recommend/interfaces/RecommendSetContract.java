package com.huawei.smarthome.content.speaker.business.recommend.interfaces;

import com.huawei.smarthome.content.speaker.common.base.contract.BaseContract;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseView;

/**
 * recommend page Contractors
 *
 */
public interface RecommendSetContract extends BaseContract {
    /**
     * IView interface of recommendation page
     *
     */
    interface RecommendSetView extends BaseView {
        /**
         * Update the selected state of the interface
         *
         * @param selectMode recommendMode
         */
        void updateSelectMode(int selectMode);
    }

    /**
     * Pretreatment interface of recommendation page
     *
     */
    interface RecommendSetModel extends BaseModel {
    }

    /**
     * Pretreatment interface of recommendation page
     *
     */
    abstract class AbsRecommendSetModel implements RecommendSetModel {
    }

    /**
     * Recommended page's presenter interface
     *
     */
    interface RecommendPresenterInterface {
        /**
         * Get the recommendation mode
         */
        void getRecommendMode();

        /**
         * Change recommendation model
         *
         * @param selectMode 选取的模式
         * @param content 选取的模式描述
         */
        void changeSelectMode(int selectMode, String content);
    }

    /**
     * Presenter of recommendation setting page
     *
     */
    abstract class AbsRecommendSetPresenter extends AbsBasePresenter<RecommendSetView, AbsRecommendSetModel>
        implements RecommendPresenterInterface {
    }
}
