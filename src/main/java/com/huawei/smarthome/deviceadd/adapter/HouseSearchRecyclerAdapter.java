package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.KeywordHighlighter;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭搜索结果列表(RecyclerView): one row per matched house, the keyword highlighted in its name.
 * Houses without a host are dimmed and not clickable, as in the list form HouseSearchListAdapter.
 * A tap is reported in the AdapterView listener form, with a null parent.
 */
public class HouseSearchRecyclerAdapter extends RecyclerView.Adapter<HouseSearchRecyclerAdapter.HouseViewHolder> {
    private final Context mContext;

    private final List<HouseBasicInfoBean> mHouses = new ArrayList<>(10);

    private String mKeyword;

    private AdapterView.OnItemClickListener mItemClickListener;

    public HouseSearchRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Shows the given matches; null clears the list.
     *
     * @param houses matched houses
     * @param keyword search keyword to highlight
     */
    public void setSearchResult(List<HouseBasicInfoBean> houses, String keyword) {
        mHouses.clear();
        if (houses != null) {
            mHouses.addAll(houses);
        }
        mKeyword = keyword;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.register_search_home_item, parent, false);
        return new HouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
        HouseBasicInfoBean house = position < mHouses.size() ? mHouses.get(position) : null;
        if (house == null) {
            return;
        }
        String name = house.getHomeName();
        if (holder.nameView != null) {
            if (name == null || name.isEmpty()) {
                holder.nameView.setText(R.string.nfc_my_ailife);
            } else if (mKeyword == null || mKeyword.isEmpty()) {
                holder.nameView.setText(name);
            } else {
                holder.nameView.setText(new KeywordHighlighter(name, mKeyword, mContext).highlight());
            }
        }
        boolean withHost = house.getHouseWithHost();
        holder.itemView.setAlpha(withHost ? 1.0f : 0.4f);
        if (holder.tipsView != null) {
            holder.tipsView.setVisibility(withHost ? View.GONE : View.VISIBLE);
        }
        if (holder.dividerView != null) {
            holder.dividerView.setVisibility(position == mHouses.size() - 1 ? View.GONE : View.VISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getBindingAdapterPosition();
            if (withHost && mItemClickListener != null && current != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(null, view, current, current);
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        holder.itemView.setClickable(withHost);
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    /**
     * One house row.
     */
    public static class HouseViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        final View tipsView;

        final View dividerView;

        HouseViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.register_home_name);
            tipsView = itemView.findViewById(R.id.register_home_tips);
            dividerView = itemView.findViewById(R.id.search_home_divider_line);
        }
    }
}
