/*
 * Holds one shared IntentHandler2 slot for the process: getInstance returns the single instance
 * created when the nested holder class first loads, and the setter and getter simply store and
 * read the handler.
 */
package cafebabe;

/**
 * MeeTime启动器管理类
 */
public class MeeTimeLaunchManager {
    private IntentHandler2 meeTimeLaunch;

    public static MeeTimeLaunchManager getInstance() {
        return SingletonHolder.get();
    }

    public IntentHandler2 getMeeTimeLaunch() {
        return meeTimeLaunch;
    }

    public void setMeeTimeLaunch(IntentHandler2 meeTimeLaunch) {
        this.meeTimeLaunch = meeTimeLaunch;
    }

    private static class SingletonHolder {

        private static final MeeTimeLaunchManager INSTANCE = new MeeTimeLaunchManager();

        static MeeTimeLaunchManager get() {
            return INSTANCE;
        }
    }
}
