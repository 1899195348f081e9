/*
 * Channel optimisation for a router whose status entity already carries the net quality, the
 * channel deployment to apply and a best-channel flag. getOptimizedChannelBuilder stores these
 * three values in the shared singleton. It then returns a builder for an UpdateAll command that
 * sends the channel deployment back. getQualityStatus and isBestChannel just return the stored
 * values, so they give -1 and false until a successful call has happened.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.MedusaWifiStatusEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusIoMedusaEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusMedusaBuilder;

/**
 * 路由美杜莎产品信道优化处理类
 *
 */
public class MedusaChannelOptimize implements ChannelOptimizeInterface {
    /**
     * Action string set on every command this class builds.
     */
    private static final String UPDATE_ALL = "UpdateAll";
    private static final MedusaChannelOptimize INSTANCE = new MedusaChannelOptimize();

    private static final String TAG = MedusaChannelOptimize.class.getSimpleName();
    /**
     * 需要进行优化的信道
     */
    private int mChannelDeploy = -1;
    private int mQualityStatus = -1;
    private boolean mIsBestChannel = false;

    private MedusaChannelOptimize() {
    }

    /**
     * 对外提供一个类
     * @return 返回类的实例对象
     */
    public static MedusaChannelOptimize getInstance() {
        return INSTANCE;
    }

    /**
     * 对最新的信道状态进行优化
     *
     * @param baseEntity 查询的信道状态数据
     * @return 返回执行优化后的信道状态数据
     */
    @Override
    public BaseBuilder getOptimizedChannelBuilder(BaseEntityModel baseEntity) {
        // A wrong type or a non-zero error code returns null and keeps the values stored by the
        // previous call.
        if (!(baseEntity instanceof WifiStatusIoMedusaEntityModel) || baseEntity.errorCode != 0) {
            Logger.logIf(true, TAG, "dealWifiStatusResponse: fail");
            return null;
        }
        WifiStatusIoMedusaEntityModel wifiStatus = (WifiStatusIoMedusaEntityModel) baseEntity;
        // 美杜莎保存当前品质状态与信道优化状态
        mQualityStatus = wifiStatus.getNetStatus();
        mChannelDeploy = wifiStatus.getChannelDeploy();
        mIsBestChannel = wifiStatus.isBestChannel();

        // 将需要优化的信道写入下发的数据
        MedusaWifiStatusEntityModel output = new MedusaWifiStatusEntityModel();
        output.setAction(UPDATE_ALL);
        // The command reuses the received channel deployment unchanged; no channel is computed
        // here.
        output.setChannelDeploy(mChannelDeploy);
        return new WifiStatusMedusaBuilder(output);
    }

    /**
     * 将最新的信号状态解释为策略的品质描述
     *
     * @return 最新的信号状态策略品质
     */
    public int getQualityStatus() {
        return mQualityStatus;
    }

    /**
     * 通过解析后获取当前信道状态判断当前是否为最优信道
     *
     * @return boolean 当前是否为最优信道
     */
    @Override
    public boolean isBestChannel() {
        return mIsBestChannel;
    }
}
