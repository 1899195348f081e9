package com.huawei.smarthome.homeskill.network.card.router;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.network.card.BasePresenter;
import com.huawei.smarthome.homeskill.network.card.BaseView;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardDataSource;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

/**
 * The contract between the router card view and presenter
 *
 */
public interface RouterCardContract {
    /**
     * The view for router card
     *
     */
    interface View extends BaseView<Presenter> {
        /**
         * Update the card.
         *
         * @param networkQuality The network data used to refresh the card.
         */
        void refreshRouterStatus(NetworkSkillData.NetQuality networkQuality);

        /**
         * Update upload and download speed.
         *
         * @param downSpeed download speed
         * @param upSpeed   upload speed
         */
        void refreshRouterSpeed(int downSpeed, int upSpeed);

        /**
         * A method to display Toast information.
         *
         * @param response Text to be displayed in Toast.
         */
        void showToast(String response);
    }

    /**
     * The present of Router card
     *
     */
    interface Presenter extends BasePresenter {
        /**
         * Remove the network status update listener.
         */
        void destroy();

        /**
         * Stop card request and reset.
         */
        void stop();

        /**
         * Open the routing plug-in and jump to the specified page.
         */
        void launcher();

        /**
         * Update data user keys optimized channel.
         *
         * @param callback result callback of optimized.
         */
        void onKeyBoost(RouterCardDataSource.ChannelOptimizeCallback callback);

        /**
         * Update cached service card data.
         *
         * @param serviceSkillData new service card data
         */
        void updateServiceSkillData(ServiceSkillData serviceSkillData);
    }
}
