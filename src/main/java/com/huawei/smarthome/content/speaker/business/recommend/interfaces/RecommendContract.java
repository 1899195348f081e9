/*
 * Declares the roles for the recommend page: a view, a model and a presenter. The model covers
 * home content, the music personalization switch, personalized columns, merging those columns into
 * the content, and placeholder items. The view receives an IDataBean list through updateView.
 * AbsRecommendPresenter binds RecommendViewI and AbsRecommendModel together through
 * AbsBasePresenter.
 */
package com.huawei.smarthome.content.speaker.business.recommend.interfaces;

import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendData;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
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
 * recommend page Contractors
 *
 */
public interface RecommendContract extends BaseContract {
    interface RecommendViewI extends BaseView {
        void updateView(List<IDataBean> dataBeans);
    }

    interface RecommendModel extends BaseModel {
        /**
         * RequestType picks the cache, the network or both. In RecommendModelImpl a null callback
         * makes this call do nothing.
         */
        void requestContentData(RequestType requestType, String[] contentIds,
            RequestCallback<RecommendData, Exception> callback);

        void requestHwMusicPersonalizedSwitch(RequestCallback<Boolean, Exception> callback);

        void requestPersonalizedData(RequestCallback<RecommendZoneInfo, Exception> callback);

        List<IDataBean> getPlaceholderData();

        /**
         * Edits datas in place instead of returning a new list. RecommendModelImpl changes only
         * the first zone whose display is 0 and whose style is "1".
         */
        void insertPersonalizedData(List<IDataBean> datas, RecommendZoneInfo recommendZoneInfo);
    }

    abstract class AbsRecommendModel extends AbsHomeBaseModel implements RecommendModel {
    }

    interface RecommendPresenterInterface {
        void requestData();

        void onChangeHwMusicPersonalizedSwitch(boolean personalizedSwitch);

        boolean isNeedReloadData();

        void getPlaceholderData();
    }

    abstract class AbsRecommendPresenter extends AbsBasePresenter<RecommendViewI, AbsRecommendModel>
            implements RecommendPresenterInterface {
    }
}
