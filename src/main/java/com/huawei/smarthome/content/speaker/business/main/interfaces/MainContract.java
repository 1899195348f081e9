/*
 * Declares the main screen's view, presenter and model roles; the presenter base is typed on the
 * view and model below, so a presenter calls requestInitConfig and requestDeviceSkillCapability on
 * its model when asked for data.
 */
package com.huawei.smarthome.content.speaker.business.main.interfaces;

import android.app.Activity;

import com.huawei.smarthome.content.speaker.common.base.contract.BaseContract;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseView;

/**
 * 主界面契约类
 *
 */
public interface MainContract extends BaseContract {
    interface MainView extends BaseView {

    }

    abstract class AbsMainPresenter extends AbsBasePresenter<MainView, MainModel> {
        public abstract void requestData();

        public abstract void initHms(Activity mActivity);
    }
    interface MainModel extends BaseModel {

        void requestInitConfig();

        void requestDeviceSkillCapability();
    }
}
