/*
 * Adapts a HomeManager5 remote service for callers that handle only CentralException. Each method
 * forwards one remote call. It turns RemoteException, IllegalArgumentException and
 * IllegalStateException into a CentralException with the original message, after logging under the
 * "HomeManager" tag. Other runtime exceptions pass through unchanged. No call order is enforced:
 * every method is an independent pass-through.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * Wraps the remote home manager and reports every remote, argument or state failure as
 * CentralException.
 */
public class HomeManagerProxy {
    /**
     * Set by the constructor; the methods below use it without a null check.
     */
    public HomeManager5 remoteService;

    /**
     * A null remote fails at once with IllegalArgumentException, not with CentralException like
     * the other methods.
     */
    public HomeManagerProxy(HomeManager5 remote) throws IllegalArgumentException {
        if (remote != null) {
            this.remoteService = remote;
            return;
        }
        throw new IllegalArgumentException("Invalid Param.");
    }

    /**
     * Forwards to the remote's registerCallback. A null listener is rejected locally with
     * CentralException before any remote call.
     */
    public void setDeliverTypeListener(IDeliverTypeListener listener) throws CentralException {
        if (listener == null) {
            HomeHubLogger.warn2("HomeManager", "Invalid listener.");
            throw new CentralException("Invalid listener.");
        }
        try {
            this.remoteService.registerCallback(listener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Set deliver type listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * The room info goes to the remote's setDeviceCallback; null is rejected locally first.
     */
    public void setRoomInfo(RoomInfo4 roomInfo) throws CentralException {
        if (roomInfo == null) {
            HomeHubLogger.warn2("HomeManager", "Invalid roomInfo.");
            throw new CentralException("Invalid roomInfo.");
        }
        try {
            this.remoteService.setDeviceCallback(roomInfo);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Set room info error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Unlike the two setters above, this does not check for null; the listener is passed to
     * registerStateListener as given.
     */
    public void setHomeInfoListener(HomeInfoListener listener) throws CentralException {
        try {
            this.remoteService.registerStateListener(listener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Set home info listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * The home status is the remote's handover state.
     */
    public int getHomeStatus() throws CentralException {
        try {
            return this.remoteService.getHandoverState();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get home status error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * The home type is the remote's house deliver type.
     */
    public int getHomeType() throws CentralException {
        try {
            return this.remoteService.getHouseDeliverType();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get home type error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Maps to the remote's reset.
     */
    public void initHome() throws CentralException {
        try {
            this.remoteService.reset();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Init home error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Maps to the remote's clearHome.
     */
    public void releaseHome() throws CentralException {
        try {
            this.remoteService.clearHome();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Release home error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getHomeId() throws CentralException {
        try {
            return this.remoteService.getHomeId();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get home id error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getHomeInfo() throws CentralException {
        try {
            return this.remoteService.getHomeInfo();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Get home info error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Maps to the remote's refresh.
     */
    public void syncHome() throws CentralException {
        try {
            this.remoteService.refresh();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HomeManager", "Sync home error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }
}
