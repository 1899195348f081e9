package com.huawei.smarthome.content.speaker.business.unbind.interfaces;

import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceCommandBean;
import com.huawei.smarthome.content.speaker.common.base.contract.BaseContract;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseView;

import java.util.List;

/**
 * 集中展示体验页面
 *
 */
public interface DeviceCommandContract extends BaseContract {
    /**
     * 获取数据请求方式
     */
    enum RequestType {
        /**
         * 只从本地获取数据
         */
        LOCAL,

        /**
         * 从网络获取数据
         */
        NETWORK,

        /**
         * 同时从本地和网络获取数据
         */
        BOTH
    }

    /**
     * 回调接口
     *
     * @param <T> 成功数据对象
     * @param <E> 失败数据对象
     */
    interface Callback<T, E> {
        /**
         * 网络加载成功
         *
         * @param response 数据
         */
        void onRequestSuccess(T response);

        /**
         * 网络加载失败
         *
         * @param error 数据
         */
        void onRequestFail(E error);

        /**
         * 本地加载成功
         *
         * @param response 数据
         */
        void onLocalSuccess(T response);

        /**
         * 本地加载失败
         *
         * @param error 异常
         */
        void onLocalFail(E error);
    }

    /**
     * 全屋智能页设备控制Model接口
     *
     */
    interface DeviceCommandModel extends BaseModel {
        /**
         * 请求内容数据
         *
         * @param requestType  请求数据类型
         * @param callback 请求回调
         */
        void requestContentData(RequestType requestType, Callback<DeviceCommandBean, Exception> callback);
    }

    /**
     * 全屋智能页设备控制付页面 View接口
     *
     */
    interface DeviceCommandView extends BaseView {
        /**
         * 更新全屋智能页设备控制页面内容数据
         *
         * @param contents 内容
         */
        void updateView(List<DeviceCommandBean.DeviceCommandData> contents);
    }

    /**
     * 集中展示全屋智能页设备控制界面presenter
     *
     */
    abstract class AbsDeviceCommandPresenter extends AbsBasePresenter<DeviceCommandView, DeviceCommandModel> {
        /**
         * 请求内容数据
         */
        public abstract void requestData();
    }
}
