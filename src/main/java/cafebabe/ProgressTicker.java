package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;

/**
 * Ticks once a second on the main thread while message 1001 is queued, and hands the position of
 * the selected play task (ms) to the listener. Sending 1001 starts it; removing 1001 stops it.
 */
public class ProgressTicker {
    public static final String TAG = "ProgressTicker";

    private static final int MSG_TICK = 1001;

    private static final long TICK_PERIOD_MS = 1000L;

    public final Handler handler;

    private final PositionListener mListener;

    public ProgressTicker(PositionListener listener) {
        mListener = listener;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what != MSG_TICK) {
                    return;
                }
                // Only one tick is ever queued, so a repeated start does not speed the ticker up.
                removeMessages(MSG_TICK);
                MusicPlayTaskEntity task = MusicPlaybackManager.getInstanse().getSelectTask();
                long position = task == null ? 0L : task.getCurrentPosition();
                if (mListener != null) {
                    mListener.onPosition(position);
                }
                sendEmptyMessageDelayed(MSG_TICK, TICK_PERIOD_MS);
            }
        };
    }

    /**
     * Receives the playback position on every tick.
     */
    public interface PositionListener {
        /**
         * @param position position of the selected play task in ms, 0 when there is none
         */
        void onPosition(long position);
    }
}
