/*
 * Backs a list view of recordings. Each row shows the recording's rounded length and its name, a
 * send button while it is not yet uploaded, and, in multi-select mode, a checkbox that adds it to
 * or removes it from a selection list. Tapping a row's header icon plays the recording's pcm file
 * through the shared AudioPlayer singleton and starts a PlaybackProgressTask that polls the player
 * every 100 ms to fill that row's progress bar. The adapter keeps playback state in playing,
 * selectedPosition and currentProgressTask, and resetPlayback is the one place that clears
 * playing. Row taps and send taps are forwarded to the listener by position.
 */
package cafebabe;

import android.content.Context;
import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class RecorderListAdapter extends BaseAdapter {
    private static final String TAG = "xu9";
    /**
     * When true, bindItemView shows the checkbox on every row; it is set through setData.
     */
    private boolean multiSelectMode = false;
    /**
     * Recordings the user has checked. Membership is tested with contains, so entries are matched
     * by equals, and the list is not cleared when the data is replaced.
     */
    private final ArrayList<Recorder> selectedRecorders = new ArrayList<>(5);
    /**
     * The adapter's own list: the lists passed to the constructor and to setRecorders are copied
     * in, not kept.
     */
    private final List<Recorder> recorders = new ArrayList<>(5);
    private RecorderActionListener listener;
    /**
     * True from startPlayback until resetPlayback runs.
     */
    private boolean playing = false;
    /**
     * Position of the row whose header was last tapped, or -1 before any tap. It tells a tap on
     * the same row apart from a tap on another row.
     */
    private int selectedPosition = -1;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Progress poller of the latest playback; resetPlayback stops it.
     */
    private PlaybackProgressTask currentProgressTask;

    public RecorderListAdapter(Context context, List<Recorder> recorders,
            RecorderActionListener listener) {
        this.context = context;
        if (recorders != null && !recorders.isEmpty()) {
            this.recorders.addAll(recorders);
        }
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public static String getTag() {
        return TAG;
    }

    public interface RecorderActionListener {
        void onItemClick(int position);

        void onSendClick(int position);
    }

    /**
     * Stops the progress updates; pauses the player if {@code pause} is set, otherwise stops it.
     */
    public void resetPlayback(boolean pause) {
        // Cleared first so that the next header tap starts playback instead of pausing again.
        playing = false;
        if (pause) {
            // The player is touched only while it is actually playing, so calling this on an idle
            // or already paused player leaves the player alone.
            if (AudioPlayer.getInstance().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                AudioPlayer.getInstance().pause();
            }
        } else {
            if (AudioPlayer.getInstance().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                AudioPlayer.getInstance().stop();
            }
        }

        if (currentProgressTask != null) {
            // Pausing keeps the progress bar where it is, while stopping resets it to 0. In both
            // cases the poller ends and the icon returns to play.
            currentProgressTask.stop(!pause);
        }
    }

    private static class RecorderViewHolder {
        private ImageView headerView;

        private TextView timeView;

        private TextView nameView;

        private Button sendButton;

        private CheckBox checkBox;

        private ProgressBar progressBar;

        private LinearLayout itemLayout;
    }

    /**
     * Inflates one row and caches its child views in a holder stored as the view's tag, so
     * recycled rows skip the findViewById lookups.
     */
    private View createItemView(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_record, parent, false);
        RecorderViewHolder holder = new RecorderViewHolder();
        holder.headerView = itemView.findViewById(R.id.iv_header);
        holder.timeView = itemView.findViewById(R.id.tv_time);
        holder.nameView = itemView.findViewById(R.id.tv_name);
        holder.sendButton = itemView.findViewById(R.id.bt_send_status);
        holder.checkBox = itemView.findViewById(R.id.checkBox);
        holder.progressBar = itemView.findViewById(R.id.pb_progreess);
        holder.itemLayout = itemView.findViewById(R.id.ll_recorder_item);
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    public int getCount() {
        return recorders.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < recorders.size() && position >= 0) {
            return recorders.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Recorder> getSelectedRecorderList() {
        return selectedRecorders;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        if (convertView == null) {
            itemView = createItemView(parent);
        } else {
            itemView = convertView;
        }

        if (position < recorders.size()) {
            bindItemView(itemView, position);
        }
        bindListeners(itemView, position);

        return itemView;
    }

    private void bindItemView(View convertView, int position) {
        // Null recordings and views without a holder are left untouched.
        if (position < 0 || position >= recorders.size() || recorders.get(position) == null) {
            return;
        }
        Object tag = convertView.getTag();
        if (!(tag instanceof RecorderViewHolder)) {
            return;
        }
        RecorderViewHolder holder = (RecorderViewHolder) tag;
        if (multiSelectMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            boolean isRecorderInSelectedRecords = selectedRecorders.contains(
                    recorders.get(position));
            // Clearing the listener first stops setChecked from firing the previous row's
            // listener, which would add or remove the wrong recording. bindListeners attaches the
            // listener for this position afterwards.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(isRecorderInSelectedRecords);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        boolean isRecorderFileSuccess = DeviceHistoryUtils
                .isFileNonEmpty(recorders.get(position).getFilePath());

        // The header responds to taps only when DeviceHistoryUtils.isFileNonEmpty accepts the
        // recording's path.
        holder.headerView.setClickable(isRecorderFileSuccess);
        // The length is rounded and followed by a double quote; for example, a time of 3.6 is
        // shown as 4".
        StringBuilder stringBuilder = new StringBuilder(
                String.valueOf(Math.round(recorders.get(position).getTime())));
        stringBuilder.append("\"");
        holder.timeView.setText(stringBuilder);
        holder.nameView.setText(recorders.get(position).getName());
        if (!recorders.get(position).isUploadState()) {
            holder.sendButton.setVisibility(View.VISIBLE);
        } else {
            holder.sendButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps selectedRecorders in step with the checkbox: a recording is added only if absent and
     * removed only if present, so checking a box twice does not add a duplicate.
     */
    private void bindCheckBoxListener(RecorderViewHolder holder, final int position) {
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A stale position outside the current list changes nothing but still reports the
                // click.
                if (position < 0 || position >= recorders.size()) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                boolean isRecorderInSelectedRecords = selectedRecorders.contains(recorders.get(position));
                if (isChecked && !isRecorderInSelectedRecords) {
                    selectedRecorders.add(recorders.get(position));
                } else if (!isChecked && isRecorderInSelectedRecords) {
                    selectedRecorders.remove(recorders.get(position));
                } else {
                    RecorderListAdapter.getTag();
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    private void bindHeaderClick(final RecorderViewHolder holder, final int position) {
        holder.headerView.setOnClickListener(v -> onHeaderClick(position, holder, v));
    }

    /**
     * Traced: with nothing selected, tapping row 2 starts it. Tapping row 2 again while it plays
     * pauses it, and tapping it once more starts it again with isSelected true. Tapping row 5
     * while row 2 is active first stops row 2 through resetPlayback(false), which clears playing,
     * and then starts row 5 with isSelected false.
     */
    @HAInstrumented
    private void onHeaderClick(int position, RecorderViewHolder holder, View view) {
        boolean isSelected = false;
        if (selectedPosition != position) {
            if (selectedPosition != -1) {
                resetPlayback(false);
            }
        } else {
            isSelected = true;
        }
        selectedPosition = position;
        if (!playing) {
            startPlayback(holder, position, isSelected);
        } else {
            resetPlayback(true);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Out-of-range positions and recordings without a path are silently ignored.
     */
    private void startPlayback(RecorderViewHolder holder, int position, boolean isSelected) {
        if (position >= 0 && position < recorders.size()) {
            String audioPath = recorders.get(position).getFilePath();
            if (audioPath == null) {
                return;
            }

            // the player reads the raw pcm file stored next to the recording
            audioPath = audioPath.replace(".hrc", ".pcm");
            // A pcm file that fails the check shows the unsupported toast and leaves all playback
            // state unchanged.
            if (!DeviceHistoryUtils.isFileNonEmpty(audioPath)) {
                ToastUtil.showToast(R.string.unsupport);
                return;
            }

            AudioPlayer.getInstance().play(FileUtils5.getFile(audioPath), isSelected);
            // When the player reports that it has finished, playback is reset with stop, which
            // zeroes the progress bar and restores the play icon.
            AudioPlayer.getInstance().setVoicePlayDone(new AudioPlayer.PlayDoneListener() {
                @Override
                public void done() {
                    resetPlayback(false);
                }
            });
            playing = true;
            holder.headerView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_public_stop));

            // A fresh poller is created for each playback. Posting it on the header view runs it
            // on the UI thread, where it then re-posts itself.
            currentProgressTask = new PlaybackProgressTask(
                    holder.progressBar, holder.headerView, recorders.get(position));
            holder.headerView.post(currentProgressTask);
        }
    }

    /**
     * Shows the player position on the progress bar every 100 ms until stopped.
     */
    private static class PlaybackProgressTask implements Runnable {
        private ProgressBar progressBar;
        private ImageView playIcon;
        private Recorder recorder;
        private boolean stopped = false;

        public PlaybackProgressTask(ProgressBar progressBar, ImageView playIcon, Recorder recorder) {
            this.progressBar = progressBar;
            this.recorder = recorder;
            this.playIcon = playIcon;
        }

        /**
         * Sets the flag that ends the polling loop. A run that is already posted still executes
         * once, but it sees the flag and does not re-post. isStop decides whether the bar is
         * zeroed.
         */
        public void stop(boolean isStop) {
            stopped = true;
            updatePlayIcon(isStop);
        }

        /**
         * Reads the player's counter and uses it directly as the progress value; the value is 0
         * when no recording is attached.
         */
        private int getPlaybackProgress(Recorder recorder) {
            int currentPos = 0;
            if (recorder != null) {
                RecorderListAdapter.getTag();
                AudioPlayer.getInstance().getCounter();
                currentPos = AudioPlayer.getInstance().getCounter();
            }
            return currentPos;
        }

        private void updatePlayIcon(boolean clear) {
            if (clear) {
                progressBar.setProgress(0);
            }
            // Uses the global app context because this static nested class holds no reference to
            // the adapter's context.
            playIcon.setImageDrawable(ContextCompat.getDrawable(AppGlobals.getAppContext(),
                    R.drawable.ic_public_play));
        }

        @Override
        public void run() {
            // Each run re-posts itself 100 ms later until stop is called, so 2 seconds of playback
            // gives about 20 updates.
            if (!stopped) {
                int progress = getPlaybackProgress(recorder);
                progressBar.setProgress(progress);
                progressBar.postDelayed(this, 100);
            }
        }
    }

    private void bindSendClick(final RecorderViewHolder holder, final int position) {
        holder.sendButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Forwards only the row position to the listener.
                listener.onSendClick(position);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void bindItemClick(final RecorderViewHolder holder, final int position) {
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Forwards only the row position to the listener, as the send button does.
                listener.onItemClick(position);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Rows without a holder tag get no listeners.
     */
    private void bindListeners(View convertView, int position) {
        Object tag = convertView.getTag();
        if (!(tag instanceof RecorderViewHolder)) {
            return;
        }
        RecorderViewHolder holder = (RecorderViewHolder) tag;
        bindHeaderClick(holder, position);
        bindItemClick(holder, position);
        bindSendClick(holder, position);
        bindCheckBoxListener(holder, position);
    }

    public void setRecorders(List<Recorder> deviceRecorders) {
        // Replaces the contents rather than the list object. A null or empty argument leaves the
        // list empty, and notifyDataSetChanged makes the view redraw its rows.
        recorders.clear();
        if (deviceRecorders != null && !deviceRecorders.isEmpty()) {
            recorders.addAll(deviceRecorders);
        }
        notifyDataSetChanged();
    }

    public void setData(List<Recorder> data, boolean mode) {
        // The mode is set before the refresh so that the redrawn rows already show or hide the
        // checkbox to match it.
        multiSelectMode = mode;
        setRecorders(data);
    }
}
