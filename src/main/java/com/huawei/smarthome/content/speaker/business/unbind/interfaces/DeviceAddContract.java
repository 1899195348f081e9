package com.huawei.smarthome.content.speaker.business.unbind.interfaces;

import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean;
import com.huawei.smarthome.content.speaker.common.base.contract.BaseContract;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseView;

import java.util.List;

/**
 * 设备添加
 *
 */
public interface DeviceAddContract extends BaseContract {
    /**
     * 设备添加接口
     *
     */
    interface DeviceAddModel extends BaseModel {
    }

    /**
     * 设备添加View接口
     *
     */
    interface DeviceAddView extends BaseView {
        /**
         * 更新设备添加页面内容数据
         *
         * @param contents 内容
         */
        void updateView(List<DeviceAddBean> contents);
    }

    /**
     * 设备添加界面presenter
     *
     */
    abstract class DeviceAddPresenter
            extends AbsBasePresenter<DeviceAddView, DeviceAddModel> {
        /**
         * 请求内容数据
         */
        public abstract void requestData();
    }
}
