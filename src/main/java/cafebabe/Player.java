package cafebabe;

/**
 * 播放器
 *
 */
public interface Player {
    /**
     * create
     *
     * @param config player key parameter
     * @return create and return Player coreObject
     */
    static Player create(PlayerConfig config) {
        return new PlayerAdapter(config);
    }

    /**
     * 设置循环播放
     *
     * @param isSupport is loop support
     */
    void setLooping(boolean isSupport);

    /**
     * 开始播放
     */
    void start();

    /**
     * 停止播放
     */
    void stop();

    void prepare();

    void reset();

    void release();

    void setSpeed(float speed);

    boolean isPlaying();

    /**
     * 播放
     *
     * @param musicId          音频id
     * @param duration         音频时长
     * @param totalClosingTime 时间关闭周期
     * @param closingPeriod    关闭周期
     * @param remainingTime    倒计时时间
     * @param listener         回调监听
     */
    void play(String musicId, int duration, int totalClosingTime, int closingPeriod, int remainingTime,
        MarkerInterface10 listener);

    void setSwitching(boolean switching);
}
