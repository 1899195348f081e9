/*
 * Shows the night wake-up card: a horizontal row of at most four per-room wake-up counts read from
 * the list FamilyCareDataManager returns, or an empty page when that list has no entries. The list
 * reference is taken once when the holder is built, so refreshView and the inner adapter see later
 * data only if that same list object is changed. Tapping the top title runs loadWakeUpDetails. It
 * shows the host activity's loading dialog, hands startWakeUpDetails to TaskExecutor, and in the
 * request callback hides the dialog and, on success, opens the motion details screen.
 */
package com.huawei.smarthome.laboratory.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FamilyCareDataManager;
import cafebabe.DensityUtils2;
import cafebabe.FamilyCareFormatter;
import cafebabe.LogUtil;
import cafebabe.AppGlobals;
import cafebabe.ResultCallback;
import cafebabe.RepeatClickGuard;
import cafebabe.TaskExecutor;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.activity.FamilyCareMainActivity;
import com.huawei.smarthome.laboratory.activity.FamilyCareMotionDetailsActivity;
import com.huawei.smarthome.laboratory.entity.WakeUpSummaryEntity;

import java.util.List;

/**
 * 夜间觉醒视图holder
 */
public class NightWakeUpViewHolder extends BaseViewHolder {
    public TextView titleText;

    public TextView summaryText;

    public RecyclerView wakeUpRecycler;

    public WakeUpAdapter adapter;

    public Context context;

    public View rootView;

    public View emptyPage;

    public RelativeLayout topTitleLayout;

    /**
     * Bound to the looper of the thread that constructs the holder. hideLoading posts through it,
     * so the dialog change runs there whatever thread the request callback arrives on.
     */
    public Handler handler = new Handler();

    /**
     * Shared with WakeUpAdapter, which reads its size and entries on every count and bind.
     */
    public List<WakeUpSummaryEntity> wakeUpSummaryList = FamilyCareDataManager.getInstance().getWakeUpSummaryList();

