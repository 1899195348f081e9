/*
 * Process-wide holder for one DeviceOperationListener registered as the home message-center
 * ability. The nested holder class creates the instance when getInstance first touches it, which
 * gives lazy creation without explicit locking.
 */
package cafebabe;

public class MessageCenterManager {
    public DeviceOperationListener homeMessageCenterAbility;

    /**
     * 持有者类
     *
    */
    public static class InstanceHolder {
        public static final MessageCenterManager instance = new MessageCenterManager();

        public static MessageCenterManager getInstance() {
            return instance;
        }
    }

    public MessageCenterManager() {
    }

    public static MessageCenterManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public DeviceOperationListener getHomeMessageCenterAbility() {
        return homeMessageCenterAbility;
    }

    /**
     * Replaces any previous listener; null is accepted and the getter then returns null.
     */
    public void setHomeMessageCenterAbility(DeviceOperationListener homeMessageCenterAbility) {
        this.homeMessageCenterAbility = homeMessageCenterAbility;
    }
}
