/*
 * Shows the home alert summary as a nested list inside the holder's item view. The constructor
 * takes the alert list from FamilyCareDataManager and wires an inner adapter to the list view, and
 * refreshView only asks that adapter to rebind. For each row, the adapter maps the alert's message
 * code to a title string and an icon, and formats the start time as the subtitle. The codes
 * longNoReturn, lateNoReturn and doorOut share the leave-home icon.
 */
package com.huawei.smarthome.laboratory.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareFormatter;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.HomeAlertEntity;

import java.util.List;

/**
 * 居家告警信息
 *
 */
public class HomeAlertViewHolder extends BaseViewHolder {
    private List<HomeAlertEntity> alertList;

    private Context context;

    private RecyclerView alertListView;

    private HomeAlertAdapter adapter;

    public HomeAlertViewHolder(View itemView, Context context) {
        super(itemView);
        // The list is fetched once and kept by reference, so refreshView only sees changes made to
        // this same list instance.
        alertList = FamilyCareDataManager.getInstance().getHomeAlertSummaryList();
        this.context = context;
        // With a null context the list view and adapter are never set up; refreshView then does
        // nothing because adapter stays null.
        if (context == null) {
            return;
        }
        alertListView = itemView.findViewById(R.id.home_alert_list);
        // The adapter is an inner class that reads alertList and context from this holder, so it
        // sees the list instance fetched above.
        adapter = new HomeAlertAdapter();
        alertListView.setAdapter(adapter);
        alertListView.setLayoutManager(new LinearLayoutManager(this.context));
        // Turns off nested scrolling for the inner list, which sits inside the outer list as one
        // of its items.
        alertListView.setNestedScrollingEnabled(false);
    }

    @Override
    public void refreshView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 告警列表适配器
     *
     */
    public class HomeAlertAdapter extends RecyclerView.Adapter<HomeAlertItemViewHolder> {
        @Override
        @NonNull
        public HomeAlertItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_home_alert_items, parent, false);
            return new HomeAlertItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeAlertItemViewHolder holder, int position) {
            // When position is at or past the list size, the recycled row keeps whatever it last
            // showed instead of throwing from get.
            if (alertList.size() <= position) {
                return;
            }
            HomeAlertEntity item = alertList.get(position);
            holder.titleText.setText(getMessageText(item.getMessageCode()));
            // A noMotion alert shows a range: the formatted start time, then "-", then the
            // family_care_current_time text. Every other code shows the start time alone.
            if (TextUtils.equals(item.getMessageCode(), "noMotion")) {
                holder.subtitleText.setText(FamilyCareFormatter.formatTime(item.getStartTime())
                        + "-" + context.getString(R.string.family_care_current_time));
            } else {
                holder.subtitleText.setText(FamilyCareFormatter.formatTime(item.getStartTime()));
            }
            applyStatusIcon(holder.iconView, item.getMessageCode());
            // The divider is hidden only under the last row and set visible on all others, because
            // recycled rows may carry either state.
            if (position == alertList.size() - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts straight from the shared list, so rows appear or vanish only after
            // refreshView notifies the adapter.
            return alertList.size();
        }

        /**
         * Codes outside the five handled here leave the image unchanged, so a recycled row keeps
         * its earlier icon. messageCode must be non-null, because switching on a null String
         * throws NullPointerException.
         */
        private void applyStatusIcon(ImageView imageView, String messageCode) {
            switch (messageCode) {
                case "longNoReturn":
                case "lateNoReturn":
                case "doorOut":
                    imageView.setImageResource(R.drawable.ic_leave_home);
                    break;
                case "doorIn":
                    imageView.setImageResource(R.drawable.ic_return_home);
                    break;
                case "noMotion":
                    imageView.setImageResource(R.drawable.ic_home);
                    break;
                default:
                    break;
            }
        }

        /**
         * Maps a message code to its localized title, and any code not listed yields an empty
         * string. The same non-null rule as applyStatusIcon applies.
         */
        private String getMessageText(String messageCode) {
            String messageText = "";
            switch (messageCode) {
                case "longNoReturn":
                    messageText = context.getString(R.string.family_care_long_no_return);
                    break;
                case "lateNoReturn":
                    messageText = context.getString(R.string.family_care_late_no_return);
                    break;
                case "doorOut":
                    messageText = context.getString(R.string.family_care_out_door);
                    break;
                case "doorIn":
                    messageText = context.getString(R.string.family_care_in_door);
                    break;
                case "noMotion":
                    messageText = context.getString(R.string.family_care_no_motion);
                    break;
                default:
                    break;
            }
            return messageText;
        }
    }

    /**
     * 告警条目
     *
     */
    public class HomeAlertItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        private TextView titleText;

        private TextView subtitleText;

        private View dividerView;

        /**
         * Looks up the four views once per inflated row, so binding does not search the layout
         * again.
         */
        public HomeAlertItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.hwlistpattern_icon);
            titleText = itemView.findViewById(R.id.hwlistpattern_text1);
            subtitleText = itemView.findViewById(R.id.hwlistpattern_text2);
            dividerView = itemView.findViewById(R.id.items_divider);
        }
    }
}
