package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Keeps the state of the voice message recording that the record button drives: the page it runs
 * on, when it started and how long it has run. A recording that reaches the longest allowed length
 * is ended through OnRecordFinishListener with its length in seconds.
 */
public class RecorderContextManager {
    private static final long MAX_RECORD_MILLIS = 60000L;

    private static final long MIN_RECORD_MILLIS = 1000L;

    private static final float MILLIS_PER_SECOND = 1000.0f;

    private static final RecorderContextManager INSTANCE = new RecorderContextManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mMaxLengthTask = new Runnable() {
        @Override
        public void run() {
            int recordLength = (int) (getRecordDuration());
            stopRecord();
            if (mFinishListener != null) {
                mFinishListener.onRecordFinished(recordLength);
            }
        }
    };

    private Context mContext;

    private OnRecordFinishListener mFinishListener;

    private long mStartTime;

    private long mStopTime;

    private boolean mIsRecording;

    private boolean mIsWantCancel;

    private RecorderContextManager() {
    }

    public static RecorderContextManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the page the recording runs on.
     *
     * @param context page context
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Sets who is told when a recording reaches the longest allowed length.
     *
     * @param listener finish listener
     */
    public void setOnRecordFinishListener(OnRecordFinishListener listener) {
        mFinishListener = listener;
    }

    /**
     * Starts timing a recording.
     */
    public void startRecord() {
        mStartTime = SystemClock.elapsedRealtime();
        mStopTime = 0L;
        mIsRecording = true;
        mIsWantCancel = false;
        mHandler.removeCallbacks(mMaxLengthTask);
        mHandler.postDelayed(mMaxLengthTask, MAX_RECORD_MILLIS);
    }

    /**
     * Stops timing the recording.
     */
    public void stopRecord() {
        mHandler.removeCallbacks(mMaxLengthTask);
        if (mIsRecording) {
            mStopTime = SystemClock.elapsedRealtime();
        }
        mIsRecording = false;
        mIsWantCancel = false;
    }

    /**
     * The finger is back on the button: the recording goes on.
     */
    public void onRecording() {
        mIsWantCancel = false;
    }

    /**
     * The finger left the button: releasing now drops the recording.
     */
    public void onWantCancel() {
        mIsWantCancel = true;
    }

    /**
     * Tells whether the recording on release is to be dropped: when it never started, or when it is
     * shorter than one second.
     *
     * @param isRecordStarted whether the recording started
     * @return true to drop the recording
     */
    public boolean shouldCancel(boolean isRecordStarted) {
        if (!isRecordStarted) {
            return true;
        }
        return getRecordDuration() * MILLIS_PER_SECOND < MIN_RECORD_MILLIS;
    }

    /**
     * Gets how long the current or the last recording has run.
     *
     * @return the length in seconds
     */
    public float getRecordDuration() {
        if (mStartTime == 0L) {
            return 0.0f;
        }
        long end = mIsRecording ? SystemClock.elapsedRealtime() : mStopTime;
        return Math.max(end - mStartTime, 0L) / MILLIS_PER_SECOND;
    }

    /**
     * Told when a recording reaches the longest allowed length.
     */
    public interface OnRecordFinishListener {
        /**
         * The recording ended at its longest allowed length.
         *
         * @param recordLength length in seconds
         */
        void onRecordFinished(int recordLength);
    }
}
