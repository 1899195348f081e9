/*
 * Shows chosen times of day followed by one trailing add-time row, which the constructor creates.
 * All rows share one list and one view holder type. Each TimeViewHolder binds, based on the bean's
 * type, either a time row with edit and delete taps or the add-time row. The time is formatted in
 * 12- or 24-hour style by RepeatDescriptionHelper. Edits and deletes report back through listener,
 * which must be a SunTimeAdapterListener. A delete re-checks whether the add row is dimmed,
 * counting reservedCount toward a limit of 60.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SunTimeAdapterListener;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.base.BaseHolder;
import com.huawei.hiscenario.create.bean.SpecificTimeBean;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.List;

public class SpecificTimeAdapter extends RecyclerView.Adapter {

    /**
     * Type value of a real time row. Any other type, such as the add row's 1, shows the add-time
     * text instead.
     */
    public static final int TYPE_SPECIFIC_TIME = 0;
    public final Context context;
    /**
     * Times counted toward the limit checked on delete; the value stays 0 unless set from outside.
     */
    public int reservedCount;
    /**
     * Raw list of SpecificTimeBean. The add-time bean must stay last, since delete handling flags
     * the last element.
     */
    public final ArrayList items;
    public final ArrayList selectedItems;
    /**
     * Must be a SunTimeAdapterListener when set, because the click handlers cast it; null skips
     * the callbacks.
     */
    public SpecificTimeListener listener;

    public SpecificTimeAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
        selectedItems = new ArrayList<>();

        // 末尾的“添加时间”项
        SpecificTimeBean scenarioSetTimeBean = new SpecificTimeBean();
        // Type 1 marks the add row; a false enable flag keeps it at full opacity.
        scenarioSetTimeBean.setType(1);
        scenarioSetTimeBean.setEnable(false);
        items.add(scenarioSetTimeBean);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout holds both the time row and the add row; bind toggles which part is visible.
        View timeItemView = LayoutInflater.from(context).inflate(R.layout.hiscenario_item_specific_mutil_time, null);
        return new TimeViewHolder(timeItemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TimeViewHolder) holder).bind(items, position);
    }

    @Override
    public final int getItemCount() {
        // Counts the add row too, so an empty selection still shows one row.
        return items.size();
    }

    public final class TimeViewHolder extends BaseHolder<SpecificTimeBean> {
        public final HwTextView addTimeText;
        public final RelativeLayout itemParent;
        public final HwImageView deleteImage;
        public final HwTextView specificTimeText;
        public final RelativeLayout addTimeLayout;

        public final SpecificTimeAdapter adapter = SpecificTimeAdapter.this;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            addTimeText = itemView.findViewById(R.id.add_time_item);
            itemParent = itemView.findViewById(R.id.item_parent);
            addTimeLayout = itemView.findViewById(R.id.add_specific_time_item);
            specificTimeText = itemView.findViewById(R.id.specific_time);
            deleteImage = itemView.findViewById(R.id.del_time);
        }

        public final void bind(ArrayList mutilTimes, int position) {
            SpecificTimeBean bean = (SpecificTimeBean) mutilTimes.get(position);
            // A true enable flag dims the row to 40% alpha, so the flag marks a greyed-out row
            // rather than an active one.
            itemParent.setAlpha(bean.isEnable() ? 0.4f : 1.0f);
            if (bean.getType() == TYPE_SPECIFIC_TIME) {
                addTimeText.setVisibility(View.GONE);
                addTimeLayout.setVisibility(View.VISIBLE);
                String hourMinuteFormatKey = RepeatDescriptionHelper.getInstance().formatHourMinuteKey(bean.getHour(), bean.getMinute());
                String timeText = RepeatDescriptionHelper.getInstance().formatTimeLabel(
                        hourMinuteFormatKey,
                        RepeatDescriptionHelper.is24HourFormat(context),
                        context
                );
                specificTimeText.setText(timeText);

                // The position is captured at bind time. After a delete, notifyDataSetChanged
                // rebinds every row, so the captured indexes stay current.
                deleteImage.setOnClickListener(v -> onDeleteClick(mutilTimes, position, v));

                addTimeLayout.setOnClickListener(v -> onEditClick(mutilTimes, position, v));

            } else {
                addTimeLayout.setVisibility(View.GONE);
                addTimeText.setVisibility(View.VISIBLE);
                addTimeText.setOnClickListener(new SpecificTimeClickListener(this));
            }
        }

        @HAInstrumented
        private void onEditClick(List mutilTimes, int position, View v) {
            // Unless a listener is set and its owner holds a value, only the analytics click is
            // recorded.
            if (listener != null) {
                SpecificTimeBean scenarioSetTimeBean = (SpecificTimeBean) mutilTimes.get(position);
                SunTimeAdapterListener timeListener = (SunTimeAdapterListener) listener;
                if (timeListener.owner.hasValue()) {
                    // Stores the row index on the bean so the owner receives which row is being
                    // edited along with the time.
                    scenarioSetTimeBean.setEditPos(position);
                    timeListener.owner.value.setSpecificTime(scenarioSetTimeBean);
                }
            }
            ViewClickInstrumentation.clickOnView(v);
        }

        @HAInstrumented
        private void onDeleteClick(List mutilTimes, int position, View v) {
            // This list is the same one as items, so the size read below already leaves out the
            // deleted time.
            mutilTimes.remove(position);

            // 根据总时间数量控制新增的选项
            int allTimeCount = items.size() + reservedCount;
            // Example: 58 rows left, including the add row, plus a reservedCount of 3 gives 61.
            // That is above 60, so the add row is flagged and dimmed; at 60 or less the flag is
            // cleared.
            if (allTimeCount > 60) {
                ((SpecificTimeBean) mutilTimes.get(mutilTimes.size() - 1)).setEnable(true);
            } else {
                ((SpecificTimeBean) mutilTimes.get(mutilTimes.size() - 1)).setEnable(false);
            }
            notifyDataSetChanged();
            if (listener != null) {
                // More than one element means at least one time remains besides the add row.
                boolean isDeleteEnable = mutilTimes.size() > 1;
                SunTimeAdapterListener timeListener = (SunTimeAdapterListener) listener;
                // The flag is pushed only when the owner exists and reports itself checked.
                if (timeListener.owner.hasValue() && timeListener.owner.value.isChecked()) {
                    timeListener.owner.value.setFlagTwo(isDeleteEnable);
                }
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    public interface SpecificTimeListener {}

}
