package com.huawei.smarthome.homeskill.network.card.router.data;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.smarthome.homeskill.network.card.router.ChannelOptimizeDeviceType;
import com.huawei.smarthome.homeskill.network.card.router.entity.DeviceInfoEntityModel;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

/**
 * deviceInfo DataSource
 *
 */
public interface RouterCardDataSource {
    /**
     * loaded callback
     *
     */
    interface LoadDeviceInfoCallback {
        /**
         * success callback
         *
         * @param entityModel entityModel
         */
        void onDatesLoaded(DeviceInfoEntityModel entityModel);

        /**
         * fail callback
         *
         */
        void onDataNotAvailable();
    }

    /**
     * loaded callback
     *
     */
    interface LoadRouterInfoCallback {
        /**
         * success callback
         *
         * @param entityModel entityModel
         */
        void onDatesLoaded(NetworkSkillData entityModel);

        /**
         * fail callback
         *
         */
        void onDataNotAvailable();
    }

    /**
     * channel optimize callback
     *
     */
    interface ChannelOptimizeCallback {
        /**
         * success callback
         *
         */
        void onSuccess();

        /**
         * fail callback
         *
         */
        void onFailure(int errCode, String desc);
    }
    /**
     * get device info
     *
     * @param deviceId deviceId
     * @param callback callback
     */
    void getDeviceInfo(String deviceId, @NonNull LoadDeviceInfoCallback callback);

    /**
     * get route status
     *
     * @param deviceId deviceId
     * @param type device type
     * @param callback callback
     */
    void getRouteStatus(String deviceId, ChannelOptimizeDeviceType type, @NonNull LoadRouterInfoCallback callback);

    /**
     * on key boost
     *
     * @param deviceId deviceId
     * @param builder command param
     * @param callback callback
     */
    void onKeyBoost(String deviceId, BaseBuilder builder, @NonNull ChannelOptimizeCallback callback);
}
