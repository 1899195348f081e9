/*
 * Keeps a player's state in fields and plays no sound. start, stop and play only set the playing
 * flag. play also stores the music id and the listener, and reset and release clear them again.
 */
package cafebabe;

/**
 * The Player that Player.create returns. The tree holds no sleep-music audio engine behind it, so it keeps the
 * player's state (playing, looping, speed, switching, current music) and plays no sound.
 */
public class PlayerAdapter implements Player {
    private static final String TAG = "PlayerAdapter";

    private final PlayerConfig mConfig;

    private boolean mIsLooping;

    private boolean mIsPlaying;

    private boolean mIsSwitching;

    /**
     * The playback speed starts at the normal rate, 1.0, until setSpeed changes it.
     */
    private float mSpeed = 1.0f;

    private String mMusicId;

    private MarkerInterface10 mListener;

    public PlayerAdapter(PlayerConfig config) {
        mConfig = config;
    }

    @Override
    public void setLooping(boolean isSupport) {
        mIsLooping = isSupport;
    }

    @Override
    public void start() {
        mIsPlaying = true;
    }

    @Override
    public void stop() {
        mIsPlaying = false;
    }

    @Override
    public void prepare() {
        LogHelper2.info(true, TAG, "prepare");
    }

    @Override
    public void reset() {
        // Clears the playing flag, the music id and the listener. Looping, speed, switching and
        // the config are kept, so a reused player still has those settings.
        mIsPlaying = false;
        mMusicId = null;
        mListener = null;
    }

    @Override
    public void release() {
        // release only does what reset does, so the object stays usable afterwards.
        reset();
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    @Override
    public boolean isPlaying() {
        return mIsPlaying;
    }

    @Override
    public void play(String musicId, int duration, int totalClosingTime, int closingPeriod, int remainingTime,
        MarkerInterface10 listener) {
        // Only the music id, duration and remaining time are logged; totalClosingTime and
        // closingPeriod are not stored.
        LogHelper2.info(true, TAG, "play ", musicId, " duration ", duration, " remainingTime ", remainingTime);
        mMusicId = musicId;
        mListener = listener;
        mIsPlaying = true;
    }

    @Override
    public void setSwitching(boolean switching) {
        mIsSwitching = switching;
    }
}
