package cafebabe;

/**
 * 音箱控制开关日志：记录用户切换的音箱控制开关值。
 */
public class SpeakerLogger {
    private static final String TAG = "SpeakerLogger";

    private SpeakerLogger() {
    }

    /**
     * Writes the speaker control switch value chosen by the user ("[true]" or "[false]") to the
     * log file.
     *
     * @param value switch value
     */
    public static void logSwitchValue(String value) {
        LogUtil4.infoWithFile(true, TAG, "speaker control switch = ", value);
    }
}
