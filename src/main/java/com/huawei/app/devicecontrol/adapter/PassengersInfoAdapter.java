/*
 * Lists guests as rows with a fixed icon, a nickname, formatted expiry text and a delete button,
 * styling the rows together as one card. The adapter copies guests into its own list from the
 * constructor or updateGuests. Delete taps go to ItemDeleteListener with the row's current adapter
 * position and the guest's share id.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;

import com.huawei.app.devicecontrol.entity.GuestInfo;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 乘客信息列表适配器
 */
public class PassengersInfoAdapter extends RecyclerView.Adapter<PassengersInfoAdapter.PassengerInfoViewHolder> {
    /**
     * Adapter-owned copy; never reassigned, only cleared and refilled.
     */
    private List<GuestInfo> guests = new ArrayList<>(0);

    private Context context;

    /**
     * 构造函数
     *
     * @param context context
     * @param guests list<GuestInfo>
     */
    public PassengersInfoAdapter(Context context, List<GuestInfo> guests) {
        // The context is kept as given; a null guest list leaves the rows empty until updated.
        this.context = context;
        if (guests != null) {
            this.guests.addAll(guests);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerInfoViewHolder holder, int position) {
        if (guests == null || guests.size() == 0 || position < 0 || position >= guests.size()) {
            return;
        }
        GuestInfo person = guests.get(position);
        if (person == null) {
            return;
        }
        // The expiry value is read as milliseconds since the epoch and formatted with the pattern
        // from expired_time_format. The result is then placed into the expired_time template
        // through String.format with Locale.ROOT.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppGlobals.getString3(R.string.expired_time_format));
        String expireTimeText = simpleDateFormat.format(new Date(person.getExpiredTime()));
        String expireTimeBefore = AppGlobals.getString3(R.string.expired_time);
        String expireTimeFinal = String.format(Locale.ROOT, expireTimeBefore, expireTimeText);
        holder.getExpireTimeView().setText(expireTimeFinal);

        holder.getIconView().setBackgroundResource(R.drawable.passenger_head_icon);
        holder.getNameView().setText(person.getGuestNickName());

        // getAdapterPosition is read at tap time, so the reported index follows later inserts or
        // removals, while shareId stays that of the guest bound here.
        holder.getDeleteView().setOnClickListener(view -> {
            if (itemDeleteListener != null) {
                itemDeleteListener.onItemDelete(holder.getAdapterPosition(), person.getShareId());
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        int passengerInfoCount = 1;
        // Card corners by position: a lone row is rounded on all sides, the first row on top, the
        // last row on the bottom, and others are flat; e.g. three guests give rows 0, 1, 2 top,
        // flat and bottom backgrounds.
        if (guests.size() == passengerInfoCount) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        } else if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
        } else if (position == (guests.size() - 1)) {
            holder.itemView.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
        } else {
            holder.itemView.setBackgroundResource(R.color.emui_card_panel_bg);
        }

        // The divider only separates rows, so it is hidden under the last row and under a lone
        // row; with three guests only rows 0 and 1 show it.
        if (guests.size() == passengerInfoCount) {
            holder.getDividerView().setVisibility(View.GONE);
        } else if (position == (guests.size() - 1)) {
            holder.getDividerView().setVisibility(View.GONE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public PassengerInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_passenger_name_item, parent, false);
        return new PassengerInfoViewHolder(view);
    }

    /**
     * 适用于获取列表数据后，更新列表内容
     *
     * @param guests 乘客信息列表
     */
    public void updateGuests(List<GuestInfo> guests) {
        // A null list clears all rows instead of failing.
        if (guests == null) {
            this.guests.clear();
            notifyDataSetChanged();
            return;
        }
        this.guests.clear();
        this.guests.addAll(guests);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return guests == null || guests.size() == 0 ? 0 : guests.size();
    }

    public static class PassengerInfoViewHolder extends RecyclerView.ViewHolder {
        private HwImageView iconView;
        private HwTextView nameView;
        private HwTextView expireTimeView;
        private HwImageView deleteView;
        private View dividerView;

        /**
         * 构造函数
         *
         * @param itemView itemView
         */
        public PassengerInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            iconView = itemView.findViewById(R.id.passenger_icon);
            nameView = itemView.findViewById(R.id.passenger_name);
            expireTimeView = itemView.findViewById(R.id.passenger_expire_time);
            deleteView = itemView.findViewById(R.id.passenger_delete);
            dividerView = itemView.findViewById(R.id.passenger_horizontal_divider);
        }

        public HwImageView getIconView() {
            return iconView;
        }

        public HwTextView getNameView() {
            return nameView;
        }

        public HwTextView getExpireTimeView() {
            return expireTimeView;
        }

        public HwImageView getDeleteView() {
            return deleteView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }

    public interface ItemDeleteListener {
        /**
         * onItemDelete
         *
         * @param adapterPosition adapterPosition
         * @param shareId         shareId
         */
        void onItemDelete(int adapterPosition, String shareId);
    }

    /**
     * Optional; while null, delete taps only reach the click instrumentation.
     */
    private ItemDeleteListener itemDeleteListener;

    /**
     * setItemDeleteListener
     *
     * @param listener ItemDeleteListener
     */
    public void setItemDeleteListener(ItemDeleteListener listener) {
        itemDeleteListener = listener;
    }
}
