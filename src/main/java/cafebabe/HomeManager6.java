package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * External service interface of HiLink. Developers can call this interface to obtain house information.
 */
public class HomeManager6 {
    /**
     * Set only in the constructor and never null after it. Every method below forwards to this
     * service.
     */
    public HomeManager5 homeService;

    /**
     * Constructor.
     *
     * @param homeService Aidl interface.
     * @throws IllegalArgumentException homeService is null.
     */
    public HomeManager6(HomeManager5 homeService) throws IllegalArgumentException {
        // A null service is rejected here, so the methods below never check it again.
        if (homeService == null) {
            throw new IllegalArgumentException("Invalid Param.");
        }
        this.homeService = homeService;
    }

    /**
     * This API is used to query the house deliver type.
     *
     * @return Deliver type.
     * @throws CentralException Fail to get deliver type.
     */
    public int getHouseDeliverType() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Get house deliver type.");
        // RemoteException and IllegalStateException become CentralException with only the message.
        // The original cause and stack trace are dropped, and this pattern repeats in every
        // method.
        try {
            return homeService.getHouseDeliverType();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get house deliver type." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * This API is used to add a listener for deliver type changes.
     *
     * @param deliverTypeListener It can be implemented by developers and is used for receiving reported notifications.
     * @throws CentralException Fail to set deliver type listener.
     */
    public void addDeliverTypeListener(IDeliverTypeListener deliverTypeListener) throws CentralException {
        HomeHubLogger.info2("HomeManager", "Add deliver type change listener.");
        // A null listener is rejected locally and never reaches the remote service.
        if (deliverTypeListener == null) {
            HomeHubLogger.warn2("HomeManager", "Invalid deliverTypeListener.");
            throw new CentralException("Invalid deliverTypeListener.");
        }
        try {
            // Unlike the getters, the add methods also convert IllegalArgumentException from the
            // service.
            this.homeService.registerCallback(deliverTypeListener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Add deliver type listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Remove listener
     *
     * @throws CentralException Fail to remove deliver type listener.
     */
    public void removeDeliverTypeListener() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Remove deliver type change listener.");
        try {
            // Takes no listener, so it cannot target one registration. Removal is delegated
            // entirely to refresh on the service.
            this.homeService.refresh();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Remove deliver type listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Queries the home id.
     *
     * @return home id
     * @throws CentralException Fail to get home id.
     */
    public String getHomeId() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Get home id.");
        try {
            return this.homeService.getHomeId();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get home id error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }


    /**
     * Obtains house information.
     *
     * @return HomeInfo string.
     * @throws CentralException Fail to get home info.
     */
    public String getHomeInfo() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Get home info.");
        try {
            return this.homeService.getHomeInfo();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get home info error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Set the house information listener to listen to the reporting notification of the house information.
     *
     * @param homeInfoListener listener
     * @throws CentralException Fail to set HomeInfoListener.
     */
    public void addHomeInfoListener(HomeInfoListener homeInfoListener) throws CentralException {
        HomeHubLogger.info2("HomeManager", "Add home info listener.");
        if (homeInfoListener == null) {
            HomeHubLogger.warn2("HomeManager", "Invalid homeInfoListener.");
            throw new CentralException("Invalid homeInfoListener.");
        }
        try {
            // Same contract as the other add methods: null is rejected first, and service errors
            // come back as CentralException.
            homeService.registerStateListener(homeInfoListener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Add home info listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Remove listener
     *
     * @throws CentralException Fail to remove HomeInfoListener.
     */
    public void removeHomeInfoListener() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Remove home info listener.");
        try {
            // Takes no listener. Removal is delegated to clearHome on the service.
            this.homeService.clearHome();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Remove home info listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * add a listener for handover state changes
     *
     * @param handoverStateListener handover state listener
     * @throws CentralException Failed to set the handover state listener.
     */
    public void addHandoverStateListener(RoomInfo4 handoverStateListener)
            throws CentralException {
        HomeHubLogger.info2("HomeManager", "Add handover state change listener.");
        // The null check runs before the remote call, the same as in the other add methods.
        if (handoverStateListener == null) {
            HomeHubLogger.warn2("HomeManager", "Invalid handoverStateListener.");
            throw new CentralException("Invalid handoverStateListener.");
        }
        try {
            this.homeService.setDeviceCallback(handoverStateListener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Add handover state listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Remove handover state listener
     *
     * @throws CentralException Failed to remove the handover state listener.
     */
    public void removeHandoverStateListener() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Remove handover state change listener.");
        try {
            // Takes no listener. Removal is delegated to reset on the service.
            this.homeService.reset();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Remove handover state listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Obtains the handover state.
     *
     * @return int, current handover status
     * @throws CentralException Failed to obtain the handover state.
     */
    public int getHandoverRoomState() throws CentralException {
        HomeHubLogger.info2("HomeManager", "Get handover state.");
        try {
            return this.homeService.getHandoverState();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get handover room state error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }
}
