/*
 * Plays clips from files as 8 kHz mono 16-bit PCM through one shared AudioTrack. play reads and
 * decrypts the file with readFileBytes, creates or reuses the track, and arms position markers
 * with setupMarkers. It then writes the whole buffer and starts playback. The marker callback
 * stops the track at the position worked out from the file length and then notifies the
 * PlayDoneListener. Periodic callbacks advance a progress counter. play, pause and stop share
 * playState, counter and the player; stop resets them and releases the track, so the next play
 * builds a new one.
 */
package cafebabe;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 音频播放
 *
 */
public class AudioPlayer {
    private static final String TAG = AudioPlayer.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object. LOCK
     * guards the single creation.
     */
    private static volatile AudioPlayer instance;
    /**
     * Null until play builds a track, and null again after stop or releasePlayer.
     */
    private volatile AudioTrack player;
    /**
     * Goes up by 5 on each periodic position callback and is zeroed by stop, so it counts progress
     * in steps of about five percent of the clip.
     */
    private int counter;
    /**
     * Holds AudioTrack play-state constants. play, pause, stop and setPlayState set it; it is not
     * read back from the track.
     */
    private int playState;
    private PlayDoneListener playDoneListener;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Sizes the buffer to the file length, so files over the int range truncate. The decrypted
     * result replaces the buffer after each read that does not return -1. On IOException it
     * returns null.
     */
    public final byte[] readFileBytes(File file) {
        FileInputStream fileInputStream = null;
        byte[] bytes = null;
        try {
            fileInputStream = new FileInputStream(file);
            bytes = new byte[(int) file.length()];
            while (fileInputStream.read(bytes) != -1) {
                bytes = CipherUtil2.decrypt(bytes);
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "fileToBytes IOException");
            bytes = null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "fileToBytes IOException");
                }
            }
        }
        return bytes;
    }

    public int getCounter() {
        return counter;
    }

    public int getPlayState() {
        return playState;
    }

    public PlayDoneListener getPlayDone() {
        return playDoneListener;
    }

    public AudioTrack getPlayer() {
        return player;
    }

    /**
     * A track that is playing is stopped first; any track is then released and cleared.
     * Throws if the player is null.
     */
    public final void releasePlayer() {
        if (player.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            player.pause();
            player.flush();
            player.stop();
        }
        player.release();
        player = null;
    }

    /**
     * 音频播放
     *
     * @param file 声音文件
     */
    public void play(File file, boolean isCreateAudio) {
        // Null or empty files return before any state changes and before any track is touched.
        if (file == null || file.length() == 0) {
            return;
        }
        byte[] bytes = readFileBytes(file);
        // The state is set to playing only once the file has been read.
        if (bytes == null) {
            return;
        }
        playState = AudioTrack.PLAYSTATE_PLAYING;

        // If isCreateAudio is set and a track already exists, that track is reused. In every other
        // case any old track is released and a new one is built.
        if (!isCreateAudio || player == null) {
            if (player != null) {
                releasePlayer();
            }
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
            AudioFormat audioFormat = new AudioFormat.Builder()
                .setSampleRate(8000)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build();
            // MODE_STATIC with a buffer sized to the decrypted data means the single write below
            // must load the whole clip before play is called.
            player = new AudioTrack(audioAttributes, audioFormat, bytes.length,
                AudioTrack.MODE_STATIC, AudioManager.AUDIO_SESSION_ID_GENERATE);
        }
        // Markers are attached before write and play, so the end-of-clip callback is in place when
        // playback starts.
        setupMarkers(file);
        // write returns the number of bytes stored or a negative error code. Only a positive count
        // starts playback; zero or an error is logged.
        int errorCode = player.write(bytes, 0, bytes.length);
        if (errorCode > 0) {
            player.play();
        } else {
            LogUtil4.warn(TAG, "error code is ", errorCode);
        }
    }

    public final void setupMarkers(File file) {
        // Skip the 28-byte header; 16-bit mono PCM takes two bytes per frame
        int notificationMarkerPosition = (int) ((file.length() - 28L) * 0.5F);
        player.setNotificationMarkerPosition(notificationMarkerPosition);
        // The period is 5% of the marker. For the 8000-frame example that is a callback every 400
        // frames, about 20 per clip, which takes counter to about 100.
        player.setPositionNotificationPeriod((int) (notificationMarkerPosition * 0.05F));
        player.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack track) {
                // stop zeroes counter, marks the state stopped and releases the track, and only
                // then does the done listener run.
                stop();
                if (getPlayDone() != null && playDoneListener != null) {
                    playDoneListener.done();
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack track) {
                counter += 5;
            }
        });
    }

    /**
     * 暂停
     */
    public void pause() {
        if (player == null) {
            LogUtil4.warnWithFile(true, TAG, "pauseSound the mPlayer is null");
            return;
        }
        // A paused or stopped track is left alone, and playState keeps its value.
        if (player.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            player.pause();
            playState = AudioTrack.PLAYSTATE_PAUSED;
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (player == null) {
            LogUtil4.warnWithFile(true, TAG, "stopSound the mPlayer is null");
            return;
        }
        // Resets the progress counter and state, then releases the track.
        counter = 0;
        playState = AudioTrack.PLAYSTATE_STOPPED;
        releasePlayer();
    }

    public void setPlayState(int state) {
        playState = state;
    }

    /**
     * 声音播放监听
     */
    public void setVoicePlayDone(PlayDoneListener playDone) {
        playDoneListener = playDone;
    }

    /**
     * 播放完成接口
     *
     */
    public interface PlayDoneListener {
        /**
         * 播放完成回调
         */
        void done();
    }
}
