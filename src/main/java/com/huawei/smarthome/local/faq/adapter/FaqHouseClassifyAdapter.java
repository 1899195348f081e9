/*
 * Backs a RecyclerView of product categories: setMaxCount and setFaqClassifies fill the adapter's
 * own list, onCreateViewHolder inflates one row layout per item, and onBindViewHolder shows each
 * category's icon and name and attaches a click handler. A click goes through notifyItemClick to
 * the listener set with setOnItemClickListener, then to the analytics instrumentation. setMaxCount
 * must run before setFaqClassifies, because the cap is read only while the items are copied.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.holder.FaqClassifyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The faqHouse Classify Adapter
 */
public class FaqHouseClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = FaqHouseClassifyAdapter.class.getSimpleName();

    /**
     * Filled only by setFaqClassifies and stays null until the first non-null list arrives;
     * getItemCount reports 0 while it is null.
     */
    public List<FaqClassifyResponse.ResponseData.Classify> classifies;

    public FaqClassifyAdapter.ItemClickListener onItemClickListener;

    /**
     * Cap on copied items, where -1 means no cap; its default of 0 makes setFaqClassifies copy
     * nothing until setMaxCount is called.
     */
    public int maxCount;

    @Override
    public int getItemCount() {
        if (classifies == null) {
            return 0;
        }
        return classifies.size();
    }

    @HAInstrumented
    private void notifyItemClick(int position, FaqClassifyResponse.ResponseData.Classify classify,
        View view) {
        // The instrumentation call is reached with or without a listener; when one is set it runs
        // after onItemClick.
        if (onItemClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        onItemClickListener.onItemClick(position, classify);
        ViewClickInstrumentation.clickOnView(view);
    }

    private void bindClickListener(FaqClassifyViewHolder holder, FaqClassifyResponse.ResponseData.Classify classify,
        int position) {
        // The position is captured when the row is bound, so the listener receives the index from
        // the latest bind, not the holder's current adapter position.
        holder.itemView.setOnClickListener(view -> {
            notifyItemClick(position, classify, view);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Missing data or an out-of-range position leaves the holder untouched instead of throwing
        // from get.
        if (classifies == null || position < 0 || position >= classifies.size()) {
            LogUtil4.warnWithFile(true, LOG_TAG, "collections is null");
            return;
        }

        if (holder instanceof FaqClassifyViewHolder) {
            FaqClassifyViewHolder faqClassifyViewHolder = (FaqClassifyViewHolder) holder;
            FaqClassifyResponse.ResponseData.Classify classify = classifies.get(position);
            if (classify == null) {
                return;
            }

            // 图片加载
            int deviceImageDefault = R.drawable.device_img_default;
            DeviceImageHelper.setImageWithDefault(faqClassifyViewHolder.getImageView(),
                classify.getIcon(), deviceImageDefault);
            // 绑定标题
            faqClassifyViewHolder.getTitle().setText(classify.getProductCategoryName());
            // 绑定监听
            bindClickListener(faqClassifyViewHolder, classify, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.faq_adapter_main_classify, parent, false);
        return new FaqClassifyViewHolder(view);
    }

    /**
     * set faqClassifies
     *
     * @param mClassifies the faqClassifies for adapter
     */
    public void setFaqClassifies(List<FaqClassifyResponse.ResponseData.Classify> mClassifies) {
        if (mClassifies == null) {
            return;
        }

        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not reach it; a null argument keeps the previous contents.
        if (classifies == null) {
            classifies = new ArrayList<>();
        } else {
            classifies.clear();
        }

        if (maxCount == -1) {
            classifies.addAll(mClassifies);
        } else {
            // Example: maxCount 8 with 12 items copies the first 8; with 5 items Math.min cuts at
            // 5, so subList never runs past the size.
            classifies.addAll(mClassifies.subList(0, Math.min(maxCount, mClassifies.size())));
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public void setOnItemClickListener(FaqClassifyAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
