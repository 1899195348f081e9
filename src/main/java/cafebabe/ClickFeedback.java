/*
 * Plays a short sound and a vibration as touch feedback for taps and slides. init must run first:
 * it rebuilds two SoundPools, loads the click and gear sounds (using built-in resources when none
 * were set), checks which named haptic effects the device supports, and fetches the Vibrator.
 * Until then the pools and vibrator are null, so playback and one-shot vibration do nothing. Two
 * static flags switch sound and vibration for every caller. playSlide and performFeedback both
 * play a sound first, then pick a supported named haptic effect or fall back to a timed one-shot
 * vibration.
 */
package cafebabe;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import com.huawei.smarthome.util.R;

/**
 * 点击反馈效果
 */
public class ClickFeedback {
    public static final String TAG = "f29";

    /**
     * Defaults to false, so no sound plays until setClickSoundFlag(true) is called.
     */
    public static boolean clickSoundEnabled;
    /**
     * Vibration is on by default; playSlide and performFeedback check it, but doVibrate does not.
     */
    public static boolean clickVibrateEnabled = true;

    public SoundPool clickSoundPool;
    public SoundPool gearSoundPool;
    /**
     * Sound ids returned by SoundPool.load in init and passed to play in playSound.
     */
    public int clickSoundId;
    public int gearSoundId;
    public Vibrator vibrator;

    /**
     * Haptic support flags stay false until init probes the device, so before that every vibration
     * takes the one-shot fallback.
     */
    public boolean longPressEnabled = false;
    public boolean slideRtolEnabled = false;
    public boolean slideLtorEnabled = false;
    public boolean slideEnabled = false;

    /**
     * Vibration length in milliseconds for vibrateOneShot; zero or negative is replaced with 30 at
     * the next vibration.
     */
    public long vibrateTime;

    public boolean speakerPlayFinished = false;

    /**
     * A resource id of 0 means unset, and init then loads the built-in default.
     */
    public int clickSoundRes;
    public int gearSoundRes;

    /**
     * A volume of 0 counts as unset; playSound replaces it with 1.0 and keeps that value.
     */
    public float volume;
    /**
     * Passed as the SoundPool loop argument: 0 plays once, -1 loops forever, n repeats n more
     * times.
     */
    public int loopMode;

    /**
     * volatile so that a thread passing the first unlocked check in getInstance sees a fully built
     * object.
     */
    public static volatile ClickFeedback instance;
    public static final Object LOCK = new Object();

    public ClickFeedback() {
    }