    public NightWakeUpViewHolder(View itemView, @NonNull Context context, @NonNull View rootView) {
        super(itemView);
        this.rootView = rootView;
        titleText = itemView.findViewById(R.id.text);
        summaryText = itemView.findViewById(R.id.summary);
        wakeUpRecycler = itemView.findViewById(R.id.wake_up_times);
        emptyPage = itemView.findViewById(R.id.empty_page);
        this.context = context;
        topTitleLayout = itemView.findViewById(R.id.top_title);
        adapter = new WakeUpAdapter();
        // The rows scroll sideways, and nested scrolling is off so the row does not feed its
        // scroll into an enclosing nested-scrolling parent.
        wakeUpRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        wakeUpRecycler.setNestedScrollingEnabled(false);
        wakeUpRecycler.setHorizontalScrollBarEnabled(false);
        wakeUpRecycler.setAdapter(adapter);
        titleText.setText(R.string.family_care_wake_up_times);
        // INVISIBLE rather than GONE, so the summary keeps its layout space and the title does not
        // shift.
        summaryText.setVisibility(View.INVISIBLE);
        topTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                loadWakeUpDetails();
            }
        });
    }

    @Override
    public void refreshView() {
        // An empty list shows only the placeholder. Otherwise the row is made visible and every
        // item is rebound from the shared list.
        if (wakeUpSummaryList.isEmpty()) {
            emptyPage.setVisibility(View.VISIBLE);
            wakeUpRecycler.setVisibility(View.GONE);
        } else {
            emptyPage.setVisibility(View.GONE);
            wakeUpRecycler.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void hideLoading(FamilyCareMainActivity activity) {
        // Posting rather than calling directly moves the dialog change onto the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                activity.setLoadingDialogVisible(false);
            }
        });
    }

    /**
     * Requests details for the start and end strings FamilyCareFormatter derives from date. The
     * loading dialog is hidden on both outcomes, and only errorCode 0 starts
     * FamilyCareMotionDetailsActivity with details_page_type set to 1.
     */
    public final void startWakeUpDetails(FamilyCareMainActivity activity) {
        String startDate = FamilyCareFormatter.getStartDate(date);
        String endDate = FamilyCareFormatter.getEndDate(date);
        FamilyCareDataManager.getInstance().requestWakeUpDetails(new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object data) {
                if (errorCode == 0) {
                    hideLoading(activity);
                    Intent intent = new Intent();
                    intent.putExtra("details_page_type", 1);
                    intent.setClass(activity, FamilyCareMotionDetailsActivity.class);
                    activity.startActivity(intent);
                } else {
                    LogUtil.warn(true, "NightWakeUpViewHolder", "startWakeUpDetails failed");
                    hideLoading(activity);
                }
            }
        }, startDate, endDate);
    }

    /**
     * Returns silently on a rapid repeat tap, or when the context is not FamilyCareMainActivity,
     * because both the loading dialog and the activity start need that activity. The dialog is
     * shown before the task is queued, so it is already up while the request runs.
     */
    public final void loadWakeUpDetails() {
        if (RepeatClickGuard.isRapidClick()) {
            return;
        }
        if (!(context instanceof FamilyCareMainActivity)) {
            return;
        }
        FamilyCareMainActivity activity = (FamilyCareMainActivity) context;
        activity.setLoadingDialogVisible(true);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                startWakeUpDetails(activity);
            }
        });
    }


    public class WakeUpAdapter extends RecyclerView.Adapter<WakeUpItemViewHolder> {
        @NonNull
        @Override
        public WakeUpItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wake_up_items,
                    parent, false);

            return new WakeUpItemViewHolder(rootView);
        }

        /**
         * Splits the root view's width, minus dipToPx(24f), evenly over at most four items. For
         * example, with a 1080 px root, dipToPx(24f) giving 72 and six entries, size is capped to
         * 4 and each item is 1008 / 4 = 252 px wide. It does nothing while the list is empty or
         * there is no root view.
         */
        public final void adjustItemWidth(View itemView) {
            if (rootView == null) {
                return;
            }
            int size = wakeUpSummaryList.size();
            if (size == 0) {
                return;
            }
            // 最多4项平分可用宽度
            if (size > 4) {
                size = 4;
            }
            int allWidth = rootView.getWidth() - DensityUtils2.dipToPx(24f * 2 * 0.5f);
            ViewGroup.LayoutParams param = itemView.getLayoutParams();
            param.width = allWidth / size;
            itemView.setLayoutParams(param);

        }

        @Override
        public void onBindViewHolder(@NonNull WakeUpItemViewHolder holder, int position) {
            // Protects against a position beyond the shared list, which can happen if the list
            // shrank after the item count was read.
            if (wakeUpSummaryList.size() <= position) {
                return;
            }
            WakeUpSummaryEntity summaryEntity = wakeUpSummaryList.get(position);
            setWakeCountText(summaryEntity.getWakeCount(), holder.timeNumsText);
            updateStatusIcon(holder.statusIcon, summaryEntity.getStatus());
            holder.roomNameText.setText(FamilyCareFormatter.getRoomName(summaryEntity.getRoomId()));
            adjustItemWidth(holder.itemView);
            // Hides the divider after the last visible item. That is the list's final entry, or
            // position 3 when the list has more than four entries and getItemCount stops at 4.
            if (position == wakeUpSummaryList.size() - 1 || position == 3) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Only "normal" hides the icon, and a null status counts as not normal. "decrease" and
         * "increase" choose the drop or rise drawable. Any other status leaves the icon visible
         * with whatever image the recycled view already had.
         */
        public final void updateStatusIcon(ImageView statusIcon, String status) {
            if (TextUtils.equals(status, "normal")) {
                statusIcon.setVisibility(View.GONE);
            } else {
                statusIcon.setVisibility(View.VISIBLE);
            }

            if (TextUtils.equals(status, "decrease")) {
                statusIcon.setImageResource(R.drawable.ic_drop);
            }
            if (TextUtils.equals(status, "increase")) {
                statusIcon.setImageResource(R.drawable.ic_rise);
            }
        }

        /**
         * Formats the count with the homeskill_times plural, then enlarges the first occurrence of
         * the count's digits to 24 dp. For count 12, the span covers the two characters "12". If
         * the formatted text does not contain the digits, no span is applied.
         */
        public final void setWakeCountText(int count, TextView view) {
            SpannableString spannableString = new SpannableString(AppGlobals.getAppContext().getResources()
                    .getQuantityString(R.plurals.homeskill_times, count, count));
            int pos = spannableString.toString().indexOf(count + "");
            if (pos >= 0) {
                int endPo = pos + (count + "").length();
                spannableString.setSpan(new AbsoluteSizeSpan(24, true),
                        pos, endPo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(spannableString);
        }


        @Override
        public int getItemCount() {
            // Caps the row at four items, matching the width split in adjustItemWidth and the
            // divider rule in onBindViewHolder.
            if (wakeUpSummaryList.size() > 4) {
                return 4;
            }
            return wakeUpSummaryList.size();
        }
    }


    public static class WakeUpItemViewHolder extends RecyclerView.ViewHolder {
        public TextView timeNumsText;

        public ImageView statusIcon;

        public TextView roomNameText;

        public View dividerView;

        public WakeUpItemViewHolder(@NonNull View itemView) {
            super(itemView);
            timeNumsText = itemView.findViewById(R.id.time_nums);
            statusIcon = itemView.findViewById(R.id.status);
            roomNameText = itemView.findViewById(R.id.room_name);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }
}
