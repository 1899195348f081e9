/*
 * Shows lottery awards in a RecyclerView and sizes each row item so that up to three visible items
 * share the available width. setAwardInfoList splits the incoming awards into two lists. Every
 * non-null entry goes into the full list that getAwardInfoList returns. Only entries whose remark
 * equals "show" go into the displayed list, which drives getItemCount and binding. Each created or
 * bound view has its width recomputed from the current displayed count by calculateItemWidth and
 * adjustItemWidth. Item clicks are only logged and reported to analytics.
 */
package com.huawei.smarthome.lottery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.ImageLoader2;
import cafebabe.Logger4;
import cafebabe.MyAwardJsonUtil;
import cafebabe.StringUtil3;
import cafebabe.SubsystemConstants;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 奖品adapter
 *
 */
public class AwardInfoAdapter extends RecyclerView.Adapter<AwardInfoAdapter.AwardViewHolder> {
    private static final String TAG = "AwardInfoAdapter";

    /**
     * Awards currently displayed, in input order: only those whose remark is "show".
     */
    private final ArrayList<AwardDetailEntity> mAwardInfoList = new ArrayList<>(10);
    /**
     * Every non-null award from the last setAwardInfoList call, whether displayed or not.
     */
    private final ArrayList<AwardDetailEntity> mAllAwardInfoList = new ArrayList<>(10);
    private final LayoutInflater mInflater;
    private Context mContext;

    public AwardInfoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the internal list itself rather than a copy, so callers see later updates and any
     * change they make alters the adapter's state.
     */
    public List<AwardDetailEntity> getAwardInfoList() {
        return mAllAwardInfoList;
    }

    /**
     * A null argument leaves both lists unchanged. Otherwise both lists are cleared before
     * refilling, so each call replaces the earlier content.
     */
    public void setAwardInfoList(List<AwardDetailEntity> awardInfoList) {
        if (awardInfoList == null || mAwardInfoList == null) {
            Logger4.w(true, TAG, "awardInfoList is null");
            return;
        }
        mAwardInfoList.clear();
        mAllAwardInfoList.clear();
        Iterator<AwardDetailEntity> iterator = awardInfoList.iterator();
        if (iterator == null) {
            return;
        }
        while (iterator.hasNext()) {
            AwardDetailEntity awardDetailEntity = iterator.next();
            if (awardDetailEntity == null) {
                // Null entries are removed from the caller's own list through its iterator, so a
                // list containing nulls must support removal.
                iterator.remove();
                continue;
            }

            // TextUtils.equals treats null safely, so an award with no remark is kept in the full
            // list but is not displayed.
            if (TextUtils.equals(awardDetailEntity.getRemark(), "show")) {
                mAwardInfoList.add(awardDetailEntity);
            }
            mAllAwardInfoList.add(awardDetailEntity);
        }
        // A refresh is posted even when no award is marked "show", so earlier views are cleared.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        // 监听器不保存，点击仅记录日志
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lottery_award_info, parent, false);
        // Item width depends on how many awards are visible now; it is set again on each bind.
        adjustItemWidth(view);
        return new AwardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder holder, int position) {
        // A position outside the displayed list is logged and the holder is left unbound.
        if (position >= mAwardInfoList.size()) {
            Logger4.e(true, TAG, "AwardInfoList size more than the position");
            return;
        }
        AwardDetailEntity awardInfo = mAwardInfoList.get(position);
        if (awardInfo == null || holder == null) {
            return;
        }
        adjustItemWidth(holder.itemView);
        holder.bind(awardInfo);
        setItemViewClickListener(holder.itemView, awardInfo);
    }

    @Override
    public int getItemCount() {
        return mAwardInfoList.size();
    }

    /**
     * Returns, in pixels, the total width the visible items share; num is capped at 3 to match the
     * divide-by-three in adjustItemWidth. Unfolded screens with the feature flag, landscape pads
     * and portrait pads each start from their own available width and subtract 12 dp for each item
     * past the first; other screens start 12 dp higher. Example on a phone with two awards: W + (2
     * - 2) * 12 = W dp, which adjustItemWidth then halves.
     */
    private int calculateItemWidth(int size) {
        String type = DensityUtils2.getScreenCategory(mContext);
        int num = size;
        if (size > 3) {
            num = 3;
        }
        // This check comes first, so an unfolded screen with the feature enabled overrides the pad
        // categories.
        if (MyAwardJsonUtil.isFeatureEnabled() && DensityUtils2.isScreenSpreaded(mContext)) {
            float wholeWidth = DensityUtils2.getAvailableWidth(mContext, 4, 1) + (1 - num) * 12;
            return DensityUtils2.dpToPx(wholeWidth);
        }
        if (StringUtil3.equalsNullSafe(type, "pad_land")) {
            float wholeWidth = DensityUtils2.getAvailableWidth(mContext, 8, 1) + (1 - num) * 12;
            return DensityUtils2.dpToPx(wholeWidth);
        }
        if (StringUtil3.equalsNullSafe(type, "pad_port")) {
            float wholeWidth = DensityUtils2.getAvailableWidth(mContext, 6, 1) + (1 - num) * 12;
            return DensityUtils2.dpToPx(wholeWidth);
        }
        float wholeWidth = DensityUtils2.getAvailableWidth(mContext, 4, 1) + (2 - num) * 12;
        return DensityUtils2.dpToPx(wholeWidth);
    }

    private void adjustItemWidth(View convertView) {
        if (convertView == null) {
            return;
        }
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        int itemSize = mAwardInfoList.size();
        int itemWidth = calculateItemWidth(itemSize);
        // One award takes the full computed width and two awards take half each; any other count,
        // including zero and more than three, gives each item a third. With five awards on a
        // phone: W + (2 - 3) * 12 = W - 12 dp, converted to pixels and then divided by 3.
        switch (itemSize) {
            case 1:
                params.width = itemWidth;
                break;
            case 2:
                params.width = itemWidth / 2;
                break;
            default:
                params.width = itemWidth / 3;
                break;
        }
        convertView.setLayoutParams(params);
    }

    /**
     * Each bind installs a new listener that replaces the earlier one; it only logs the click and
     * reports it to analytics.
     */
    private void setItemViewClickListener(View itemView, AwardDetailEntity item) {
        if (itemView == null || item == null) {
            Logger4.w(true, TAG, "setItemViewClickListener view or entity is null");
            return;
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Logger4.w(true, TAG, "onClick mListener is null");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public static final class AwardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView pictureView;
        private final TextView nameView;

        public AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            this.pictureView = itemView.findViewById(R.id.item_lottery_award_iv_picture);
            this.nameView = itemView.findViewById(R.id.item_lottery_award_tv_name);
        }

        void bind(AwardDetailEntity awardInfo) {
            String awardName = awardInfo.getAwardName();
            nameView.setText(awardName);
            // Loads the picture from its URL, passing SubsystemConstants.noDataBgColor as the
            // error image.
            ImageLoader2.setImageViewByUrlWithErrorId(pictureView, awardInfo.getItemPicture(), SubsystemConstants.noDataBgColor);
        }
    }

    public interface ItemClickListener {
    }
}