    /**
     * 获取ClickFeedback单例
     *
     * @return ClickFeedback
     */
    public static ClickFeedback getInstance() {
        // The unlocked check skips locking once the instance exists; the check inside the lock
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ClickFeedback();
                }
            }
        }
        return instance;
    }

    /**
     * 提供外部设置，点击音是否打开
     *
     * @param isClickSoundEnabled boolean
     */
    public static void setClickSoundFlag(boolean isClickSoundEnabled) {
        clickSoundEnabled = isClickSoundEnabled;
    }

    /**
     * 提供外部设置，点击振动是否打开
     *
     * @param isClickVibrateEnabled boolean
     */
    public static void setClickVibrateFlag(boolean isClickVibrateEnabled) {
        clickVibrateEnabled = isClickVibrateEnabled;
    }

    /**
     * 循环模式
     */
    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    /**
     * 播放滑动音效和反馈
     *
     * @param vibrationType String
     */
    public void playSlide(String vibrationType) {
        // The gear sound (type 2) plays even when vibration is switched off.
        playSound(2);
        if (!clickVibrateEnabled) {
            return;
        }
        // A direction effect needs both a matching type and device support. For example,
        // "haptic.slide.type1_rtol" with slideRtolEnabled false but slideEnabled true plays
        // "haptic.slide.type1".
        if (TextUtils.equals(vibrationType, "haptic.slide.type1_rtol") && slideRtolEnabled) {
            VibratorHelper.setHwVibrator("haptic.slide.type1_rtol");
        } else if (TextUtils.equals(vibrationType, "haptic.slide.type1_ltor") && slideLtorEnabled) {
            VibratorHelper.setHwVibrator("haptic.slide.type1_ltor");
        } else if (slideEnabled) {
            VibratorHelper.setHwVibrator("haptic.slide.type1");
        } else {
            vibrateOneShot();
        }
    }

    /**
     * 模块初始化
     */
    public void init() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .build();
        // Releasing the old pools lets init be called again without keeping earlier pools alive.
        if (clickSoundPool != null) {
            clickSoundPool.release();
        }
        if (gearSoundPool != null) {
            gearSoundPool.release();
        }
        // Each pool can play at most 5 streams at once.
        clickSoundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(audioAttributes)
                .build();
        gearSoundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(audioAttributes)
                .build();

        if (clickSoundRes == 0) {
            this.clickSoundRes = R.raw.effect_tick;
        }
        if (gearSoundRes == 0) {
            this.gearSoundRes = R.raw.gear;
        }
        // load returns the id at once and decodes in the background, so a play right after init
        // may be silent.
        clickSoundId = clickSoundPool.load(AppGlobals.getAppContext(), clickSoundRes, 1);
        gearSoundId = gearSoundPool.load(AppGlobals.getAppContext(), gearSoundRes, 1);
        longPressEnabled = VibratorHelper.isHwVibratorSupported("haptic.virtual_navigation_single.long_press");
        slideRtolEnabled = VibratorHelper.isHwVibratorSupported("haptic.slide.type1_rtol");
        slideLtorEnabled = VibratorHelper.isHwVibratorSupported("haptic.slide.type1_ltor");
        slideEnabled = VibratorHelper.isHwVibratorSupported("haptic.slide.type1");
        // May be null, in which case vibrateOneShot returns without vibrating.
        vibrator = AppGlobals.getVibrator();
    }

    public boolean isSpeakerPlayFinished() {
        return speakerPlayFinished;
    }

    public void setSpeakerPlayFinish(boolean speakerPlayFinished) {
        this.speakerPlayFinished = speakerPlayFinished;
    }

    public boolean isLongPressEnabled() {
        return longPressEnabled;
    }

    public void setSoundVolume(float volume) {
        // Values outside 0..1 are ignored and the previous volume is kept.
        if (volume < 0 || volume > 1) {
            return;
        }
        this.volume = volume;
    }

    /**
     * Only takes effect at the next init, because the sound is loaded there.
     */
    public void setClickSoundRes(int clickSoundRes) {
        this.clickSoundRes = clickSoundRes;
    }

    public void setVibrateTime(long time) {
        vibrateTime = time;
    }

    /**
     * 执行点击播放音效和反馈
     *
     * @param isVibrate boolean
     * @param soundType int
     */
    public void performFeedback(boolean isVibrate, int soundType) {
        // The sound plays whatever isVibrate is.
        playSound(soundType);

        if (isVibrate && clickVibrateEnabled) {
            if (longPressEnabled) {
                VibratorHelper.setHwVibrator("haptic.virtual_navigation_single.long_press");
            } else {
                vibrateOneShot();
            }
        }
    }

    /**
     * 播放音效，1：点击音，2：滑动齿轮音
     */
    public final void playSound(int soundType) {
        if (!clickSoundEnabled) {
            LogUtil4.infoWithFile(true, TAG, "sIsClickSoundFlag is false, no sound");
            return;
        }

        // Types other than 1 and 2 play nothing.
        if (soundType == 1) {
            if (clickSoundPool != null) {
                if (Float.floatToIntBits(volume) == Float.floatToIntBits(0.0F)) {
                    this.volume = 1.0F;
                }
                // Equal left and right volume, priority 0, normal rate 1.0.
                clickSoundPool.play(clickSoundId, volume, volume, 0, loopMode, 1.0F);
            }
        } else if (soundType == 2) {
            if (gearSoundPool != null) {
                if (Float.floatToIntBits(volume) == Float.floatToIntBits(0.0F)) {
                    this.volume = 1.0F;
                }
                gearSoundPool.play(gearSoundId, volume, volume, 0, loopMode, 1.0F);
            }
        }
    }

    public final void vibrateOneShot() {
        if (vibrator == null) {
            return;
        }
        if (vibrateTime <= 0) {
            // The default of 30 ms is written back, so later calls reuse it.
            vibrateTime = 30;
        }
        VibrationEffect vibrationEffect = VibrationEffect.createOneShot(vibrateTime, VibrationEffect.DEFAULT_AMPLITUDE);
        if (vibrationEffect != null) {
            vibrator.vibrate(vibrationEffect);
        }
    }

    /**
     * 执行点击反馈
     */
    public static void doVibrate() {
        // Uses the singleton's support flag, which is only true after init ran on the singleton.
        // It ignores clickVibrateEnabled and vibrateTime and uses a fixed 35 ms.
        if (getInstance().isLongPressEnabled()) {
            VibratorHelper.setHwVibrator("haptic.virtual_navigation_single.long_press");
        } else {
            Vibrator mVibrator = AppGlobals.getVibrator();
            if (mVibrator == null) {
                LogUtil4.errorWithFile(true, TAG, "doVibrate vibrator is null");
            } else {
                mVibrator.vibrate(VibrationEffect.createOneShot(35, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
    }
}
