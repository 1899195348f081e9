/*
 * Static pass-throughs to the home-hub service that keep no state of their own. Each method
 * fetches HomeHubService.getInstance() anew and calls the matching method on its home manager. The
 * exception is addWeatherInfoListener, which goes to the subsystem manager's addWeatherListener.
 * Any CentralException thrown along the way reaches the caller unchanged.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * HomeManager Facade
 */
public class HomeManagerFacade {
    public static void setDeliverTypeListener(@NonNull IDeliverTypeListener listener) throws CentralException {
        HomeHubService.getInstance().getHomeManager().setDeliverTypeListener(listener);
    }

    public static void setRoomInfo(@NonNull RoomInfo4 roomInfo) throws CentralException {
        HomeHubService.getInstance().getHomeManager().setRoomInfo(roomInfo);
    }

    public static void setHomeInfoListener(HomeInfoListener listener) throws CentralException {
        HomeHubService.getInstance().getHomeManager().setHomeInfoListener(listener);
    }

    public static int getHomeStatus() throws CentralException {
        return HomeHubService.getInstance().getHomeManager().getHomeStatus();
    }

    public static int getHomeType() throws CentralException {
        return HomeHubService.getInstance().getHomeManager().getHomeType();
    }

    /**
     * initHome and releaseHome only forward the call; nothing here enforces calling initHome
     * before the getters or pairing it with releaseHome.
     */
    public static void initHome() throws CentralException {
        HomeHubService.getInstance().getHomeManager().initHome();
    }

    public static void releaseHome() throws CentralException {
        HomeHubService.getInstance().getHomeManager().releaseHome();
    }

    public static String getHomeId() throws CentralException {
        return HomeHubService.getInstance().getHomeManager().getHomeId();
    }

    public static String getHomeInfo() throws CentralException {
        return HomeHubService.getInstance().getHomeManager().getHomeInfo();
    }

    public static void syncHome() throws CentralException {
        HomeHubService.getInstance().getHomeManager().syncHome();
    }

    public static void addWeatherInfoListener(@NonNull WeatherInfoCallback listener) throws CentralException {
        HomeHubService.getInstance().getSubsystemManager().addWeatherListener(listener);
    }
}
