/*
 * Singleton holding one LauncherCallback, which is set through setSmartRoomAbility and read
 * through getSmartSceneAbility; passing null clears it.
 */
package cafebabe;

public class SmartSceneManager {
    /**
     * Lazy-holder singleton created when InstanceHolder is first loaded.
     */
    public static class InstanceHolder {
        public static final SmartSceneManager INSTANCE = new SmartSceneManager();

        public static SmartSceneManager getInstance() {
            return INSTANCE;
        }
    }

    public static SmartSceneManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public LauncherCallback smartSceneAbility;

    public LauncherCallback getSmartSceneAbility() {
        return smartSceneAbility;
    }

    public void setSmartRoomAbility(LauncherCallback smartRoomAbility) {
        if (smartRoomAbility == null) {
            this.smartSceneAbility = null;
        } else {
            this.smartSceneAbility = smartRoomAbility;
        }
    }
}
