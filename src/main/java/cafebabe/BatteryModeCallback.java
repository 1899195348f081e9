/*
 * Holds a mode until a bound service reports back. On error code 0 it sets that mode as the
 * battery-save mode and logs whether that worked; any other code is ignored.
 */
package cafebabe;

public class BatteryModeCallback implements ResultCallback14 {
    public final int mode;

    public BatteryModeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(int errorCode, String msg, Object response) {
        if (errorCode == 0) {
            boolean batterySaveMode = AiLifeExtendManager.getInstance().setBatterySaveMode(this.mode);
            LogUtil4.infoWithFile(true, UsbCaseManager.getTag(), "setBatteryMode: isSuccess = ", Boolean.valueOf(batterySaveMode));
        }
    }
}
