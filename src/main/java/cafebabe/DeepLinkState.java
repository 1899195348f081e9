/*
 * Holds the launch-source flags in one process-wide instance, and each flag is volatile, so a
 * value set on one thread is seen by readers on others. Each setter changes one flag.
 * isStartFromAnySource ORs all twelve flags, reaching the four sport-health flags through
 * isStartFromSportHealthApp. resetStartState clears only those twelve flags. It leaves
 * mSpeakerDeviceId, the speaker map and the static music info as they were.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where the current launch came from (fast app, system UI, push, speaker, sport-health app ...),
 * set by the launch handlers and read by the pages; resetStartState clears it for a new launch.
 * The deep-link dispatch state lives in DeepLinkState2 (getInstanse()).
 */
public class DeepLinkState {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and never returns
     * null.
     */
    private static final DeepLinkState INSTANCE = new DeepLinkState();
    /**
     * Static and untouched by resetStartState, so it keeps its value across launches until set
     * again.
     */
    private static volatile String sRecommendMusicInfo;

    /**
     * Maps a device id to a string flag; ConcurrentHashMap rejects null keys and values, which is
     * why putSpeakerFromFa filters its input.
     */
    private final Map<String, String> mSpeakerFromFa = new ConcurrentHashMap<>();
    private volatile boolean mIsStartFromFastApp;
    private volatile boolean mIsStartFromSystemUi;
    private volatile boolean mIsStartFromPush;
    private volatile boolean mIsStartFromSpeaker;
    private volatile boolean mIsStartFromShortCut;
    private volatile boolean mIsStartFromScore;
    private volatile boolean mIsStartFromWechatMessage;
    private volatile boolean mIsStartFromChinaTelecomApp;
    private volatile boolean mIsStartFromSportHealthVmallApp;
    private volatile boolean mIsStartFromSportHealthIftttApp;
    private volatile boolean mIsStartFromSportHealthRecommendApp;
    private volatile boolean mIsStartFromSportHealthMineApp;
    /**
     * Not cleared by resetStartState, so the last speaker id outlives the speaker flag.
     */
    private volatile String mSpeakerDeviceId;

    public static DeepLinkState getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a different type from getInstance; it only forwards to DeepLinkState2.
     */
    public static DeepLinkState2 getInstanse() {
        return DeepLinkState2.getInstanse();
    }

    public static String getRecommendMusicInfo() {
        return sRecommendMusicInfo;
    }

    public static void setRecommendMusicInfo(String musicInfo) {
        sRecommendMusicInfo = musicInfo;
    }

    /**
     * The flags are written one by one, so a reader on another thread may briefly see some cleared
     * and others still set.
     */
    public void resetStartState() {
        mIsStartFromFastApp = false;
        mIsStartFromSystemUi = false;
        mIsStartFromPush = false;
        mIsStartFromSpeaker = false;
        mIsStartFromShortCut = false;
        mIsStartFromScore = false;
        mIsStartFromWechatMessage = false;
        mIsStartFromChinaTelecomApp = false;
        mIsStartFromSportHealthVmallApp = false;
        mIsStartFromSportHealthIftttApp = false;
        mIsStartFromSportHealthRecommendApp = false;
        mIsStartFromSportHealthMineApp = false;
    }

    /**
     * True when at least one of the four sport-health flags is set.
     */
    public boolean isStartFromSportHealthApp() {
        return mIsStartFromSportHealthVmallApp || mIsStartFromSportHealthIftttApp
            || mIsStartFromSportHealthRecommendApp || mIsStartFromSportHealthMineApp;
    }

    /**
     * True when the app was opened by any other app or system entry rather than by the user from the launcher.
     */
    public boolean isStartFromAnySource() {
        // Any single flag among the twelve makes this true; it is false only after a reset or when
        // every setter was given false.
        return mIsStartFromFastApp || mIsStartFromSystemUi || mIsStartFromPush || mIsStartFromSpeaker
            || mIsStartFromShortCut || mIsStartFromScore || mIsStartFromWechatMessage
            || mIsStartFromChinaTelecomApp || isStartFromSportHealthApp();
    }

    public boolean isFromDeepLink() {
        // Same answer as isStartFromAnySource, read from the same twelve flags.
        return isStartFromAnySource();
    }

    /**
     * The minus-one screen opens the app as a fast app.
     */
    public boolean isStartFromMinus() {
        // Reads the same field as isStartFromFastApp, so both always agree.
        return mIsStartFromFastApp;
    }

    /**
     * Speaker pages animate their controls in, except when opened straight from a speaker.
     */
    public boolean isSpeakerControlSupported() {
        // False only while the speaker flag is set; after resetStartState it is true again.
        return !mIsStartFromSpeaker;
    }

    public void putSpeakerFromFa(String deviceId, String value) {
        // An empty or null id, or a null value, is dropped without notice instead of reaching the
        // map.
        if (!TextUtils.isEmpty(deviceId) && value != null) {
            mSpeakerFromFa.put(deviceId, value);
        }
    }

    public boolean isSpeakerFromFa(String deviceId) {
        // Only the exact string "true" counts, so "TRUE", "1" or an unknown id all answer false.
        return !TextUtils.isEmpty(deviceId) && "true".equals(mSpeakerFromFa.get(deviceId));
    }

    public String getSpeakerDeviceId() {
        return mSpeakerDeviceId;
    }

    public void setSpeakerDeviceId(String deviceId) {
        mSpeakerDeviceId = deviceId;
    }

    public boolean isStartFromFastApp() {
        return mIsStartFromFastApp;
    }

    public void setStartFromFastApp(boolean isStart) {
        mIsStartFromFastApp = isStart;
    }

    public boolean isStartFromSystemUi() {
        return mIsStartFromSystemUi;
    }

    public void setStartFromSystemUi(boolean isStart) {
        mIsStartFromSystemUi = isStart;
    }

    public boolean isStartFromPush() {
        return mIsStartFromPush;
    }

    public void setStartFromPush(boolean isStart) {
        mIsStartFromPush = isStart;
    }

    public boolean isStartFromSpeaker() {
        return mIsStartFromSpeaker;
    }

    public void setStartFromSpeaker(boolean isStart) {
        mIsStartFromSpeaker = isStart;
    }

    public void setStartFromShortCut(boolean isStart) {
        mIsStartFromShortCut = isStart;
    }

    public boolean isStartFromScore() {
        return mIsStartFromScore;
    }

    public void setIsStartFromScore(boolean isStart) {
        mIsStartFromScore = isStart;
    }

    public void setStartFromWechatMessage(boolean isStart) {
        mIsStartFromWechatMessage = isStart;
    }

    public void setStartFromChinaTelecomApp(boolean isStart) {
        mIsStartFromChinaTelecomApp = isStart;
    }

    public void setStartFromSportHealthVmallApp(boolean isStart) {
        mIsStartFromSportHealthVmallApp = isStart;
    }

    public void setStartFromSportHealthIftttApp(boolean isStart) {
        mIsStartFromSportHealthIftttApp = isStart;
    }

    public void setStartFromSportHealthRecommendApp(boolean isStart) {
        mIsStartFromSportHealthRecommendApp = isStart;
    }

    public void setStartFromSportHealthMineApp(boolean isStart) {
        mIsStartFromSportHealthMineApp = isStart;
    }
}
