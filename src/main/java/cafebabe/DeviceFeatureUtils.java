package cafebabe;

import android.content.Context;

/**
 * Which long-press actions of the earphones this phone can carry out. Face translation and voice
 * memos are run by the phone maker's own system apps; this build runs on a plain Android device
 * that has neither, so both answer false and the touch settings show only the actions that remain.
 */
public final class DeviceFeatureUtils {
    private DeviceFeatureUtils() {
    }

    public static boolean isFaceTranslateSupported(Context context) {
        return false;
    }

    public static boolean isVoiceMemoSupported(Context context) {
        return false;
    }
}
