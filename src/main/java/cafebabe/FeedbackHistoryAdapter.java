/*
 * Feeds an AdapterView one selectable row per FeedbackHistory, showing its content text and a
 * formatted question time. The adapter copies the given list once when it is built. It then
 * inflates or recycles each row through a view holder and sets the click handlers again on every
 * getView call. Tapping either the row or its radio button sends that row's item to the single
 * FeedbackSelectListener and then reports the click to the analytics instrumentation.
 */
package cafebabe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistory;
import com.huawei.smarthome.feedback.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryAdapter extends BaseAdapter {
    public final FeedbackSelectListener listener;
    /**
     * Holds the adapter's own copy of the constructor list, so row order follows that list, and
     * later changes to the caller's list are not seen here.
     */
    public final List<FeedbackHistory> items = new ArrayList<>();

    /**
     * A null list gives an empty adapter with zero rows; a null listener makes every selection do
     * nothing.
     */
    public FeedbackHistoryAdapter(List<FeedbackHistory> list, FeedbackSelectListener listener) {
        if (list != null) {
            items.addAll(list);
        }
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FeedbackHistory getItem(int position) {
        // Out-of-range positions return null instead of throwing, and getView treats null as
        // having no row to show.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself: row 0 has id 0, row 1 has id 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackHistory item = getItem(position);
        if (item == null) {
            return null;
        }

        FeedbackViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_history_radio_item, null);
            if (convertView == null) {
                return null;
            }
            viewHolder = new FeedbackViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else if (convertView.getTag() instanceof FeedbackViewHolder) {
            viewHolder = (FeedbackViewHolder) convertView.getTag();
        }

        if (viewHolder == null) {
            return convertView;
        }

        TextView contentText = FeedbackViewHolder.getContentText(viewHolder);
        contentText.setText(item.getContent());

        TextView textTime = FeedbackViewHolder.getTimeText(viewHolder);
        // The stored question timestamp is formatted with the application context, not the
        // parent's context.
        String timeTmp = DateUtils3.formatMessageTime(item.getQuestionTimestamp(), AppGlobals.getAppContext());
        textTime.setText(timeTmp);

        // Listeners are set again on each bind, so a recycled row reports the item now at this
        // position and not the one it showed before.
        FeedbackViewHolder.getRootView(viewHolder).setOnClickListener(v -> {
            onContentClick(item, v);
        });
        FeedbackViewHolder.getRadioButton(viewHolder).setOnClickListener(v -> {
            onRadioClick(item, v);
        });

        return convertView;
    }

    @HAInstrumented
    public final void onContentClick(FeedbackHistory feedbackHistory, View view) {
        notifySelected(feedbackHistory);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onRadioClick(FeedbackHistory feedbackHistory, View view) {
        notifySelected(feedbackHistory);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Skips the callback when no listener was given.
     */
    public final void notifySelected(FeedbackHistory feedbackHistory) {
        if (listener != null) {
            listener.onSelected(feedbackHistory);
        }
    }

    public interface FeedbackSelectListener {
        /**
         * 用于通知视图选择一个反馈
         *
         * @param feedback 选择的反馈条目
         */
        void onSelected(FeedbackHistory feedback);
    }

    /**
     * Caches the four views of one inflated row, so findViewById runs once per row and not on
     * every rebind; the static getters only return these fields.
     */
    public static class FeedbackViewHolder {
        public final View rootView;

        public final TextView contentText;

        public final TextView timeText;

        public final RadioButton radioButton;

        public FeedbackViewHolder(@NonNull View view) {
            rootView = view;
            contentText = view.findViewById(R.id.feedback_content_text);
            timeText = view.findViewById(R.id.feedback_time);
            radioButton = view.findViewById(R.id.radio_button);
        }

        public static TextView getContentText(FeedbackViewHolder viewHolder) {
            return viewHolder.contentText;
        }

        public static TextView getTimeText(FeedbackViewHolder viewHolder) {
            return viewHolder.timeText;
        }

        public static View getRootView(FeedbackViewHolder viewHolder) {
            return viewHolder.rootView;
        }

        public static RadioButton getRadioButton(FeedbackViewHolder viewHolder) {
            return viewHolder.radioButton;
        }
    }
}
